/*
 * Shows a game pass-through message as text in the shared follow-message layout. The message
 * builds its own content from a click callback handed in here. That callback opens the game rules
 * page in a web view with an empty title, and only when the message type is 1.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.tencentIM.custom.message.GameMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

/**
 * 游戏透传消息
 */
class GameMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView

    init {
        textView = item.findViewById(R.id.text)
    }

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        if (message !is GameMessage) {
            return
        }
        // These values are raw pixels, 15 on each side, not dp.
        textView.setPadding(15, 15, 15, 15)
        // For any type other than 1, tapping the clickable part of the content does nothing.
        textView.text = message.getContent { v ->
            if (message.type == 1) {
                WebViewActivity.startWithTitle(
                    v.context, H5constant.INSTANCE.getURL_RULE_GAME_LUDO(), ""
                )
            }
        }
        // Without LinkMovementMethod, clickable spans in the returned text would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
