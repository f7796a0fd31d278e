/*
 * Shows how many points each CP level from 1 to 5 needs, both as the step up from the level below
 * and as the running total, taken from a list of level and point entries. showPrivileges opens the
 * dialog and then fills ten text views by looking up each level in turn. A tap anywhere on the
 * root layout closes it.
 */
package app.couple.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.mine.ConInfo
import com.lorvofen.liaoba.databinding.DialogCpPrivilegeDescBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class CpPrivilegeDialog(context: FragmentActivity) : BaseMvvmDialog<DialogCpPrivilegeDescBinding, BaseViewModel>(context) {

    /**
     * 点击了关闭
     * */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Scans the list for the first entry whose level string equals the number's decimal form. A
     * null list or no match gives an empty string.
     */
    private fun findPointByLevel(data: List<ConInfo>?, level: Int): String? {
        if (data != null) {
            for (info in data) {
                if (info.level == level.toString()) return info.point
            }
        }
        return ""
    }

    /**
     * 设置CP等级
     * @param data CP等级信息
     */
    fun showPrivileges(data: List<ConInfo>?) {
        super.show()
        // Empty or non-numeric points count as 0. With level 0 at "0", level 1 at "100" and level
        // 2 at "250", tv1 shows "100" and tv2 shows "150".
        binding.tv1.text = ((findPointByLevel(data, 1)?.toIntOrNull() ?: 0) - (findPointByLevel(data, 0)?.toIntOrNull() ?: 0)).toString()
        binding.tv2.text = ((findPointByLevel(data, 2)?.toIntOrNull() ?: 0) - (findPointByLevel(data, 1)?.toIntOrNull() ?: 0)).toString()
        binding.tv3.text = ((findPointByLevel(data, 3)?.toIntOrNull() ?: 0) - (findPointByLevel(data, 2)?.toIntOrNull() ?: 0)).toString()
        binding.tv4.text = ((findPointByLevel(data, 4)?.toIntOrNull() ?: 0) - (findPointByLevel(data, 3)?.toIntOrNull() ?: 0)).toString()
        binding.tv5.text = ((findPointByLevel(data, 5)?.toIntOrNull() ?: 0) - (findPointByLevel(data, 4)?.toIntOrNull() ?: 0)).toString()

        // These show the stored totals for levels 1 to 5 as they are, and stay blank when a level
        // is absent.
        binding.tv6.text = findPointByLevel(data, 1)
        binding.tv7.text = findPointByLevel(data, 2)
        binding.tv8.text = findPointByLevel(data, 3)
        binding.tv9.text = findPointByLevel(data, 4)
        binding.tv10.text = findPointByLevel(data, 5)
    }

    override fun getLayout(): Int = R.layout.dialog_cp_privilege_desc

    override fun initOptions() {
        mPickerOptions.apply {
            animGravity = Gravity.CENTER
            cancelable = true
        }
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.mClRoot.setOnClickListener {
            onCloseClick(it)
        }
    }
}
