/*
 * Shows a chat room's certification reward state and lets the user collect the weekly reward, edit
 * the supporting admin list or quit supporting. A RoomCertInfo arrives from the fragment arguments
 * at start or later through the presenter's onRoomCertInfo callback, and onRoomCertInfo binds it
 * to the views and wires the click handlers. certInfo and supportList keep the last bound state
 * for the actions taken afterwards. Clicks pass local checks (weekly task count, month timestamp,
 * SVIP level) before calling the presenter. Results return through onCallBackResult,
 * onEditSupportAdminList and getOfficialInfo, each of which first calls dismiss() to close the
 * loading indicator shown before the request.
 */
package app.chatroom.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.catalog.NumberFormatter
import app.chatroom.dialog.CertBonusDialog
import app.math.MathUtils
import app.number.toFloatSafe
import app.number.toLongSafe
import toast.ToastUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StringFormats
import app.view.setDrawables
import com.lorvofen.base.base.BaseView
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.FragmentChatRoomCertRewardBinding
import com.lorvofen.liaoba.model.chatRoom.RoomCertLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomCertPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertSupportAdminListActivity
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertificationActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertSupportListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import java.util.ArrayList
import java.util.Calendar

/**
 * 房间认证-奖励收取
 */
private const val ARG_PARAM1 = "room_id"
/**
 * Argument key for a Parcelable RoomCertInfo; when present, onInitView binds it right away without
 * waiting for the presenter.
 */
private const val ARG_PARAM2 = "cert_info"

/**
 * View half of the RoomCertContract MVP pair; getViewImp hands this fragment to the base class as
 * the view the presenter reports to.
 */
class RoomCertRewardFragment : BaseVBFragment<FragmentChatRoomCertRewardBinding, RoomCertLogic, RoomCertPresenterImp>(),
    RoomCertContract.View {

    /**
     * Read from the room_id argument, defaulting to empty; every presenter call in this class
     * sends it.
     */
    private var roomId: String = ""
    /**
     * Member list shown in the two-column grid; replaced as a whole, never edited in place, when
     * the presenter returns a new list.
     */
    private var supportList: ArrayList<ChatRoomOnlineMember> = ArrayList()
    private var supportAdapter: ChatRoomCertSupportListAdapter? = null
    /**
     * Last info passed to onRoomCertInfo; receiveReward reads it and does nothing while it is
     * null.
     */
    private var certInfo: RoomCertInfo? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        arguments?.let {
            roomId = it.getString(ARG_PARAM1,"")
        }
        viewBinding?.run {
            recyclerSupport.layoutManager = GridLayoutManager(context, 2)
            val itemDecoration = LineItemDecoration(
                context, R.color.transparent, DisplayUtils.dpToPx(14f), 0
            )
            recyclerSupport.addItemDecoration(itemDecoration)
            // A child click on a grid cell opens that member's profile, using the adapter's
            // current item at the clicked position.
            supportAdapter = ChatRoomCertSupportListAdapter(context!!).apply {
                setList(supportList)
                setOnItemChildClickListener { _, _, position ->
                    val item = getItem(position)
                    UserDetailActivity.start(this@RoomCertRewardFragment.context, item.user_id)
                }
            }
            recyclerSupport.adapter = supportAdapter
        }

        // Runs after the adapter exists, so admin members from the argument reach the grid.
        arguments?.getParcelable<RoomCertInfo>(ARG_PARAM2)?.let {
            onRoomCertInfo(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onRoomCertInfo(res: RoomCertInfo) {
        certInfo = res
        viewBinding?.run {
            // The room creator sees an edit button plus the summed reward; for example ownerReward
            // "300" and weekReward "200" render as "...: 300 + 200 = 500". Other users see only
            // their admin reward and a quit button with its icon removed.
            if (AppHelper.getUserId() == res.creater) {
                adminEdit.visibility = View.VISIBLE
                adminEdit.setOnClickListener { onAdminEditClick(res, it) }
                tvRewardGold.text = getString(R.string.last_week_reward) + ": " +
                        res.ownerReward + " + " + res.weekReward + " = " +
                        (StringFormats.parseIntSafe(res.ownerReward) + StringFormats.parseIntSafe(res.weekReward))
            } else {
                tvRewardGold.text = getString(R.string.last_week_reward) + ": " + res.adminReward
                adminEdit.visibility = View.VISIBLE
                adminEdit.setText(R.string.quit)
                adminEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                adminEdit.setOnClickListener { onAdminQuitClick(res, it) }
            }

            // A null list leaves the current grid contents in place.
            res.adminSupportList?.run {
                supportList = ArrayList(this)
                supportAdapter?.setList(supportList)
            }

            res.rewardInfo?.let {
                trophyRule.setOnClickListener { v -> onTrophyRuleClick(it, v) }
            }

            tvTrophyCount.text = NumberFormatter.formatGrouped(res.weekCost)
            tvThisWeekCount.text = NumberFormatter.formatGrouped(res.thisWeekCost)
            tvTrophyRewardCount.text = res.thisWeekReward
            tvRewardOwner.text = StringFormats.formatResource(R.string.chat_room_cert_owner_collection, res.ownerReward)
            tvRewardAdmin.text = StringFormats.formatResource(R.string.chat_room_cert_admin_collection, res.adminReward)
            btnReceive.setOnClickListener { onReceiveClick(res, it) }
            // Collecting is possible only when nothing was received yet and isEdit is 0; otherwise
            // the button is disabled and reads "received" only when isReceive is 1.
            if (res.isReceive == 0 && res.isEdit == 0) {
                btnReceive.isEnabled = true
                btnReceive.setText(R.string.receive)
            } else {
                btnReceive.isEnabled = false
                if (res.isReceive == 1) {
                    btnReceive.setText(R.string.received)
                } else {
                    btnReceive.setText(R.string.receive)
                }
            }
            tvRewardRule.text = StringBuilder()
                .append(getString(R.string.chat_room_cert_reward_rule1))
                .append("\n").append(getString(R.string.chat_room_cert_reward_rule2))
                .append("\n").append(StringFormats.formatResource(R.string.chat_room_cert_reward_rule3, res.adminSupportLevel.toString()))
                .append("\n").append(getString(R.string.chat_room_cert_reward_rule4))

            tvWeekTrophy.text = StringFormats.formatResourceMessage(R.string.room_cert_week_trophy_task,
                NumberFormatter.formatGrouped(res.thisWeekCost),
                NumberFormatter.formatGrouped(res.getWeekTrophyTaskValue()))
            // A task target of 0 hides the weekly trophy row, its hint and the progress bar.
            val max = res.getWeekTrophyTaskValue().toFloatSafe()
            if (max == 0F) {
                tvWeekTrophy.visibility = View.GONE
                tvWeekTrophyHint.visibility = View.GONE
                trophyProgress.visibility = View.GONE
            } else {
                // Percent of the target reached this week, limited against 100 by
                // MathUtils.limitProgress; for example cost 500 against target 1000 gives 50.
                // Reaching 100 swaps in the completed icon and the second hint.
                val progressValue = (res.thisWeekCost.toFloatSafe() / max) * 100
                val progress = MathUtils.limitProgress(progressValue, 100F)
                trophyProgress.setCurrentProgress(progress)
                if (progress >= 100F) {
                    tvWeekTrophy.setDrawables(
                        ResourceUtils.getDrawable(R.drawable.room_cert_icon_week_trophy),
                        right = ResourceUtils.getDrawable(R.drawable.chat_room_cert_icon_reward_status1))
                    tvWeekTrophyHint.setText(R.string.room_cert_week_trophy_task_hint2)
                }
            }
        }
    }

    override fun onEvent() {
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(errorMessage: String?) {
        dismiss()
        ToastUtils.showToast(context, errorMessage)
    }

    /**
     * Event 2 answers a reward request: with code 200, msg is formatted into the success toast and
     * the button locks as received, and isPass makes the host RoomCertificationActivity reload its
     * info. Any other code shows msg with an option to contact customer service. Event 4 shows a
     * success toast and closes the host activity.
     */
    override fun onCallBackResult(event: Int, code: Int, msg: String?, isPass: Boolean) {
        dismiss()
        when (event) {
            2 -> {
                if (code == 200) {
                    ToastUtils.showToast(context, StringFormats.formatResource(R.string.chat_room_cert_reward_golds_receive, msg))
                    viewBinding?.btnReceive?.run {
                        isEnabled = false
                        setText(R.string.received)
                    }
                    if (isPass) {
                        (activity as? RoomCertificationActivity)?.loadCertInfo()
                    }

                } else {
                    DialogUtils.showCancelableConfirm(context,
                        getString(R.string.contact_customer_service), msg, true, {
                            contactCustomerService(it)
                        })
                }
            }
            4 -> {
                ToastUtils.showToast(context, R.string.action_success_tips)
                activity?.finish()
            }
        }
    }

    /**
     * Opens a one-to-one chat with the official account, skipped when its id is empty or is the
     * current user.
     */
    override fun getOfficialInfo(data: OfficialUserBean) {
        dismiss()
        if (!TextUtils.isEmpty(data.userId) && !TextUtils.equals(AppHelper.getUserId(), data.userId)) {
            context?.run {
                TencentImManager.getInstance().startC2CChat(this, data.userId, "")
            }
        }
    }

    /**
     * Quitting is refused with a hint while isEdit is 0; otherwise a confirmation precedes the
     * quitSupport request.
     */
    private fun onAdminQuitClick(data: RoomCertInfo, view: View) {
        if (data.isEdit == 0) {
            ToastUtils.showToast(context, R.string.support_admin_apply_quit_tips)
            return
        }
        DialogUtils.showSimpleConfirm(
            context, getString(R.string.room_support_tips)
        ) { doQuitSupport(it) }
    }

    private fun doQuitSupport(content: String) {
        showHUD(R.string.loading)
        mPresenter?.quitSupport(roomId)
    }

    private fun contactCustomerService(content: String) {
        showHUD(R.string.loading)
        mPresenter?.getOfficialAdmin()
    }

    /**
     * Editing is refused while isEdit is 0. Otherwise the list activity receives the room id,
     * adminNum as the selection count, the support level and only the members whose is_admin is 1;
     * request code 4353 links the result back to onActivityResult.
     */
    private fun onAdminEditClick(data: RoomCertInfo, view: View) {
        if (data.isEdit == 0) {
            ToastUtils.showToast(context, R.string.chat_room_cert_admin_list_edit_hint)
            return
        }
        activity?.let {
            val intent = Intent(context, RoomCertSupportAdminListActivity::class.java)
            intent.putExtra("roomId", roomId)
            intent.putExtra("selectNum", data.adminNum)
            intent.putExtra("adminLevel", data.adminSupportLevel)
            val adminList = ArrayList<ChatRoomOnlineMember>()
            // 只取出管理员
            supportList.forEach {
                if (it.is_admin == 1) {
                    adminList.add(it)
                }
            }
            intent.putParcelableArrayListExtra("data", adminList)
            it.startActivityFromFragment(this, intent, 4353)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 4353 carrying a "data" list is sent to the presenter; a
        // missing list sends nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 4353) {
            val list = data?.getParcelableArrayListExtra<ChatRoomOnlineMember>("data")
            list?.let {
                showHUD(R.string.loading)
                mPresenter?.editSupportAdminList(roomId, it)
            }
        }
    }

    /**
     * The list returned by the presenter becomes the new supportList, so a later edit starts from
     * it.
     */
    override fun onEditSupportAdminList(list: ArrayList<ChatRoomOnlineMember>) {
        ToastUtils.showToast(context, R.string.action_success_tips)
        dismiss()
        supportList = list
        supportAdapter?.setList(supportList)
    }

    private fun onReceiveClick(data: RoomCertInfo, view: View) {
        // 未完成维度 或 还没有超过这个月的， 有二次确认
        val taskNeedCount = data.getWeekTrophyTaskValue().toLongSafe()
        val finishCount = data.weekCost.toLongSafe()
        if (taskNeedCount > finishCount) {
            ToastUtils.showToast(context, R.string.room_cert_week_trophy_task_finish_hint)
            return
        }
        // The extra confirmation appears only when the task is not marked finished and
        // isBeforeThisMonth is false; confirming continues into receiveReward.
        if (!data.isTaskFinished() && !isBeforeThisMonth(data.timestamp)) {
            DialogUtils.showCancelableConfirm(
                context,
                getString(R.string.sure),
                getString(R.string.chat_room_cert_task_finish_hint),
                false) { onTaskFinishConfirmed(it) }
        } else {
            receiveReward()
        }
    }

    private fun receiveReward() {
        val context = context ?: return
        val data = certInfo ?: return
        val levelList = data.levelList ?: return
        // Minimum SVIP level to collect at all: the needSVIPLevel of the first entry with itemType
        // 0, or 2 when there is none. For example a creator at level 1 against a base of 2 gets
        // the limit toast showing "2".
        val baseLevel = levelList.firstOrNull { it.itemType == 0 }?.needSVIPLevel ?: 2
        if (data.creatorSvipLevel < baseLevel) {
            ToastUtils.showToast(context, StringFormats.formatResource(R.string.room_cert_get_reward_svip_level_limit, baseLevel.toString()))
            return
        }
        // The entry whose level matches the room's level sets the full requirement; if none
        // matches, nothing happens and no message is shown.
        val top = levelList.firstOrNull { it.level == data.level } ?: return
        if (data.creatorSvipLevel < top.needSVIPLevel) {
            if (AppHelper.getUserId() == data.creater) {
                // The star name comes from the last entry whose needSVIPLevel equals the creator's
                // level; with no match, or a level outside 2 to 5, the one-star text is used.
                // Confirming calls getReward with true, while enough SVIP level calls it with
                // false.
                val downLimitStr = when(levelList.findLast { it.needSVIPLevel == data.creatorSvipLevel}?.level) {
                    2 -> getString(R.string.two_star)
                    3 -> getString(R.string.three_star)
                    4 -> getString(R.string.four_star)
                    5 -> getString(R.string.five_star)
                    else -> getString(R.string.one_star)
                }
                DialogUtils.showCancelableConfirm(context,
                    getString(R.string.downgrade_receive),
                    StringFormats.formatResourceMessage(R.string.room_cert_owner_get_reward_svip_level_limit,
                        top.needSVIPLevel, data.creatorSvipLevel, downLimitStr),
                    true) { doReceiveReward(it) }
            } else {
                ToastUtils.showToast(context, StringFormats.formatResource(R.string.room_cert_get_reward_svip_level_limit, top.needSVIPLevel))
            }
        } else {
            onLoading(R.string.loading)
            // SVIP等级足够，可以直接领取
            mPresenter?.getReward(roomId, false)
        }
    }

    private fun onTaskFinishConfirmed(str: String) {
        receiveReward()
    }

    private fun doReceiveReward(str: String) {
        onLoading(R.string.loading)
        mPresenter?.getReward(roomId, true)
    }

    /**
     * Moves the current time to day 1 of this month, keeping the time of day, converts it to epoch
     * seconds, and returns true when timestamp, also in seconds, is later. For example, at 10:00
     * on the 15th, a timestamp at 09:00 on the 3rd is later than 10:00 on the 1st and gives true.
     */
    private fun isBeforeThisMonth(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 0)
        //设置为该月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDay = calendar.time.time / 1000
        return firstDay < timestamp
    }

    /**
     * Bound only when rewardInfo is non-null; the dialog lists the reward level entries.
     */
    private fun onTrophyRuleClick(list: List<RoomCertInfo.LevelInfo>, view: View) {
        context?.run {
            CertBonusDialog(this).showLevelList(list)
        }
    }
}
