/*
 * Renders a NoticeMessage inside a chat bubble. Type 1 shows a formatted warning built from the
 * message content, plus an extra line and the image only when the message carries a url. Every
 * other type shows a default tip with the image hidden. getVariableLayout supplies the inflated
 * layout, and layoutVariableViews then fills the looked-up image and text views; tapping the image
 * opens the url in the media viewer.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.catalog.AppNavigator
import app.util.AppHelper
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.custom.message.NoticeMessage
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import glide.ext.GlideHelper

class NoticeMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val imageView: ImageView = itemView.findViewById<View>(R.id.image) as ImageView
    private val textView: TextView = itemView.findViewById<View>(R.id.text) as TextView

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_send_prop_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Messages of any other bean class return early and leave both views untouched.
        if (msg !is NoticeMessage) {
            return
        }
        val message = msg
        if (message.type == 1) {
            val text = StringFormats.formatResource(com.lorvofen.starvoice.R.string.warning_conversation_tips, message.content)
            val builder = StringBuilder(text)
            if (TextUtils.isEmpty(message.url)) {
                imageView.visibility = View.GONE
            } else {
                // The extra line is added only when a url exists, so a warning without a url shows
                // just the formatted content.
                builder.append("\n")
                builder.append(AppHelper.getStringById(com.lorvofen.starvoice.R.string.view_evidence_of_violation)).append(":")
                imageView.visibility = View.VISIBLE
            }
            textView.text = builder
        } else {
            imageView.visibility = View.GONE
            textView.setText(com.lorvofen.starvoice.R.string.gift_send_message_tips_default)
        }
        // The image load runs for every type, including the branches where the image view is
        // hidden.
        GlideHelper.withContext(imageView.context).load(message.url).into(imageView)
        if (!TextUtils.isEmpty(message.url)) {
            // The listener reads the url again from msg when tapped rather than capturing it at
            // bind time.
            imageView.setOnClickListener { v -> AppNavigator.openMedia(v.context, null, (msg as NoticeMessage).url, false) }
        }
    }
}
