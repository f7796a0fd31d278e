/*
 * Defines the room-support application message, which the user sees as text chosen by a numeric
 * type. encode() writes the seven fields under snake_case keys in an inner "content" object beside
 * "sys_type", as UTF-8 JSON bytes. onProcessMessage() calls the superclass first, then copies each
 * key present in contentJson into its field. It then passes msgContent, flattened to a plain
 * string, to setExtra. msgContent is rebuilt on every read from the current fields, so it must be
 * read after parsing to show the received values.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.util.AppHelper
import app.util.ResourceUtils
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class ApplyMessage : JsonContentMessageBean() {

    var type = 0
    var uid = ""
    //扩展字段
    var expand = ""
    var roomId = ""
    var money = ""
    //房间号
    var roomNumber = ""
    var level = ""
    /**
     * Builds a new builder on each access; nothing is cached, so later field changes show up on
     * the next read.
     */
    val msgContent: SpannableStringBuilder
        get() {
            var txt =
                SpannableStringBuilder()
            when (this.type) {
                // Type 1 fills the room_support_apply_feedback resource with the expand text.
                1 -> {
                    txt.append(
                        StringFormats.formatResource(
                            R.string.room_support_apply_feedback,
                            this.expand
                        )
                    )
                }
                2 -> {
                    //替换模板中的 %A、%B、%C 占位符
                    var template = AppHelper.getStringById(R.string.room_support_apply_feedback2)!!
                    // Each placeholder is replaced literally and in every place it occurs. For
                    // example "%A" with roomNumber "8" becomes "8"; a placeholder missing from the
                    // template just leaves the text as it is.
                    template = template.replace("%A", roomNumber)
                    template = template.replace("%B", level)
                    template = template.replace("%C", money)
                    txt.append(template)
                }
                // Type 3 appends the feedback3 text and then the action_go text, tinted with the
                // theme text color over its whole length.
                3 -> {
                    txt.append(AppHelper.getStringById(R.string.room_support_apply_feedback3))
                    val spannable = SpannableString(AppHelper.getStringById(R.string.action_go))

                    spannable.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor2(R.color.text_theme)),
                        0,
                        spannable.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    txt.append(spannable)
                }
                else -> {
                    txt.append(AppHelper.getStringById(R.string.gift_send_message_tips_default))
                }
            }

            return txt
        }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val data = JSONObject()

        data.put("type", type)
        data.put("user_id", uid)
        data.put("expand", expand)
        data.put("room_id", roomId)
        data.put("money", money)
        data.put("room_number", roomNumber)
        data.put("level", level)

        jsonObj.put("content", data)
        jsonObj.put("sys_type", objectName)

        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // toString() drops the color span, so the type 3 tint exists only where msgContent is used
        // directly.
        return msgContent.toString()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val contentJson = contentJson
        try {
            // A key that is missing keeps its current value; type stays 0 if absent, so the
            // default tip is shown.
            contentJson?.let {
                if (it.has("type")) {
                    type = it.optInt("type")
                }
                if (it.has("user_id")) {
                    uid = it.optString("user_id")
                }
                if (it.has("expand")) {
                    expand = it.optString("expand")
                }
                if (it.has("room_id")) {
                    roomId = it.optString("room_id")
                }
                if (it.has("money")) {
                    money = it.optString("money")
                }
                if (it.has("room_number")) {
                    roomNumber = it.optString("room_number")
                }
                if (it.has("level")) {
                    level = it.optString("level")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Called after parsing, so the display string uses the type and fields just read.
        setExtra(onGetDisplayString())
    }

    companion object {
        const val objectName = "ApplyMsg"
    }
}
