/*
 * Renders a custom message as a text line with optional skill, avatar and hit/miss icons, and
 * wires up taps on those parts. layoutVariableViews returns early for anything but a
 * SkillUseMessage and takes the text from getContent(). It shows the three icons only when
 * messageType is 0 or 1 and msg.type lies in 1 to 5, and hides them otherwise. Icon taps go to
 * onItemClickListener only for messageType 0. A tap on the whole bubble for messageType 1 exits
 * msg.groupChatId through TencentImManager.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import config.ChatRoomConfig
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import glide.ext.GlideHelper
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.ResourceUtils

/**
 * The three image views are shown or hidden together as a group on every bind.
 */
class SkillUseMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView = item.findViewById<TextView>(com.taobao.accs.R.id.text)
    private val imageSkill = item.findViewById<ImageView>(R.id.image_skill)
    private val imageUser = item.findViewById<ImageView>(R.id.image_user)
    private val imageStatus = item.findViewById<ImageView>(R.id.image_status)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_use_skill_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is SkillUseMessage) {
            return
        }

        textView.text = msg.getContent()

        when (msg.messageType) {
            0,
            1,
            -> {
                // 1..<6 covers 1 to 5, so ChatRoomConfig.skillIcon is only asked for those values;
                // 0 or 6 hides all three icons.
                if (msg.type in 1..<6) {
                    imageSkill.setImageDrawable(
                        ResourceUtils.getDrawable(
                            ChatRoomConfig.skillIcon(msg.type)
                        )
                    )

                    // Only hit equal to 2 shows the hit icon; any other value, including 0 or 1,
                    // shows the miss icon.
                    imageStatus.setImageDrawable(
                        if (msg.hit == 2) {
                            ResourceUtils.getDrawable(R.drawable.icon_skill_hit)
                        } else {
                            ResourceUtils.getDrawable(R.drawable.icon_skill_miss)
                        }
                    )

                    // The avatar URL goes through appendCircleAvatarWebp before it is loaded into
                    // imageUser.
                    ImageLoader3.loadUrl(
                        GlideHelper.withContext(imageUser.context),
                        ImageUrls.appendCircleAvatarWebp(msg.otherAvatar),
                    ).into(imageUser)

                    // Visibility is set in every branch because a recycled holder may still carry
                    // the previous message's state.
                    imageUser.visibility = View.VISIBLE
                    imageSkill.visibility = View.VISIBLE
                    imageStatus.visibility = View.VISIBLE
                } else {
                    imageUser.visibility = View.GONE
                    imageSkill.visibility = View.GONE
                    imageStatus.visibility = View.GONE
                }
            }

            else -> {
                imageUser.visibility = View.GONE
                imageSkill.visibility = View.GONE
                imageStatus.visibility = View.GONE
            }
        }

        // messageType 0 forwards taps on the skill or avatar icon to the shared listener with this
        // position and message.
        if (msg.messageType == 0) {
            imageSkill.setOnClickListener{
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(it, position, msg)
                }
            }

            imageUser.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(it, position, msg)
                }
            }
        } else {
            // Clearing the listeners stops taps from reaching a previous bind's message.
            // isClickable is set false afterwards because setOnClickListener marks a view
            // clickable even when given null.
            imageSkill.setOnClickListener(null)
            imageUser.setOnClickListener(null)
            imageSkill.isClickable = false
            imageUser.isClickable = false
        }

        // Only messageType 1 reacts to a bubble tap; for other types the listener does nothing.
        msgContentFrame.setOnClickListener { view ->
            if (msg.messageType == 1) {
                val context: Context = view.context
                TencentImManager.instance.exitGroupChat(
                    context, msg.groupChatId, ""
                ) {
                    // The finish runs in the exit callback and only when the view's context is a
                    // ChatActivity; any other host stays open.
                    if (context is ChatActivity) {
                        context.finish()
                    }
                }
            }
        }
    }
}
