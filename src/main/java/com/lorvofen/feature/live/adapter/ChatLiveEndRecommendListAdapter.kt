/*
 * Binds recommended-room entries into cards. A full bind loads the stream cover, country flag and
 * avatar through Glide and fills in the name, online count, recommend badge and tag icon. A
 * payload bind only toggles the cover's selected state. The shared requestOptions rounds corners
 * by 10 dp and uses transparent placeholders, but the cover replaces them with its own preload
 * drawable.
 */
package com.lorvofen.feature.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.RecommendRoomInfo
import com.lorvofen.feature.live.utils.ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import imagetransform.RoundedCornerTransform

class ChatLiveEndRecommendListAdapter :
    BaseQuickAdapter<RecommendRoomInfo, BaseViewHolder>(
        R.layout.item_end_live_recommend_list
    ) {

    override fun convert(holder: BaseViewHolder, item: RecommendRoomInfo) {
        // The placeholder and error calls come after apply, so they override the transparent ones
        // from requestOptions for the cover only.
        Glide.with(holder.getView<ImageView>(R.id.image_stream_screen).context)
            .load(item.live_picture)
            .apply(requestOptions)
            .placeholder(R.drawable.image_preload_live)
            .error(R.drawable.image_preload_live)
            .into(holder.getView(R.id.image_stream_screen))

        // The flag gets no options, so it keeps its natural shape and Glide's default caching.
        Glide.with(holder.getView<ImageView>(R.id.mIvArea).context)
            .load(item.country_flag)
            .into(holder.getView(R.id.mIvArea))
        Glide.with(holder.getView<ImageView>(R.id.mIvAvatar).context)
            .load(item.avatar)
            .apply(requestOptions)
            .into(holder.getView(R.id.mIvAvatar))

        holder.getView<TextView>(R.id.image_stream_name).text = item.nickname
        holder.getView<TextView>(R.id.hot_num).text = item.online_num.toString()
        // Only is_recommend equal to 1 shows the badge. Any other value hides it, so a recycled
        // row never keeps a stale badge.
        holder.getView<View>(R.id.mIvRec).visibility = if (1 == item.is_recommend) View.VISIBLE else View.GONE
        // Type "1" picks the house icon, and any other string, including null, picks the recommend
        // tag.
        holder.getView<ImageView>(R.id.image_live_tag).setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (item.type == "1") R.drawable.ic_live_house else R.drawable.ic_home_recommend_live_tag
            )
        )
    }

    // Payload 1 marks the item as selected.
    override fun convert(holder: BaseViewHolder, item: RecommendRoomInfo, payloads: List<Any>) {
        // Only the first payload is read: 1 sets selected, any other value clears it.
        holder.getView<ImageView>(R.id.image_stream_screen).isSelected = (payloads[0] == 1)
    }

    /**
     * The radius is 10 dp converted to pixels once, when the adapter is constructed.
     */
    private val requestOptions = RoundedCornerTransform(ScreenUtils.dp2px(10f)).run {
        RequestOptions.bitmapTransform(this)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false)
            .placeholder(R.color.transparent).error(R.color.transparent)
    }
}
