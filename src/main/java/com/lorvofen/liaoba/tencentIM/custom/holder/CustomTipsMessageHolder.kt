/*
 * Renders a custom tips message as one line of HTML-styled text in the chat list. layoutViews lets
 * the base holder do its shared binding first. It then applies the tips background, colour and
 * size from the list's properties and, for chat type 3, hides the time line under the message.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.Html
import android.view.View
import android.widget.TextView

import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder

class CustomTipsMessageHolder(item: View) : MessageBaseHolder(item) {
    private val tipsView: TextView = item.findViewById(R.id.chat_tips_tv)
    /**
     * Returns early for any other message class or for empty content, so the tips text is only set
     * for a CustomTipsMessage that has content.
     */
    override fun layoutViews(msg: TUIMessageBean, position: Int) {
        super.layoutViews(msg, position)
        if (msg !is CustomTipsMessage) return
        val message: CustomTipsMessage = msg
        if (message.getContent().isEmpty()) return

        //更改背景
        if (properties.tipsMessageBubble != null) tipsView.background = properties.tipsMessageBubble
        //更改字体颜色
        if (properties.tipsMessageFontColor != 0) tipsView.setTextColor(properties.tipsMessageFontColor)
        // 更改字体大小
        if (properties.tipsMessageFontSize != 0) tipsView.textSize = properties.tipsMessageFontSize.toFloat()
        // 关闭自定义消息下方的时间线
        if (presenter != null && presenter.chatType == 3) {
            chatTimeText.visibility = View.GONE
        }
        // The content is parsed as HTML, so tags in it render as styling rather than as literal
        // text.
        tipsView.text = Html.fromHtml(message.getContent())
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_tips
    }
}
