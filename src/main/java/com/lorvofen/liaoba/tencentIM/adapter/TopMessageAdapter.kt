/*
 * Binds room header messages through data binding: each row loads the user avatar, formats the
 * user number and prints the nickname and content as one line.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import app.util.StringFormats
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.databinding.ItemAvChatRoomTopMessageBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

/**
 * 房间头部消息数据适配器
 */
class TopMessageAdapter
    : BaseDBAdapter<AVChatRoomTopMessageBean, ItemAvChatRoomTopMessageBinding>(R.layout.item_av_chat_room_top_message) {
    init {
        // Registers the avatar as a child click target, so the adapter's child click listener
        // receives avatar taps.
        addChildClickViewIds(R.id.top_user_avatar)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAvChatRoomTopMessageBinding>, item: AVChatRoomTopMessageBean) {
        val binding = holder.dataBinding ?: return

        val avatar = item.url
        GlideHelper.withView(binding.topUserAvatar)
                .load(avatar)
                .into(binding.topUserAvatar)

        binding.topUserId.text = StringFormats.formatResource(R.string.user_id_format, item.no ?: "")
        // A null nick or content becomes an empty string, so a null nick with content "hi" shows
        // ": hi".
        binding.topMsgContent.text = StringFormats.formatString("%s: %s", item.nick ?: "", item.content ?: "")
    }
}
