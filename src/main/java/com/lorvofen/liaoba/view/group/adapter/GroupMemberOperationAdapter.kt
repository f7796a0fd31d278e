/*
 * Renders the operations a manager can run on a group member. Each row shows the item's icon
 * resource, marks that icon selected from item.isSelected, and picks a menu label from item.type.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.OperationBean
import com.lorvofen.starvoice.R

class GroupMemberOperationAdapter : BaseQuickAdapter<OperationBean, BaseViewHolder>(R.layout.item_group_member_operation) {

    override fun convert(holder: BaseViewHolder, item: OperationBean) {
        holder.setImageResource(R.id.icon, item.icon)
        holder.getViewOrNull<ImageView>(R.id.icon)?.isSelected = item.isSelected
        // Type 2 is the mute toggle: when selected its label reads as un-mute, otherwise as mute.
        // Types 1 and 3 to 6 have fixed labels.
        when(item.type) {
            1 -> holder.setText(R.id.menu, R.string.group_member_operation_role)
            2 -> holder.setText(R.id.menu, if (item.isSelected) R.string.group_member_operation_un_muted else R.string.group_member_operation_mute)
            3 -> holder.setText(R.id.menu, R.string.kick_out)
            4 -> holder.setText(R.id.menu, R.string.ban)
            5 -> holder.setText(R.id.menu, R.string.block)
            6 -> holder.setText(R.id.menu, R.string.room_live_operation_stop_live)
        }

    }

}
