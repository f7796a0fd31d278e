/*
 * Shows a DefineMessage as one line of text and turns a tap on the bubble into a jump chosen by
 * the message's numeric type. The text is the display string plus a space, followed by a
 * theme-coloured "go" hint for the types that navigate. The click listener then maps the same type
 * to an activity, a chat room, a web page, a task screen or nothing.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.tencentIM.custom.message.DefineMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.liaoba.view.mine.activity.TasksActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.taobao.accs.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder

import app.notification.ChatRoomNavigator

import app.util.ResourceUtils
import app.util.AppHelper

import toast.ToastUtils

class DefineMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView = item.findViewById(R.id.text)

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg is DefineMessage) {
            val builder = SpannableStringBuilder(msg.onGetDisplayString()+ " ")
            // Only the types that open something get the "go" hint
            when (msg.type) {
                // This list matches the navigating branches of the click handler below (3, 4, 5,
                // 6, 7, 10, 12). If one list changes without the other, a line would show the hint
                // yet do nothing when tapped, or the reverse.
                3, 4, 5, 6, 7, 10, 12 -> {
                    // The colour span covers the whole hint, from 0 to its length, and
                    // EXCLUSIVE_EXCLUSIVE keeps it from spreading onto text appended after it.
                    val builder2 = SpannableString(AppHelper.getStringById(com.lorvofen.starvoice.R.string.action_go))
                    builder2.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor2(com.lorvofen.starvoice.R.color.text_theme)),
                        0,
                        builder2.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(builder2)
                }
            }
            textView.text = builder

            msgContentFrame.setOnClickListener {
                // Types without a branch, such as 16, fall to the else branch and show the default
                // tips toast.
                when((msg as DefineMessage).type){
                    3 ->{
                        ActivityDetailActivity.start(it.context, msg.activeId)
                    }
                    // These known types only inform, so a tap on them is a no-op instead of
                    // falling through to the toast.
                    1, 2, 8, 9, 11, 13, 14, 15 ->{

                    }
                    4, 7 ->{
                        ChatRoomNavigator.joinRoom(it.context, msg.roomId)
                    }
                    5 ->{
                        WebViewActivity.startWithTitle(it.context, H5constant.INSTANCE.getURL_RULE_CHAT_ROOM_SUPPORT(),"")
                    }
                    6, 10 ->{
                        UserDetailActivity.start(it.context, msg.uid)
                    }
                    12 ->{
                        it.context.startActivity(Intent(it.context, TasksActivity::class.java))
                    }
                    else ->  ToastUtils.show(it.context,com.lorvofen.starvoice.R.string.gift_send_message_tips_default)
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return com.lorvofen.starvoice.R.layout.item_rong_cloud_custom_message_follow
    }
}
