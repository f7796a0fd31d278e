package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import app.util.DateUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R

/**
 * Binds activity entries into list rows: title, the number shown on the subscription button, a
 * poster and a start time formatted as "MM-dd HH:mm". The poster URL is requested at width 400 as
 * webp. A single request manager, built with a dark poster placeholder, is shared by all rows.
 * text_subscription_num is registered for child clicks, so taps on it reach the adapter's child
 * click listener.
 */
class ChatRoomActivityListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_chat_room_activity_list) {
    private var requestManager: RequestManager =
        ImageLoader2.withPlaceholder(context, R.drawable.default_activity_poster_dark)

    init {
        addChildClickViewIds(R.id.text_subscription_num)
    }

    override fun convert(holder: BaseViewHolder?, item: ActivityBean?) {
        if (holder == null || item == null) return
        holder.setText(R.id.text_activity_title, item.title)
        // number is converted with toString before it is shown.
        holder.setText(R.id.btn_subscription, item.number.toString())
        requestManager.load(ImageUrls.appendWidthWebp(item.url, 400))
            .into(holder.getView<ImageView>(R.id.img_activity_poster))
        // 活动状态
        holder.setText(
            R.id.text_activity_status, DateUtils.formatTimestamp(
                item.start_time, "MM-dd HH:mm"
            )
        )
    }
}
