/*
 * Shows a centered dialog for one privilege: showPrivilege opens it and fills the title, body text
 * and image from a triple, and the confirm button closes it.
 */
package app.couple.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.databinding.DialogCpPrivilegeBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class CpPrivilegeDialog2(context: FragmentActivity) :
    BaseMvvmDialog<DialogCpPrivilegeBinding, BaseViewModel>(context) {
    fun showPrivilege(triple: Triple<Pair<String, String>, String, Int>?) {
        super.show()
        // A null triple still opens the dialog but leaves the title, text and image as the layout
        // defines them.
        triple?.let {
            binding.privilegeTitle.text =
                triple.first.second.ifEmpty { triple.first.first }
            binding.content.text = triple.second
            binding.mIvPic.setImageResource(triple.third)
        }
    }

    override fun getLayout(): Int = R.layout.dialog_cp_privilege

    override fun initView() {
        binding.confirm.run {
            setOnClickListener {
                dismiss()
            }
        }
    }

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }
}
