/*
 * Shows a custom text message by putting its display string into a single text view of the shared
 * follow-message layout.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import click.ViewClickUtils

class CustomTextMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.text)

    init {
        // The click filter is applied once per holder in init, because holders are reused across
        // binds.
        ViewClickUtils.applyClickFilter(textView)
    }

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is CustomTextMessage) {
            val sbClick = SpannableStringBuilder(bean.onGetDisplayString())
            textView.text = sbClick
        }
    }

}
