/*
 * Extends TaskBean with who received the reward and a display text for it.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R
import app.util.StringFormats

class TaskReceivedBean : TaskBean() {
    @SerializedName("user_id")
    var userId = ""
    var gold = ""
    var avatar = ""

    /**
     * Returns giftInfo, and when that is empty falls back to mall_cost_number formatted with gold.
     */
    val content: String
        get() {
            var content = giftInfo
            if (content.isEmpty()) {
                content = StringFormats.formatResource(R.string.mall_cost_number, gold)
            }
            return content
        }
}
