/*
 * Shows an invitation message as an image and a text with the special name, and for messages the
 * current user did not send, a tap opens a confirm dialog. The dialog's accept and refuse buttons
 * write operationType 1 or 2 onto the message and pass it to onItemClickListener, which decides
 * what happens next. Its third button opens the rule page in a web view.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialRelationshipMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import app.dialog2.ConfirmDialog
import glide.ext.GlideHelper
import app.util.StringFormats

class SpecialRelationshipMessageHolder(item: View) : MessageContentHolder(item) {
    private val imageView = item.findViewById<ImageView>(com.taobao.accs.R.id.image)
    private val textView = item.findViewById<TextView>(com.taobao.accs.R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_prop_message
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        if (msg !is SpecialRelationshipMessage) {
            return
        }

        // The image and the hint text are shown for every message, whether or not the current user
        // sent it.
        GlideHelper.withContext(imageView.context).load(msg.url).into(imageView)
        textView.text = StringFormats.formatResource(
            R.string.mall_special_invite_hint2,
            msg.getSpecialName()
        )

        // A tap listener is installed only for messages the current user did not send.
        if (!msg.isSelf) {
            // Taps do nothing unless msg.type is 1, 2 or 3; a new dialog view and dialog are built
            // on every qualifying tap.
            msgContentFrame.setOnClickListener { clickedView ->
                if (msg.type != 1 && msg.type != 2 && msg.type != 3) {
                    return@setOnClickListener
                }

                val view = View.inflate(clickedView.context, R.layout.dialog_confirm_tips, null)
                val dialog = ConfirmDialog.Builder().setCustomView(view).setCancelVisible(true)
                    .build(clickedView.context)

                // These buttons use the no-dismiss variants, so each handler dismisses the dialog
                // itself after calling the listener.
                dialog.setConfirmNoDismissRes(R.string.sure) {
                    // operationType is set on the message before the listener runs, so the
                    // listener reads 1 for accept and 2 for refuse.
                    msg.operationType = 1
                    if (onItemClickListener != null) {
                        // The dialog's inflated content view is passed as the clicked view, not
                        // the bubble that was tapped.
                        onItemClickListener.onMessageClick(view, position, msg)
                    }
                    dialog.dismiss()
                }
                dialog.setConfirmCenterNoDismiss(R.string.refuse) {
                    msg.operationType = 2
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageClick(view, position, msg)
                    }
                    dialog.dismiss()
                }
                dialog.setCancelButtonRes(R.string.detail) {
                    // Opens the special-relationship rule page URL from H5constant.
                    WebViewActivity.startWithTitle(clickedView.context, H5constant.INSTANCE.getURL_RULE_SPECIAL_RELATIONSHIP(), "")
                }

                // The tips text is filled in before show(), from msg.userNo and the special name.
                view.findViewById<TextView>(R.id.tips).text = StringFormats.formatResource(
                    R.string.mall_special_invite_hint,
                    msg.userNo,
                    msg.getSpecialName()
                )

                dialog.show()
            }
        }
    }
}
