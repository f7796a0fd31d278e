/*
 * 收益兑换弹窗 that shows the income balance and lets the user confirm an exchange count. showExchange
 * shows the dialog, keeps the callback, computes the allowed count and binds the rule and confirm
 * buttons to the values from that call. Confirm reports the count as a string and closes. Touching
 * outside does not cancel the dialog. dismiss clears the callback, so a confirm after dismissal
 * reports nothing until showExchange is called again.
 */
package app.overlay

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import callback.ResultCallback
import util.DateUtil
import toast.ToastUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.databinding.DialogRewardIncomeExchangeBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.starvoice.R

/**
 * 收益兑换弹窗
 */
class RewardExchangeDialog(activity: FragmentActivity) : BaseMvvmDialog<DialogRewardIncomeExchangeBinding, BaseViewModel>(activity) {
    /**
     * Set by showExchange and cleared in dismiss.
     */
    private var resultCallback: ResultCallback<String>? = null

    override fun dismiss() {
        super.dismiss()
        resultCallback = null
    }

    override fun getLayout() = R.layout.dialog_reward_income_exchange

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
        mPickerOptions.outsideCancelable = false
    }

    override fun initView() {
        binding.cancel.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 等级达到8级时兑换次数不受限制
     */
    private fun isUnlimitedCount(): Boolean {
        return RoomBadgeUtils.getSvipLevel() >= 8
    }

    private fun onRuleClick(message: String?, view: View) {
        DialogUtils.showSimpleConfirm(view.context, message, null)
    }

    private fun onConfirmClick(count: Int, view: View) {
        // A zero count shows a toast but still reports "0" to the callback.
        if(count == 0) {
            ToastUtils.show(activity, R.string.reward_withdrawal_exceeded)
        }
        resultCallback?.onResult(count.toString())
        dismiss()
    }

    fun showExchange(balance: String?, time: String?, end: String?, message: String?, callback: (ResultCallback<String>)) {
        super.show()
        this.resultCallback = callback

        binding.tvBalance.text = StringFormats.toIntString(balance)
        // At level 8 and above the hint shows the unlimited label in place of the time value.
        binding.tvHint.text = StringFormats.formatResourceMessage(R.string.reward_withdrawal_count_hint, end, if(isUnlimitedCount()) AppHelper.getStringById(R.string.unlimited) else time)
        val endBalance = DateUtil.parseDouble(balance)
        // The remaining count is time minus end, and the allowed count is the smaller of balance
        // and remaining, floored at zero and truncated. For example, balance 5.5, time 3 and end 1
        // give 2, while balance 1.7 with the same remaining 2 gives 1.
        val count = (DateUtil.parseDouble(time) - DateUtil.parseDouble(end))
        val realCount = (if (endBalance > count) count else endBalance).coerceAtLeast(0.0).toInt()
        // In the unlimited case only the displayed text changes; confirm still sends realCount.
        binding.etBalance.setText(if(isUnlimitedCount()) AppHelper.getStringById(R.string.unlimited) else realCount.toString())
        binding.rule.setOnClickListener { onRuleClick(message, it) }
        // The listeners are rebound on each call, so they capture the values from the latest
        // showExchange.
        binding.confirm.setOnClickListener { onConfirmClick(realCount, it) }
    }
}
