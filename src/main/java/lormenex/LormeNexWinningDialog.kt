/*
 * Shows the amount from one draw. newInstance stores the result under result_gold and returns null
 * for a null or empty result, so the caller shows nothing. initView reads the result back and
 * displays it shortened. The close button dismisses the dialog through a debounced listener.
 */
package lormenex

import android.os.Bundle
import com.lorvofen.liaoba.databinding.DialogLormeNexWinningBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.catalog.NumberFormatter

/**
 * 游戏奖池中奖结果弹窗
 */
class LormeNexWinningDialog : BaseDialogFragment<DialogLormeNexWinningBinding, BaseViewModel>() {
    companion object {
        fun newInstance(result: String?): LormeNexWinningDialog? {
            if (result.isNullOrEmpty()) return null
            return LormeNexWinningDialog().apply {
                arguments = Bundle().apply {
                    putString("result_gold", result)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to "0" if the argument is absent, for example when the dialog was built
        // without newInstance.
        val result = arguments?.getString("result_gold", "0") ?: "0"
        binding.tvResult.text = NumberFormatter.formatShort(result)
    }

    override fun observeErrors() {
        super.observeErrors()
        binding.close.setOnClickListener(LormeNexWinningCloseListener(binding.close, dialog = this))
    }

}
