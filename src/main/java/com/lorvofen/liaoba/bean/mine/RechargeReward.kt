/*
 * Gson model pairing snake_case money fields with a list of reward items.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class RechargeReward(

    @SerializedName("discount_money")
    val discountMoney: String? = null,

    val money: String? = null,

    @SerializedName("pay_id")
    val payId: String? = null,

    @SerializedName("reward_list")
    val rewardList: List<RechargeRewardItem>? = null
) {

    @Transient
    var totalPrize: Long = 0
}
