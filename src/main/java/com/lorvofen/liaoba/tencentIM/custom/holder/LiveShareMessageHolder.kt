/*
 * Shows a shared live room as its name and description. The message frame's background and padding
 * are removed so this layout fills the bubble area. For type 1, a tap launches the room by liveId
 * as a LIVE_HOUSE room; any other type only shows the default tip as a toast.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import app.catalog.LiveRoomLauncher
import toast.ToastUtils

/**
 * 分享直播间通知
 */
class LiveShareMessageHolder(view: View) : MessageContentHolder(view) {
    private val textName: TextView
    private val textDesc: TextView

    init {
        textName = view.findViewById(R.id.text_name)
        textDesc = view.findViewById(R.id.text_desc)
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_live_room_share
    }

    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        if (message !is LiveShareMessage) {
            return
        }
        // Both calls run on every bind, so the frame of this holder never shows the default bubble
        // background or inset for this message type.
        msgContentFrame.setBackground(null)
        msgContentFrame.setPadding(0, 0, 0, 0)
        val roomShareMessage = message
        textName.text = roomShareMessage.liveName
        textDesc.text = roomShareMessage.liveDesc
        msgContentFrame.setOnClickListener { v ->
            if (roomShareMessage.type == 1) {
                // LaunchOptions fixes the room type to LIVE_HOUSE for every launch from this card.
                LiveRoomLauncher.launch(
                    v.context,
                    roomShareMessage.liveId,
                    LiveRoomLauncher.LaunchOptions(LiveRoomLauncher.RoomType.LIVE_HOUSE)
                )
            } else {
                // This covers every non-1 type, including 0, and opens nothing.
                ToastUtils.show(
                    v.context,
                    R.string.gift_send_message_tips_default
                )
            }
        }
    }
}
