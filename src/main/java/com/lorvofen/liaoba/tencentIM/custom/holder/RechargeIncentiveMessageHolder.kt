/*
 * Renders a RechargeIncentiveMessage as one line of text: the message's display string followed,
 * for type 1 or 2, by a fixed tip tinted with the text_menu colour. For those two types, tapping
 * the content frame opens the recharge reward web page in WebViewActivity with an empty title. Any
 * other type shows only the display string and does nothing on tap.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.util.AppHelper
import app.util.ResourceUtils
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.tencentIM.custom.message.RechargeIncentiveMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

class RechargeIncentiveMessageHolder : MessageContentHolder {
    private val textView: TextView

    constructor(itemView: View) : super(itemView) {
        textView = itemView.findViewById<View>(R.id.text) as TextView
    }

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is RechargeIncentiveMessage) {
            return
        }
        val message = msg
        val nickName = message.onGetDisplayString()
        // One span object is built per bind and attached to at most one range, since only one
        // branch of the when runs.
        val style = ForegroundColorSpan(ResourceUtils.getColor2(com.lorvofen.starvoice.R.color.text_menu))
        val builder = SpannableStringBuilder(nickName)
        when (message.type) {
            1 -> {
                builder.append(
                        AppHelper.getStringById(com.lorvofen.starvoice.R.string.recharge_incentive_message_tip_remind_2)
                )
                // The span starts at nickName.length, so only the appended tip is coloured; a
                // 5-character name with a 10-character tip colours indices 5 to 15.
                // INCLUSIVE_EXCLUSIVE also colours text later inserted at the range start.
                builder.setSpan(style, nickName.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            2 -> {
                builder.append(
                        AppHelper.getStringById(com.lorvofen.starvoice.R.string.recharge_incentive_message_tip_reward_2)
                )
                builder.setSpan(style, nickName.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = builder
        msgContentFrame.setOnClickListener { v ->
            val type = (msg as RechargeIncentiveMessage).type
            if (type == 1 || type == 2) {
                WebViewActivity.startWithTitle(v.context, H5constant.INSTANCE.getURL_RECHARGE_REWARD(), "")
            }
        }
    }
}
