/*
 * Renders a pushed group activity message in the chat list as a poster image, a theme, a formatted
 * start time and a room number. The chat kit inflates the content from getVariableLayout and then
 * calls layoutVariableViews on each bind. Beans of any other message type are left untouched.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.DateUtils
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.custom.message.ActivityMessage
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import glide.ext.GlideHelper
import toast.ToastUtils
import java.util.Date

/**
 * 推送群活动
 */
class ActivityMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val imageView: ImageView = itemView.findViewById(R.id.image_poster)

    private val theme: TextView = itemView.findViewById(R.id.text_theme)

    private val time: TextView = itemView.findViewById(R.id.text_time)

    private val room: TextView = itemView.findViewById(R.id.text_room)

    override fun getVariableLayout(): Int {
        return R.layout.im_item_rong_cloud_activity_poster
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is ActivityMessage) {
            GlideHelper.withContext(imageView.context).load(bean.imageUrl).into(imageView)

            theme.text = bean.theme

            // startTime is read as milliseconds since the epoch and shown as month-day
            // hour:minute, for example 03-15 20:30.
            time.text = StringFormats.formatResource(R.string.vote_time,
                    DateUtils.formatDate(Date(bean.startTime), "MM-dd HH:mm"))
            room.text = StringFormats.formatResource(R.string.room_id_format, bean.roomId)

            // Clearing the bubble background and padding lets the poster fill the message frame
            // edge to edge.
            msgContentFrame.background = null
            msgContentFrame.setPadding(0, 0, 0, 0)
            msgContentFrame.setOnClickListener {
                // Only type 0 opens the activity detail page; any other type shows a default tip
                // toast instead.
                if (bean.type == 0) {
                    ActivityDetailActivity.start(it.context, bean.activityId)
                    return@setOnClickListener
                }
                ToastUtils.show(it.context, R.string.gift_send_message_tips_default)
            }
        }
    }

}
