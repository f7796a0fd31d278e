/*
 * Shows online members as avatar thumbnails, each with a VIP medal overlay. The Glide request
 * manager and the default-avatar placeholder options are built once per adapter and reused for
 * every row.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.util.ImageLoader2
import app.util.ImageLoader3
import app.util.RoomBadgeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class ChatRoomOnlineNewAdapter(context: Context) : BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(
    R.layout.item_chat_room_online
) {

    private var requestManager = GlideHelper.withContext(context)
    /**
     * Built once so every avatar load shares the same placeholder options, which show the default
     * avatar while loading.
     */
    private val placeholderOptions = ImageLoader2.imageOptions(R.drawable.default_avatar)

    override fun convert(holder: BaseViewHolder, item: ChatRoomOnlineMember) {
        val img = holder.getView<ImageView>(R.id.online_avatar)
        ImageLoader3.loadImage(requestManager, item.avatar)
            .apply(placeholderOptions)
            .into(img)

        // No VIP medal for the hidden default avatar
        val drawable = if (item.avatar != "https://images.example/user/default_picture/svip_avatar_hide_def.png") {
            // Members whose avatar is the hidden default picture get a null drawable, so no medal
            // is shown for them.
            RoomBadgeUtils.getTimedMedalDrawable(item.vip, item.vip_time)
        } else {
            null
        }
        val medal = holder.getView<ImageView>(R.id.vip_medal)
        // Visibility follows the drawable, so a null medal hides the view and a recycled row never
        // shows a stale medal.
        medal.visibility = if (drawable != null) View.VISIBLE else View.GONE
        medal.setImageDrawable(drawable)
    }
}
