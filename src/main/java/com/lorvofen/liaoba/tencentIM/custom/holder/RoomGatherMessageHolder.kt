/*
 * Renders a RoomGatherMessage as the room's avatar next to the message content. A tap on the
 * content frame joins the room through ChatRoomNavigator. The avatar is requested as a square webp
 * of size 150 built by ImageUrls, with default_room as both placeholder and error image.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import analytics.AnalyticsTracker
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.notification.ChatRoomNavigator
import app.util.ImageUrls
import com.lorvofen.liaoba.tencentIM.custom.message.RoomGatherMessage
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import glide.ext.GlideHelper

class RoomGatherMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val imageView: ImageView = itemView.findViewById<View>(R.id.image) as ImageView
    private val textView: TextView = itemView.findViewById<View>(R.id.text) as TextView

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is RoomGatherMessage) {
            return
        }
        GlideHelper.withContext(imageView.context).load(ImageUrls.appendFillSquareWebp(msg.roomAvatar, 150))
            .error(com.lorvofen.starvoice.R.drawable.default_room)
            .placeholder(com.lorvofen.starvoice.R.drawable.default_room)
            .into(imageView)
        textView.text = msg.content
        msgContentFrame.setOnClickListener { v ->
            val context = v.context
            ChatRoomNavigator.joinRoom(context, msg.roomId)
            // The room join runs for every type before this check; only type 1 taps also log the
            // analytics event.
            if (msg.type == 1) {
                AnalyticsTracker.getInstance().logEvent2("SC_Message_New_Invite_Click")
            }
        }
    }
}
