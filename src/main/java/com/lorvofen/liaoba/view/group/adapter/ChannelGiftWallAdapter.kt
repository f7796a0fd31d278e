/*
 * Fills gift wall rows, each recording a sender giving a gift to a receiver, through view-id
 * lookups on BaseViewHolder rather than data binding. Sender fields have no prefix and receiver
 * fields carry the "other" prefix. Each side gets a timed medal built from its VIP level and VIP
 * time. Taps on either avatar image are delivered as child clicks.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomGiftWallBean
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.RoomBadgeUtils
import app.util.loadDefaultImage
import app.util.loadWithPlaceholder

class ChannelGiftWallAdapter(context: Context) :
    MBaseLoadMoreQuickAdapter<AVChatRoomGiftWallBean, BaseViewHolder>(R.layout.item_channel_gift_wall) {
    private val requestManager = GlideHelper.withContext(context)

    init {
        addChildClickViewIds(R.id.image_sender, R.id.image_receiver)
    }

    override fun convert(holder: BaseViewHolder, item: AVChatRoomGiftWallBean) {
        // The count is shown with an x prefix, so a giftNumber of 3 reads x3.
        holder.setText(R.id.text_gift_num, "x${item.giftNumber}")
            .setText(R.id.text_sender, item.nickname)
            .setText(R.id.text_receiver, item.otherNickname)
            .setImageDrawable(R.id.image_sender_medal, RoomBadgeUtils.getTimedMedalDrawable(item.vip, item.vipTime))
            .setImageDrawable(R.id.image_receiver_medal, RoomBadgeUtils.getTimedMedalDrawable(item.otherVip, item.otherVipTime))
        requestManager.loadDefaultImage(item.avatar).into(holder.getView<ImageView>(R.id.image_sender))
        requestManager.loadDefaultImage(item.otherAvatar).into(holder.getView<ImageView>(R.id.image_receiver))
        requestManager.loadWithPlaceholder(item.thumb, R.drawable.icon_gift_placeholder)
            .into(holder.getView<ImageView>(R.id.image_gift))
    }
}
