/*
 * Lists hot video rooms. Each row shows a cover image, a title and a horizontal strip of online
 * members' avatars. Every row holder gets its own RoomOnlineAdapter when it is created, and each
 * bind swaps that inner adapter's data. Loading views are turned off, a dark empty view is used
 * instead, and taps on btn_block go to the child-click listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.YoutubeHotVideoData
import com.lorvofen.liaoba.databinding.EmptyViewDarkBinding
import com.lorvofen.liaoba.databinding.ItemYoutubeHotRoomBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.liaoba.view.main.adapter.RoomOnlineAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.loadImage

class YoutubeHotListAdapter(context: Context) :
    BaseLoadMordDBAdapter<YoutubeHotVideoData, ItemYoutubeHotRoomBinding>(R.layout.item_youtube_hot_room) {

    private val requestManager: GlideRequestManager = GlideHelper.with(context)

    init {
        isShowLoadingView = false
        val emptyViewBinding = EmptyViewDarkBinding.inflate(LayoutInflater.from(context))
        defEmptyView = emptyViewBinding.root
        addChildClickViewIds(R.id.btn_block)
    }

    /**
     * The avatar strip is always made visible. Only the label and the count depend on whether
     * avatar_list is present.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemYoutubeHotRoomBinding>,
        item: YoutubeHotVideoData
    ) {
        requestManager.loadImage(
            item.pic
        ).into(holder.getView<ImageView>(R.id.chat_room_avatar))

        holder.setText(R.id.text_room_name, item.title)
        holder.setVisible(R.id.recycler_room_online, true)
        if (item.avatar_list != null) {
            val onlineAdapter =
                holder.getView<RecyclerView>(R.id.recycler_room_online).adapter
            // The type check guards the cast. A strip without a RoomOnlineAdapter keeps its old
            // content but still shows the label and count.
            if (onlineAdapter is RoomOnlineAdapter) {
                onlineAdapter.setNewInstance(item.avatar_list)
            }
            holder.setGone(R.id.text_mine_online, false)
            holder.setText(R.id.text_online_num, item.count.toString())
            // The count is written to the view in every case but is visible only when it is above
            // zero.
            holder.setVisible(R.id.text_online_num, item.count > 0)
        } else {
            // Without avatar_list, the label and count are removed while the strip stays visible
            // with whatever data the holder last had.
            holder.setGone(R.id.text_mine_online, true)
            holder.setGone(R.id.text_online_num, true)
        }
    }

    /**
     * The inner RecyclerView is set up once per holder here rather than in convert, so binding a
     * row only replaces data.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemYoutubeHotRoomBinding> {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val recyclerView = viewHolder.getView<RecyclerView>(R.id.recycler_room_online)
        val onlineAdapter = RoomOnlineAdapter(requestManager)
        // Lets the inner list give its child views back to the recycler when it is detached.
        linearLayoutManager.recycleChildrenOnDetach = true
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = onlineAdapter
        return viewHolder
    }
}
