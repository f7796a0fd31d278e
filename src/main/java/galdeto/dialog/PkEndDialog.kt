/*
 * Shows the bottom, full-width dialog for ending the running PK. It reads pkInfo from
 * GaldeToManager once, shows its duration, and enables the end button only when that info exists
 * with status 1. A tap, debounced at 800 ms, opens a confirm dialog. Confirming calls
 * PKViewModel.endGaldeTo for the current room and then closes this dialog.
 */
package galdeto.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.liaoba.databinding.DialogGaldeToEndBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.starvoice.R
import app.util.DialogUtils
import chatroom2.ChatRoomManager
import galdeto.GaldeToManager
import click.ViewClickUtils
import galdeto.viewmodel.PKViewModel

/**
 * @Description: pk结算弹窗
 */
class PkEndDialog : BaseDialogFragment<DialogGaldeToEndBinding, PKViewModel>() {

    /**
     * PkSupportDialog returns the same key and the same activity owner.
     */
    override fun getViewModelKey(): String {
        return "GaldeToController"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun createConfig(): DialogConfig {
        val dialogConfig = super.createConfig()
        dialogConfig.gravity = Gravity.BOTTOM
        dialogConfig.fullWidth = true
        return dialogConfig
    }

    override fun initView(bundle: Bundle?) {
        val pkInfo = GaldeToManager.instance.pkInfo
        // A null pkInfo or pkTime formats as " min", and a pkTime of 10 shows "10 min".
        binding.textGaldeToDuration.text = String.format("%s min", pkInfo?.pkTime?.toString().orEmpty())
        binding.textEnd.isEnabled = pkInfo != null && pkInfo.status == 1
        val textEnd = binding.textEnd
        // 防止重复点击
        textEnd.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The tap time is saved when the confirm dialog opens, not when it is confirmed. A
            // second tap within 800 ms is therefore ignored even if the first confirm dialog was
            // cancelled.
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(textEnd) > 800L) {
                DialogUtils.showConfirmFragment(
                    true,
                    true,
                    getString(R.string.end_room_pk_tips),
                    childFragmentManager,
                ) {
                    // pkInfo is the value read when the view was built, not re-read here. A null
                    // pkId is sent as an empty string.
                    viewModel.endGaldeTo(ChatRoomManager.getInstance().getRoomId(), pkInfo?.pkId.orEmpty())
                    dismissAllowingStateLoss()
                }
                ViewClickUtils.setLastClickTime(textEnd, currentTimeMillis)
            }
        }
    }

    companion object {
        fun newInstance(): PkEndDialog {
            return PkEndDialog()
        }
    }
}
