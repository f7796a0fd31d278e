/*
 * Renders a SendGiftMessage as a gift image, a gift-count span and an optional receiver line, with
 * both the layout and the tap action chosen by the message type. Types 0 and 1 show "send @name"
 * in group chats. Type 2 names the sender with the club notice text, type 3 names the sender with
 * the couple-house blessing text, and any other type shows the default tip. A tap then plays the
 * gift's big effect through the hosting ChatCallback, opens the group chat, opens
 * CoupleHouseActivity for the current user, or shows the default tip as a toast.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.AppHelper
import app.util.ResourceUtils
import app.util.SpannableUtils
import app.util.StringFormats
import chat2.ChatFragment
import com.lorvofen.liaoba.tencentIM.ChatActivity
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import glide.ext.GlideHelper
import toast.ToastUtils

class SendGiftMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    private val textView: TextView = itemView.findViewById<View>(com.taobao.accs.R.id.text) as TextView
    private val imageView: ImageView = itemView.findViewById<View>(com.taobao.accs.R.id.image) as ImageView
    private val receiverName: TextView = itemView.findViewById<View>(R.id.receiver_name) as TextView

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_gift_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is SendGiftMessage) {
            return
        }
        textView.autoLinkMask
        val message = msg
        when (message.type) {
            0, 1 -> {
                // The receiver line appears only for group messages; in a one-to-one chat it is
                // hidden.
                if (message.isGroup) {
                    receiverName.visibility = View.VISIBLE
                    val spannableBuilder = SpannableStringBuilder(AppHelper.getStringById(R.string.send))
                    // Only the " @receiver" part gets the special_message_tag colour, because the
                    // span covers target alone before it is appended after the send text; "Send"
                    // plus " @abc" colours the last 5 characters.
                    val target = SpannableStringBuilder(" @" + message.receiverName)
                    target.setSpan(
                            ForegroundColorSpan(ResourceUtils.getColor2(R.color.special_message_tag)),
                            0,
                            target.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.append(target)
                    receiverName.text = spannableBuilder
                } else {
                    receiverName.visibility = View.GONE
                }
                imageView.visibility = View.VISIBLE
                GlideHelper.withContext(imageView.context).load(message.giftUrl).into(imageView)
                // SpannableUtils turns the gift count into an image span instead of plain digits;
                // types 2 and 3 reuse the same call.
                textView.text = SpannableUtils.createGiftNumberImageSpan(message.giftNumber)
            }
            2 -> {
                imageView.visibility = View.VISIBLE
                receiverName.visibility = View.VISIBLE
                receiverName.text = StringFormats.formatResource(
                    R.string.notice_send_gift_club,
                    message.senderName
                )
                GlideHelper.withContext(imageView.context).load(message.giftUrl).into(imageView)
                textView.text = SpannableUtils.createGiftNumberImageSpan(message.giftNumber)
            }
            3 -> {
                imageView.visibility = View.VISIBLE
                receiverName.visibility = View.VISIBLE
                receiverName.text = StringFormats.formatResource(
                    R.string.couple_house_bless_notice_msg,
                    message.senderName
                )
                GlideHelper.withContext(imageView.context).load(message.giftUrl).into(imageView)
                textView.text = SpannableUtils.createGiftNumberImageSpan(message.giftNumber)
            }
            else -> {
                receiverName.visibility = View.GONE
                imageView.visibility = View.GONE
                textView.text = AppHelper.getStringById(R.string.gift_send_message_tips_default)
            }
        }
        // The click action switches on the message captured at bind time, so each tap matches the
        // branch used for display.
        msgContentFrame.setOnClickListener { v ->
            when (message.type) {
                0, 1 -> {
                    val context = v.context
                    // The effect plays only when the view's context implements
                    // ChatFragment.ChatCallback and the message has a bigEffect; otherwise the tap
                    // does nothing.
                    if (context is ChatFragment.ChatCallback) {
                        val effectModel = message.bigEffect
                        effectModel?.let { context.showBigEffect(it) }
                    }
                }
                // Opens the group chat by groupChatId with an empty second argument; the trailing
                // lambda finishes the current ChatActivity, when that is the context, once
                // startGroupChat invokes it.
                2 -> TencentImManager.getInstance().startGroupChat(v.context, message.groupChatId, "") {
                    val context = v.context
                    if (context is ChatActivity) {
                        context.finish()
                    }
                }
                // The couple house opened belongs to the current user, taken from
                // AppHelper.getUserId, not to the sender.
                3 -> CoupleHouseActivity.launcher
                        .start(v.context, AppHelper.getUserId())
                else -> {
                    ToastUtils.show(v.context, R.string.gift_send_message_tips_default)
                    // Returns from the listener lambda only, ending this tap's handling after the
                    // toast.
                    return@setOnClickListener
                }
            }
        }
    }
}
