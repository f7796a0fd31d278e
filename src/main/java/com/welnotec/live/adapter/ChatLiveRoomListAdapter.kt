/*
 * Feeds a paged, selectable list of recommended live rooms into a quick-adapter with load-more
 * support. A caller passes each fetched page to addDataWithPage, which replaces or appends rows,
 * sets the load-more state and advances page to the next page to request. setSelectItem moves a
 * single highlight between rows using partial-update payloads, and the payload overload of convert
 * redraws only that highlight. The full convert binds the cover, flag, avatar, name, online count
 * and tag icons.
 */
package com.welnotec.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.bean.RecommendRoomInfo
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.starvoice.R
import app.util.ResourceUtils

class ChatLiveRoomListAdapter : BaseQuickAdapter<RecommendRoomInfo, BaseViewHolder>(R.layout.item_room_live_list),
    LoadMoreModule {

    /**
     * Next page number to request, written only after a non-empty page arrives; for example, a
     * page-1 result of 8 rooms leaves it at 2.
     */
    var page = 1

    /**
     * Position of the highlighted row, or -1 while nothing is highlighted.
     */
    private var currentSelect = -1


    /**
     * Built once and shared by every row: 10dp rounded corners, the source data kept in the disk
     * cache and transparent fallbacks. Both the cover and the avatar reuse it.
     */
    private val requestOptions: RequestOptions = RequestOptions.bitmapTransform(
        RoundedCorners(ScreenUtils.dp2px(10f))
    )
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .skipMemoryCache(false)
        .placeholder(R.color.transparent)
        .error(R.color.transparent)


    fun addDataWithPage(page: Int, list: MutableList<RecommendRoomInfo>?) {
        // -1 is the caller's failure signal; load-more is marked failed and page is left as it was
        // so the same page can be retried.
        if (page == -1) {
            loadMoreModule.loadMoreFail() // 加载失败
            return
        }
        if (list.isNullOrEmpty()) {
            // An empty first page clears the list and shows the dark empty view; an empty later
            // page just ends loading and keeps the rows already shown.
            if (page == 1) {
                setList(list)
                setEmptyView(R.layout.empty_view_dark)
            }
            loadMoreModule.loadMoreEnd(true) // 加载结束并隐藏加载更多视图
        } else {
            if (page == 1) {
                setNewInstance(list)
                // A page of at least 5 rooms is taken to mean more may follow; a shorter page ends
                // paging. For example, page 2 with 3 rooms is appended, load-more ends and page
                // becomes 3.
                if (list.size >= 5) {
                    loadMoreModule.isEnableLoadMore = true // 允许列表执行加载更多操作
                } else {
                    loadMoreModule.loadMoreEnd(true) // 加载结束，且隐藏加载更多视图
                }
            } else {
                addData(list)
                if (list.size >= 5) {
                    loadMoreModule.loadMoreComplete() // 需要重置加载更多状态
                } else {
                    loadMoreModule.loadMoreEnd(true) // 加载结束，且隐藏加载更多视图
                }
            }
            this.page = page + 1
        }
    }

    fun setSelectItem(index: Int): RecommendRoomInfo? {
        // Returns null for an out-of-range index or the row that is already selected, so callers
        // get a room back only when the selection really changes.
        if (index < 0 || index >= data.size) return null
        if (index == currentSelect) return null
        // Payload 2 clears the old row's highlight and payload 1 sets the new one; the payload
        // overload of convert reads these values instead of rebinding the whole row.
        if (currentSelect >= 0) notifyItemChanged(currentSelect, 2)
        notifyItemChanged(index, 1)
        currentSelect = index
        return getItem(currentSelect)
    }


    override fun convert(holder: BaseViewHolder, item: RecommendRoomInfo) {

        // The placeholder and error drawables set after apply take precedence over the transparent
        // ones in requestOptions for the cover image.
        Glide.with(holder.getView<ImageView>(R.id.image_stream_screen).context)
            .load(item.live_picture)
            .apply(requestOptions)
            .placeholder(R.drawable.image_preload_live)
            .error(R.drawable.image_preload_live)
            .into(holder.getView<ImageView>(R.id.image_stream_screen))

        Glide.with(holder.getView<ImageView>(R.id.mIvArea).context)
            .load(item.country_flag)
            .into(holder.getView<ImageView>(R.id.mIvArea))

        Glide.with(holder.getView<ImageView>(R.id.mIvAvatar).context)
            .load(item.avatar)
            .apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.mIvAvatar))

        holder.getView<TextView>(R.id.image_stream_name).text = item.nickname

        holder.getView<TextView>(R.id.hot_num).text = item.online_num.toString()
        // The recommend badge is shown only when is_recommend is exactly 1.
        holder.getView<View>(R.id.mIvRec).visibility = if (item.is_recommend == 1) View.VISIBLE else View.GONE

        val imageLiveTag = holder.getView<ImageView>(R.id.image_live_tag)
        // type is compared as a string, so only "1" picks the house icon; any other value gets the
        // recommend live tag.
        val imageLiveTagRes = if (item.type == "1")
            R.drawable.ic_live_house
        else
            R.drawable.icon_home_recommend_live_tag
        imageLiveTag.setImageDrawable(ResourceUtils.getDrawable(imageLiveTagRes))
    }


    override fun convert(holder: BaseViewHolder, item: RecommendRoomInfo, payloads: List<Any>) {
        // Only the cover's selected state is updated here, so the highlight changes without
        // reloading the images.
        holder.getView<ImageView>(R.id.image_stream_screen).isSelected = payloads.get(0) == 1
    }
}
