/*
 * Lists room operation records, showing the target user's avatar, name and number, the operator's
 * nickname and the operation time. Avatar taps are reported as child clicks on `user_avatar`.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.widget.ImageView
import app.util.DateUtils
import app.util.ImageLoader3
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperateBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class ChatRoomOperateAdapter :
    BaseLoadMoreQuickAdapter<ChatRoomOperateBean, BaseViewHolder>(R.layout.item_chat_room_operate) {

    init {
        // Registers avatar taps so they reach the adapter's child-click listener.
        addChildClickViewIds(R.id.user_avatar)
    }

    /**
     * Null holders or beans are ignored, leaving the row as it was.
     */
    override fun convert(holder: BaseViewHolder?, bean: ChatRoomOperateBean?) {
        bean ?: return
        holder ?: return

        // The request manager is fetched from the adapter's context on every bind rather than
        // stored.
        val requestManager = GlideHelper.withContext(context)

        ImageLoader3.loadImage(requestManager, bean.avatar)
            .into(holder.getView<ImageView>(R.id.user_avatar))

        holder.setText(R.id.user_name, bean.nickname)
        holder.setText(R.id.user_number, bean.user_no)

        holder.setText(R.id.operate_user_name, bean.op_nickname)
        // `add_time` is shown as "yyyy-MM-dd HH:mm".
        holder.setText(R.id.operate_time, DateUtils.formatTimestamp(bean.add_time, "yyyy-MM-dd HH:mm"))
    }
}
