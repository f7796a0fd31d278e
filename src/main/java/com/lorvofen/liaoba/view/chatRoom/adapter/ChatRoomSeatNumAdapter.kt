/*
 * Shows a row of seat-count choices and highlights the one equal to `selectedNumber`. The
 * highlight is worked out only during binding.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.widget.TextView
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.lorvofen.starvoice.R

class ChatRoomSeatNumAdapter : BaseQuickAdapter<SeatStyleBean, BaseViewHolder>(R.layout.item_chat_room_seat_num) {
    /**
     * The currently chosen seat count, 1 by default. Setting it does not redraw rows, so the
     * caller must notify the adapter.
     */
    var selectedNumber = 1
    override fun convert(holder: BaseViewHolder, item: SeatStyleBean) {
        holder.getViewOrNull<TextView>(R.id.number)?.let { textView ->

            if (selectedNumber == item.number) {
                textView.setTextColor(ResourceUtils.getColor2(R.color.white))
                textView.background = ResourceUtils.getDrawable(R.drawable.bg_chat_room_seat_num_select_pre)
            } else {
                textView.setTextColor(ResourceUtils.getColor2(R.color.text_hint))
                textView.background = ResourceUtils.getDrawable(R.drawable.bg_chat_room_seat_num_select_nor)
            }

            textView.setText(item.number.toString())
        }
    }
}
