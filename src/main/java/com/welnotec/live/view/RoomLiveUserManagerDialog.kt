/*
 * Shows a centered dialog with two options, styled in code. Tapping an option sends a type code to
 * the view model and closes the dialog.
 */
package com.welnotec.live.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.databinding.DialogGroupMemberManagerBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import app.util.DensityUtils

class RoomLiveUserManagerDialog(
    activity: FragmentActivity,
) : BaseMvvmDialog<DialogGroupMemberManagerBinding, RoomLiveMemberViewModel>(
    activity) {

    override fun getLayout(): Int {
        return R.layout.dialog_group_member_manager
    }

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        // The rounded, dark background is built in code rather than taken from the layout. The 14
        // dp radius is converted to pixels and multiplied by 1.0f to give the Float that
        // cornerRadius takes.
        val viewGroupBg = GradientDrawable()
        viewGroupBg.setColor(Color.parseColor("#232138"))
        viewGroupBg.cornerRadius = DensityUtils.dpToPx(14.0f) * 1.0f
        binding.viewGroup.background = viewGroupBg
        binding.textAdmin.setTextColor(Color.parseColor("#8B87B8"))
        binding.textMember.setTextColor(Color.parseColor("#8B87B8"))
        binding.textTitle.setTextColor(Color.parseColor("#FFFFFF"))
        binding.line.setBackgroundColor(Color.parseColor("#2D2A47"))

        // Both options share one handler, which tells them apart by comparing the clicked view.
        binding.textAdmin.setOnClickListener {
            adminOperation(it)
        }
        binding.textMember.setOnClickListener {
            adminOperation(it)
        }
    }


    /**
     * textAdmin sends type 1 and textMember sends type 2. Any other view, or null, sends nothing,
     * but the dialog is still dismissed.
     */
    fun adminOperation(view: View?) {
        if (view == binding.textAdmin) {
            viewModel.updateUserByType(1)
        } else if (view == binding.textMember) {
            viewModel.updateUserByType(2)
        }
        dismiss()
    }

    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }
}
