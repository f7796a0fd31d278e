/*
 * Shows a centered confirmation dialog with a message, a check box and confirm and cancel buttons,
 * built on MvpPickerDialog without an MVP view. initContentView inflates the layout and keeps the
 * views, and initDataBinding wires the buttons. showWithContent displays the dialog and then sets
 * its text. Confirm passes the check box state to resultCallback and dismisses, while cancel only
 * dismisses.
 */
package galrivan

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import callback.ResultCallback
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R

class PlaceConfirmDialog(context: Context) :
    MvpPickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var confirmButton: View? = null
    private var cancelButton: View? = null
    private var checkBox: CheckBox? = null
    private var contentText: TextView? = null

    override fun initOptions() {
        // Touching outside does not close the dialog.
        mPickerOptions.outsideCancelable = false
        mPickerOptions.animGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun getBaseView(): BaseView<*>? = null

    override fun initContentView() {
        LayoutInflater.from(context)
            .inflate(R.layout.view_chat_room_game_fruit_place_confirm, contentContainer).apply {
                confirmButton = findViewById(R.id.confirm)
                cancelButton = findViewById(R.id.cancel)
                checkBox = findViewById(R.id.checkBox)
                contentText = findViewById(com.taobao.accs.R.id.text)
            }

    }

    override fun initDataBinding() {
        confirmButton?.setOnClickListener { onConfirmClick(it) }
        cancelButton?.setOnClickListener { onCancelClick(it) }
    }

    fun showWithContent(content: String) {
        // The dialog is shown first, then the text is set on the view found during inflation; if
        // contentText is null, the text is skipped.
        super.show()
        contentText?.text = content
    }

    var resultCallback: ResultCallback<Boolean>? = null

    private fun onConfirmClick(view: View) {
        // Reports false when the check box is missing. Cancel never calls resultCallback.
        resultCallback?.onResult(checkBox?.isChecked ?: false)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
