/*
 * Shows a result message in the shared image-and-text layout. Type 1 loads msg.url into a visible
 * image with a fixed relationship string. Every other type hides the image and shows the default
 * tip string.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialInviteResultMessage
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import glide.ext.GlideHelper

class SpecialInviteResultMessageHolder(item: View) : MessageContentHolder(item) {
    private val imageView = item.findViewById<ImageView>(com.taobao.accs.R.id.image)
    private val textView = item.findViewById<TextView>(com.taobao.accs.R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_prop_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is SpecialInviteResultMessage) {
            return
        }

        // The image and text are set in both branches because the holder is recycled between
        // messages of different types.
        if (msg.type == 1) {
            imageView.visibility = View.VISIBLE
            GlideHelper.withContext(imageView.context).load(msg.url).into(imageView)
            textView.setText(R.string.mall_special_from_relationship)
        } else {
            imageView.visibility = View.GONE
            textView.setText(R.string.gift_send_message_tips_default)
        }
    }
}
