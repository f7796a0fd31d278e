/*
 * Centered confirmation dialog for removing a group member, with a checkbox whose state goes to
 * the caller's ResultCallback on confirm. Callers set the callback first, then open the dialog
 * with showWithName, which resets the checkbox and fills the message with the member's name.
 */
package app.group.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import callback.ResultCallback
import com.lorvofen.liaoba.databinding.DialogGroupMemberDeleteConfirmBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R
import app.util.StringFormats

class GroupMemberDeleteDialog(activity: FragmentActivity) :
    BaseMvvmDialog<DialogGroupMemberDeleteConfirmBinding, BaseViewModel>(activity) {

    /**
     * Stays null until setResultCallback is called; confirming without a callback just closes the
     * dialog.
     */
    private var resultCallback: ResultCallback<Boolean>? = null

    override fun getLayout(): Int {
        return R.layout.dialog_group_member_delete_confirm
    }

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.dialog = this
    }

    /**
     * Confirm reports the checkbox state before closing, cancel closes without calling back, and
     * any other view is ignored.
     */
    fun onButtonClick(view: View) {
        if (view == binding.confirm) {
            resultCallback?.onResult(binding.checkBox.isChecked)
            dismiss()
        } else if (view == binding.cancel) {
            dismiss()
        }
    }

    fun setResultCallback(listener: ResultCallback<Boolean>) {
        resultCallback = listener
    }

    fun showWithName(name: String) {
        super.show()
        // Unchecking on every show keeps the previous choice from carrying over to the next
        // member.
        binding.checkBox.isChecked = false
        binding.text.text = StringFormats.formatResource(
            R.string.group_member_manager_delete_confirm,
            name
        )
    }
}
