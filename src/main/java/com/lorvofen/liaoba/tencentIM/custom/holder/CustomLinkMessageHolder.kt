/*
 * Renders a custom link message as text with an optional colored action label and an optional
 * image. Views are looked up once in init and may be null if the inflated layout lacks them, so
 * each part is bound only when its view exists.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.AppHelper
import app.util.ImageLoader
import app.util.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class CustomLinkMessageHolder(itemView: View) :
    MessageContentHolder(itemView) {
    var tvContext: TextView?
    var imageView: ImageView?
    var customView: View?

    override fun getVariableLayout(): Int {
        return R.layout.sc_im_item_custom_message_custom_link
    }

    init {
        tvContext = itemView.findViewById<TextView>(R.id.tv_content)
        imageView = itemView.findViewById<ImageView?>(com.taobao.accs.R.id.image)
        customView = itemView.findViewById<View?>(R.id.custom_content_view)
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is CustomLinkMessage) {
            if (tvContext != null) {
                val thisApply = bean as CustomLinkMessage
                val builder = SpannableStringBuilder(thisApply.content)
                // When a link exists, a space and the localized go-action label are appended in
                // the theme color, so the content Hello becomes Hello followed by the colored
                // label.
                if (!thisApply.link.isNullOrEmpty()) {
                    val string = SpannableString(
                        AppHelper.getStringById(R.string.action_go)
                    )
                    string.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor2(R.color.text_theme)),
                        0,
                        string.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(" ").append(string)
                }
                tvContext!!.text = builder
                // The click listener is replaced on every bind, so a recycled holder opens only
                // the current message's link. A tap does nothing when the link is empty.
                customView?.setOnClickListener {
                    val innerThus = bean as CustomLinkMessage
                    if (!innerThus.link.isNullOrEmpty()) {
                        WebViewActivity.startWithTitle(
                            itemView.context, (bean as CustomLinkMessage).link, ""
                        )
                    }
                }
            }
            if (imageView != null) {
                val thisApply = bean as CustomLinkMessage
                // A null or empty image URL hides the image. Otherwise the image is made visible
                // again, which matters when a recycled holder hid it earlier.
                if (thisApply.imgUrl.isNullOrEmpty()) {
                    imageView!!.visibility = View.GONE
                } else {
                    imageView!!.visibility = View.VISIBLE
                    ImageLoader.instance.displaySampleWithPlaceholder(
                        imageView!!.context, thisApply.imgUrl, imageView!!, R.color.image_preload_color
                    )
                }
            }
        }
    }
}
