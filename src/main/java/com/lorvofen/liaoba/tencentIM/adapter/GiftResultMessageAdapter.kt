/*
 * Binds gift wall rows for an audio chat room. Each row shows the sender avatar, the other user's
 * avatar and the gift thumbnail, all loaded through Glide into views that are bound only when the
 * layout contains them.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.util.ImageLoader3
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomGiftWallBean
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class GiftResultMessageAdapter() : BaseQuickAdapter<AVChatRoomGiftWallBean, BaseViewHolder>(R.layout.item_av_chat_gift_wall) {

    override fun convert(holder: BaseViewHolder, item: AVChatRoomGiftWallBean) {
        holder.getViewOrNull<ImageView>(R.id.image_user)?.let {
            ImageLoader3.loadUrlImage(GlideHelper.withContext(context), item.avatar).into(it)
        }
        holder.getViewOrNull<ImageView>(R.id.image_other_user)?.let {
            ImageLoader3.loadUrlImage(GlideHelper.withContext(context), item.otherAvatar).into(it)
        }

        holder.getViewOrNull<ImageView>(R.id.image_gift)?.let {
            ImageLoader3.loadThumbImage(GlideHelper.withContext(context), item.thumb).into(it)
        }
    }

    /**
     * Sets the send-tag icon once, when a holder is created, instead of on every bind, because the
     * icon is the same for every row. Auto-mirroring lets the icon flip in right-to-left layouts.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        viewHolder.getViewOrNull<ImageView>(R.id.image_send_tag)?.let {
            val drawable = ResourceUtils.getDrawable(R.drawable.icon_channel_send_gift_tag)
            drawable.isAutoMirrored = true
            it.setImageDrawable(drawable)
        }
        return viewHolder
    }
}
