/*
 * Binds YouTube play list rows with cover and title. A playing marker is shown when the video's
 * status string is "1" or "2". It shares its setup with the hot list adapter: a Glide manager from
 * the context, no loading view, a dark empty view, and child clicks on the more button.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.YoutubeVideoData
import com.lorvofen.liaoba.databinding.EmptyViewDarkBinding
import com.lorvofen.liaoba.databinding.ItemRoomYoutubePlayListItemBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.ImageLoader3

class RoomYoutubePlayListAdapter(context: Context) :
    BaseLoadMordDBAdapter<YoutubeVideoData, ItemRoomYoutubePlayListItemBinding>(R.layout.item_room_youtube_play_list_item) {
    private var requestManager: GlideRequestManager

    init {
        requestManager = GlideHelper.withContext(context)
        isShowLoadingView = false
        defEmptyView = EmptyViewDarkBinding.inflate(LayoutInflater.from(context)).root
        addChildClickViewIds(R.id.mIvMore)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRoomYoutubePlayListItemBinding>, item: YoutubeVideoData) {
        val binding = holder.dataBinding ?: return
        ImageLoader3.loadImage(requestManager, item.pic)
            .into(binding.mIvCover)
        binding.mTvTitle.text = item.title
        // Status is compared as a string, so only the exact values "1" and "2" show the marker. A
        // null or any other value hides it.
        binding.mIvPlaying.visibility = if (item.status == "1" || item.status == "2") View.VISIBLE else View.GONE
    }
}
