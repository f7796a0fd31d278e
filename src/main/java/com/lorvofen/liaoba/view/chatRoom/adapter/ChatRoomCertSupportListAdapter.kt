package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import app.util.ImageUrls
import app.util.ResourceUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

/**
 * 认证房 - 房管扶持列表
 */
class ChatRoomCertSupportListAdapter(context: Context) :
    BaseAdapter<ChatRoomOnlineMember, BaseViewHolder>(R.layout.item_chat_room_cert_admin_support) {
    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)

    override fun convert(holder: BaseViewHolder, item: ChatRoomOnlineMember) {
        requestManager.load(
            ImageUrls.appendThumbnail150Webp(item.avatar)
        ).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
            .into(holder.getView<ImageView>(R.id.avatar))
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_user_no, item.user_no)

        // Any is_admin value other than 1 takes the non-admin branch.
        if (item.is_admin == 1) {//房管
            holder.setTextColor(R.id.tv_name, ResourceUtils.getColor2(R.color.text_normal)) //1.主要文本前景色

            // setTextColor returns the holder, which lets setText chain onto it.
            holder.setTextColor(R.id.tv_status, ResourceUtils.getColor2(R.color.text_hint)) //3.次要文本前景色
                .setText(
                    R.id.tv_status,
                    if (item.is_receive == 1) R.string.received else R.string.not_receive
                )
            // Shown explicitly because the non-admin branch hides the icon in recycled rows.
            holder.setVisible(R.id.icon_status, true)
            holder.setImageDrawable(
                R.id.icon_status,
                ResourceUtils.getDrawable(if (item.is_receive == 1) R.drawable.chat_room_cert_icon_reward_status1 else R.drawable.chat_room_cert_icon_reward_status2)
            )
        } else {
            holder.setTextColor(R.id.tv_name, ResourceUtils.getColor2(R.color.text_hint)) //3.次要文本前景色

            // The orange color is parsed again on every bind of a non-admin row.
            holder.setTextColor(R.id.tv_status, Color.parseColor("#d84700")).setText(
                R.id.tv_status, R.string.left
            )
            holder.setVisible(R.id.icon_status, false)
        }
    }
}
