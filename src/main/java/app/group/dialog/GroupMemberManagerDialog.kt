/*
 * Centered popup with two text options over a view model looked up by the key from
 * `getViewModelKey`. The admin text calls `setGroupType(true)`, the member text calls
 * `setGroupType(false)`, and every click then closes the dialog. `initView` styles the rounded
 * background, text colours and divider in code.
 */
package app.group.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.group2.AVChatRoomViewModel
import app.util.DisplayUtils
import com.lorvofen.liaoba.databinding.DialogGroupMemberManagerBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R

class GroupMemberManagerDialog(activity: FragmentActivity) :
    BaseMvvmDialog<DialogGroupMemberManagerBinding, AVChatRoomViewModel>(activity) {

    override fun getLayout(): Int = R.layout.dialog_group_member_manager

    override fun getViewModelKey() = "av_chat_room_view_model"

    override fun initOptions() {

        // Both the dialog position and its animation gravity are centered.
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.viewGroup.background = GradientDrawable().apply {
            // A near-opaque dark fill, since the leading alpha byte is E6.
            setColor(Color.parseColor("#E61E1E1E"))
            // Multiplying by `1f` yields the Float that `cornerRadius` takes.
            cornerRadius = DisplayUtils.dpToPx(14f) * 1f
        }
        binding.textAdmin.setTextColor(Color.WHITE)
        binding.textMember.setTextColor(Color.WHITE)
        binding.textTitle.setTextColor(Color.WHITE)
        binding.line.setBackgroundColor(Color.parseColor("#333538"))
        binding.textAdmin.setOnClickListener(this::adminOperation)
        binding.textMember.setOnClickListener(this::adminOperation)


    }

    fun adminOperation(v: View) {
        // Matches by comparing against the bound views; any other view skips the view model and
        // only dismisses.
        when (v) {
            binding.textAdmin -> {
                viewModel.setGroupType(true)
            }
            binding.textMember -> {
                viewModel.setGroupType(false)
            }
        }
        // Runs after the view model call for every click.
        dismiss()
    }
}
