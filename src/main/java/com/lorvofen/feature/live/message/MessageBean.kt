package com.lorvofen.feature.live.message

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import com.lorvofen.feature.live.bean.AtUser

abstract class MessageBean {
    var messageId = ""
    var userId = ""
    var userNo = ""
    var nick = ""
    var sex = 0
    var hintName = false
    var atClick: ((userId: String) -> Unit)? = null
    var mention: List<AtUser> = ArrayList()

    /** How the message was sent; 2 marks a shared (invited) user's message. */
    var sendType = 0

    /** The sender's chat permissions in this room, when the message carries them. */
    var user_data: UserData? = null

    /** Chat permissions of a message's sender: [screen] and [text] flags as the server sends them. */
    class UserData(var screen: String? = null, var text: String? = null)

    fun addAtClickMention(listener: ((userId: String) -> Unit)?) {
        atClick = listener
    }

    fun getMessage(view: View): CharSequence {
        val span = SpannableStringBuilder()
        if (hintName) {
            span.append(buildMessage(view))
        } else {
            span
                .append(buildTitle(view))
                .append(SpannableStringBuilder(nick).also {
                    if (isToast()) it.append(":")
                    it.append(" ")
                    it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#DDDDDD")),
                        0,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                .append(buildMessage(view))
        }
        return span
    }

    abstract fun buildTitle(view: View): CharSequence

    abstract fun buildMessage(view: View): CharSequence

    abstract fun isSelf(selfUserId: String): Boolean

    open fun isToast(): Boolean = false
}
