/*
 * Shows a centered dialog with two choices that set the selected group member's role. Tapping the
 * admin option calls setAdminRole(true), and tapping the member option calls setAdminRole(false);
 * either way the dialog then closes. The view model is looked up by the fixed key from
 * getViewModelKey, so the change reaches whichever GroupDetailViewModel instance that key resolves
 * to.
 */
package app.group.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.group2.GroupDetailViewModel
import com.lorvofen.liaoba.databinding.DialogGroupMemberManagerBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R

/**
 * 群成员角色设置弹框：设为管理员或普通成员，操作委托给 [viewModel]。
 *
 * @param activity 承载对话框的 Activity
 */
class GroupMemberManagerDialog2(activity: FragmentActivity)
    : BaseMvvmDialog<DialogGroupMemberManagerBinding, GroupDetailViewModel>(activity) {

    /**
     * Views are matched by identity against the two bindings; any other view, including null,
     * changes nothing but still dismisses the dialog.
     */
    fun adminOperation(view: View?) {
        when (view) {
            binding.textAdmin -> {
                viewModel.setAdminRole(true)
            }
            binding.textMember -> {
                viewModel.setAdminRole(false)
            }
        }
        dismiss()
    }

    override fun getViewModelKey(): String {
        return "group_view_model"
    }

    override fun getLayout() = R.layout.dialog_group_member_manager

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.textAdmin.setOnClickListener(::adminOperation)
        binding.textMember.setOnClickListener(::adminOperation)
    }
}
