/*
 * Renders a general custom message with an optional image and optional text, and routes taps on
 * the content frame by message type. layoutVariableViews loads showUrl into the image and hides
 * the image when the URL is empty. It makes the image 100dp when there is no text and 50dp beside
 * text, and appends a theme-colored go action for types 2, 3, 4 and 6. Taps open a web page, post,
 * topic or group screen with jumpValue, or, for type 7 from the other party, a dialog whose accept
 * or refuse choice is stored in operationType and passed to onItemClickListener.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog2.ConfirmDialog
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StringFormats
import com.lorvofen.liaoba.tencentIM.custom.message.UniversalMessage
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import glide.ext.GlideHelper
import toast.ToastUtils

class UniversalMessageHolder(item: View) : MessageContentHolder(item) {
    private val imageView: ImageView
    private val textView: TextView

    init {
        this.imageView = item.findViewById(R.id.image)
        this.textView = item.findViewById(R.id.text)
    }

    /**
     * Width and height get the same dp value converted to pixels, so the image stays square;
     * reassigning layoutParams makes the view request a new layout, e.g. 50f gives a square of
     * dpToPx(50) pixels on each side.
     */
    private fun resetImageSize(float: Float) {
        this.imageView.apply {
            val layoutParams = this.layoutParams
            layoutParams.height = DisplayUtils.dpToPx(float)
            layoutParams.width = DisplayUtils.dpToPx(float)
            this.layoutParams = layoutParams
        }
    }

    override fun layoutVariableViews(messageInfo: TUIMessageBean?, position: Int) {
        if (messageInfo !is UniversalMessage) return
        GlideHelper.withContext(imageView.context).load(messageInfo.showUrl).into(imageView)
        if (messageInfo.showUrl.isEmpty()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            // The preview listener is only attached when there is a URL; with an empty URL the
            // image is gone and cannot be tapped.
            imageView.setOnClickListener {
                PhotoViewActivity.startWithTransition(it.context, it, messageInfo.showUrl)
            }
        }

        // Both branches reset the size on every bind, so a recycled view never keeps the size used
        // for a previous message.
        if (messageInfo.msg.isEmpty()) {
            //重置大小
            resetImageSize(100.0f)
            textView.visibility = View.GONE
        } else {
            resetImageSize(50.0f)
            textView.visibility = View.VISIBLE
            val string = SpannableStringBuilder(messageInfo.msg)
            when (messageInfo.type) {
                // These are exactly the types that navigate in the click handler below, so the go
                // label only appears where a tap leads somewhere.
                2, 3, 4, 6 -> {
                    //显示
                    val actionStringBuilder =
                        SpannableString(AppHelper.getStringById(R.string.action_go))
                    // Only the action text is colored; the span covers 0 to its own length before
                    // it is appended after the message text.
                    actionStringBuilder.setSpan(ForegroundColorSpan(ResourceUtils.getColor2(R.color.text_theme)),
                        0,
                        actionStringBuilder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    string.append(" ")
                    string.append(actionStringBuilder)
                }
            }
            textView.text = string
        }

        // Replaced on each bind so the captured message, jumpValue and position always belong to
        // the row currently shown.
        msgContentFrame.setOnClickListener {
            when (messageInfo.type) {
                1 -> {

                }
                //跳转h5
                2 -> {
                    // An empty title is passed along with jumpValue as the target.
                    WebViewActivity.startWithTitle(it.context, messageInfo.jumpValue, "")
                }
                //跳转贴子详情
                3 -> {
                    PostDetailActivity.start(
                        it.context,
                        messageInfo.jumpValue,
                        true
                    )
                }
                //跳转话题详情
                4 -> {
                    TopicDetailActivity.startById(it.context, messageInfo.jumpValue)
                }
                //跳转群详情
                6 -> {
                    GroupInfoDetailsActivity.start(
                        it.context,
                        messageInfo.jumpValue
                    )
                }
                7 -> {
                    //自己的消息，点了没反应
                    if (messageInfo.isSelf) return@setOnClickListener
                    // The tips view is inflated without a parent and filled with the nickname
                    // after the dialog is built but before show, so the text is in place when the
                    // dialog appears.
                    val customView =
                        View.inflate(it.context, R.layout.dialog_confirm_tips, null)
                    val confirmDialog =
                        ConfirmDialog.Builder().setCustomView(customView).setCancelVisible(true)
                            .build(it.context).apply {
                                // The confirm and center buttons do not close the dialog
                                // themselves; each handler dismisses it, then sets operationType
                                // to 1 for sure or 2 for refuse before forwarding. The listener
                                // can therefore read the choice from the message.
                                setConfirmNoDismissRes(R.string.sure) {
                                    this.dismiss()
                                    messageInfo.operationType = 1
                                    // The inflated dialog view, not the tapped frame, is passed as
                                    // the clicked view.
                                    onItemClickListener?.onMessageClick(customView, position,
                                        messageInfo)
                                }
                                setConfirmCenterNoDismiss(R.string.refuse) {
                                    this.dismiss()
                                    messageInfo.operationType = 2
                                    onItemClickListener?.onMessageClick(customView, position,
                                        messageInfo)
                                }
                                // Cancel only closes the dialog, leaving operationType unchanged
                                // and notifying no listener.
                                setCancelButtonRes(R.string.cancel) {
                                    this.dismiss()
                                }
                            }
                    customView.findViewById<TextView>(R.id.tips).text =
                        StringFormats.formatResource(R.string.apply_operation_tips,
                            messageInfo.nickName)
                    confirmDialog.show()

                }

                else -> {
                    // Types not handled above, including any unknown ones, get the default
                    // gift-message tip toast.
                    ToastUtils.show(it.context, R.string.gift_send_message_tips_default)
                }
            }

        }

    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_universal_message
    }
}
