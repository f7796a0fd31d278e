/*
 * Binds hot YouTube list rows with cover, title and hot count, and a "more" button shown only to
 * super admins. The admin check runs once when the adapter is built, so a change in that state is
 * not seen until a new adapter is created. Taps on the more button reach the adapter's child click
 * listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.feature.live.databinding.EmptyViewDarkBinding
import com.lorvofen.liaoba.bean.YoutubeVideoData
import com.lorvofen.liaoba.databinding.ItemRoomYoutubeHotListItemBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.AppHelper
import app.util.ImageLoader3

class RoomYoutubeHotListAdapter(context: Context) :
    BaseLoadMordDBAdapter<YoutubeVideoData, ItemRoomYoutubeHotListItemBinding>(R.layout.item_room_youtube_hot_list_item) {
    private var showMoreIcon: Boolean = false
    private var requestManager: GlideRequestManager

    init {
        // Captured once here and used for every row afterwards.
        showMoreIcon = AppHelper.isSuperAdmin()
        requestManager = GlideHelper.withContext(context)
        isShowLoadingView = false
        // The dark empty view is inflated here and used as the default empty view.
        defEmptyView = EmptyViewDarkBinding.inflate(LayoutInflater.from(context)).root
        addChildClickViewIds(R.id.mIvMore)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRoomYoutubeHotListItemBinding>, item: YoutubeVideoData) {
        val binding = holder.dataBinding ?: return
        ImageLoader3.loadImage(requestManager, item.pic)
            .into(binding.mIvCover)
        binding.mTvTitle.text = item.title
        binding.tvHotNum.text = item.number
        // The visibility is set on every bind, so recycled views always match the flag.
        binding.mIvMore.visibility = if (showMoreIcon) View.VISIBLE else View.GONE
    }
}
