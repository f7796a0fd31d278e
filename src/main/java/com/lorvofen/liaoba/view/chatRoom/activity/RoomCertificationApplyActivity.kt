/*
 * Shows a chat room's certification requirements and lets the user submit an application. The room
 * id comes from the launching intent. onInitView requests the apply conditions through the
 * presenter, and onRoomCertInfo stores the returned upper-level info and level list, fills the
 * fixed condition texts, then calls refreshLevel to render the level at levelIndex. The arrow
 * buttons step levelIndex, and refreshLevel keeps it in range. Pressing apply checks the current
 * room from ChatRoomManager against the stored requirements. When nothing is missing it opens a
 * confirm dialog whose button asks the presenter to apply. The result arrives in onCallBackResult,
 * which locks the button and marks the cached room as under review.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ActivityRoomCertificationApplyBinding
import com.lorvofen.liaoba.model.chatRoom.RoomCertLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomCertPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertAuthPrivilegeAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertBonusAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertLevelAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.starvoice.R
import app.catalog.Catalogs
import app.util.DialogUtils
import app.util.DisplayUtils
import app.catalog.NumberFormatter
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import app.util.StringFormats
import app.dialog2.ConfirmDialog
import chatroom2.ChatRoomManager
import toast.ToastUtils

class RoomCertificationApplyActivity : ModelVBActivity<ActivityRoomCertificationApplyBinding, RoomCertLogic, RoomCertPresenterImp>(),
    RoomCertContract.View {
    /**
     * Filled from upLevelInfo.levelList in onRoomCertInfo; while it is null or empty, refreshLevel
     * draws nothing.
     */
    private var levelList: List<RoomCertInfo.LevelInfo>? = null
    /**
     * Requirements from the server; while it is null, buildConditionHint returns an empty hint, so
     * the apply dialog opens without any check.
     */
    private var upLevelInfo: RoomCertInfo.UpLevelInfo? = null
    private var levelAdapter: ChatRoomCertLevelAdapter? = null
    private var bonusAdapter: ChatRoomCertBonusAdapter? = null
    /**
     * Read from the "room_id" extra, or empty if it is missing; sent with both presenter requests
     * and compared with ChatRoomManager's current room id.
     */
    private var roomId = ""
    /**
     * Zero-based position in levelList; the level shown to the user is levelIndex + 1.
     */
    private var levelIndex = 0

    companion object Launcher {
        /**
         * Puts the "room_id" extra that onInitView reads back.
         */
        fun start(context: Context, roomId: String) {
            val intent = Intent(context, RoomCertificationApplyActivity::class.java)
            intent.putExtra("room_id", roomId)
            context.startActivity(intent)
        }
    }

    /**
     * Hands this activity to the presenter as the contract view, so presenter results come back
     * through the overrides below.
     */
    override fun getView(): BaseView<*> {
        return this
    }

    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setTitle(R.string.chat_room_certification).build(this)
    }

    /**
     * The three lists share one decoration that draws 1dp lines. The privilege grid is filled at
     * once from Catalogs, while the level and bonus tables stay empty until onRoomCertInfo. The
     * loading HUD is dismissed by onRoomCertInfo, onCallBackResult or showErrorWithStatus.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        roomId = intent?.getStringExtra("room_id") ?: ""
        
        val dividerSpace = DisplayUtils.dpToPx(1f)
        val decoration = LineItemDecoration(
            this, R.color.chat_room_cert_line_color,
            dividerSpace, dividerSpace
        )
        //权限listView
        viewBinding.recycler.layoutManager = GridLayoutManager(this, 2)
        viewBinding.recycler.addItemDecoration(decoration)
        val privilegeAdapter = ChatRoomCertAuthPrivilegeAdapter()
        privilegeAdapter.setList(Catalogs.getRoomCertPrivileges())
        viewBinding.recycler.adapter = privilegeAdapter
        
        //支持列表
        viewBinding.supportRecycler.layoutManager = LinearLayoutManager(viewBinding.supportRecycler.context)
        viewBinding.supportRecycler.addItemDecoration(decoration)
        levelAdapter = ChatRoomCertLevelAdapter(viewBinding.supportRecycler.context)
        viewBinding.supportRecycler.adapter = levelAdapter
        
        //周奖励列表
        viewBinding.weekRewardRecycler.layoutManager = LinearLayoutManager(viewBinding.weekRewardRecycler.context)
        viewBinding.weekRewardRecycler.addItemDecoration(decoration)
        bonusAdapter = ChatRoomCertBonusAdapter()
        viewBinding.weekRewardRecycler.adapter = bonusAdapter
        viewBinding.tvLevelTitle.paint?.isFakeBoldText = true
        
        showHUD(R.string.loading)
        mPresenter?.getApplyConditions(roomId)
    }

    /**
     * The review check reads the room currently held by ChatRoomManager; status 1 is the value
     * onCallBackResult stores after a successful application.
     */
    override fun onEvent() {
        viewBinding.btnApply.setOnClickListener { this.onApplyClick(it) }
        val roomInfo = ChatRoomManager.getInstance().getRoomInfo()
        val certInfo = roomInfo?.roomCertInfo
        if (certInfo != null && certInfo.status == 1) {
            viewBinding.btnApply.isEnabled = false
            viewBinding.btnApply.setText(R.string.under_review)
        }
        viewBinding.arrowStart.setOnClickListener { this.onArrowStartClick(it) }
        viewBinding.arrowEnd.setOnClickListener { this.onArrowEndClick(it) }
    }
    
    private fun onArrowStartClick(view: View?) {
        // May step below zero; refreshLevel moves it back.
        levelIndex--
        refreshLevel()
    }
    
    private fun onArrowEndClick(view: View?) {
        levelIndex++
        refreshLevel()
    }
    
    /**
     * An out-of-range index is clamped and the method returns without redrawing. For example, with
     * 3 levels and index 2, pressing the end arrow gives 3, which is reset to 2, so level 3 stays
     * on screen.
     */
    private fun refreshLevel() {
        val list = levelList
        if (list == null || list.isEmpty()) {
            return
        }
        if (levelIndex >= list.size) {
            levelIndex = list.size - 1
            return
        }
        if (levelIndex < 0) {
            levelIndex = 0
            return
        }
        // Levels 1 to 5 use fixed titles; from level 6 the number is formatted in, for example
        // levelIndex 6 gives "7".
        viewBinding.tvLevelTitle.text = when (levelIndex + 1) {
            1 -> getString(R.string.chat_room_cert_apply_level_title1)
            2 -> getString(R.string.chat_room_cert_apply_level_title2)
            3 -> getString(R.string.chat_room_cert_apply_level_title3)
            4 -> getString(R.string.chat_room_cert_apply_level_title4)
            5 -> getString(R.string.chat_room_cert_apply_level_title5)
            else -> StringFormats.formatResource(R.string.chat_room_cert_apply_level_title, (levelIndex + 1).toString())
        }
        val levelInfo = list[levelIndex]
        // Only condition 5 follows the selected level; conditions 1 to 4 are set once in
        // onRoomCertInfo.
        setConditionText(viewBinding.tvCon5, R.string.chat_room_cert_apply_con5, levelInfo.needSVIPLevel.toString())
        // Each table starts with a synthetic row whose itemType is 1, which the adapter draws as a
        // header. The level table therefore always has exactly two rows.
        levelAdapter?.let { adapter ->
            val levelItemList = ArrayList<RoomCertInfo.LevelInfo>()
            val titleLevel = RoomCertInfo.LevelInfo()
            titleLevel.itemType = 1 //标题行
            levelItemList.add(titleLevel)
            levelItemList.add(levelInfo)
            adapter.setList(levelItemList)
        }
        bonusAdapter?.let { adapter ->
            val rewardList = ArrayList<RoomCertInfo.LevelInfo>()
            val titleLevel = RoomCertInfo.LevelInfo()
            titleLevel.itemType = 1 //标题行
            rewardList.add(titleLevel)
            // If there are no weekly rewards, the table shows only the header row.
            val weekRewardInfo = levelInfo.weekRewardInfo
            if (weekRewardInfo != null) {
                rewardList.addAll(weekRewardInfo)
            }
            adapter.setList(rewardList)
        }
    }

    /**
     * Formats value into the resource string, then colours the occurrences of value with the
     * target colour.
     */
    private fun setConditionText(tv: TextView, @StringRes format: Int, value: String) {
        tv.text = StringFormats.formatResource(format, value)
        SpannableUtils.highlightText(tv, value, R.color.text_normal, R.color.chat_room_cert_target_text_color)
    }

    /**
     * An empty hint means no requirement is missing, so the apply dialog opens; otherwise the hint
     * is shown in a confirm dialog with no action attached.
     */
    private fun onApplyClick(v: View?) {
        val sb = buildConditionHint()
        if (TextUtils.isEmpty(sb)) {
            showApplyDialog()
        } else {
            DialogUtils.showCancelableConfirm(
                this, getString(R.string.sure),
                sb, false, null
            )
        }
    }

    /**
     * Checks the requirements in a fixed order: apply permission, member count, room level, total
     * spending, 30-day spending, then SVIP level. It returns at the first one that is not met, so
     * only one reason is shown. It returns an empty string when all are met or when room info or
     * requirements are missing.
     */
    private fun buildConditionHint(): String {
        val resultSb = StringBuilder("")
        val roomInfo = ChatRoomManager.getInstance().getRoomInfo()
        val info = upLevelInfo
        if (roomInfo == null || info == null) {
            return resultSb.toString()
        }
        if (info.isApply != 1) { //不能申请
            resultSb.append(getString(R.string.chat_room_cert_apply_tips))
            return resultSb.toString()
        }
        if (roomInfo.member_number < info.needMemberCount) {
            resultSb.append(getString(R.string.chat_room_cert_apply_con1_hint)).append("\n")
                .append(
                    StringFormats.formatResource(
                        R.string.chat_room_cert_apply_con1, roomInfo.member_number.toString()
                    )
                )
            return resultSb.toString()
        }
        // room_level is a string, so it is parsed for the comparison but shown raw in the hint.
        val roomLevel = StringFormats.parseIntSafe(roomInfo.room_level)
        if (roomLevel < info.needRoomLevel) {
            resultSb.append(getString(R.string.chat_room_cert_apply_con2_hint)).append("\n")
                .append(
                    StringFormats.formatResource(R.string.chat_room_cert_apply_con2, roomInfo.room_level)
                )
            return resultSb.toString()
        }
        // needTotalCost is a string and is parsed before the comparison. For example, costMoney
        // 500.0 against "1000" yields the con3 hint showing the compact form of 500.
        if (roomInfo.costMoney < StringFormats.parseDoubleSafe(
                info.needTotalCost)) {
            resultSb.append(getString(R.string.chat_room_cert_apply_con3_hint)).append("\n")
                .append(
                    StringFormats.formatResource(
                        R.string.chat_room_cert_apply_con3,
                        NumberFormatter.formatCompact(roomInfo.costMoney.toString())
                    )
                )
            return resultSb.toString()
        }
        // Both values come from the server's requirement info, not from the cached room.
        if (StringFormats.parseDoubleSafe(info.thirtyCost) < StringFormats.parseDoubleSafe(
                info.needThirtyCost)) {
            resultSb.append(getString(R.string.chat_room_cert_apply_con4_hint)).append("\n")
                .append(
                    StringFormats.formatResource(
                        R.string.chat_room_cert_apply_con4,
                        NumberFormatter.formatCompact(info.thirtyCost)
                    )
                )
            return resultSb.toString()
        }
        val mySvipLevel = RoomBadgeUtils.getSvipLevel()
        if (mySvipLevel < info.needSVIPLevel) {
            resultSb.append(
                StringFormats.formatResource(
                    R.string.need_svip_level,
                    info.needSVIPLevel.toString()
                )
            ).append("\n")
        }
        return resultSb.toString()
    }

    /**
     * The dialog cannot be cancelled by the user. The room number and tips are filled in only for
     * the room owner; other users see the layout's default text.
     */
    private fun showApplyDialog() {
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.view_chat_room_cert_apply_dialog, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(dialogView).setCancelable(false)
            .setBackgroundRes(R.drawable.bg_white_radius14)
            .setConfirm(R.string.apply) { this.submitApply(it) }.build(this)
        if (ChatRoomManager.getInstance().isRoomOwner()) {
            dialogView.findViewById<TextView>(R.id.room_no)
                .setText(ChatRoomManager.getInstance().getRoomInfo()?.room_number ?: "")
            // Builds the tips title, a blank line, the first tip, a blank line, then the second
            // tip.
            val tips = StringBuilder(getString(R.string.tips)).append("\n").append(
                    "\n"
                ).append(getString(R.string.chat_room_cert_apply_tips1)).append("\n")
                .append("\n").append(getString(R.string.chat_room_cert_apply_tips2))
            dialogView.findViewById<TextView>(R.id.tips).text = tips
        }
        dialog.show()
    }

    /**
     * The outcome returns through onCallBackResult on success or showErrorWithStatus on failure.
     */
    private fun submitApply(v: View) {
        showHUD(R.string.loading)
        mPresenter?.applyCertification(roomId)
    }


    /**
     * If upLevelInfo is null, the earlier fields stay as they were, and refreshLevel draws nothing
     * while levelList is still null.
     */
    override fun onRoomCertInfo(certInfo: RoomCertInfo) {
        dismiss()
        val upLevel = certInfo.upLevelInfo
        if (upLevel != null) {
            upLevelInfo = upLevel
            levelList = upLevel.levelList
            
            setConditionText(viewBinding.tvCon1, R.string.chat_room_cert_apply_con1, upLevel.needMemberCount.toString())
            setConditionText(viewBinding.tvCon2, R.string.chat_room_cert_apply_con2, upLevel.needRoomLevel.toString())
            setConditionText(viewBinding.tvCon3, R.string.chat_room_cert_apply_con3, NumberFormatter.formatCompact(upLevel.needTotalCost))
            // Condition 4 is prefixed with "≥" because it is a minimum amount.
            setConditionText(viewBinding.tvCon4, R.string.chat_room_cert_apply_con4, "≥" + NumberFormatter.formatCompact(upLevel.needThirtyCost))
        }
        refreshLevel()
    }

    /**
     * Only resultCode 1 is treated as success; any other code just hides the HUD.
     */
    override fun onCallBackResult(resultCode: Int, subCode: Int, message: String?, isSucc: Boolean) {
        dismiss()
        if (resultCode == 1) {
            ToastUtils.showToast(this, R.string.server_error_code562)
            viewBinding.btnApply.isEnabled = false
            viewBinding.btnApply.setText(R.string.under_review)
            // The cached state is updated only when this screen's room is the one ChatRoomManager
            // holds. A new RoomCertInfo with just status 1 replaces the previous object, so
            // onEvent shows "under review" the next time this screen opens.
            if (roomId == ChatRoomManager.getInstance().getRoomId()) {
                val roomInfo = ChatRoomManager.getInstance().getRoomInfo()
                if (roomInfo != null) {
                    val certInfo = RoomCertInfo()
                    certInfo.status = 1
                    roomInfo.roomCertInfo = certInfo //更新当前房间保存的认证状态
                }
            }
        }
    }

    /**
     * Hides the HUD and shows the presenter's message as a toast.
     */
    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.showToast(this, msg)
    }

    override fun onEditSupportAdminList(dataList: ArrayList<ChatRoomOnlineMember>) {

    }

    override fun getOfficialInfo(officialUserBean: OfficialUserBean) {

    }
}
