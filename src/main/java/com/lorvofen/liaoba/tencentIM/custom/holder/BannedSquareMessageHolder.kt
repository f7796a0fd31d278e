/*
 * Shows a notice that a square post was banned, with the quoted part of the text linking to the
 * post. Tapping the quoted span opens the post detail, while tapping elsewhere in the message
 * frame opens the responsibility rules page in a web view.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.util.AppHelper
import app.util.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.BannedSquareMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class BannedSquareMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.text)
    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_del_post_message
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is BannedSquareMessage) {
            val innerText = bean.onGetDisplayString()
            val linkTextColor = ResourceUtils.getColor2(com.lorvofen.starvoice.R.color.full_text)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PostDetailActivity.start(widget.context, bean.pid, false)
                }

                // Drops the default underline and uses the full-text color so the link blends with
                // the rest of the message.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = linkTextColor
                }
            }

            val sbClick = SpannableStringBuilder()
            sbClick.append(innerText)
            // The span runs from the first double quote up to, but not including, the last one.
            // For a text like Post "abc" removed, it covers "abc without the closing quote.
            sbClick.setSpan(clickableSpan,
                    sbClick.indexOf("\""),
                    sbClick.lastIndexOf("\""),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = sbClick

            msgContentFrame.setOnClickListener {
                WebViewActivity.startWithoutTitleReset(it.context, AppHelper.getRuleResponsibilityUrl(), "")
            }
        }
    }
}
