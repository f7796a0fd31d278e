/*
 * Binds BlessUser items into bless wall cards showing an avatar with a placeholder, a gift
 * thumbnail and a bless line built from the nickname. onCreateDefViewHolder styles each card once,
 * with a rounded translucent white background and a fixed text colour, so convert only fills in
 * content. Unlike the neighbouring adapters it extends BaseDBAdapter, not the load-more base.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import app.util.DisplayUtils
import app.util.ImageLoader3 as ImageLoader
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessInfoBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class CoupleHouseGiftBlessWallAdapter :
    BaseDBAdapter<BlessUser, ItemDiscoverCoupleBlessInfoBinding>(R.layout.item_discover_couple_bless_info) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiscoverCoupleBlessInfoBinding>,
        item: BlessUser
    ) {
        holder.dataBinding?.run {
            // A Glide manager is obtained on every bind; the gift image below fetches another
            // instead of reusing this one.
            val requestManager = GlideHelper.withContext(context)

            // default_avatar_circle is passed as the placeholder for the avatar load.
            ImageLoader.loadDrawableWithPlaceholder(requestManager, item.avatar, R.drawable.default_avatar_circle)
                .into(imageUserAvatar)
            // Before loading, the thumb URL is passed through ImageUrls.appendFillSquareWebp with
            // 100.
            GlideHelper.withContext(context).load(ImageUrls.appendFillSquareWebp(item.thumb, 100))
                .into(imageGift)
            // The nickname is inserted into the proposal_bless_hint format.
            textBless.text = StringFormats.getStringFormat(R.string.proposal_bless_hint, item.nickname)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemDiscoverCoupleBlessInfoBinding> {
        // Styling happens when a holder is created, not on each bind, because recycled holders
        // keep their background and colour.
        return super.onCreateDefViewHolder(parent, viewType).also { holder ->
            holder.dataBinding?.run {
                llContent.background = GradientDrawable().also {
                    // The card gets 12dp corners and the white_alpha_70 colour.
                    it.cornerRadius = DisplayUtils.dpToPx(12f).toFloat()
                    it.setColor(ResourceUtils.getColor(R.color.white_alpha_70))
                }
                textBless.setTextColor(Color.parseColor("#675E72"))
            }
        }
    }
}
