package com.lorvofen.liaoba.view.chatRoom.adapter

import app.catalog.NumberFormatter
import app.util.StringFormats
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.starvoice.R

/**
 * 认证房 - 幸运星分成比例
 */
class ChatRoomCertBonusAdapter :
    BaseMultiItemQuickAdapter<RoomCertInfo.LevelInfo, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_chat_room_cert_bonus)
        addItemType(1, R.layout.item_chat_room_cert_bonus1)
    }

    override fun convert(holder: BaseViewHolder, item: RoomCertInfo.LevelInfo) {
        if (item.itemType == 1) return
        // The grouped weekCost is prefixed with "≥", so a row reads as "at least this flow".
        holder.setText(
            R.id.tv_week_flow,
            StringFormats.formatString("≥%s", NumberFormatter.formatGrouped(item.weekCost))
        )
        holder.setText(R.id.tv_reward, item.reward)
    }
}
