/*
 * Shows one editable text field per wheel entry. A delete button, registered for child clicks,
 * appears from the third row onward.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.starvoice.R

class WheelsGameTextEditAdapter :
    BaseQuickAdapter<TurnTextBean, BaseViewHolder>(R.layout.item_chat_room_turntabel_text) {

    init {
        addChildClickViewIds(R.id.delete)
    }

    override fun convert(holder: BaseViewHolder, item: TurnTextBean) {
        // Positions 0 and 1 hide delete, so the first two entries cannot be removed with this
        // button.
        holder.setGone(R.id.delete, holder.adapterPosition < 2)
        // Empty text clears the edit field.
        holder.setText(R.id.item_edit, item.text.orEmpty())
    }
}
