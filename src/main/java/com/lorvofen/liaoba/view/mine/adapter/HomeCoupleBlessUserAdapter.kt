/*
 * Loads each item, an avatar address string, as a 150 thumbnail webp into the row's avatar view,
 * using default-avatar options built once per adapter.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessUserAvatarBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import com.bumptech.glide.request.RequestOptions
import app.util.ImageLoader2
import app.util.ImageUrls
import com.lorvofen.starvoice.R

/**
 * Each item is an avatar image address.
 */
class HomeCoupleBlessUserAdapter protected constructor() : BaseDBAdapter<String, ItemDiscoverCoupleBlessUserAvatarBinding>(R.layout.item_discover_couple_bless_user_avatar) {

    /**
     * Lazy, so the adapter's context is read at the first bind rather than during construction.
     */
    private val requestManager: GlideRequestManager by lazy { GlideHelper.withContext(context) }
    private val requestOptions: RequestOptions = ImageLoader2.imageOptions(R.drawable.default_avatar)

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiscoverCoupleBlessUserAvatarBinding>,
        item: String
    ) {
        // A row without an attached binding is left unchanged.
        val binding = holder.dataBinding ?: return
        requestManager
            .load(ImageUrls.appendThumbnail150Webp(item))
            .apply(requestOptions)
            .into(binding.imageUserAvatar)
    }
}
