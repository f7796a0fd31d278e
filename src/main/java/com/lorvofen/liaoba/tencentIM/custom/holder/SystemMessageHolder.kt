/*
 * Binds a SystemMessage by copying its content into the single text view; any other message passed
 * to layoutVariableViews is ignored, and getVariableLayout names the layout used for this content.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.SystemMessage
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class SystemMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView

    init {
        textView = item.findViewById(R.id.text)
    }

    override fun layoutVariableViews(messageInfo: TUIMessageBean?, position: Int) {
        if (messageInfo !is SystemMessage) return
        textView.text = messageInfo.content
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }

}
