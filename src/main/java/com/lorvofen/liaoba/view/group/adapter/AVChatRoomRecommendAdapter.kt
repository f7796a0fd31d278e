/*
 * Lists recommended chat rooms as cards with a title, a message count and a rounded avatar loaded
 * through Glide. The card, the avatar backing and the count badge get rounded rectangle
 * backgrounds once per view holder in onCreateDefViewHolder. convert only fills the data on each
 * bind. An empty list uses the dark empty layout.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.databinding.ItemAvChatRoomRecommendBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageLoader2
import app.util.DensityUtils

class AVChatRoomRecommendAdapter(context: Context) :
    BaseLoadMordDBAdapter<AVChatRoomDetailBean, ItemAvChatRoomRecommendBinding>(R.layout.item_av_chat_room_recommend) {

    private val requestManager = GlideHelper.withContext(context)
    /**
     * Built once and reused for every avatar load, so images get 5dp corners that match the card.
     */
    private val cornerTransform = ImageLoader2.roundedOptions(DensityUtils.dpToPx(5f))

    init {
        emptyViewLayoutResId = R.layout.empty_view_dark
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomRecommendBinding>,
        item: AVChatRoomDetailBean
    ) {
        holder.dataBinding?.apply {
            groupName.text = item.groupTitle
            groupOnline.text = item.messageCount.toString()
            // The request manager comes from the constructor's context, so loads follow that
            // context's lifecycle.
            requestManager.load(item.groupAvatar).apply(cornerTransform).into(groupAvatar)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemAvChatRoomRecommendBinding> {
        // New drawables are made for each holder here, so no two rows share background instances.
        val dataBindingHolder = super.onCreateDefViewHolder(parent, viewType)
        dataBindingHolder.dataBinding?.run {
            baseContent.background = GradientDrawable().apply {
                setColor(Color.parseColor("#2c2c2c"))
                cornerRadius = DensityUtils.dpToPx(5f).toFloat()
            }
            // This grey fill shows wherever the avatar image is absent or transparent, such as
            // before a load completes.
            groupAvatar.background = GradientDrawable().apply {
                setColor(Color.parseColor("#444444"))
                cornerRadius = DensityUtils.dpToPx(5f).toFloat()
            }
            groupOnline.background = GradientDrawable().apply {
                // The 0x1c alpha makes this a mostly transparent grey badge, with rounder 8dp
                // corners than the 5dp used elsewhere.
                setColor(Color.parseColor("#1c7c7c7c"))
                cornerRadius = DensityUtils.dpToPx(8f).toFloat()
            }
        }
        return dataBindingHolder
    }
}
