/*
 * Shows a list of image URLs in item_friend_recommend rows, taking the list given at construction
 * as the initial data. Each URL is loaded into the avatar view with default_room as placeholder,
 * through a Glide manager tied to the given context.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class FriendRecommendAdapter(context: Context, list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_recommend, list) {
    private val requestManager = GlideHelper.with(context)

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader3.loadDrawableWithPlaceholder(requestManager, item, R.drawable.default_room).into(holder.getView<ImageView>(R.id.avatar))
    }
}
