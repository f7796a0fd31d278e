/*
 * Lists rooms as treasure entries with the creator's nickname, a relative creation time, an avatar
 * and a treasure badge. Tapping the avatar opens the creator's profile. Tapping elsewhere on the
 * row opens the voice room through ChatRoomNavigator.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.Room
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import app.notification.ChatRoomNavigator
import app.util.DateUtils
import app.util.ImageLoader2
import app.util.ResourceUtils

class HomeGameAdapter1(context: Context) : BaseQuickAdapter<Room, BaseViewHolder>(R.layout.item_game_treasure) {

    private val requestManager = ImageLoader2.getRequestManager(context)

    init {
        // Registering avatar as a child-click view sends taps on it to the child listener below
        // rather than the row listener.
        addChildClickViewIds(R.id.avatar)

        setOnItemChildClickListener { _, _, position ->
            //点击头像, 进入用户详情
            UserDetailActivity.start(context, getItem(position).creator)
        }
        setOnItemClickListener { _, _, position ->
            //点击房间, 进入房间
            getItem(position).run {
                // An empty string is passed as the last argument.
                ChatRoomNavigator.openVoiceRoom(context, roomId, textRoom, "")
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Room) {
        helper.setText(R.id.nickname, item.nickname)
        helper.setText(R.id.create_time, DateUtils.formatTimeAgo(item.createtime))
        requestManager.load(item.avatar).into(helper.getView(R.id.avatar))
        // Only the strings "150", "200" and "300" get their own badge; any other value falls back
        // to x50.
        helper.setImageDrawable(R.id.treasure_num,
                ResourceUtils.getDrawable(
                        when (item.number) {
                            "150" -> R.drawable.x150
                            "200" -> R.drawable.x200
                            "300" -> R.drawable.x300
                            else -> R.drawable.x50
                        })
        )
    }
}
