/*
 * Shows an application notice as plain text in a chat message and routes taps on it. Type 3
 * messages lead either to the room support rules page or to the room support screen, depending on
 * whether the user is in the referenced room. Other types only show a default tip toast.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.tencentIM.custom.message.ApplyMessage
import com.lorvofen.liaoba.view.chatRoom.activity.NewRoomSupportActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import toast.ToastUtils

class ApplyMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val textView: TextView = itemView.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if(bean is ApplyMessage) {
            textView.text = bean.msgContent

            msgContentFrame.setOnClickListener {
                if (bean.type == 3) {
                    // The rules URL is read on each tap and opened in a web view with an empty
                    // title when the room check fails.
                    val ruleUrl = H5constant.INSTANCE.getURL_RULE_CHAT_ROOM_SUPPORT()
                    // Only open the support page when the user is currently in the room the message refers to
                    if (!ChatRoomManager.instance.isInRoom || bean.roomId != ChatRoomManager.instance.roomId) {
                        WebViewActivity.startWithTitle(it.context, ruleUrl, "")
                    } else {
                        NewRoomSupportActivity.start(it.context,bean.roomId)
                    }
                } else {
                    ToastUtils.show(it.context, com.lorvofen.starvoice.R.string.gift_send_message_tips_default)
                }
            }
        }
    }

}
