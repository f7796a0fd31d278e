/*
 * Lets the user pick a level from four radio buttons and returns the choice as an Int through a
 * ResultCallback. showWithLevel shows the dialog and checks the button that matches the given
 * level. Radio group changes update selectedLevel, and confirm passes that value to the callback
 * before closing. setResultCallback must be called before confirm for the choice to be delivered.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import callback.ResultCallback
import app.util.StringFormats
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.databinding.ViewChatRoomSetTouristPermissionBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R

class TouristPermissionDialog(mContext: Context) :
    MvpPickerDialog<BaseModel?, BasePresenter<*, *>?>(mContext) {
    private var binding: ViewChatRoomSetTouristPermissionBinding? = null
    private var resultCallback: ResultCallback<Int>? = null
    /**
     * Holds 1 to 4 once a known button is chosen. It stays 0 if showWithLevel got a value outside
     * 1 to 4 and no button was picked, and that 0 is what confirm sends.
     */
    private var selectedLevel /*用户等级*/ = 0

    override fun initOptions() {
        mPickerOptions.outsideCancelable = false
        animGravity = Gravity.CENTER
        mPickerOptions.animGravity = Gravity.CENTER
        mPickerOptions.backgroundRes = R.style.chat_room_dialog_normal
    }

    override fun getBaseView(): BaseView<*>? {
        return null
    }

    override fun initContentView() {
        binding = ViewChatRoomSetTouristPermissionBinding.inflate(
            LayoutInflater.from(context),
            contentContainer,
            true
        )
        // The third and fourth labels are filled from need_level_limit with "5" and "10".
        if (binding!!.count3 != null) binding!!.count3.text =
            StringFormats.formatResource(R.string.need_level_limit, "5")
        if (binding!!.count4 != null) binding!!.count4.text =
            StringFormats.formatResource(R.string.need_level_limit, "10")
    }

    override fun initDataBinding() {
        if (binding != null) {
            // The pairing is not in order: count1 means 2 and count2 means 1, while count3 and
            // count4 mean 3 and 4. showWithLevel uses the same pairing, so a level that is shown
            // and confirmed unchanged comes back as itself.
            binding!!.radioGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
                when (checkedId) {
                    R.id.count1 -> selectedLevel = 2
                    R.id.count2 -> selectedLevel = 1
                    R.id.count3 -> selectedLevel = 3
                    R.id.count4 -> selectedLevel = 4
                    else -> {}
                }
            }
            binding!!.cancel.setOnClickListener { v: View? -> dismiss() }
            // Without a callback, confirm only closes the dialog.
            binding!!.confirm.setOnClickListener { v: View? ->
                if (resultCallback != null) {
                    resultCallback!!.onResult(selectedLevel)
                }
                dismiss()
            }
        }
    }

    fun setResultCallback(resultCallback: ResultCallback<Int>?) {
        this.resultCallback = resultCallback
    }

    /**
     * The dialog is shown before the button is checked. Checking a different button fires the
     * radio group listener, which sets the same level again. Values outside 1 to 4 change nothing
     * and keep the previous selection.
     */
    fun showWithLevel(level: Int) {
        super.show()
        when (level) {
            1 -> {
                selectedLevel = 1
                if (binding != null && binding!!.count2 != null) binding!!.count2.isChecked = true
            }
            2 -> {
                selectedLevel = 2
                if (binding != null && binding!!.count1 != null) binding!!.count1.isChecked = true
            }
            3 -> {
                selectedLevel = 3
                if (binding != null && binding!!.count3 != null) binding!!.count3.isChecked = true
            }
            4 -> {
                selectedLevel = 4
                if (binding != null && binding!!.count4 != null) binding!!.count4.isChecked = true
            }
        }
    }
}
