/*
 * Lets the user choose between two verification channels: 1 for the mBgWhatsapp row and 0 for the
 * mBgSms row. selectType swaps the two check icons. buttonAllow passes the chosen number to the
 * callback before dismissing, while buttonCancel closes without calling it.
 */
package app.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.databinding.DialogSmsSelectBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class SmsSelectDialog(
    fragmentActivity: FragmentActivity, private val callback: (type: Int) -> Unit,
) :
    BaseMvvmDialog<DialogSmsSelectBinding, BaseViewModel>(fragmentActivity) {
    /**
     * Defaults to 1, so pressing allow without tapping a row reports 1.
     */
    private var selectedType: Int = 1
    override fun getLayout(): Int {
        return R.layout.dialog_sms_select;
    }

    override fun initOptions() {
        mPickerOptions.animGravity = Gravity.CENTER
        mPickerOptions.outsideCancelable = false
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.mBgWhatsapp.setOnClickListener {
            selectType(1);
        };
        binding.mBgSms.setOnClickListener {
            selectType(0);
        };
        binding.buttonAllow.setOnClickListener {
            callback(selectedType);
            dismiss();
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Only 1 marks the radioButtonWhatsapp icon; any other value marks the SMS icon.
     */
    private fun selectType(type: Int) {
        this.selectedType = type;
        if (type == 1) {
            binding.radioButtonWhatsapp.setImageResource(R.drawable.ic_check_read_pre);
            binding.radioButtonSms.setImageResource(R.drawable.ic_check_read_nor)
        } else {
            binding.radioButtonSms.setImageResource(R.drawable.ic_check_read_pre);
            binding.radioButtonWhatsapp.setImageResource(R.drawable.ic_check_read_nor)
        }
    }
}
