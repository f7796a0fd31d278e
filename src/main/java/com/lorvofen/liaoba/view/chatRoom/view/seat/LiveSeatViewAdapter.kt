/*
 * Hands each ChatRoomMember to its row's SeatViewLive with a 1-based seat number, so adapter
 * position 0 becomes seat 1. Rows without a seat_view are skipped.
 */
package com.lorvofen.liaoba.view.chatRoom.view.seat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.starvoice.R

class LiveSeatViewAdapter :
    BaseQuickAdapter<ChatRoomMember, BaseViewHolder>(R.layout.item_chat_room_seat_live) {

    override fun convert(holder: BaseViewHolder, item: ChatRoomMember) {
        val seatView = holder.getViewOrNull<SeatViewLive>(R.id.seat_view)
        seatView?.onSeatChanged(item, holder.bindingAdapterPosition + 1)
    }
}
