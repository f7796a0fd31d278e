/*
 * Shows a relationship-dismissal notice as a single line whose text depends only on the message's
 * type.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView

import com.lorvofen.liaoba.tencentIM.custom.message.DismissRelationshipMessage
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

import app.util.AppHelper

class DismissRelationshipMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView = item.findViewById(R.id.text)

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg is DismissRelationshipMessage){
            // Type 6 gets the special-relation cancellation string. Every other type gets the
            // default tips string. This holder sets no click handling.
            textView.text = when(msg.type){
                6 ->
                    AppHelper.getStringById(com.lorvofen.starvoice.R.string.special_relation_cancel_message)
                else ->  AppHelper.getStringById(com.lorvofen.starvoice.R.string.gift_send_message_tips_default)
            }
        }
    }

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message_follow
    }
}
