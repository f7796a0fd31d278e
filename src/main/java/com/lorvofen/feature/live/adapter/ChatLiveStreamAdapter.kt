/*
 * Shows live streams in a paged list with at most one selected row. addDataWithPage feeds each
 * page result into the list and the load-more module and advances page. setSelectItem moves the
 * selection by sending payload 2 to the old row and payload 1 to the new one, which the payload
 * convert turns into hiding or showing the border. A full bind redraws the border from
 * currentSelect, so recycled rows match the selection.
 */
package com.lorvofen.feature.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveStreamInfo
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ChatLiveStreamAdapter :
    BaseQuickAdapter<LiveStreamInfo, BaseViewHolder>(R.layout.item_chat_room_live_stream),
    LoadMoreModule {

    /**
     * -1 means nothing is selected. It is reset whenever page 1 replaces the list.
     */
    private var currentSelect = -1
    /**
     * Holds the next page to request. For example, loading page 1 with 8 items sets it to 2.
     */
    var page: Int = 1

    override fun convert(holder: BaseViewHolder, item: LiveStreamInfo) {
        Glide.with(holder.getView<ImageView>(R.id.image_stream_screen).context)
            .load(item.screen)
            .apply(requestOptions)
            .into(holder.getView(R.id.image_stream_screen))
        holder.getView<TextView>(R.id.image_stream_name).text = item.name
        holder.getView<View>(R.id.image_stream_screen_border).visibility =
            if (currentSelect == holder.adapterPosition) View.VISIBLE else View.GONE
    }

    // Payload 1 shows the selection border, any other payload hides it.
    override fun convert(holder: BaseViewHolder, item: LiveStreamInfo, payloads: List<Any>) {
        holder.getView<View>(R.id.image_stream_screen_border).visibility =
            if (payloads[0] == 1) View.VISIBLE else View.GONE
    }

    /**
     * Page -1 reports a failed load. Null or empty data ends paging, and on page 1 it also clears
     * the list and shows the dark empty view. Otherwise fewer than 5 items ends paging and 5 or
     * more leaves it open. For example, page 2 with 3 items appends them and ends paging.
     */
    fun addDataWithPage(page: Int, data: MutableList<LiveStreamInfo>?) {
        when {
            page == -1 -> loadMoreModule.loadMoreFail()
            data.isNullOrEmpty() -> {
                if (page == 1) {
                    setList(data)
                    setEmptyView(R.layout.empty_view_dark)
                }
                loadMoreModule.loadMoreEnd(true)
            }
            else -> {
                if (page == 1) {
                    // The old index would point at a different stream once the list is replaced.
                    currentSelect = -1
                    setNewInstance(data)
                    if (data.size >= 5) {
                        loadMoreModule.isEnableLoadMore = true
                    } else {
                        loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    addData(data)
                    if (data.size >= 5) {
                        loadMoreModule.loadMoreComplete()
                    } else {
                        loadMoreModule.loadMoreEnd(true)
                    }
                }
                // Only a non-empty result advances the page; failed and empty loads leave it
                // unchanged.
                this.page = page + 1
            }
        }
    }

    /**
     * Returns the newly selected item. It returns null without notifying anything when the
     * position is out of range or already selected.
     */
    fun setSelectItem(position: Int): LiveStreamInfo? =
        if (position in 0 until data.size && position != currentSelect) {
            if (currentSelect >= 0) {
                // Payload 2 hides the border on the previously selected row.
                notifyItemChanged(currentSelect, 2)
            }
            notifyItemChanged(position, 1)
            currentSelect = position
            getItem(position)
        } else {
            null
        }

    /**
     * No transformation is applied here, so covers keep square corners.
     */
    private val requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false)
        .placeholder(R.color.transparent).error(R.color.transparent)
}
