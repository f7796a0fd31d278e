/*
 * Shows a chat room's level progress and lets the room owner replace the room number with their
 * own user number. onInitView asks the presenter for level data, which comes back through
 * getRoomLevelInfo to fill three progress bars and their labels. The upgrade button opens a cached
 * dialog whose confirm action either stops locally (not in a room, level below 10), finishes at
 * once when the numbers already match, or shows a HUD and asks the presenter. The answer arrives
 * in upgradeRoomId or showErrorWithStatus, and upgradeRoomId rewrites the shared room info held by
 * ChatRoomManager.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import chatroom2.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityChatRoomLevelRuleBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLevelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomLevelPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLevelContract
import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import app.dialog2.ConfirmDialog
import app.catalog.NumberFormatter
import toast.ToastUtils
import app.util.AppHelper
import app.util.DateUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats

class ChatRoomLevelDetailActivity :
    ModelVBActivity<ActivityChatRoomLevelRuleBinding, ChatRoomLevelLogic, ChatRoomLevelPresenterImp>(),
    ChatRoomLevelContract.View {

    /**
     * Built on the first showUpgradeDialog call and reused afterwards, so the user and room
     * numbers inside it are the ones read at that first build.
     */
    private var dialog: ConfirmDialog? = null

    /**
     * Builds a new dialog on every call, with only a confirm button; passing 0 for titleRes hides
     * the title view instead of setting text.
     */
    private fun showConfirmDialog(
        @StringRes titleRes: Int, message: String,
        @StringRes confirmRes: Int,
        onConfirm: (View) -> Unit,
    ) {
        val view = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(view)
            .setConfirm(confirmRes, onConfirm)
            .setCancelVisible(false)
            .build(this)
        val textMessage = view.findViewById<TextView>(R.id.tips)
        val textTitle: TextView = view.findViewById(R.id.tips_title)
        if (titleRes == 0) {
            textTitle.visibility = View.GONE
        } else {
            textTitle.setText(titleRes)
        }
        textMessage.text = message
        dialog.show()
    }

    /**
     * Builds the upgrade dialog only while the cached field is null, then shows it.
     */
    private fun showUpgradeDialog() {
        if (this.dialog == null) {
            val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_chat_room_upgrade_id, null)
            val textUserId = view.findViewById<TextView>(R.id.text_user_id)
            textUserId.text = AppHelper.getUserNo()
            val textRoomId = view.findViewById<TextView>(R.id.text_room_id)
            textRoomId.text = ChatRoomManager.getInstance().getRoomInfo().room_number

            this.dialog = ConfirmDialog.Builder()
                .setCustomView(view)
                .setCancelVisible(true)
                .build(view.context)

            // The handler dismisses the dialog as its first step, so every path below closes it,
            // including the toast rejection; when the user is not in a room nothing else happens.
            this.dialog?.setConfirmNoDismissRes(R.string.chat_room_cert_upgrade) { v: View? ->
                dialog?.dismiss()
                if (ChatRoomManager.getInstance().isInRoom()) {
                    // room_level is parsed from text, and anything that does not parse becomes
                    // null and counts as 0, so it is rejected like any level below 10 (for example
                    // "9" or "abc").
                    val level = ChatRoomManager.getInstance().getRoomInfo().room_level.toIntOrNull()
                    if (level ?: 0 < 10) {
                        ToastUtils.showToast(
                            BaseApplication.appContext,
                            StringFormats.formatResource(R.string.auth_room_level, "10")
                        )
                        return@setConfirmNoDismissRes
                    }
                    // No request is sent on this path; the success callback runs directly with
                    // empty user fields, which only the failure branch would use.
                    if (ChatRoomManager.getInstance().getRoomInfo().room_number == AppHelper.getUserNo()) {
                        // 主播id升级为直播房id
                        this.upgradeRoomId(true, "", "")
                        return@setConfirmNoDismissRes
                    }
                    // The HUD shown here is dismissed by upgradeRoomId or showErrorWithStatus,
                    // whichever the presenter calls.
                    showHUD(R.string.loading)
                    this.mPresenter?.upgradeRoomId(ChatRoomManager.getInstance().getRoomId())
                }
            }
        }
        this.dialog?.show()
    }

    @SuppressLint("SetTextI18n")
    override fun getRoomLevelInfo(data: RoomLevelBean) {
        val levelByExp = RoomBadgeUtils.getVipLevelByExp(data.getRoomExp2())
        val sVipPrice = RoomBadgeUtils.getSvipCost(levelByExp)
        val nobleDayValue = RoomBadgeUtils.getNobleCost(levelByExp)
        val basicDaliyValue = 50
        viewBinding.levelDetail.micExp.apply {
            setProgressAnim(100f * data.getMicExp2() / sVipPrice)
        }
        viewBinding.levelDetail.giftExp.apply {
            setProgressAnim(100f * data.getGiftExp2() / nobleDayValue)
        }
        viewBinding.levelDetail.mineExp.apply {
            setProgressAnim(100f * data.getDailyExp2() / (basicDaliyValue + nobleDayValue))
        }
        // The labels print the micExp, giftExp and dailyExp properties, while the bars use the
        // getXxx2() values, so a change to one needs checking against the other.
        viewBinding.levelDetail.textMicExp.text = "${data.micExp}/${sVipPrice}"
        viewBinding.levelDetail.textGiftExp.text = "${data.giftExp}/${nobleDayValue}"
        viewBinding.levelDetail.textMineExp.text =
            "${data.dailyExp}/${nobleDayValue + basicDaliyValue}"
        viewBinding.levelDetail.myContribution.text = StringFormats.formatResource(
            R.string.chat_room_level_mine_total,
            NumberFormatter.formatGrouped(data.myExp)
        )
        // The creation time is shown to the minute.
        viewBinding.tvCreateTime.text = StringFormats.formatResource(
            R.string.room_create_time,
            DateUtils.formatTimestampString(data.roomCreateTime, "yyyy-MM-dd HH:mm")

        )
    }

    override fun onEvent() {
        viewBinding.btnUpgrade.setOnClickListener {
            showUpgradeDialog()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // A missing room_id extra becomes an empty string, and the request is still sent with it.
        val roomId = intent?.getStringExtra("room_id") ?: ""
        mPresenter?.getRoomLevelInfo(roomId)
        // Only the room owner has the upgrade button made visible; for anyone else it keeps the
        // visibility the layout gives it.
        if (!ChatRoomManager.getInstance().isRoomOwner()) return
        viewBinding.btnUpgrade.setVisibility(View.VISIBLE)
    }

    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder()
            .setBackgroundColor(R.color.chat_room_pk0_2)
            .setTitle(R.string.chat_room_level_rule_title)
            .build(this)
    }

    /**
     * Also ends the loading HUD; a null or empty message shows no toast.
     */
    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        if (msg.isNullOrEmpty()) return
        ToastUtils.showToast(BaseApplication.appContext, msg)
    }

    override fun upgradeRoomId(result: Boolean, userId: String, userName: String) {
        dismiss()
        // The HUD is dismissed first, so it closes even when the user has already left the room.
        if (!ChatRoomManager.getInstance().isInRoom()) return
        // The old room number is read before it is overwritten, so the success text shows both:
        // old "123456" and user "888" format as ("123456", "888").
        val roomId: String = ChatRoomManager.getInstance().getRoomInfo().room_number
        val userNo: String = AppHelper.getUserNo()
        if (result) {
            viewBinding.btnUpgrade.setVisibility(View.GONE)
            // Writes the new number into the shared room info and tells the room listener through
            // onPasswordChanged, passing the user number.
            ChatRoomManager.getInstance().getRoomInfo().room_number = userNo
            ChatRoomManager.getInstance().getRoomListenerValue()?.onPasswordChanged(userNo)
            val message = StringFormats.formatResource(R.string.upgrade_room_id_success, roomId, userNo)
            showConfirmDialog(
                R.string.upgrade_title_success,
                message, R.string.sure
            ) { finish() }
        } else {
            val message = StringFormats.formatResource(R.string.upgrade_room_id_fail, userNo)
            showConfirmDialog(
                R.string.sorry,
                message, R.string.contact_admin
            ) {
                // An empty userId, as the direct path passes, makes the contact button open no
                // chat.
                if (userId.isEmpty()) return@showConfirmDialog
                ChatManager.getInstance().startC2CChat(this, userId, userName)
            }
        }
    }

    override fun getView(): BaseView<*> {
        return this
    }
}
