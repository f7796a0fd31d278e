/*
 * Shows a non-cancelable dialog that slides in from the top with a 10-second countdown, offering
 * to rejoin the room whose address ChatRoomManager keeps in backgroundUrl. show() starts the
 * timer, and each tick rewrites the hint text. The timer's onFinish calls dismiss(), and dismiss()
 * cancels the timer, so closing the dialog by tap or by timeout stops the ticks.
 */
package app.chatroom.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.notification.ChatRoomNavigator
import app.util.ResourceUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R

class ChatRoomBackLastDialog(context: Context) :
    MvpPickerDialog<BaseModel, BasePresenter<*, *>>(context) {
    /**
     * Set once the layout is inflated in initContentView; the click binding and the countdown
     * ticks touch it only when it is non-null.
     */
    private var contentText: TextView? = null
    private var countDownTimer: CountDownTimer? = null

    override fun getBaseView(): BaseView<*>? {
        return null
    }

    override fun initContentView() {
        // Inflates the layout into the picker's content container and keeps only the tv_text view.
        contentText =
            LayoutInflater.from(context).inflate(R.layout.view_chat_room_back_last, contentContainer)
                .findViewById(R.id.tv_text)
    }

    override fun initDataBinding() {
        if (contentText != null) {
            contentText!!.setOnClickListener { v: View? ->
                dismiss()
                // TextUtils.isEmpty is true for null or empty, so in either case the tap only
                // closes the dialog.
                if (TextUtils.isEmpty(ChatRoomManager.getInstance().backgroundUrl)) {
                    return@setOnClickListener
                }
                ChatRoomNavigator.joinRoom(
                    context,
                    ChatRoomManager.getInstance().backgroundUrl
                )
            }
        }
    }


    override fun dismiss() {
        super.dismiss()
        // Cancelling here keeps a manual dismissal from leaving a timer that would keep rewriting
        // the text and call dismiss again.
        countDownTimer?.cancel()
    }

    override fun initOptions() {
        mPickerOptions.cancelable = false
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal
        mPickerOptions.textColor = ResourceUtils.getColor(R.color.transparent)
        mPickerOptions.animEnabled = true
        mPickerOptions.animGravity = Gravity.TOP
        mPickerOptions.animationIn = R.anim.pickerview_dialog_slide_in_top
        mPickerOptions.animationOut = R.anim.pickerview_dialog_slide_out_top
    }

    override fun show() {
        super.show()
        // Cancels any earlier countdown so that calling show() twice does not leave two timers
        // running.
        countDownTimer?.cancel()
        // Runs for 10,000 ms in total and ticks every 1,000 ms.
        countDownTimer = object : CountDownTimer(10 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 9,400 ms left displays as 9.
                val second = (millisUntilFinished / 1000).toInt()
                if (contentText != null) {
                    contentText!!.text =
                        StringFormats.formatResource(R.string.chat_room_back_last_hint, second)
                }
            }

            override fun onFinish() {
                dismiss()
            }
        }
        countDownTimer!!.start()
    }
}
