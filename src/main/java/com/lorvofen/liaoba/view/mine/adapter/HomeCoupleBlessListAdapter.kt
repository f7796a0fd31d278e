/*
 * Fills each bless-list row with three parts: the blesser's avatar as a 150 thumbnail webp with
 * circular default-avatar options, the gift thumb as a 100 square webp, and a bless hint formatted
 * with the blesser's nickname.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.HomeBlessListBean
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessInfoBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import com.bumptech.glide.request.RequestOptions
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.StringFormats

class HomeCoupleBlessListAdapter(context: Context) : BaseDBAdapter<HomeBlessListBean, ItemDiscoverCoupleBlessInfoBinding>(R.layout.item_discover_couple_bless_info) {

    private val requestManager: GlideRequestManager
    private val requestOptions: RequestOptions

    init {
        requestManager = GlideHelper.withContext(context)
        // The options are built once and reused for every avatar load.
        requestOptions = ImageLoader2.createRequestOptions(R.drawable.default_avatar_circle)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiscoverCoupleBlessInfoBinding>,
        item: HomeBlessListBean
    ) {
        val binding = holder.dataBinding ?: return
        requestManager
            .load(ImageUrls.appendThumbnail150Webp(item.avatar))
            .apply(requestOptions)
            .into(binding.imageUserAvatar)
        // The gift load applies no placeholder options, so only the avatar gets the default image.
        requestManager
            .load(ImageUrls.appendFillSquareWebp(item.thumb, 100))
            .into(binding.imageGift)
        binding.textBless.setText(StringFormats.formatResource(R.string.proposal_bless_hint, item.nickname))
    }
}
