/*
 * Gson model of one reward item, where absent JSON keys keep the zero or null defaults.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class RechargeRewardItem(

    val gold: Long = 0,
    @SerializedName("reward_type")
    val rewardType: Int = 0,
    val url: String? = null,
    @SerializedName("valid_time")
    val validTime: Long = 0
)
