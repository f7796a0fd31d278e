/*
 * Gson-mapped pair of a cost and a gold reward, both zero when missing.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

data class SupportRewardInfo(
    val cost: Long = 0L,
    @SerializedName("reward_gold")
    val rewardGold: Long = 0L
)
