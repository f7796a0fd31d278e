/*
 * Collects a duration and a theme for a new charm settlement and asks the presenter to start it in
 * the current chat room. The duration is a stepper over a fixed list of minute values: the add and
 * less buttons move an index, switch their own enabled state at the ends of the list and redraw
 * the time label. show() resets the index, the text and both buttons each time the dialog opens.
 * Pressing create checks the theme text and sends the room id, theme and minutes to the presenter,
 * and the dialog closes when the contract reports a settlement state change. The detail, support
 * and picture callbacks do nothing here.
 */
package app.charm

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.notification.KeyboardUtils
import toast.ToastUtils
import app.util.ResourceUtils
import app.util.StringFormats
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.chatRoom.CharmCalculationLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CharmCalculationPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R

/**
 * 发起魅力结算
 */
class CharmCalculationCreateDialog(context: Context) :
    MvpPickerDialog<CharmCalculationLogic, CharmCalculationPresenterImp>(context), View.OnClickListener, CharmCalculationContract.View {

    /**
     * Selectable durations in minutes, in ascending order; the stepper moves through them by
     * index.
     */
    private val durationOptions = arrayOf(10, 30, 60, 120, 180, 240)
    /**
     * Index into durationOptions; 2 selects 60 minutes, which is also the value show() restores.
     */
    private var selectedIndex = 2
    /**
     * An out-of-range index reads as 60 instead of throwing, so index 6 and index -1 both give 60.
     */
    private val selectedDurationMinutes: Int
        get() = durationOptions.getOrElse(selectedIndex) { 60 }

    private var closeIcon: ImageView? = null
    private var ruleIcon: ImageView? = null
    private var addButton: ImageButton? = null
    private var lessButton: ImageButton? = null
    private var timeText: TextView? = null
    private var descInput: EditText? = null
    private var createButton: Button? = null

    override fun getBaseView(): BaseView<*> {
        return this
    }

    override fun initContentView() {
        // Inflating into contentContainer attaches the layout to the dialog's container, so the
        // returned view is used only to look up the child views below.
        val contentView =
            LayoutInflater.from(mContext).inflate(
                R.layout.view_charm_calculation_create_dialog,
                contentContainer
            )
        closeIcon = contentView.findViewById(R.id.icon_close)
        ruleIcon = contentView.findViewById(R.id.icon_rule)
        addButton = contentView.findViewById(R.id.btn_add)
        lessButton = contentView.findViewById(R.id.btn_less)
        timeText = contentView.findViewById(R.id.text_time)
        descInput = contentView.findViewById(R.id.edit_desc)
        createButton = contentView.findViewById(R.id.btn_create)
    }

    override fun initDataBinding() {
        closeIcon?.setOnClickListener(this)
        ruleIcon?.setOnClickListener(this)
        addButton?.setOnClickListener(this)
        lessButton?.setOnClickListener(this)
        createButton?.setOnClickListener(this)
    }

    /**
     * Hides the soft keyboard that the theme input may have opened, once the dialog is gone.
     */
    override fun dismiss() {
        super.dismiss()
        KeyboardUtils.hideKeyboardForViews(BaseApplication.appContext, descInput)
    }

    /**
     * Centres the dialog, turns off the picker animation and makes the picker text colour
     * transparent.
     */
    override fun initOptions() {
        animGravity = Gravity.CENTER
        mPickerOptions.apply {
            animGravity = Gravity.CENTER
            textColor = ResourceUtils.getColor2(R.color.transparent)
            animEnabled = false
        }
    }

    /**
     * Any reported state change, active or not, closes the dialog.
     */
    override fun onCalculationStateChange(isActive: Boolean) {
        dismiss()
    }

    override fun getCalculationDetail(
        activeId: String,
        detail: CharmCalculationDetailBean?
    ) {

    }

    override fun getCharmSupportByUser(
        data: CharmCalculationSupportBean,
        type: Int
    ) {

    }

    override fun getCalculationResultPicture(path: String) {

    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.icon_close -> {
                dismiss()
                return
            }

            R.id.icon_rule -> {
                if (mContext is ChatRoomActivity) {
                    (mContext as ChatRoomActivity).showCharmCalculationRule()
                }
                return
            }

            R.id.btn_add -> {
                // Example: from index 4 (180) this becomes 5 (240), and 5 >= 5 disables add, so
                // 240 is the last reachable value. From index 2 it becomes 3, re-enables less and
                // shows 120.
                this.selectedIndex++
                if (this.selectedIndex >= durationOptions.size - 1) {
                    addButton?.isEnabled = false
                } else {
                    lessButton?.isEnabled = true
                }
                timeText?.text =
                    StringFormats.formatResource(R.string.time_m, selectedDurationMinutes)
                return
            }

            R.id.btn_less -> {
                // Example: from index 1 this becomes 0, which disables less and shows 10 minutes;
                // from 3 it becomes 2, re-enables add and shows 60.
                this.selectedIndex--
                if (this.selectedIndex <= 0) {
                    lessButton?.isEnabled = false
                } else {
                    addButton?.isEnabled = true
                }
                timeText?.text =
                    StringFormats.formatResource(R.string.time_m, selectedDurationMinutes)
                return
            }

            R.id.btn_create -> {
                // 将索引修正到有效范围内
                if (this.selectedIndex >= durationOptions.size) {
                    this.selectedIndex = durationOptions.size - 1
                }
                if (this.selectedIndex < 0) {
                    this.selectedIndex = 0
                }
                // A missing input view counts as empty text, so the hint toast is shown and
                // nothing is sent.
                val desc = descInput?.text?.toString() ?: ""
                if (desc.isEmpty()) {
                    ToastUtils.showResToast(BaseApplication.appContext, R.string.enter_theme_hint)
                    return
                }
                // The duration is sent in minutes. The dialog stays open here and is closed later
                // by onCalculationStateChange.
                presenter?.startCalculation(
                    ChatRoomManager.getInstance().getRoomId(),
                    desc,
                    selectedDurationMinutes
                )
                return
            }

            else -> return
        }
    }

    /**
     * Resets the form on every opening so a previous theme or duration does not carry over; both
     * buttons start enabled because index 2 lies inside the list.
     */
    override fun show() {
        super.show()
        descInput?.setText("")
        addButton?.isEnabled = true
        lessButton?.isEnabled = true
        this.selectedIndex = 2
        timeText?.text = StringFormats.formatResource(R.string.time_m, selectedDurationMinutes)
    }

    /**
     * Errors from the presenter are shown as a plain text toast.
     */
    override fun showErrorWithStatus(message: String) {
        ToastUtils.showTextToast(mContext, message)
    }

}
