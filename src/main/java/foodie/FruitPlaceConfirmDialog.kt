/*
 * Confirmation dialog that shows a message from its arguments and reports the state of its
 * checkbox to the caller. Cancel dismisses it, but confirm only invokes callback, so closing the
 * dialog after confirm is up to the caller.
 */
package foodie

import android.os.Bundle
import click.ViewClickUtils
import com.lorvofen.liaoba.databinding.ViewChatRoomGameFruitPlaceConfirmBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

class FruitPlaceConfirmDialog :
    BaseDialogFragment<ViewChatRoomGameFruitPlaceConfirmBinding, BaseViewModel>() {

    companion object {
        fun newInstance(content: String): FruitPlaceConfirmDialog {
            val fragment = FruitPlaceConfirmDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Receives the checkbox state when confirm is accepted; while it is null, confirm does nothing
     * visible.
     */
    var callback: ((Boolean) -> Unit)? = null

    override fun observeErrors() {
        super.observeErrors()
        // Clicks within 800 ms of the previous one are ignored
        val cancel = binding.cancel
        cancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(cancel) > 800L) {
                dismiss()
                // The time is stored only for accepted clicks, so after an accepted tap at 1000
                // ms, a tap at 1500 ms is dropped and one at 1900 ms passes.
                ViewClickUtils.setLastClickTime(cancel, currentTimeMillis)
            }
        }
        val confirm = binding.confirm
        confirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewClickUtils.getLastClickTime(confirm) > 800L) {
                callback?.invoke(binding.checkBox.isChecked)
                ViewClickUtils.setLastClickTime(confirm, currentTimeMillis)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.text.text = arguments?.getString("content", "")
    }

}
