/*
 * Renders a RechargeSuccessMessage as its content text beside an icon: the gold bean drawable for
 * type 1 and the gold drawable for every other type. No click handling is set here.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.RechargeSuccessMessage
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class RechargeSuccessMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val textView: TextView = itemView.findViewById<View>(R.id.text) as TextView
    private val imageView: ImageView = itemView.findViewById<View>(R.id.image) as ImageView

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message_recharge_hint
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Other message classes return early, leaving both views as they were last bound.
        if (msg !is RechargeSuccessMessage) {
            return
        }
        val message = msg
        textView.text = message.content
        // Any type other than 1, including unknown values, falls to the gold icon.
        imageView.setImageResource(
            if (message.type == 1) com.lorvofen.starvoice.R.drawable.icon_gold_bean else com.lorvofen.starvoice.R.drawable.icon_gold
        )
    }
}
