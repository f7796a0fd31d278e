/*
 * Renders group-created and group-join notices as text, with an icon and one action button laid
 * out by the message's type. Type 1 shows a created-group icon and an invite button. Type 2 shows
 * a female or male join icon and a welcome button, which is hidden when isSelf is true. Other
 * types show the text alone. The button does not act by itself: its tap is forwarded to
 * onItemClickListener with the position and the message, and that listener decides what invite or
 * welcome does.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.GroupJoinMessage
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import app.util.ResourceUtils

class GroupJoinMessageHolder(item: View) : MessageContentHolder(item) {
    private val content: TextView = item.findViewById(R.id.content)
    private val image: ImageView = item.findViewById(R.id.image)
    private val button: Button = item.findViewById(com.lorvofen.starvoice.R.id.btn)

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_group_join
    }

    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        if (message !is GroupJoinMessage) {
            return
        }
        val customMessage = message
        content.text = customMessage.getContent()
        val type = customMessage.type
        // Each branch sets the image and button visibility explicitly, since a reused holder may
        // still show the views from a different type.
        if (type == 1) {
            image.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            button.setText(com.lorvofen.starvoice.R.string.invite)
            image.setImageDrawable(
                ResourceUtils.getDrawable(com.lorvofen.starvoice.R.drawable.icon_custom_message_group_created)
            )
        } else if (type == 2) {
            image.visibility = View.VISIBLE
            button.visibility =
                if (customMessage.isSelf) View.GONE else View.VISIBLE
            button.setText(com.lorvofen.starvoice.R.string.welcome)
            // 2 = female
            if (customMessage.sex == 2) {
                image.setImageDrawable(
                    ResourceUtils.getDrawable(com.lorvofen.starvoice.R.drawable.icon_custom_message_group_join_female)
                )
            } else {
                image.setImageDrawable(
                    ResourceUtils.getDrawable(com.lorvofen.starvoice.R.drawable.icon_custom_message_group_join_male)
                )
            }
        } else {
            image.visibility = View.GONE
            button.visibility = View.GONE
        }
        // The listener is attached for every type, but a GONE button takes no taps, so in practice
        // only types 1 and 2 forward clicks.
        button.setOnClickListener { v ->
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, position, message)
            }
        }
    }
}
