/*
 * Shows a chat room's support (signing) status and lets the user apply, receive a weekly reward,
 * edit the co-admin list, or quit. The view model loads data and pushes it back through three
 * LiveData streams, which land in getRoomSupportInfo, checkSupport and quitSupport.
 * getRoomSupportInfo picks a level from the weekly cost and the room's online count, then stores
 * it in viewModel.supportLevelInfo. The reward button, openAdminList and the admin-list result
 * callback all read that stored level later. The roomSupportInfo and adapter fields hold the
 * latest load so click handlers can act on it.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import chatroom2.ChatRoomManager
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean
import com.lorvofen.liaoba.bean.chatRoom.SupportLevelInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.liaoba.databinding.ActivityRoomSupportNewBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSupportListAdapter
import com.lorvofen.liaoba.view.chatRoom.view.RoomSupportRewardDialog1
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.starvoice.R
import app.catalog.NumberFormatter.formatGrouped
import glide.ext.GlideHelper
import toast.ToastUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats
import app.chatroom.viewmodel.RoomSupportViewModel
import java.util.Locale

/**
 * 公会签约管理
 */
class NewRoomSupportActivity : ModelMVVMActivity<ActivityRoomSupportNewBinding, RoomSupportViewModel>(),
    View.OnClickListener {
    companion object {
        /**
         * start roomSupport activity.
         */
        fun start(context: Context, roomId: String) {
            // The "roomId" extra is read back in onInit; if it is missing or empty, the screen
            // closes at once.
            val intent = Intent(context, NewRoomSupportActivity::class.java)
            intent.putExtra("roomId", roomId)
            context.startActivity(intent)
        }

    }

    /**
     * Latest info from the view model. While it is null, isEdit refuses every edit and the reward
     * button does nothing.
     */
    private var roomSupportInfo: RoomSupportInfoBean? = null
    /**
     * Built anew on each load in getRoomSupportInfo. Its data is sent to the admin list screen and
     * replaced with the list that screen returns.
     */
    private var adapter: ChatRoomSupportListAdapter? = null

    /**
     * Handles the result from RoomSupportAdminListActivity. On RESULT_OK, the returned "data" list
     * replaces the adapter items, and the title is recomputed as list size against the level
     * limit, e.g. 3 members with limit 5. A room not yet marked as supported is flipped to
     * supported locally, and the reward button is swapped for the owner-quit button without
     * reloading.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            adapter?.setNewInstance(it.data?.getParcelableArrayListExtra("data"))
            binding.titleAdmin.text = StringFormats.formatResourceWithLocale(
                R.string.admin_format, Locale.ENGLISH,
                adapter?.data?.size?: 0, viewModel.supportLevelInfo.limit
            )
            roomSupportInfo?.let {
                if (!it.isSupport) {
                    it.isSupport = true
                    binding.btnReward.visibility = View.GONE
                    binding.btnOwnerQuit.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 是否允许编辑
     */
    private fun isEdit(tipStrRes: Int): Boolean {
        // Returns true only when info is loaded and its isEdit flag is set. Otherwise it shows a
        // one-button dialog with the given tip and returns false, so callers just branch on the
        // result.
        roomSupportInfo?.let {
            if (it.isEdit) return true
        }
        DialogUtils.showCustomConfirm(
            this,
            getString(R.string.sure),
            getString(tipStrRes),
            false, null
        )
        return false
    }

    /**
     * Routes every button to onClick, attaches the three observers, and only then asks the view
     * model for the existing-support check and the room support info.
     */
    override fun createObserver() {
        super.createObserver()
        binding.toolbarBack.setOnClickListener(this)
        binding.toolbarHistory.setOnClickListener(this)
        binding.toolbarRule.setOnClickListener(this)
        binding.btnEdit.setOnClickListener(this)
        binding.btnQuit.setOnClickListener(this)
        binding.btnOwnerQuit.setOnClickListener(this)
        binding.btnReward.setOnClickListener(this)
        binding.supportRule.setOnClickListener(this)
        viewModel.roomSupportInfoLive.observe(this) {
            getRoomSupportInfo(it)
        }
        viewModel.supportInfoLive.observe(this) {
            // Fires when the user already has a support record; checkSupport decides which dialog
            // to show.
            checkSupport(it.roomId, it.roomNumber, it.creater)
        }
        viewModel.supportResultLive.observe(this) {
            // The triple is passed in order as the success flag, the user id to notify and the
            // room number.
            quitSupport(it.first, it.second, it.third)
        }
        viewModel.checkSupport()
        viewModel.getRoomSupportInfo()
    }

    /**
     * Role 1 gets the owner group, reward button and history entry; role 2 gets clItem3. Any other
     * role changes nothing, so views keep their layout defaults. Nothing is ever hidden here.
     */
    private fun updateVisibilityByRole(role: Int) {
        if (role == 1) {
            binding.clItem1.visibility = View.VISIBLE
            binding.clItem2.visibility = View.VISIBLE
            binding.groupOwner.visibility = View.VISIBLE
            binding.btnReward.visibility = View.VISIBLE
            binding.toolbarHistory.visibility = View.VISIBLE
        } else if (role == 2) {
            binding.clItem1.visibility = View.VISIBLE
            binding.clItem2.visibility = View.VISIBLE
            binding.clItem3.visibility = View.VISIBLE
        }
    }

    /**
     * 签约等级信息
     *
     * 取第一个满足本周流水和房间人数条件的等级
     * */
    private fun computeSupportLevel(info: RoomSupportInfoBean): SupportLevelInfo {
        // The default SupportLevelInfo is returned unchanged when there is no current room info or
        // no online count.
        var level = SupportLevelInfo()
        val onlineCount = ChatRoomManager.getInstance().roomInfo?.online_num ?: return level
        // Edit mode judges by this week's cost; otherwise week_cost is used.
        val trophyFundCount: Double = if (info.isEdit) info.this_week_cost else info.week_cost
        info.levelInfo.let {
            // The first entry meeting both cost and online count wins, so levelInfo order matters.
            // With entries (cost 1000, hot 50) then (500, 20), a cost of 600 and 30 online skips
            // the first and picks the second.
            for (item in it) {
                if (trophyFundCount >= item.cost && onlineCount >= item.hot) {
                    level = item
                    break
                }
            }
        }
        //计算奖励
        for (item in info.rewardInfo) {
            if (trophyFundCount >= item.cost) {
                level.rewardTrophy = item.rewardGold
                break
            }
        }
        level.onlineNum = onlineCount
        return level
    }


    /**
     * 获取房间签约信息
     *
     * @param info RoomSupportInfoBean
     */
    fun getRoomSupportInfo(info: RoomSupportInfoBean?) {
        // Stored even when null, but a null info leaves the whole UI untouched.
        roomSupportInfo = info
        info?.let {
            updateVisibilityByRole(it.memberRole)
            //会长权限
            binding.btnOwnerQuit.visibility = if (it.isSupport) View.VISIBLE else View.GONE
            //计算会长和房主的等级和奖励
            //计算等级信息
            val levelInfo = computeSupportLevel(it)
            binding.textSupportLevel.text = levelInfo.level
            binding.textRewardOwner.text = formatGrouped(levelInfo.rewardOwner)
            binding.textRewardAdmin.text = formatGrouped(levelInfo.rewardAdmin)
            binding.textOwnerBonus.text = formatGrouped(levelInfo.rewardTrophy)
            binding.titleAdmin.text = StringFormats.formatResourceWithLocale(
                R.string.admin_format, Locale.ENGLISH, it.poor_user.size, levelInfo.limit
            )
            // Supported and editable hides the reward button. Supported and not editable enables
            // it only if the reward is not yet received, and shows the amount. Unsupported
            // relabels it "apply", and its click then goes to openAdminList.
            if (it.isSupport) {
                if (it.isEdit) {
                    binding.btnReward.visibility = View.GONE
                } else {
                    binding.btnReward.isEnabled = !it.isGet
                    updateRewardButton(it.isGet, levelInfo)
                }
            } else {
                binding.btnReward.setText(R.string.apply)
            }
            //如果规则，弹窗提示等级规则
            if (it.memberRole == 1 && levelInfo.limit == 0) {
                // An owner whose level limit is 0, which includes the default level, is shown a
                // rules dialog; confirming opens the rules web page.
                DialogUtils.showCustomConfirm(
                    this,
                    getString(R.string.rules),
                    getString(R.string.not_meet_the_condition), true
                ) {
                    WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_CHAT_ROOM_SUPPORT(), "")
                }
            }

            // Kept on the view model for the reward click, openAdminList and the admin-list result
            // callback.
            viewModel.supportLevelInfo = levelInfo

            binding.textCurrentWeekTrophy.text = it.thisWeekCost
            binding.textLastWeekTrophy.text = it.weekCost
            // 12 dp converted to pixels for the grid item spacing.
            val dividerSize = getDp(12).toInt()
            with(binding.recyclerSupport) {
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(GridSpacingItemDecoration2(dividerSize, 0))
                // A new two-column adapter is built from poor_user and the edit flag. A centred
                // hint text shows when the list is empty.
                adapter = ChatRoomSupportListAdapter(
                    context, it.isEdit, it.poor_user
                ).also { detailInfo ->
                    detailInfo.setEmptyView(TextView(this@NewRoomSupportActivity).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        gravity = Gravity.CENTER_HORIZONTAL
                        setText(R.string.room_support_admin_list_empty_hint)
                        setTextColor(ResourceUtils.getColor2(R.color.text_normal3))
                        textSize = 12f
                    })
                    // The labelled this is needed because, inside with(recyclerSupport), a bare
                    // adapter would mean the RecyclerView's own property, not this activity's
                    // field.
                    this@NewRoomSupportActivity.adapter = detailInfo
                }
            }
        }
    }

    /**
     * ViewModel 的 key
     *
     * @return String
     */
    override fun getViewModelKey(): String {
        // The view model is keyed by its class's simple name.
        return RoomSupportViewModel::class.java.simpleName
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            //返回
            R.id.toolbar_back -> onBackPressed()

            //查看历史
            R.id.toolbar_history -> {
                RoomSupportHistoryActivity.start(this, viewModel.roomId)
            }
            R.id.toolbar_rule,
            R.id.support_rule -> {
                WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_CHAT_ROOM_SUPPORT(), "")
            }

            //编辑列表
            R.id.btn_edit -> openAdminList()

            //申请退出
            R.id.btn_quit -> {
                // Gated by isEdit. The room comes from ChatRoomManager, and nothing happens when
                // there is no current room. It passes true for the finishing flag and false for
                // the owner role.
                if (isEdit(R.string.support_admin_apply_quit_tips)) {
                    val roomInfo = ChatRoomManager.getInstance().roomInfo
                    roomInfo?.let {
                        showQuitConfirm(
                            true, false, it.creater, it.room_id, it.room_number
                        )
                    }
                }
            }

            //会长申请退出
            R.id.btn_owner_quit -> {
                // Same as btn_quit except quitSuperRole is true.
                if (isEdit(R.string.support_admin_apply_quit_tips)) {
                    val roomInfo = ChatRoomManager.getInstance().roomInfo

                    roomInfo?.let {
                        showQuitConfirm(
                            true, true, it.creater, it.room_id, it.room_number
                        )
                    }
                }
            }

            //奖励 or 申请
            R.id.btn_reward -> {
                roomSupportInfo?.let {
                    if (it.isSupport) { //领奖
                        // A level text of "-" is treated as not meeting the condition, so only a
                        // toast is shown.
                        if (viewModel.supportLevelInfo.level == "-") {
                            ToastUtils.show(
                                BaseApplication.appContext, R.string.not_meet_the_condition
                            )
                        } else {
                            val rewardDialog = RoomSupportRewardDialog1.newInstance()
                            // On success the button is disabled and relabelled as received
                            // locally, without another load.
                            rewardDialog.setResultListener { success ->
                                if (success) {
                                    binding.btnReward.isEnabled = false
                                    updateRewardButton(true, viewModel.supportLevelInfo)
                                }
                            }
                            // Allowing state loss lets the dialog show even if the activity state
                            // was already saved.
                            rewardDialog.showAllowingStateLoss(supportFragmentManager)
                        }
                    } else openAdminList()
                }

            }
        }
    }

    private fun updateRewardButton(isReceived: Boolean, info: SupportLevelInfo) {
        // Builds a two-line label: receive or received, then a smaller grey line with owner reward
        // plus trophy reward. For example, 300 plus 200 gives 500, grouped and wrapped in
        // brackets.
        val textPrefix = getString(if (isReceived) R.string.received else R.string.receive)
        val sp = SpannableStringBuilder(textPrefix)
        sp.append("\n")
        val reward = info.rewardOwner + info.rewardTrophy
        val rewardText = StringFormats.formatResource(
            R.string.mall_cost_number, formatGrouped(reward)
        )
        val appendText = StringFormats.formatResource(
            R.string.chat_room_cert_reward_golds, rewardText
        )
        val subSp = SpannableStringBuilder("($appendText)")
        // The true flag makes 11 a dp size rather than pixels.
        subSp.setSpan(AbsoluteSizeSpan(11, true), 0, subSp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        subSp.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor2(R.color.white_alpha_50)),
            0,
            subSp.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sp.append(subSp)
        binding.btnReward.text = sp
    }

    /**
     * on Init View
     */
    override fun onInit() {
        // Flags read by the base activity to turn off the broadcast and floating view and to tie
        // this screen to the chat room.
        isShowBroadcast = false
        isShowFloatView = false
        isBindWithChatRoom = true
        // A missing extra becomes an empty string, which the next check treats as fatal for the
        // screen.
        viewModel.roomId = intent.getStringExtra("roomId") ?: ""
        if (viewModel.roomId.isNullOrEmpty()) {
            finish()
            return
        }

        //绑定角色列表头部的用户信息
        bindUserItem(binding.itemAdmin.root)
        bindUserItem(binding.itemOwner.root)

        // Seven rule lines, each ending with a newline, including the last.
        val sb = StringBuilder()
        sb.append(getString(R.string.admin_manager_tip)).append("\n")
        sb.append(getString(R.string.admin_manager_tip2)).append("\n")
        sb.append(getString(R.string.admin_manager_tip3)).append("\n")
        sb.append(getString(R.string.admin_manager_tip4)).append("\n")
        sb.append(getString(R.string.admin_manager_tip5)).append("\n")
        sb.append(getString(R.string.admin_manager_tip6)).append("\n")
        sb.append(getString(R.string.admin_manager_tip7)).append("\n")
        binding.tvSupportRule.text = sb
    }

    /**
     * 绑定用户信息
     *
     * @param root View?
     */
    private fun bindUserItem(root: View?) {
        // A null root is skipped silently.
        root?.let {
            val ivAvatar = root.findViewById<ImageView>(R.id.avatar)
            GlideHelper.with(ivAvatar).load(ImageUrls.getImageUrl(AppHelper.getAvatar())).into(ivAvatar)
            root.findViewById<TextView>(R.id.name).text = AppHelper.getUserName()
            root.findViewById<TextView>(R.id.user_id).text = StringFormats.formatResource(
                R.string.user_id_format, AppHelper.getUserNo()
            )
        }
    }

    /**
     * 打开编辑列表，编辑共管人员
     */
    private fun openAdminList() {
        // Gated by isEdit with the apply tip, and blocked when the level is "-". The admin screen
        // gets the room id, the level limit as max_member and the current list. If the adapter
        // data is not an ArrayList, the cast yields null and no list is sent.
        if (isEdit(R.string.chat_room_cert_apply_tips)) {
            if (viewModel.supportLevelInfo.level == "-") {
                ToastUtils.show(BaseApplication.appContext, R.string.not_meet_the_condition)
            } else {
                val intent = Intent()
                intent.putExtra("roomId", viewModel.roomId)
                intent.putExtra("max_member", viewModel.supportLevelInfo.limit)
                intent.putParcelableArrayListExtra(
                    "data", adapter?.data as? ArrayList<ChatRoomOnlineMember>
                )
                intent.setClass(this, RoomSupportAdminListActivity::class.java)
                resultLauncher.launch(intent)
            }
        }
    }

    /**
     * checkSupport 已签约其他房间时提示房号，非本人创建的房间可申请解约
     *
     * @param roomId String?
     * @param roomNumber String?
     * @param creater String?
     */
    fun checkSupport(roomId: String?, roomNumber: String?, creater: String?) {
        // An empty or null roomId means no existing support, so nothing is shown.
        if (roomId.isNullOrEmpty()) return
        // If the current user created that room, only a one-button notice with its room number is
        // shown, with no way to quit.
        if (TextUtils.equals(creater, AppHelper.getUserId())) {
            DialogUtils.showCustomConfirm(
                this, getString(R.string.sure), StringFormats.formatResource(
                    R.string.support_existed_hint, roomNumber
                ), false, null
            )

            return
        }
        //会长/管理员，展示房号提示和解除签约按钮
        DialogUtils.showTwoButtonConfirm(
            this, getString(R.string.sure), StringFormats.formatResource(
                R.string.support_existed_hint, roomNumber
            ), getString(R.string.quit_support)
        ) { clickValue ->
            if (clickValue == getString(R.string.quit_support)) {
                showQuitConfirm(false, false, creater, roomId, roomNumber)
            }
        }
    }

    /**
     * 退出签约消息确认
     */
    private fun showQuitConfirm(
        isShowSuccessTipsToast: Boolean, quitSuperRole: Boolean, creater: String?, roomId: String?, roomNumber: String?
    ) {
        // The view model call runs only from the input dialog's callback; a null roomId is sent as
        // an empty string.
        DialogUtils.showInputDialog(this, getString(R.string.room_support_tips)) {
            viewModel.quitSupport(isShowSuccessTipsToast, quitSuperRole, roomId.orEmpty(), creater, roomNumber)
        }
    }


    /**
     * 发送解约消息
     *
     */
    fun quitSupport(isShowSuccessTipsToast: Boolean, userId: String, roomNo: String) {
        // The IM text goes to userId only while a room is current. The success toast below is
        // shown either way.
        if (ChatRoomManager.getInstance().roomInfo != null) {
            val msgContent = StringFormats.formatResourceMessage(
                R.string.room_support_content_admin_quit, AppHelper.getUserNo(), roomNo
            )
            TencentImManager.getInstance().sendTextToUser(userId, msgContent!!)
        }
        ToastUtils.show(applicationContext, R.string.action_success_tips)
        // When the flag is false the screen stays open; when true it closes after the quit.
        if (!isShowSuccessTipsToast) return

        //退出成功，退出签约
        finish()
    }
}
