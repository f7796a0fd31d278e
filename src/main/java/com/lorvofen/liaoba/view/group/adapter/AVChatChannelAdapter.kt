/*
 * Hands each live group count item of a load-more list to the notice info item view inside its
 * row, with the base class's loading view turned off.
 */
package com.lorvofen.liaoba.view.group.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.databinding.ItemAvChatChannelDetailBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.liaoba.view.main.wedget.AvChatRoomNoticeInfoItemView
import com.lorvofen.starvoice.R

class AVChatChannelAdapter : BaseLoadMordDBAdapter<LivingGroupCountInfo, ItemAvChatChannelDetailBinding>(R.layout.item_av_chat_channel_detail) {

    init {
        isShowLoadingView = false
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatChannelDetailBinding>,
        item: LivingGroupCountInfo
    ) {
        // getViewOrNull gives null when the row has no view with this id, and the safe call then
        // leaves the row unbound.
        holder.getViewOrNull<AvChatRoomNoticeInfoItemView>(R.id.av_chat_room_info)?.setData(item)
    }
}
