/*
 * Shows a centered dialog offering a take-mic reward, with an underlined link to the tasks screen
 * and a button that runs a caller-supplied action. showWithAction shows the dialog and stores the
 * callback in onTakeMicAction, which the take-mic click reads. Both buttons dismiss the dialog
 * before acting.
 */
package app.chatroom.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.Gravity
import androidx.core.content.ContextCompat
import app.util.StringFormats
import com.lorvofen.liaoba.databinding.DialogChatRoomAutoInviteUserBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseDialogView
import com.lorvofen.liaoba.view.mine.activity.TasksActivity
import com.lorvofen.starvoice.R

class ChatRoomAutoInviteDialog(context: Context) : BaseDialogView<DialogChatRoomAutoInviteUserBinding>(context) {

    override fun initData() {
        binding.taskContent.text = StringFormats.formatResource(R.string.chat_room_take_mic_reward, "10")
        // Assigning flags replaces all of the paint's existing flags, including anti-aliasing, so
        // the next line turns anti-aliasing back on.
        binding.moreTask.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.moreTask.paint.isAntiAlias = true
        binding.moreTask.setOnClickListener { v ->
            dismiss()
            ContextCompat.startActivity(v.context, Intent(v.context, TasksActivity::class.java), null)
        }
        binding.takeMic.setOnClickListener { v ->
            dismiss()
            // Safe call: if no action has been stored, the tap only dismisses.
            onTakeMicAction?.invoke()
        }
    }

    fun showWithAction(takeMic: () -> Unit) {
        super.show()
        onTakeMicAction = takeMic
    }

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    private var onTakeMicAction: (() -> Unit)? = null
}
