package com.lorvofen.liaoba.view.chatRoom.adapter

import android.widget.TextView
import app.util.SpannableUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertPrivilegeBean
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.lorvofen.starvoice.R

/**
 * Shows each privilege as a text label with its icon attached as a compound drawable.
 */
class ChatRoomCertAuthPrivilegeAdapter :
    BaseAdapter<RoomCertPrivilegeBean, BaseViewHolder>(R.layout.item_chat_room_cert_auth_privilege) {
    override fun convert(holder: BaseViewHolder, item: RoomCertPrivilegeBean) {
        // An item with either resource id equal to 0 is not bound, so the cell keeps whatever it
        // showed before.
        if (item.nameRes == 0 || item.iconRes == 0) return
        holder.setText(R.id.tv_auth, item.nameRes)
        SpannableUtils.setCompoundDrawable(holder.getView<TextView>(R.id.tv_auth), item.iconRes, 2)
    }
}
