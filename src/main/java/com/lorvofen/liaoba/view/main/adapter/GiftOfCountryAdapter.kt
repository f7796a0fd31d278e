/*
 * Binds gift-wall entries. Each row shows sender and receiver names and avatars, the gift image
 * and a combo image picked from the gift count. For both sides it also sets a name colour and a
 * VIP medal that depend on VIP level and VIP time. Only the first row shows the extra background
 * image. Taps on either avatar are child clicks for an outside listener, and the loading and empty
 * views are turned off.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.discovery.DisGiftWall
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageLoadUtils
import app.util.RoomBadgeUtils
import app.util.SpannableUtils

class GiftOfCountryAdapter(mContext: Context) :
    MBaseLoadMoreQuickAdapter<DisGiftWall, BaseViewHolder>(R.layout.item_gift_of_country) {
    /**
     * One Glide request manager serves the avatar and gift image loads for every row.
     */
    private var requestManager: RequestManager = GlideHelper.withContext(mContext)

    init {
        isShowLoadingView = false
        isShowEmptyView = false
        // Both avatars are registered as child click views, so a listener can tell sender taps
        // from receiver taps by view id.
        addChildClickViewIds(R.id.sender_avatar, R.id.receiver_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: DisGiftWall) {
        // The call runs for every row, so image_bg1 is visible only at position 0 and a recycled
        // top-row view loses it elsewhere.
        holder.setVisible(R.id.image_bg1, holder.bindingAdapterPosition == 0)
        holder.setText(R.id.sender_name, item.sender_name)
        holder.setText(R.id.receiver_name, item.recepter_name)
        val transformedAvatarUrl = ImageLoadUtils.loadTransformedImage(
            requestManager,
            item.sender_avatar
        )
        transformedAvatarUrl
            .into(holder.getView(R.id.sender_avatar) as ImageView)
        val transformedAvatarUrl2 = ImageLoadUtils.loadTransformedImage(
            requestManager,
            item.recepter_avatar
        )
        transformedAvatarUrl2
            .into(holder.getView(R.id.receiver_avatar) as ImageView)
        ImageLoadUtils.loadImage(
            requestManager,
            item.gift_url
        )
            .into(holder.getView(R.id.gift) as ImageView)

        // The combo image resource is chosen from item.number.
        holder.setImageResource(R.id.gift_combo, SpannableUtils.getGiftResource(item.number))
        // The sender's colour is derived from the VIP level and sender_vip_time, with
        // R.color.text_normal passed as the colour argument for the no-colour case.
        holder.setTextColor(R.id.sender_name, RoomBadgeUtils.getVipColorByTime(item.getSenderVip(), item.sender_vip_time, R.color.text_normal))
        val senderMedalDrawable = RoomBadgeUtils.getTimedMedalDrawable(item.getSenderVip(), item.sender_vip_time)
        // A null drawable means there is no medal, so the view is set GONE. Otherwise it is made
        // visible before the drawable is set, which restores it on recycled rows.
        if (senderMedalDrawable == null) {
            holder.setGone(R.id.sender_vip_medal, true)
        } else {
            holder.setVisible(R.id.sender_vip_medal, true)
            holder.setImageDrawable(R.id.sender_vip_medal, senderMedalDrawable)
        }
        // The receiver side repeats the sender's colour and medal logic, using receiverVip and
        // receiverVip_time.
        holder.setTextColor(R.id.receiver_name, RoomBadgeUtils.getVipColorByTime(item.receiverVip, item.receiverVip_time, R.color.text_normal))
        val receiverMedalDrawable = RoomBadgeUtils.getTimedMedalDrawable(item.receiverVip, item.receiverVip_time)
        if (receiverMedalDrawable == null) {
            holder.setGone(R.id.receiver_vip_medal, true)
        } else {
            holder.setVisible(R.id.receiver_vip_medal, true)
            holder.setImageDrawable(R.id.receiver_vip_medal, receiverMedalDrawable)
        }
    }
}
