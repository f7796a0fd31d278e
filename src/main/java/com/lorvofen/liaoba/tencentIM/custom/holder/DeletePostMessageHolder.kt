/*
 * Shows a notice that a post was removed, with the quoted part of the text as a link to that post.
 * A tap elsewhere on the bubble opens the responsibility rules web page. The link's look and click
 * come from the ClickableSpan, and LinkMovementMethod is what lets the TextView pass taps to that
 * span.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.lorvofen.liaoba.tencentIM.custom.message.DeletePostMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

import app.util.ResourceUtils
import app.util.AppHelper

class DeletePostMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView = item.findViewById(R.id.text)

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg is DeletePostMessage){
            val color = ResourceUtils.getColor2(com.lorvofen.starvoice.R.color.full_text)
            val builder = SpannableStringBuilder()
            // The link span runs from the first double quote to the last one, with an exclusive
            // end. For the text a "bc" d, indexOf gives 2 and lastIndexOf gives 5, so the opening
            // quote and bc are linked but the closing quote is not.
            builder.append(msg.onGetDisplayString())
            // The quoted part of the text opens the post
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PostDetailActivity.start(widget.context,msg.pid,false)
                }

                // Drops the default link underline and paints the link in the full_text colour
                // read before the builder was made.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = color
                }
            },builder.indexOf("\""), builder.lastIndexOf("\""),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = builder

            msgContentFrame.setOnClickListener {
                WebViewActivity.startWithoutTitleReset(it.context, AppHelper.getRuleResponsibilityUrl(),"")
            }
        }
    }

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_del_post_message
    }
}
