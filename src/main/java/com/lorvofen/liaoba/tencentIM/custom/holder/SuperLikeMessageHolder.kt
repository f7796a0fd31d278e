/*
 * Renders a super-like chat message: the message content goes into the text view, and for type 1 a
 * super-like icon is shown and a theme-colored click-to-accept action is appended.
 * layoutVariableViews binds each row and ignores any message that is not a SuperLikeMessage.
 * Tapping the content frame forwards a type 1 message from the other party to onItemClickListener.
 * It does nothing for types 2 and 3 or for the user's own type 1 messages, and shows a toast with
 * the default gift-message tip for any other type.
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
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.custom.message.SuperLikeMessage
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import toast.ToastUtils

class SuperLikeMessageHolder(item: View) : MessageContentHolder(item) {
    /**
     * Both views are nullable, so if the layout lacks either id the view stays null and every
     * later use skips it through a safe call.
     */
    private val textView: TextView?
    private val imageView: ImageView?

    init {
        textView = item.findViewById(R.id.text)
        imageView = item.findViewById(R.id.image)
    }

    override fun layoutVariableViews(messageInfo: TUIMessageBean?, position: Int) {
        if (messageInfo !is SuperLikeMessage) return

        // The action text is appended to this same builder, so for type 1 it lands after the
        // content, e.g. content "X" becomes "X " followed by the action string.
        val string = SpannableStringBuilder(messageInfo.getMessageContent())
        imageView?.apply {
            // The icon is visible only for type 1; every other type hides it, so its drawable and
            // bounds setting are only applied in that branch.
            visibility = when (messageInfo.type) {
                1 -> {
                    imageView?.setAdjustViewBounds(false)
                    imageView?.setImageResource(R.drawable.icon_user_detail_super_like)
                    val actionStringBuilder =
                        SpannableStringBuilder(AppHelper.getStringById(R.string.click_to_accept))
                    // The color spans from 0 to the length of the action text only, so the message
                    // content keeps its default color once the two are joined.
                    actionStringBuilder.setSpan(
                        ForegroundColorSpan(
                            ResourceUtils.getColor2(R.color.text_theme)
                        ), 0, actionStringBuilder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    string.append(" ")
                    string.append(actionStringBuilder)

                    View.VISIBLE
                }
                else -> View.GONE
            }
        }
        textView?.text = string
        // The listener is replaced on every bind and captures this message and position, so a
        // recycled holder never acts on an earlier message.
        msgContentFrame.setOnClickListener {
            when (messageInfo.type) {
                1 -> {
                    //如果是自己的， 点击没反应
                    if (messageInfo.isSelf) return@setOnClickListener
                    onItemClickListener.onMessageClick(it, position, messageInfo)
                }
                2, 3 -> {

                }
                else -> {
                    ToastUtils.show(BaseApplication.appContext, R.string.gift_send_message_tips_default)
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_prop_message
    }
}
