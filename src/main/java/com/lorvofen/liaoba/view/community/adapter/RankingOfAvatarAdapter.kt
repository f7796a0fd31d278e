/*
 * Shows the avatars of ranked users, with a rank badge chosen by position and a border color
 * chosen by rankType. Position 0 gets the top-1 badge, position 1 the top-2 badge, and every later
 * position the top-3 badge. setNewInstance records the list size in itemCount before handing the
 * list to the base adapter.
 */
package com.lorvofen.liaoba.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R

import de.hdodenhof.circleimageview.CircleImageView

import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils

import com.bumptech.glide.request.RequestOptions

/**
 * 仅于上榜的人头像列表
 */
class RankingOfAvatarAdapter protected constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ranking_avatar) {

    private var rankType: Int = 0
    private var itemCount: Int = 0
    /**
     * Created on first use in convert, not at construction.
     */
    private val requestManager: GlideRequestManager by lazy { GlideHelper.withContext(context) }
    private val avatarOptions: RequestOptions = ImageLoader2.imageOptions(R.drawable.default_avatar)

    override fun convert(holder: BaseViewHolder, item: String) {
        val adapterPosition = holder.adapterPosition
        val imageView = holder.getView<CircleImageView>(R.id.user_avatar)

        val rankBackground = when(adapterPosition) {
            0 -> R.drawable.icon_rank_post_top_1
            1 -> R.drawable.icon_rank_post_top_2
            else -> R.drawable.icon_rank_post_top_3
        }

        holder.setImageResource(R.id.user_tag, rankBackground)

        // rankType 2 picks the like border color. Its initial 0 and any other value pick the gift
        // color.
        imageView.setBorderColor(
            if (rankType == 2)
                ResourceUtils.getColor2(R.color.bg_post_rank_like_avatar)
            else
                ResourceUtils.getColor2(R.color.bg_post_rank_gift_avatar)
        )

        requestManager.load(ImageUrls.appendThumbnail150Webp(item))
            .apply(avatarOptions)
            .into(imageView)
    }

    override fun setNewInstance(list: MutableList<String>?) {
        // A null list counts as 0 items.
        itemCount = list?.size ?: 0

        super.setNewInstance(list)
    }
}
