package com.welnotec.live.message

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.welnotec.live.message.base.MessageContent
import org.json.JSONObject

/**
 * A chat line typed by a viewer of a live room. Names the line mentions ("@name") are shown in
 * the highlight colour.
 */
class TextMessage : MessageContent() {

    var text: String = ""

    /** The sender, mentions, the text and type 11, as the room's pushes carry a chat line back. */
    override fun buildJSON(): JSONObject = super.buildJSON().put("type", 11).put("text", text)

    override fun buildMessage(view: View): CharSequence {
        val builder = SpannableStringBuilder(text)
        val highlight = Color.parseColor("#FFE76D")
        for (user in mention) {
            val name = user.userName
            if (name.isNullOrEmpty()) continue
            val token = "@$name"
            var start = text.indexOf(token)
            while (start >= 0) {
                builder.setSpan(
                    ForegroundColorSpan(highlight), start, start + token.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = text.indexOf(token, start + token.length)
            }
        }
        return builder
    }
}
