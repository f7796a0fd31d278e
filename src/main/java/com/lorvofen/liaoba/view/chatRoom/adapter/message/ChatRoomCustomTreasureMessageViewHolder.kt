/*
 * Binds a chat-room treasure message: the message text goes into the follow label, and the
 * treasure button hands the message's treasure bean to a listener held in the holder's Payload.
 * For a null message only the base chatkit binding runs.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.starvoice.R
import com.stfalcon.chatkit.messages.MessageHolders

class ChatRoomCustomTreasureMessageViewHolder(itemView: View, payload: Any): MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    private val followText : TextView = itemView.findViewById(R.id.follow)
    private val treasureButton : ImageView = itemView.findViewById(R.id.btn_treasure)

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)

        if (message != null) {
            followText.text = message.text

            // A payload of another type yields null, which makes the treasure click a no-op.
            val payload = this.payload as? Payload
            treasureButton.setOnClickListener {
                onTreasureClick(payload, message, it)
            }
        }
    }

    companion object {
        private fun onTreasureClick(payload: Payload?, message: ChatRoomMessage, view: View) {
            // The listener takes a nullable TreasureBean, so it must cope with a message that
            // carries no treasure data.
            payload?.listener?.onClick(view, message.treasureMessage)
        }
    }

    class Payload {
        var listener: TreasureClickListener? = null
    }

    interface TreasureClickListener {
        fun onClick(view: View, treasure: TreasureBean?)
    }
}
