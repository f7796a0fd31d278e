/*
 * Draws a general notification message as text and routes a tap on the whole bubble according to
 * the message's numeric type. Type 1 opens a post detail by objectId, and types 2 and 9 open
 * family details by familyId. Types 5 and 6 hand the click back to the list's onItemClickListener.
 * Type 8 opens the responsibility rules page, titled from a string resource. Any other type
 * ignores the tap.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.GeneralMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import app.catalog.AppNavigator
import app.util.AppHelper

class GeneralMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView

    init {
        textView = item.findViewById(R.id.text)
    }

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(message: TUIMessageBean, position: Int) {
        if (message !is GeneralMessage) {
            return
        }
        val generalMessage = message
        textView.text = generalMessage.getContent()
        // The listener sits on msgContentFrame, so a tap anywhere in the bubble counts. It is set
        // on every bind, so the type it reads belongs to the current message.
        msgContentFrame.setOnClickListener { v ->
            val type = generalMessage.type
            if (type == 1) {
                PostDetailActivity.start(v.context, generalMessage.objectId, true)
            } else if (type == 2 || type == 9) {
                AppNavigator.openFamilyDetails(v.context, generalMessage.familyId)
            } else if (type == 5 || type == 6) {
                // When no listener has been set on this holder, types 5 and 6 do nothing on tap.
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, message)
                }
            } else if (type == 8) {
                WebViewActivity.startWithoutTitleReset(
                    v.context,
                    AppHelper.getRuleResponsibilityUrl(),
                    v.context.getString(com.lorvofen.starvoice.R.string.violation_management_rules)
                )
            }
        }
    }
}
