/*
 * Recharge settings parsed from JSON: control and pay flags, web recharge URLs, a purchase notice
 * and the list of recharge options.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class RechargeConfig(
    @SerializedName("is_control") val isControl: Int = 0,
    val url: String? = "",
    @SerializedName("bean_url") val beanUrl: String? = "",
    @SerializedName("is_pay") val isPay: Int = 0,
    @SerializedName("is_tap") val isTap: Int = 0,
    @SerializedName("country_agent") val isAgent: Int = 0,
    @SerializedName("purchases_info") val info: PurchasesInfo? = null,
    @SerializedName("recharge_options") val rechargeOptions: List<RechargeBean>? = null
) {
    //金币跳转url展示可充值金币按钮
    fun isShowWebRecharge() = isTap == 1

    /**
     * Any isControl value other than 1, including the default 0, allows recharge.
     */
    fun canRecharge(): Boolean {
        return isControl != 1
    }
}
