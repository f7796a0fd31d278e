/*
 * Edits a numeric level requirement in a dialog that outside taps cannot close. showWithLevel
 * attaches the dialog as text watcher and presets the field. afterTextChanged keeps currentLevel
 * in step with the text, and confirm hands currentLevel to the callback as a string. dismiss
 * detaches the watcher and hides the keyboard, so repeated showWithLevel calls don't stack
 * watchers.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import callback.ResultCallback
import util.DateUtil
import app.notification.KeyboardUtils
import com.lorvofen.liaoba.databinding.DialogLevelRequirementBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.starvoice.R

class LevelRequirementDialog(activity: FragmentActivity) :
    BaseMvvmDialog<DialogLevelRequirementBinding, BaseViewModel>(activity), TextWatcher {

    private var callback: ResultCallback<String>? = null

    /**
     * Last parsed value of the field: 0 when the field is empty, and capped so it never exceeds
     * 100.
     */
    private var currentLevel: Int = 0

    fun setCallback(callback: ResultCallback<String>?) {
        this.callback = callback
    }

    /**
     * The listener is added before setText, so the preset level passes through afterTextChanged
     * and confirming it unchanged sends it back.
     */
    fun showWithLevel(level: String) {
        binding.requirement.addTextChangedListener(this)
        binding.requirement.setText(level)
        super.show()
    }

    override fun getLayout(): Int {
        return R.layout.dialog_level_requirement
    }

    override fun initOptions() {
        mPickerOptions.outsideCancelable = false
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.confirm.setOnClickListener {
            // Sends the capped number rather than the raw text, so an empty field confirms as "0".
            callback?.onResult(currentLevel.toString())
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null || editable.isEmpty()) {
            currentLevel = 0
        } else {
            this.currentLevel = DateUtil.parseInt(editable.toString())
            // Levels are capped at 100
            if (this.currentLevel > 100) {
                // Typing 150 sets currentLevel to 100 and rewrites the text. That setText calls
                // afterTextChanged again with "100", which is not above 100, so the loop stops
                // there; selection 3 puts the cursor after the three digits.
                this.currentLevel = 100
                binding.requirement.setText("100")
                binding.requirement.setSelection(3)
            }
        }
    }

    override fun dismiss() {
        binding.requirement.removeTextChangedListener(this)
        KeyboardUtils.hideKeyboardForViews(activity, binding.requirement)
        super.dismiss()
    }
}
