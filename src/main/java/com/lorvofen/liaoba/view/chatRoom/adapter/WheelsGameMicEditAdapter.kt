/*
 * Lists the mic choices for a wheel game. Each row's mic image and option label use its 1-based
 * position. The check icon is selected only when that number equals the item's seatPosition; for
 * example, the row at position 2 is checked when seatPosition is 3.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.starvoice.R
import app.util.formatResource
import app.util.getDrawableById

class WheelsGameMicEditAdapter :
    BaseQuickAdapter<TurnTextBean, BaseViewHolder>(R.layout.item_chat_room_wheel_edit_mic) {

    override fun convert(holder: BaseViewHolder, item: TurnTextBean) {
        holder.setImageDrawable(com.taobao.accs.R.id.image, WheelGameInfo.getMicDrawable(holder.adapterPosition + 1))
        val checked = if (holder.adapterPosition + 1 == item.seatPosition) {
            R.drawable.icon_check_pre
        } else {
            R.drawable.icon_check_nor
        }
        holder.setImageDrawable(com.taobao.accs.R.id.checkbox, getDrawableById(checked))
        holder.setText(
            R.id.tv_option,
            R.string.chat_room_wheel_mic_option.formatResource((holder.adapterPosition + 1).toString())
        )
    }
}
