/*
 * Shows ranked rooms as rows with a square thumbnail, online count, name, announcement and country
 * flag. Tapping a row opens that voice room through ChatRoomNavigator.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.Room
import com.lorvofen.starvoice.R
import app.notification.ChatRoomNavigator
import app.util.ImageLoader2
import app.util.ImageUrls

class HomeGameAdapter2(context: Context) : BaseQuickAdapter<Room, BaseViewHolder>(R.layout.item_home_chat_room_rank) {

    /**
     * Uses the rank-specific request manager from ImageLoader2 for every image in this list.
     */
    private val requestManager = ImageLoader2.getRankRequestManager(context)

    init {
        setOnItemClickListener { _, _, position ->
            //点击房间, 进入房间
            getItem(position).run {
                ChatRoomNavigator.openVoiceRoom(context, roomId, textRoom, "")
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Room) {
        // The avatar URL is rewritten for a 200-pixel square WebP before loading.
        requestManager.load(ImageUrls.appendFillSquareWebp(item.roomAvatar, 200))
                .into(helper.getView(R.id.chat_room_thumb))
        helper.setText(R.id.online_num, item.onlineNum)
        helper.setText(R.id.name, item.roomName)
        helper.setText(R.id.announcement, item.roomReport)
        requestManager.load(item.countryFlag).into(helper.getView(R.id.country))
    }
}
