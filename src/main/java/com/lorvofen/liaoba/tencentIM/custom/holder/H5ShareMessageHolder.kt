/*
 * Renders an H5 activity shared into a room as a banner image with a title line, and opens the
 * activity page on tap. The banner loads from the message's banner URL. An empty title falls back
 * to the details string. The tap opens url in a web view with an empty title, and does nothing
 * when url is empty.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.H5ShareMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.lorvofen.liaoba.common.networks.traditional.ImageLoader

/**
 * 分享H5到房间活动消息体类型
 */
class H5ShareMessageHolder(item: View) : MessageContentHolder(item) {
    private val banner: ImageView = item.findViewById(R.id.activity_banner)
    private val tvContent: TextView = item.findViewById(R.id.activity_content)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_h5_activity_share
    }

    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        if (message !is H5ShareMessage) {
            return
        }
        val h5ShareMessage = message
        // The default_other placeholder and error image keep the banner area filled when the URL
        // is missing or fails to load.
        val rm = ImageLoader.with(banner.context)
            .load(h5ShareMessage.banner)
            .placeholder(R.drawable.default_other)
            .error(R.drawable.default_other)
        rm.into(banner)
        // TextUtils.isEmpty treats null and "" the same, so both show the details string.
        if (TextUtils.isEmpty(h5ShareMessage.title)) {
            tvContent.setText(R.string.details)
        } else {
            tvContent.text = h5ShareMessage.title
        }
        msgContentFrame.setOnClickListener { v ->
            if (!TextUtils.isEmpty(h5ShareMessage.url)) {
                // An empty string is passed as the page title.
                WebViewActivity.startWithTitle(
                    v.context,
                    h5ShareMessage.url,
                    ""
                )
            }
        }
    }
}
