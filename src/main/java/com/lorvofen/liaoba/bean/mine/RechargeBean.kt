/*
 * One recharge option parsed from JSON, with a transient display price that Gson skips.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R
import app.util.StringFormats

data class RechargeBean(
    @SerializedName("pay_id") val payId: String = "",
    val money: String? = null,
    @SerializedName("result_gold") val resultGold: String? = null,
    val type: Int = 0,
    val expand: String? = null
) {
    @Transient
    var formattedPrice: String = ""
        get() {
            // An empty field falls back to money formatted with dollarFormat; a value that was set
            // wins.
            if (field.isEmpty()) {
                return StringFormats.formatResource(R.string.dollarFormat, money)
            }
            return field
        }
}
