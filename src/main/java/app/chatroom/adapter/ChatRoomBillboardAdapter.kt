/*
 * Turns each billboard entry into a TextView for a marquee: the entry's value becomes the text,
 * and its type decides whether a compound drawable is attached.
 */
package app.chatroom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.util.SpannableUtils
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMqBillboardBean
import com.lorvofen.liaoba.common.widget.marqueen.BaseMarqueeAdapter
import com.lorvofen.starvoice.R

/**
 * 房间公告
 */
class ChatRoomBillboardAdapter(context: Context) : BaseMarqueeAdapter<TextView, ChatRoomMqBillboardBean>(context) {
    override fun createView(item: ChatRoomMqBillboardBean?): TextView {
        // Inflated without a parent; a null item still returns this blank view.
        val textView: TextView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_billboard_mq_item, null) as TextView
        item?.let { it1 ->
            textView.text = it1.value
            // Type 1 attaches the hot icon and type 2 the contribution icon; any other type leaves
            // the text without a drawable.
            when (it1.type) {
                1 -> {
                    SpannableUtils.setCompoundDrawable(textView, R.drawable.chat_room_icon_hot, 0)
                }
                2 -> {
                    SpannableUtils.setCompoundDrawable(textView, R.drawable.chat_room_icon_contribution, 0)
                }
                else -> {
                }
            }
        }
        return textView
    }
}
