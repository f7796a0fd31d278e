/*
 * Describes one recharge product for a multi-type list adapter, mapped from JSON with pay_id as
 * payId. The list layout comes from type, clamped to 1..3, and the price text and plan label are
 * derived from money and gold.
 */
package com.lorvofen.liaoba.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R
import app.util.StringFormats

data class Recharge(
    @Transient
    val productId: Int = 0, val googlePayId: String,
    @SerializedName("pay_id")
    val payId: String, val money: String?, val gold: String?
) : MultiItemEntity {
    /**
     * The adapter sees the clamped type, so a stored 0 or 5 gives layout 1.
     */
    override val itemType: Int
        get() = type

    // values outside 1..3 fall back to 1
    var type: Int = 0
        get() = if (field <= 3 && field >= 1) {
            field
        } else {
            1
        }

    @Transient
    var productPromotion: String? = null
    var id: String? = null
    var isSelected: Boolean = false
    /**
     * Set from money through the dollarFormat string resource; as a var it can be replaced later.
     */
    var formattedPrice: String =
        StringFormats.formatResource(R.string.dollarFormat, money)
    /**
     * A gold of "365" gives "1 Year" and "90" gives "3 Months"; any other value, null included,
     * gives "1 Month".
     */
    val premium: String
        get() = if (gold == "365") {
            "1 Year"
        } else if (gold == "90") {
            "3 Months"
        } else {
            "1 Month"
        }

}
