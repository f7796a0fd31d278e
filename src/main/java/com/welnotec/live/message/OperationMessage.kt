/*
 * Base for room operation notices. The constructor's type code picks which text buildMessage
 * renders, and the JSON fields sender_id, sender_name, other_id and other_name fill the operator
 * and target. Both subclasses shown pass their own code and override buildMessage. Codes without a
 * branch here render an empty SpannableStringBuilder.
 */
package com.welnotec.live.message

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import com.google.gson.annotations.SerializedName
import com.lorvofen.starvoice.R
import com.welnotec.live.message.base.MessageContent

import app.util.AppHelper
import app.util.StringFormats

open class OperationMessage(val type: Int) : MessageContent() {
    @SerializedName("sender_id")
    var operatorId = ""

    @SerializedName("sender_name")
    var operatorName = ""

    @SerializedName("other_id")
    var targetId = ""
    /**
     * subType has no SerializedName, so Gson maps it by its own field name. Only the type 19
     * branch reads it.
     */
    var subType = 0

    @SerializedName("other_name")
    var targetName = ""

    override fun buildMessage(view: View): CharSequence {
        return when (type) {
            // Type 12 fills its format with the target first, then the operator.
            12 -> StringFormats.formatResourceMessage(
                R.string.room_live_kick_out_format,
                targetName,
                operatorName
            )!!
            9 -> {
                val entered = SpannableStringBuilder(view.context.getString(R.string.entered))
                entered.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFE76D")),
                    0,
                    entered.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                entered
            }
            // Type 19 colours nick plus a trailing space in one colour, then appends a phrase
            // coloured white. subTypes 1 to 3 share one string, 4 uses another, and any other
            // value appends a single space. start marks where the first span ends, so the two
            // colour ranges never overlap.
            19 -> {
                val tips = SpannableStringBuilder(nick)
                tips.append(" ")
                tips.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFE76D")),
                    0,
                    tips.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val start = tips.length
                val text = when (subType) {
                    1, 2, 3 -> view.context.getString(R.string.chat_room_live_share_room)
                    4 -> view.context.getString(R.string.chat_room_live_gather_fans)
                    else -> " "
                }
                tips.append(text)
                tips.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                    start, tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tips
            }
            // Type 7 returns a plain localized string with no colour span.
            7 -> {
                AppHelper.getStringById(R.string.chat_room_live_gift_change)!!
            }
            16 -> {
                val tips = SpannableStringBuilder(
                    view.context.getString(R.string.room_live_follow_broadcaster_tips)
                )
                tips.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFE76D")),
                    0,
                    tips.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tips
            }
            else -> SpannableStringBuilder()
        }
    }
}
