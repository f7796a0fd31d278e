/*
 * Renders a PhotoAndTextMessage in one of three forms chosen by its type. Type 1 shows a rounded
 * photo and the photoView label with the bubble background and padding removed. Type 2 shows a
 * video-call status line with a call icon on the side matching the sender, and any other type
 * shows a default tip. Each branch sets the visibility of all three views itself, and after the
 * branch a tap on the content frame is forwarded to the item click listener.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.AppHelper
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import glide.ext.GlideHelper
import com.bumptech.glide.request.RequestOptions
import imagetransform.RoundedCornerTransform as RoundedCornersTransform

class PhotoAndTextMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val photo: ImageView = itemView.findViewById<View>(R.id.photo) as ImageView
    private val text: TextView = itemView.findViewById<View>(com.taobao.accs.R.id.text) as TextView
    private val photoView: TextView = itemView.findViewById<View>(R.id.photo_view) as TextView

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_photo_text_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is PhotoAndTextMessage) {
            return
        }
        val message = msg
        when (message.type) {
            1 -> {
                // gradient shown while the photo loads or when it fails
                val bgDrawable = GradientDrawable(
                    GradientDrawable.Orientation.BR_TL,
                    intArrayOf(
                        Color.parseColor("#90F0FE"),
                        Color.parseColor("#B7AFFE"),
                        Color.parseColor("#FFA0E5")
                    )
                )
                // Clearing the background and padding lets the photo fill the content frame
                // without the usual bubble around it.
                msgContentFrame.background = null
                msgContentFrame.setPadding(0, 0, 0, 0)
                photo.visibility = View.VISIBLE
                photoView.visibility = View.VISIBLE
                text.visibility = View.GONE
                // The same gradient serves as both placeholder and error image, so the frame never
                // shows blank while loading or after a failed load.
                GlideHelper.withContext(photo.context).load(ImageUrls.appendFillSquareWebp(message.photo, 200))
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransform(100)))
                    .placeholder(bgDrawable)
                    .error(bgDrawable)
                    .into(photo)
            }
            2 -> {
                photo.visibility = View.GONE
                photoView.visibility = View.GONE
                text.visibility = View.VISIBLE
                // dpToPx converts the 8 dp gap between icon and text into pixels for the current
                // screen density.
                text.compoundDrawablePadding = DisplayUtils.dpToPx(8f)
                // The relative drawable slots put the icon at the end for the current user's own
                // messages and at the start for received ones, so the sides swap in a
                // right-to-left layout.
                if (message.isSelf) {
                    text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ResourceUtils.getDrawable(R.drawable.icon_message_video_call_2),
                        null
                    )
                } else {
                    text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.drawable.icon_message_video_call_1),
                        null,
                        null,
                        null
                    )
                }
                // statusCode 2 shows the ended text with message.time passed through
                // DateUtils.formatClock. Code 3 shows a rejected text that differs for sender and
                // receiver, and every other code, including unknown ones, shows the cancel text.
                text.text = when (message.statusCode) {
                    2 -> StringFormats.formatResource(
                        R.string.video_call_status_end, DateUtils.formatClock(message.time)
                    )
                    3 -> if (message.isSelf) {
                        AppHelper.getStringById(R.string.video_call_status_rejected_2)
                    } else {
                        AppHelper.getStringById(R.string.video_call_status_rejected_1)
                    }
                    else -> AppHelper.getStringById(R.string.video_call_status_cancel)
                }
            }
            else -> {
                photo.visibility = View.GONE
                photoView.visibility = View.GONE
                text.visibility = View.VISIBLE
                // Clears any call icon left on the text view by an earlier type-2 bind.
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                text.text = AppHelper.getStringById(R.string.gift_send_message_tips_default)
            }
        }
        // The listener is replaced on every bind and checks onItemClickListener only at click
        // time, so a listener attached after binding is still used.
        msgContentFrame.setOnClickListener { v ->
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, position, msg)
            }
        }
    }
}
