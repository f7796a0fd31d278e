/*
 * Renders a shared community item in a chat message as a preview image plus a text line. Taps are
 * routed by the share type to a post screen or a comment screen.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.AppHelper
import app.util.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.CommunityShareMessage
import com.lorvofen.liaoba.view.community.activity.CommentNoticeActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import glide.ext.GlideHelper

class CommunityShareMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    // 视图
    private val communityImage: ImageView = itemView.findViewById(R.id.post_image)
    private val communityText: TextView = itemView.findViewById(R.id.post_content)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_community_share
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if(bean is CommunityShareMessage) {
            // Picks the preview in this order: the post image if present, else a fixed voice
            // drawable for voice posts, else the author's avatar. Each Glide branch uses a
            // placeholder and error image that matches its content.
            if (bean.image.isNotEmpty()) {
                GlideHelper.withContext(communityImage.context).load(bean.image)
                        .placeholder(R.drawable.default_other)
                        .error(R.drawable.default_other)
                        .into(communityImage)
            } else if (bean.voice.isNotEmpty()) {
                val drawableVoice = ResourceUtils.getDrawable(R.drawable.pic_post_notice_voice)
                communityImage.setImageDrawable(drawableVoice)
            } else {
                GlideHelper.withContext(communityImage.context).load(bean.avatar)
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(communityImage)
            }
            // Falls back to a stock hint string when the shared content is null or empty.
            communityText.text = if (bean.content.isNullOrEmpty()) AppHelper.getStringById(R.string.community_share_text_hint) else bean.content


            msgContentFrame.let { parentView ->

                parentView.setOnClickListener {
                    // Type 1 opens the post detail, and types 2 and 3 open the comment notice
                    // screen with different mode arguments. Any other type ignores the tap.
                    when (bean.type) {
                        1 -> PostDetailActivity.start(it.context, bean.actionId, true)
                        2 -> CommentNoticeActivity.start(it.context, bean.actionId, bean.objectId, 1, 0)
                        3 -> CommentNoticeActivity.start(it.context, bean.actionId, bean.objectId, 2, 1)
                    }
                }
            }
        }
    }

}
