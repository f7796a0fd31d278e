/*
 * Shows a dialog that asks the user to confirm a repeated bet, with a message and a shortened gold
 * amount taken from its arguments. newInstance writes both values as strings. The confirm button
 * passes the checkbox state to confirmCallback, and the cancel button only dismisses the dialog.
 */
package chatroom.games

import android.os.Bundle
import app.catalog.NumberFormatter
import click.lastClickTime
import com.lorvofen.liaoba.databinding.ViewGameBetRepeatComfirmBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

class BetRepeatConfirmDialog : BaseDialogFragment<ViewGameBetRepeatComfirmBinding, BaseViewModel>() {
    var confirmCallback: ((isOpen: Boolean) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {

        binding.text.setText(arguments?.getString("content", ""))
        binding.textGold.setText(
            NumberFormatter.formatShort(
                arguments?.getString(
                    "bet_gold",
                    ""
                ) ?: 0
            )
        )
    }

    override fun observeErrors() {
        super.observeErrors()
        // 800ms 内的重复点击不响应
        val cancel = binding.cancel
        cancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Each button keeps its own lastClickTime. A tap at 1500 ms after a tap accepted at
            // 1000 ms differs by 500, which is not over 800, so it is ignored.
            if (currentTimeMillis - cancel.lastClickTime > 800L) {
                dismiss()
                cancel.lastClickTime = currentTimeMillis
            }
        }
        val confirm = binding.confirm
        confirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - confirm.lastClickTime > 800L) {
                // The dialog is not dismissed here, so closing it after a confirm is left to the
                // callback.
                confirmCallback?.invoke(binding.checkBox.isChecked)
                confirm.lastClickTime = currentTimeMillis
            }
        }
    }

    companion object {
        fun newInstance(content: String, goldCount: Double): BetRepeatConfirmDialog {
            val fragment = BetRepeatConfirmDialog()
            val args = Bundle()
            args.putString("content", content)
            // The amount is cut to a whole number before it is stored, so 12.9 becomes "12".
            args.putString("bet_gold", goldCount.toLong().toString())
            fragment.arguments = args
            return fragment
        }
    }
}
