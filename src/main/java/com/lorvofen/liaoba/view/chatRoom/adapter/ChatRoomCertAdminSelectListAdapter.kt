/*
 * Binds online members into admin-selection rows: a 150 thumbnail avatar with a default image, the
 * nickname and an "ID:" label. A checkbox mirrors isSupport. The checkbox is set from the item on
 * every bind, so its state follows isSupport after each rebind. Taps on the btn view are
 * registered as child clicks for the adapter's child click listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.CheckBox
import android.widget.ImageView
import app.util.ImageUrls
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

/**
 * 认证房 - 房管选择列表
 */
class ChatRoomCertAdminSelectListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(R.layout.item_chat_room_cert_admin_select) {
    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)

    init {
        addChildClickViewIds(R.id.btn)
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoomOnlineMember) {
        requestManager.load(
            ImageUrls.appendThumbnail150Webp(item.avatar)
        ).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
            .into(holder.getView<ImageView>(R.id.image_avatar))
        holder.setText(R.id.text_nick, item.nickname)
        // Example: user_no 1024 shows "ID:1024".
        holder.setText(R.id.text_id, "ID:" + item.user_no)

        //选中状态
        holder.getView<CheckBox>(com.taobao.accs.R.id.checkbox).isChecked = item.isSupport
    }
}
