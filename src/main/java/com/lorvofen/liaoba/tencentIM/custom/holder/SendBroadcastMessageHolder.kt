/*
 * Renders a SendBroadcastMessage as its content text, showing a broadcast icon beside it only when
 * the type is 1. Any other type hides the icon.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.AppHelper
import app.util.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.SendBroadcastMessage
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class SendBroadcastMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val textView: TextView = itemView.findViewById<View>(R.id.text) as TextView
    private val imageView: ImageView = itemView.findViewById<View>(R.id.image) as ImageView

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message_send_broadcast
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is SendBroadcastMessage) {
            return
        }
        val message = msg
        textView.text = message.content
        if (message.type == 1) {
            val drawable = ResourceUtils.getDrawable(
                com.lorvofen.starvoice.R.drawable.icon_tui_broadcast
            )
            // Auto-mirroring follows AppHelper.isRtl, so the icon can be flipped horizontally in
            // right-to-left layouts and is drawn unmirrored otherwise.
            drawable.isAutoMirrored = AppHelper.isRtl
            imageView.setImageDrawable(drawable)
            imageView.visibility = View.VISIBLE
        } else {
            // Hiding the image for other types removes an icon that an earlier type-1 bind of this
            // view may have shown.
            imageView.visibility = View.GONE
        }
    }
}
