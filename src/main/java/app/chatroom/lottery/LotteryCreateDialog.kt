/*
 * A bottom picker-style dialog where a chat room host sets up a lottery: a tab picks coin, gift or
 * custom-text reward, and rows collect the amount, winner count, duration and a required cost
 * gift. Both gifts are chosen in a separate activity, and the choice comes back as an EventBus
 * GiftHolder event to giftSelect, so the dialog listens only between show and dismiss. The field
 * values are shared state: the input dialogs and pickers write them, updateTotalReward reads them
 * for the total line, and onCreateClick checks them before calling the presenter's createLottery.
 * The create button then stays disabled under a progress HUD until the presenter calls back
 * createSuccess or showErrorWithStatus.
 */
package app.chatroom.lottery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import chatroom2.ChatRoomManager
import com.google.android.material.tabs.TabLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.widget.NetImageSpan
import com.lorvofen.liaoba.common.widget.TextLay
import com.lorvofen.liaoba.model.chatRoom.LotteryLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.LotteryPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LotteryContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MvpPickerDialog
import com.lorvofen.starvoice.R
import app.dialog2.ConfirmDialog
import chatroom.event.GiftHolder
import app.notification.KeyboardUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import picker.PickerDialogs
import toast.ToastUtils
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ImageUrls
import app.util.RangeInputFilter
import app.util.ResourceUtils
import app.util.StringFormats

/**
 * Dialog for creating a lottery box.
 * Supports coin reward, gift reward, and custom text reward modes.
 */
class LotteryCreateDialog(context: Context) :
    MvpPickerDialog<LotteryLogic, LotteryPresenterImp>(context),
    TabLayout.OnTabSelectedListener,
    LotteryContract.View {

    // Views
    private var ruleView: View? = null
    private var closeView: View? = null
    private var tabLayout: TabLayout? = null
    private var createButton: View? = null

    private var goldRewardItem: TextLay? = null
    private var giftRewardItem: TextLay? = null
    private var customRewardItem: TextLay? = null
    private var rewardNumItem: TextLay? = null
    private var durationItem: TextLay? = null
    private var giftSelectItem: TextLay? = null
    private var totalRewardText: TextView? = null

    // State
    private var rewardMode: Int = REWARD_MODE_COIN

    // Coin reward
    private var goldAmount = 0

    // Gift reward
    private var rewardGift: Gift? = null

    // Cost gift (mandatory)
    private var costGift: Gift? = null

    // Duration in minutes
    private var durationMinutes: Int = 3

    // Picker index for duration
    private var pickedUnit: Int = 0

    // Winner count
    private var winnerCount: Int = 5

    /**
     * Index of the current winner-count entry, given back to the picker as its start position so
     * it reopens on the last choice; starts at ITEM_INDEX_REWARDS_5 (4) alongside winnerCount 5.
     */
    private var winnerUnit: Int = ITEM_INDEX_REWARDS_5
    /**
     * Built on the first picker request and reused by both the winner and the duration pickers.
     */
    private var pickerDialog: PickerDialogs? = null

    /**
     * Built on the first create request that passes validation and kept for later ones;
     * createSuccess and showErrorWithStatus both dismiss it.
     */
    private var progressHud: SVProgressHUD? = null

    // Custom reward text
    private var customRewardText: String = ""

    /**
     * Hands the dialog itself to the presenter as its view, which is why the class implements
     * LotteryContract.View.
     */
    override fun getBaseView(): BaseView<*> = this

    override fun initContentView() {
        val layout = LayoutInflater.from(context).inflate(R.layout.view_chat_room_lottery_create, contentContainer)
        ruleView = layout.findViewById(R.id.rule)
        closeView = layout.findViewById(R.id.close)
        totalRewardText = layout.findViewById(R.id.tv_reward)
        tabLayout = layout.findViewById(R.id.tab_lottery_type)
        createButton = layout.findViewById(R.id.btn_create)

        goldRewardItem = layout.findViewById(R.id.item_gold_reward_num)
        giftRewardItem = layout.findViewById(R.id.item_gift_reward)
        customRewardItem = layout.findViewById(R.id.item_custom_reward)
        rewardNumItem = layout.findViewById(R.id.item_reward_num)
        durationItem = layout.findViewById(R.id.item_duration)
        giftSelectItem = layout.findViewById(R.id.item_gift_select)

        // Default state
        rewardMode = REWARD_MODE_COIN
        // Only the coin amount, duration and winner count are reset here; rewardGift, costGift,
        // customRewardText and the picker indexes keep their values.
        goldAmount = 0
        durationMinutes = 3
        winnerCount = 5
        // With goldAmount 0 the coin row is left blank and the total shows 0 × 5 = 0.
        refreshGoldReward()
        rewardNumItem?.setContent(winnerCount.toString())
        durationItem?.setContent(StringFormats.formatResource(R.string.time_m, durationMinutes))
    }

    override fun initDataBinding() {
        // Each row click goes to one handler: the winner-count row opens the winner picker through
        // onGoldRewardClick, and the gift rows launch the gift list activity.
        closeView?.setOnClickListener { onCloseClick(it) }
        ruleView?.setOnClickListener { openRuleWeb(it) }
        tabLayout?.addOnTabSelectedListener(this)

        // Reward type clicks
        goldRewardItem?.setOnClickListener { onQuantityClick(it) }
        customRewardItem?.setOnClickListener { onCustomRewardClick(it) }

        // Winner count click
        rewardNumItem?.setOnClickListener { onGoldRewardClick(it) }

        // Duration click
        durationItem?.setOnClickListener { onDurationClick(it) }

        // Gift reward item layout
        val rewardGiftPic = giftRewardItem
        // Zeroes the content view's margins only when its params are RelativeLayout params, then
        // requests a layout pass so the new margins apply; other param types are left as they are.
        if (rewardGiftPic != null) {
            rewardGiftPic.contentView?.let { content ->
                val layoutParams = content.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    layoutParams.setMargins(0, 0, 0, 0)
                }
                content.requestLayout()
            }
        }
        // The picked gift does not come back as an activity result; it arrives later as a
        // GiftHolder event handled by giftSelect.
        giftRewardItem?.setOnClickListener { openGiftListForReward(it) }

        // Gift select item layout
        val giftSelect = giftSelectItem
        if (giftSelect != null) {
            giftSelect.contentView?.let { content ->
                val layoutParams = content.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) {
                    layoutParams.setMargins(0, 0, 0, 0)
                }
                content.requestLayout()
            }
        }
        giftSelectItem?.setOnClickListener { openGiftListForCost(it) }

        createButton?.setOnClickListener { onCreateClick(it) }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun openRuleWeb(v: View) {
        WebViewActivity.startWithTitle(context, H5constant.INSTANCE.getURL_RULE_LUCKY_LOTTERY_BOX(), "")
    }

    private fun onQuantityClick(v: View) {
        showQuantityDialog()
    }

    private fun onCustomRewardClick(v: View) {
        showCustomRewardDialog()
    }

    private fun onGoldRewardClick(v: View) {
        showNumberPicker(DIALOG_TYPE_WINNERS)
    }

    private fun onDurationClick(v: View) {
        showNumberPicker(DIALOG_TYPE_DURATION)
    }

    private fun openGiftListForReward(v: View) {
        context?.let { ctx ->
            val intent = Intent(ctx, ChatRoomGiftListNewActivity::class.java)
            // Type 1 here; giftSelect stores an event whose count is 1 as the reward gift and one
            // whose count is 2 as the cost gift.
            intent.putExtra("gift_event_type", 1)
            ctx.startActivity(intent)
        }
    }

    private fun openGiftListForCost(v: View) {
        context?.let { ctx ->
            val intent = Intent(ctx, ChatRoomGiftListNewActivity::class.java)
            intent.putExtra("gift_event_type", 2)
            ctx.startActivity(intent)
        }
    }

    /**
     * Positions 0, 1 and 2 map to coin, gift and custom mode and show only that mode's row; any
     * other position or a null tab keeps the mode but still recomputes the total.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                rewardMode = REWARD_MODE_COIN
                goldRewardItem?.visibility = View.VISIBLE
                giftRewardItem?.visibility = View.GONE
                customRewardItem?.visibility = View.GONE
            }
            1 -> {
                rewardMode = REWARD_MODE_GIFT
                goldRewardItem?.visibility = View.GONE
                giftRewardItem?.visibility = View.VISIBLE
                customRewardItem?.visibility = View.GONE
            }
            2 -> {
                rewardMode = REWARD_MODE_CUSTOM
                goldRewardItem?.visibility = View.GONE
                giftRewardItem?.visibility = View.GONE
                customRewardItem?.visibility = View.VISIBLE
            }
        }
        updateTotalReward()
    }

    /**
     * Checks run in a fixed order: cost gift first, then the rules of the current mode. Each
     * failure shows a toast and returns before the HUD, so the button stays enabled; only a
     * passing request disables it.
     */
    private fun onCreateClick(v: View) {
        // Validate cost gift
        val costGiftData = costGift
        if (costGiftData == null || TextUtils.isEmpty(costGiftData.id)) {
            ToastUtils.showRes(context, R.string.chat_room_lottery_gift_hint2)
            return
        }

        when (rewardMode) {
            REWARD_MODE_COIN -> {
                val amount = goldAmount
                // Range is 10 to 200 inclusive, so the default 0 fails until the quantity dialog
                // stores a value such as 50.
                if (amount < 10 || amount > 200) {
                    ToastUtils.showRes(context, R.string.chat_room_lottery_reward_edit_hint)
                    return
                }
                // Coin mode sends the amount as a string in the argument slot that gift mode fills
                // with the reward gift id.
                presenter?.createLottery(
                    ChatRoomManager.getInstance().roomId,
                    rewardMode,
                    durationMinutes,
                    winnerCount,
                    costGiftData.id ?: "",
                    amount.toString()
                )
            }
            REWARD_MODE_GIFT -> {
                val rewardGiftData = rewardGift
                if (rewardGiftData == null || TextUtils.isEmpty(rewardGiftData.id)) {
                    ToastUtils.showRes(context, R.string.chat_room_lottery_gift_hint1)
                    return
                }
                // giftSelect sets num to 1 when a reward gift is picked; a count of zero or less
                // is rejected with the same toast as a missing gift.
                if (rewardGiftData.num <= 0) {
                    ToastUtils.showRes(context, R.string.chat_room_lottery_gift_hint1)
                    return
                }
                // The cost gift must be strictly cheaper by doublePrice: cost 10 against reward 10
                // is rejected, cost 5 against reward 10 passes.
                if (costGiftData.doublePrice >= rewardGiftData.doublePrice) {
                    ToastUtils.showRes(context, R.string.chat_room_lottery_gift_price_hint)
                    return
                }
                presenter?.createLottery(
                    ChatRoomManager.getInstance().roomId,
                    rewardMode,
                    durationMinutes,
                    winnerCount,
                    costGiftData.id ?: "",
                    rewardGiftData.id ?: "",
                    rewardGiftData.num
                )
            }
            REWARD_MODE_CUSTOM -> {
                // Reads the text shown in the custom row; showCustomRewardDialog sets that row and
                // customRewardText from the same value.
                val text = customRewardItem?.content ?: ""
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showRes(context, R.string.chat_room_lottery_reward_edit_hint)
                    return
                }
                // Custom mode sends a fixed "1" and count 1 in the reward id and count slots,
                // followed by the text.
                presenter?.createLottery(
                    ChatRoomManager.getInstance().roomId,
                    rewardMode,
                    durationMinutes,
                    winnerCount,
                    costGiftData.id ?: "",
                    "1",
                    1,
                    text
                )
            }
        }

        // Reached only when a mode's checks passed; the early returns above never show the HUD.
        if (progressHud == null) {
            progressHud = SVProgressHUD(context)
        }
        progressHud?.showWithStatus(context.getString(R.string.loading))
        // Stops repeat submits while the request runs; v is createButton, which both presenter
        // callbacks enable again.
        v.isEnabled = false
    }

    /**
     * Closing here also unregisters the dialog from EventBus through dismiss.
     */
    override fun createSuccess() {
        createButton?.isEnabled = true
        progressHud?.dismiss()
        dismiss()
    }

    /**
     * The dialog stays open with all entered values, so the host can correct them and press create
     * again.
     */
    override fun showErrorWithStatus(msg: String?) {
        createButton?.isEnabled = true
        progressHud?.dismiss()
        ToastUtils.showText(context, msg)
    }

    /**
     * Left empty: this dialog does not use join info.
     */
    override fun getLotteryJoinInfo(data: LotteryInfoBean, flag: Int) {
    }

    /**
     * Opens a numeric input for the per-winner coin amount; the 10 minimum is checked only on
     * confirm.
     */
    private fun showQuantityDialog() {
        val inputView = LayoutInflater.from(context).inflate(R.layout.view_common_input_edit, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(inputView)
            .setCancelVisible(true)
            .build(context)
        val editText = inputView.findViewById<EditText>(R.id.input_edit)
        editText.setText("")
        editText.setHint(R.string.quantity)
        // Replaces the resource hint set on the line above, so the field shows "10 - 200".
        editText.setHint("10 - 200")
        dialog.setResetFocusView(editText)
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.filters = arrayOf<InputFilter>(RangeInputFilter(0, 200))

        // The dialog is dismissed here only after a valid value; an out-of-range entry shows a
        // toast and returns early, leaving it open.
        dialog.setConfirmNoDismissRes(R.string.sure) {
            val text = editText.text?.let { it.toString().trim() }
            val amount = StringFormats.parseIntSafe(text)
            // For example "5" is rejected, while "150" is stored, and the total becomes 150 ×
            // winnerCount.
            if (amount < 10 || amount > 200) {
                ToastUtils.showRes(context, R.string.chat_room_lottery_gold_edit_hint)
                return@setConfirmNoDismissRes
            }
            goldAmount = amount
            refreshGoldReward()
            dialog.dismiss()
        }
        // Runs however the dialog closes, cancel included, so the keyboard opened below is always
        // hidden.
        dialog.setOnDismissListener {
            val act = context
            KeyboardUtils.hideKeyboard(act as? Activity)
        }
        dialog.show()
        KeyboardUtils.showKeyboard(editText)
    }

    /**
     * Starts with the last accepted custom text and limits input to 20 characters.
     */
    private fun showCustomRewardDialog() {
        val inputView = LayoutInflater.from(context).inflate(R.layout.view_common_input_edit, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(inputView)
            .setCancelVisible(true)
            .build(context)
        val editText = inputView.findViewById<EditText>(R.id.input_edit)
        dialog.setResetFocusView(editText)
        editText.setText(customRewardText)
        editText.setHint(R.string.chat_room_lottery_reward_edit_hint)
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))

        dialog.setConfirmNoDismissRes(R.string.sure) {
            val text = editText.text?.let { it.toString().trim() }
            // The trimmed text passes through AppHelper.removeLineBreaks, and an empty result is
            // rejected with a toast before anything is stored.
            val filtered = AppHelper.removeLineBreaks(text ?: "")
            if (TextUtils.isEmpty(filtered)) {
                ToastUtils.showRes(context, R.string.chat_room_lottery_reward_edit_hint)
                return@setConfirmNoDismissRes
            }
            customRewardText = filtered
            customRewardItem?.setContent(filtered)
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            val act = context
            KeyboardUtils.hideKeyboard(act as? Activity)
        }
        dialog.show()
        KeyboardUtils.showKeyboard(editText)
    }

    /**
     * DIALOG_TYPE_WINNERS opens the number picker; any other mode opens the minute picker offering
     * 3, 5 and 8. Each callback stores both the chosen value and its index so the next opening
     * starts on it.
     */
    private fun showNumberPicker(mode: Int) {
        if (pickerDialog == null) {
            pickerDialog = PickerDialogs(context)
        }
        if (mode == DIALOG_TYPE_WINNERS) {
            // A new winner count changes the total, so refreshGoldReward runs; a duration change
            // does not touch the total.
            pickerDialog?.showNumberPicker(winnerUnit, 10, 0, false) { item ->
                winnerCount = item.value
                winnerUnit = item.index
                rewardNumItem?.setContent(winnerCount.toString())
                refreshGoldReward()
            }
        } else {
            pickerDialog?.showMinutePicker(
                pickedUnit,
                { item ->
                    durationMinutes = item.value
                    pickedUnit = item.index
                    durationItem?.setContent(StringFormats.formatResource(R.string.time_m, durationMinutes))
                },
                DURATION_VALUE_3,
                DURATION_VALUE_5,
                DURATION_VALUE_8
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTotalSendGiftNum(giftCount: Int) {}

    /**
     * Styles the picker with the chat room dialog background and a transparent text color.
     */
    override fun initOptions() {
        keepPresenter = true
        mPickerOptions.apply {
            backgroundRes = R.style.chat_room_dialog_normal
            textColor = ResourceUtils.getColor2(R.color.transparent)
        }
    }

    /**
     * Registers after showing, guarded so that calling show again does not register twice.
     */
    override fun show() {
        super.show()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters on every dismiss, so GiftHolder events posted while the dialog is closed are not
     * received.
     */
    override fun dismiss() {
        super.dismiss()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Kept apart from dismiss so the dialog can be closed and shown again; this detaches the
     * presenter and the tab listener for good.
     */
    fun release() {
        unbindPresenter()
        tabLayout?.removeOnTabSelectedListener(this)
    }

    // The leading space is the placeholder character replaced by the gift icon
    private fun buildRewardSpan(target: TextView, url: String?, leadingText: String = "", iconSizeDp: Float = 50f): SpannableString {
        // The span covers only index 0 to 1, the leading space; with a null url no span is set and
        // the text is just the space plus leadingText.
        val spannable = SpannableString(" " + leadingText)
        if (url != null) {
            val npr = NetImageSpan(
                context,
                ImageUrls.appendWidthWebp(url, 200),
                target,
                DisplayUtils.dpToPx(iconSizeDp),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(npr, 0, 1, 1)
        }
        return spannable
    }

    /**
     * Coin mode shows goldAmount × winnerCount, e.g. 20 × 5 = 100; gift mode shows the reward
     * gift's price parsed as an integer × winnerCount; custom mode clears the line.
     */
    private fun updateTotalReward() {
        when (rewardMode) {
            REWARD_MODE_COIN -> {
                totalRewardText?.text = StringFormats.formatResource(
                    R.string.chat_room_lottery_total_reward,
                    StringFormats.formatResource(R.string.goldFormat, "${goldAmount * winnerCount}")
                )
            }
            REWARD_MODE_GIFT -> {
                totalRewardText?.text = StringFormats.formatResource(
                    R.string.chat_room_lottery_total_reward,
                    StringFormats.formatResource(R.string.goldFormat, "${StringFormats.parseIntSafe(rewardGift?.price) * winnerCount}")
                )
            }
            REWARD_MODE_CUSTOM -> {
                totalRewardText?.text = ""
            }
        }
    }

    private fun refreshGoldReward() {
        // Zero is shown as an empty row rather than "0", meaning no amount has been entered yet.
        goldRewardItem?.setContent(if (goldAmount == 0) "" else goldAmount.toString())
        updateTotalReward()
    }

    /**
     * Called on the main thread while registered; an event without a gift is ignored, count 1 sets
     * the reward gift and count 2 the cost gift, and other counts do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun giftSelect(event: GiftHolder) {
        val gift = event.gift ?: return
        when (event.count) {
            1 -> {
                // Forces the reward count to 1, which onCreateClick then sends as the number of
                // reward gifts.
                gift.num = 1
                rewardGift = gift
                giftRewardItem?.contentView?.let {
                    it.text = buildRewardSpan(it, gift.thumb)
                }
                updateTotalReward()
            }
            // The cost gift does not change the total, so updateTotalReward is not called here.
            2 -> {
                costGift = gift
                giftSelectItem?.contentView?.let {
                    it.text = buildRewardSpan(it, gift.thumb)
                }
            }
        }
    }

    /**
     * The mode values 1 to 3 are also sent as the mode argument of createLottery.
     */
    companion object {
        private const val REWARD_MODE_COIN = 1
        private const val REWARD_MODE_GIFT = 2
        private const val REWARD_MODE_CUSTOM = 3
        private const val DURATION_VALUE_3 = 3
        private const val DURATION_VALUE_5 = 5
        private const val DURATION_VALUE_8 = 8
        private const val ITEM_INDEX_REWARDS_5 = 4
        private const val DIALOG_TYPE_WINNERS = 0
        private const val DIALOG_TYPE_DURATION = 1
    }
}
