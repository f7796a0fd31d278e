/*
 * Binds a chat-room notice that a new user has entered: a reminder text in which the user's
 * "@name" is coloured, plus a hi button. A click reaches a HiClickListener held in a
 * NewUserPayload passed as the holder's payload; with no such payload the click is ignored.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.starvoice.R
import com.stfalcon.chatkit.messages.MessageHolders

import app.util.StringFormats

class ChatRoomCustomNewUserEnterMessageViewHolder(itemView: View, payload: Any) :
    MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    class NewUserPayload {
        var listener: HiClickListener? = null
    }

    private val hiButton : TextView = itemView.findViewById(R.id.btn_hi)
    private val contentText : TextView = itemView.findViewById(com.taobao.accs.R.id.content)

    /**
     * The parameter is non-null here, unlike in the sibling holders, so chatRoomUser is read
     * without null checks.
     */
    override fun onBind(message: ChatRoomMessage) {
        super.onBind(message)

        val userToString = "@" + message.chatRoomUser.name
        val prevString = StringFormats.formatResource(R.string.chat_room_new_user_enter_remind, userToString)

        // highlight the "@name" part of the reminder
        val startIndex = prevString.indexOf(userToString)
        // If the name is absent, indexOf returns -1 and the start check below skips the span; for
        // a formatted text "Hi @Ann", the start is 3 and the end is 7.
        val endIndex = startIndex + userToString.length

        val ssb = SpannableString(prevString)
        // These bounds checks keep setSpan from throwing on an out-of-range span.
        if (startIndex >= 0 && endIndex >= 0 && startIndex < prevString.length && endIndex <= prevString.length) {
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#f96101")),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        contentText.text = ssb

        hiButton.setOnClickListener {
            onHiClick(this, message, it)
        }
    }

    companion object {
        /**
         * The listener is given the hi button itself and the entering user.
         */
        private fun onHiClick(holder: ChatRoomCustomNewUserEnterMessageViewHolder, message: ChatRoomMessage, view: View) {
            (holder.payload as? NewUserPayload)?.listener?.onClick(holder.hiButton, message.chatRoomUser)
        }
    }

    interface HiClickListener {
        fun onClick(view: View, user: ChatRoomUser)
    }
}
