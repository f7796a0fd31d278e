/*
 * Shows one star image per StarInfo: the filled star when status is 2, and the unfilled star for
 * any other status.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.task.StarInfo
import com.lorvofen.starvoice.R

class ChatRoomTaskStarAdapter : BaseQuickAdapter<StarInfo, BaseViewHolder>(R.layout.item_chat_room_task_star) {
    override fun convert(helper: BaseViewHolder, item: StarInfo) {
        if (item.status == 2) {
            helper.setImageResource(R.id.star, R.drawable.icon_chat_room_task_star)
        } else {
            helper.setImageResource(R.id.star, R.drawable.icon_chat_room_task_star_nor)
        }
    }
}
