/*
 * Renders a shared-group card as the group avatar plus text, in one of two forms chosen by the
 * message's type, and navigates when the card is tapped. Type 1 builds two lines: a formatted hint
 * naming the group, then a "details >" suffix in its own color. A tap on type 1 opens the group's
 * info page. Type 2 shows a formatted help text, and a tap enters that group chat, closing the
 * current screen when it is a ChatActivity. Other types hide the avatar, show a default tip and
 * ignore taps.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import app.util.AppHelper

/**
 * 分享群组，对应GroupShareMessage，自定义消息
 */
class GroupShareMessageHolder(item: View) : MessageContentHolder(item) {
    private val imageView: ImageView
    private val textView: TextView

    init {
        imageView = item.findViewById(R.id.image)
        textView = item.findViewById(R.id.text)
    }

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message
    }

    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        if (message !is GroupShareMessage) {
            return
        }
        // The size is set on every bind, so it stays 13sp whatever the shared layout declares.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        val groupMessage = message
        val type = groupMessage.type
        if (type == 1) {
            imageView.visibility = View.VISIBLE
            // The avatar URL gets square-fill webp parameters at size 150. The default avatar
            // shows both while loading and when the load fails.
            val rm = ImageLoader.with(imageView.context)
                .load(
                    ImageUrls.appendFillSquareWebp(groupMessage.shareGroupAvatar, 150)
                )
                .placeholder(com.lorvofen.starvoice.R.drawable.default_avatar)
                .error(com.lorvofen.starvoice.R.drawable.default_avatar)
            rm.into(imageView)
            val hint = StringFormats.formatResource(
                com.lorvofen.starvoice.R.string.group_share_to_room_hint,
                groupMessage.shareGroupName
            )
            val spannableStringBuilder = SpannableStringBuilder(hint)
            // The " >" is appended to whatever the details string resolves to. For example,
            // "Details" becomes "Details >".
            val details = AppHelper.getStringById(com.lorvofen.starvoice.R.string.details) + " >"
            val more = SpannableStringBuilder(details)
            val spColor = ForegroundColorSpan(
                ResourceUtils.getColor(com.lorvofen.starvoice.R.color.text_normal3)
            )
            // The span covers only the suffix builder, from 0 to its length, so after appending,
            // only that suffix is colored. EXCLUSIVE_EXCLUSIVE keeps text later inserted at its
            // edges uncolored.
            more.setSpan(spColor, 0, more.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The newline puts the colored suffix on its own line below the hint.
            spannableStringBuilder.append("\n")
            spannableStringBuilder.append(more)
            textView.text = spannableStringBuilder
        } else if (type == 2) {
            imageView.visibility = View.VISIBLE
            val rm = ImageLoader.with(imageView.context)
                .load(
                    ImageUrls.appendFillSquareWebp(groupMessage.shareGroupAvatar, 150)
                )
                .placeholder(com.lorvofen.starvoice.R.drawable.default_avatar)
                .error(com.lorvofen.starvoice.R.drawable.default_avatar)
            rm.into(imageView)
            textView.text = StringFormats.formatResource(
                com.lorvofen.starvoice.R.string.av_chat_room_help_message_format,
                groupMessage.shareGroupName
            )
        } else {
            // The text is still set here, so a reused holder never keeps a previous group's text.
            imageView.visibility = View.GONE
            textView.text =
                AppHelper.getStringById(com.lorvofen.starvoice.R.string.gift_send_message_tips_default)
        }
        // The listener captures the type read at bind time. Types other than 1 and 2 fall through
        // with no action.
        msgContentFrame.setOnClickListener { v ->
            if (type == 1) {
                // The last argument is true only when the shared group's IM id equals this
                // message's groupId.
                GroupInfoDetailsActivity.start(v.context, groupMessage.shareGroupId, groupMessage.shareTIMGroupId == groupMessage.groupId)
            } else if (type == 2) {
                // The empty string is passed as the third argument. The callback finishes the
                // hosting screen only when its context is a ChatActivity, so the previous chat is
                // closed.
                TencentImManager.instance()
                    .startGroupChat(v.context, groupMessage.shareTIMGroupId, "") {
                        if (v.context is ChatActivity) {
                            (v.context as ChatActivity).finish()
                        }
                    }
            }
        }
    }
}
