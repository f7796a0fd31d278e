package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessUserAvatarBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import glide.ext.GlideRequestManager
import com.bumptech.glide.request.RequestOptions
import app.util.ImageUrls

/**
 * Each item is an avatar image address. Both lateinit fields must be assigned before the first
 * bind, because reading an unset lateinit throws UninitializedPropertyAccessException.
 */
class HomeCoupleBlessUserAdapter protected constructor() : BaseDBAdapter<String, ItemDiscoverCoupleBlessUserAvatarBinding>(0) {

    private lateinit var requestManager: GlideRequestManager
    private lateinit var requestOptions: RequestOptions

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiscoverCoupleBlessUserAvatarBinding>,
        item: String
    ) {
        val binding = holder.dataBinding ?: return
        requestManager
            .load(ImageUrls.appendThumbnail150Webp(item))
            .apply(requestOptions)
            .into(binding.imageUserAvatar)
    }
}
