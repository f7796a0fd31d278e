/*
 * Transfers gold or beans to a branch agent from a centered dialog. showTransfer opens it and
 * chooses icon and texts by the view model's transfer type, shows the agent's nickname and number
 * and the current balance, and wires the confirm button. Confirm reads the typed amount, checks it
 * against the balance and passes the agent's user id, level and amount to viewModel.transfer,
 * while cancel only closes the dialog.
 */
package app.couple.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.catalog.NumberFormatter
import util.DateUtil
import app.couple.TransferBranchViewModel
import app.notification.KeyboardUtils
import app.util.DrawableUtils
import app.util.StringFormats
import app.viewext.setIconDrawable
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.databinding.DialogTransferToAgentBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R
import com.tencent.qcloud.tuicore.util.ToastUtil

class TransferAgentDialog(activity: FragmentActivity) :
    BaseMvvmDialog<DialogTransferToAgentBinding, TransferBranchViewModel>(activity) {

    fun showTransfer(info: TransferBranchInfoBean, level: Int) {
        super.show()
        val view = binding
        val textRes: Int
        val titleRes: Int
        // Type 2 selects the bean icon and texts; every other type uses gold.
        if (viewModel.getTransferType() == 2) {
            view.amountGold.setIconDrawable(DrawableUtils.getDrawable(R.drawable.icon_transfer_item_bean))
            titleRes = R.string.transfer_bean_to_branch_agent_hint
            textRes = R.string.transfer_transfer_bean
        } else {
            view.amountGold.setIconDrawable(DrawableUtils.getDrawable(R.drawable.transfer_to_agent_icon_gold))
            titleRes = R.string.transfer_to_branch_agent_hint
            textRes = R.string.transfer_transfer_gold
        }
        view.transferGold.setHint("0")
        view.tvTitle.setText(StringFormats.formatResourceMessage(titleRes, info.nickname, info.userNo))
        view.transferType.setText(textRes)
        // The balance is shown with digit grouping, while the check on confirm compares against
        // the raw value.
        view.amountGold.setText(NumberFormatter.formatGrouped(viewModel.getBalance().toString()))
        // Set on every call, so confirm always uses the info and level from the latest
        // showTransfer.
        view.confirm.setOnClickListener {
            val editable = view.transferGold.editableText
            val text = editable?.toString()?.trim()
            val amount = DateUtil.parseInt(text)
            // Only amounts from 1 up to the balance pass; with a balance of 500, entering 0 or 600
            // shows the hint toast and keeps the dialog open.
            if (amount <= 0 || amount > viewModel.getBalance()) {
                ToastUtil.toastShortMessage(context.getString(R.string.exchange_hint2))
                return@setOnClickListener
            }
            // A null userId ends the click without a transfer, and the dialog stays open.
            viewModel.transfer(info.userId ?: return@setOnClickListener, level, amount)
            dismiss()
            KeyboardUtils.hideKeyboard(activity)
        }
    }

    override fun getLayout(): Int = R.layout.dialog_transfer_to_agent

    override fun getViewModelKey(): String = "TransferAgentBranchViewModel"

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.cancel.setOnClickListener { dismiss() }
        setResetFocusView(binding.transferGold)
    }
}
