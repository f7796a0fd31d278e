/*
 * Shows one group member's profile card in a dialog anchored to the bottom of the screen, driven
 * by a GroupDetailViewModel. showForMember opens the dialog, puts the member into the view model's
 * member LiveData and asks the view model to load that member by user id. The observers registered
 * in initView then redraw the card, the follow button and the mute action whenever those values
 * change. A hidden action list offers role, mute and kick, depending on group type and member
 * role. Each action opens a child dialog that is created once and reused, and its result goes back
 * through view model calls.
 */
package app.group.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.notification.KeyboardUtils
import app.util.AppHelper
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.group2.GroupDetailViewModel
import app.dialog2.ConfirmDialog
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.OperationBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.DialogGroupMemberInfoBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView
import com.lorvofen.liaoba.view.common.wedget.PickerView.ObjectCallback
import com.lorvofen.liaoba.view.group.adapter.GroupMemberOperationAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import picker.PickerDialogs
import util.DateUtil

class GroupMemberInfoDialog(activity: FragmentActivity) : BaseMvvmDialog<DialogGroupMemberInfoBinding, GroupDetailViewModel>(activity), ObjectCallback {
    private val requestManager = GlideHelper.withFragmentActivity(activity)
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    /**
     * The child dialogs below start null, are built on first use and are kept for later opens of
     * this dialog.
     */
    private var memberManagerDialog: GroupMemberManagerDialog2? = null
    private var questionListDialog: GroupMemberJoinInfoDialog? = null
    private var muteTimeDialog: PickerDialogs? = null
    private var nicknameDialog: GroupMemberDeleteDialog? = null
    /**
     * Operation ids 1 (role), 2 (mute) and 3 (kick) match the click handler in initView. Type 1
     * yields all three, type 2 yields mute and kick, and type 3 yields an empty list, which clears
     * any actions left from a previous member.
     */
    private fun buildOperations(type: Int) =
            ArrayList<OperationBean>().also {
                if (type == 1) {
                    it.add(OperationBean(1, R.drawable.icon_group_member_operation_role))
                }
                if (type != 3) {
                    it.add(OperationBean(2, R.drawable.icon_group_member_operation_mute))
                }
                if (type != 3) {
                    it.add(OperationBean(3, R.drawable.icon_group_member_operation_kick_out))
                }
            }

    /**
     * Runs on every member value. The action list is only rebuilt when the group is already loaded
     * and the recycler holds a GroupMemberOperationAdapter. muteState is written after the list so
     * the mute item just built picks up the current state.
     */
    private fun bindMember(member: GroupMemberBean) {
        requestManager.load(member.avatar).apply(avatarOptions).into(binding.userAvatar)
        binding.userName.text = member.nameInGroup
        binding.userId.text = StringFormats.formatResource(R.string.user_id_format, member.userNo)
        binding.userSex.setImageDrawable(AppHelper.getSexIcon(member.sex))
        // 群身份
        binding.userRole.setImageDrawable(
                when (member.type) {
                    1 -> ResourceUtils.getDrawable(R.drawable.icon_group_role_owner_s)
                    2 -> ResourceUtils.getDrawable(R.drawable.icon_group_role_admin_s)
                    3 -> ResourceUtils.getDrawable(R.drawable.icon_group_role_member_s)
                    else -> null
                })
        // 国家图标
        requestManager.load(member.countryFlag).into(binding.userCountry)
        // 财富等级
        ImageLoader3.setCachedRoomImageByDouble(binding.userWealthLevel, member.contributionValue)
        // 魅力等级
        ImageLoader3.setCachedAvatarByDouble(binding.userCharmLevel, member.charmValue)
        // 活跃等级
        ImageLoader3.setCachedImageByDouble(binding.userActiveLevel, member.activeValue)
        // VIP特权
        ImageLoader3.setCachedImageWithTime(binding.userVip, member.vip, member.vipTime)
        // SVIP特权
        RoomBadgeUtils.setSvipBadgeIcon(binding.userSVip, member.sVip)
        // 关注(好友)
        if (member.isFriend > 0) {
            binding.userFriend.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.icon_group_message), null, null)
            binding.userFriend.setText(R.string.user_data_send_msg)
        } else {
            binding.userFriend.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.icon_group_add_friend), null, null)
            binding.userFriend.setText(R.string.add_friend)
        }
        // Only isFollow == 1 counts as following; the following observer updates the follow
        // button's text and selection.
        viewModel.following.value = member.isFollow == 1
        // 底部操作列表
        viewModel.group.value?.run {
            val adapter = binding.recycler.adapter
            if (adapter is GroupMemberOperationAdapter) {
                when {
                    // A departed member only hides the button. The adapter keeps whatever list it
                    // had before.
                    member.type == 0 -> binding.userOperation.visibility = View.GONE
                    groupType == 1 -> {
                        binding.userOperation.visibility = View.VISIBLE
                        adapter.setList(buildOperations(1))
                    }
                    groupType == 2 && member.type == 3 -> {
                        binding.userOperation.visibility = View.VISIBLE
                        adapter.setList(buildOperations(2))
                    }
                    else -> {
                        binding.userOperation.visibility = View.GONE
                        adapter.setList(buildOperations(3))
                    }
                }
            }
        }
        // 被禁言
        viewModel.muteState.value = member.isMute != 0
        // 用户详细资料
        if (member.isCache) {
            binding.userJoinTime.visibility = View.INVISIBLE
            binding.userJoinDetail.visibility = View.INVISIBLE
        } else {
            val groupType = viewModel.group.value?.groupType
            // When the group is not loaded yet, groupType is null and the join row stays
            // invisible, the same as for group types outside 1..2.
            if (groupType != null && groupType in 1..2) {
                binding.userJoinTime.visibility = View.VISIBLE
                when (member.type) {
                    0 -> {
                        // The exit hint resource is formatted with an empty argument, and the
                        // join-detail link is removed for departed members.
                        binding.userJoinTime.text = StringFormats.formatResource(R.string.group_notice_group_action_hint_exit, "")
                        binding.userJoinDetail.visibility = View.GONE
                    }
                    else -> {
                        // Produces text of the form "<join time label>: yyyy.MM.dd" from
                        // member.joinTime.
                        binding.userJoinTime.text = StringFormats.formatString("%s: %s", AppHelper.getStringById(R.string.join_time), DateUtils.formatTimestamp(member.joinTime, "yyyy.MM.dd"))
                        binding.userJoinDetail.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.userJoinTime.visibility = View.INVISIBLE
                binding.userJoinDetail.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The request text is prefilled with a message built from the current user's name. The
     * keyboard is requested only after show(), and the cursor is placed at the start of the text.
     * Dismissing the dialog in any way hides the keyboard.
     */
    private fun showAddFriendDialog() {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.view_dialog_friend_request, null)
        val editView = dialogView.findViewById<InputLayoutView>(R.id.input_view)
        editView.text = StringFormats.formatResource(R.string.friend_request_content, AppHelper.getUserName())
        val dialog = ConfirmDialog.Builder().setCustomView(dialogView).setCancelVisible(true).build(activity)
        editView.editText?.run {
            dialog.setResetFocusView(this)
            // The request text is prefilled and editable, and it is used as the reset focus
            // view.
            isEnabled = true
        }
        // The confirm button does not close the dialog by itself. Empty text keeps it open with
        // nothing sent, and only non-empty text is sent before an explicit dismiss.
        dialog.setConfirmNoDismissRes(R.string.submit) {
            val editable = editView.text
            if (TextUtils.isEmpty(editable)) {
                return@setConfirmNoDismissRes
            }
            viewModel.addFriendRequest(editable)
            dialog.dismiss()
        }
        dialog.setOnDismissListener { KeyboardUtils.hideKeyboard(activity) }
        dialog.show()
        KeyboardUtils.showKeyboard(editView.editText)
        editView.editText?.setSelection(0)
    }

    /**
     * The role action calls this and then dismisses the info dialog, so only the manager dialog
     * stays on screen.
     */
    private fun showMemberManagerDialog() {
        if (memberManagerDialog == null) {
            memberManagerDialog = GroupMemberManagerDialog2(activity)
        }
        memberManagerDialog?.show()
    }

    private fun showNicknameDialog() {
        if (nicknameDialog == null) {
            // The result callback is set once, at creation. It forwards the result to
            // setMemberBlocked and closes the child dialog.
            nicknameDialog = GroupMemberDeleteDialog(activity).apply {
                setResultCallback {
                    this@GroupMemberInfoDialog.viewModel.setMemberBlocked(it)
                    dismiss()
                }
            }
        }
        // Nothing is shown when no member is set.
        viewModel.member.value?.run {
            nicknameDialog?.showWithName(nickname)
        }
    }

    private fun showMuteTimeDialog() {
        if (muteTimeDialog == null) {
            muteTimeDialog = PickerDialogs(activity)
        }
        // The chosen duration goes straight to muteMember. Unmuting skips this picker and passes
        // 0L instead.
        muteTimeDialog?.showQuickDurationPicker {
            viewModel.muteMember(it)
        }
    }

    /**
     * The bean passed in is bound at once through the member observer, and loadGroupMember is then
     * asked for the record with that userId.
     */
    fun showForMember(member: GroupMemberBean) {
        show()
        viewModel.member.value = member
        viewModel.loadGroupMember(member.userId)
    }

    override fun getLayout(): Int {
        return R.layout.dialog_group_member_info
    }

    override fun getVariableId(): Int {
        return 10
    }

    override fun getViewModelKey(): String {
        return "group_view_model"
    }

    /**
     * Both the placement and the enter/exit animation come from the bottom.
     */
    override fun initOptions() {
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        // Every dismiss goes through onValue, which collapses the action list so the next open
        // starts with it hidden.
        setOnDismissListener { onValue(it) }
        binding.dialog = this
        // The avatar listener is replaced on each member value, so tapping the avatar always opens
        // the member currently shown.
        viewModel.member.observe(this, FunctionObserver({ member ->
            bindMember(member)
            binding.userAvatar.setOnClickListener {
                UserDetailActivity.start(it.context, member.userId)
            }
        }))
        viewModel.following.observe(this, FunctionObserver { isSelected ->
            binding.userFollow.isSelected = isSelected
            binding.userFollow.setText(if (isSelected) R.string.user_data_cancel_follow else R.string.user_data_follow)
        })
        // Marks the first mute item (type 2) as selected or not and refreshes only that row, then
        // stops. Without an adapter or a mute item, nothing changes.
        viewModel.muteState.observe(this, FunctionObserver { isSelected ->
            val adapter = binding.recycler.adapter as? GroupMemberOperationAdapter ?: return@FunctionObserver
            adapter.data.forEachIndexed { index, operation ->
                if (operation.type == 2) {
                    operation.isSelected = isSelected
                    adapter.notifyItemChanged(index)
                    return@FunctionObserver
                }
            }
        })
        // 底部操作列表
        binding.recycler.run {
            // White box with rounded corners and a thin grey border behind the action list.
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                setStroke(DisplayUtils.dpToPx(0.5f), Color.parseColor("#c0c0cc"))
                cornerRadius = DisplayUtils.dpToPx(5f) * 1.0f
            }
            layoutManager = LinearLayoutManager(context)
            val adapter = GroupMemberOperationAdapter()
            // Any tap hides the list first. A selected mute item unmutes with 0L, while an
            // unselected one opens the duration picker.
            adapter.setOnItemClickListener { _, _, position ->
                binding.recycler.visibility = View.GONE
                val operation = adapter.getItem(position)
                when (operation.type) {
                    1 -> {
                        showMemberManagerDialog()
                        this@GroupMemberInfoDialog.dismiss()
                    }
                    2 -> {
                        if (operation.isSelected) viewModel.muteMember(0L) else showMuteTimeDialog()
                    }
                    3 -> showNicknameDialog()
                }
            }
            this.adapter = adapter
            addItemDecoration(LineItemDecoration(context, R.color.main_bg_new, DisplayUtils.dpToPx(1f), 0))
        }
        binding.userJoinDetail.text = StringFormats.formatString("%s >>", AppHelper.getStringById(R.string.join_detail))
    }

    /**
     * Only reacts to the join-detail view. While questionList is still null it posts a loading
     * message through onErrorAction and opens nothing.
     */
    fun onJoinDetailClick(view: View?) {
        val member = viewModel.member.value ?: return
        if (view == binding.userJoinDetail) {
            if (member.questionList == null) {
                viewModel.onErrorAction.value = AppHelper.getStringById(R.string.loading)
                return
            }
            if (questionListDialog == null) {
                questionListDialog = GroupMemberJoinInfoDialog(activity)
            }
            questionListDialog?.showMember(member)
        }
    }

    /**
     * Ignores the value passed in and only collapses the action list.
     */
    override fun onValue(value: Any?) {
        binding.recycler.visibility = View.GONE
    }

    /**
     * Report, mention and gift fall through to the final dismiss, even after posting the
     * not-in-group tip. The friend and operation branches return early, so the dialog stays open
     * unless a chat was started.
     */
    fun returnAndDismiss(view: View) {
        val member = viewModel.member.value ?: return
        when (view) {
            binding.userReport -> FeedBackActivity.startForReport(view.context, "2", "4", member.userId, "")
            binding.userMention -> {
                if (member.type == 0) {
                    viewModel.onErrorAction.value = AppHelper.getStringById(R.string.group_member_no_in_group_tips)
                } else {
                    // Hands the member to memberEvents for whatever observes it in the view model.
                    viewModel.memberEvents.value = member
                }
            }
            binding.userGift -> {
                if (member.type == 0) {
                    viewModel.onErrorAction.value = AppHelper.getStringById(R.string.group_member_no_in_group_tips)
                } else {
                    viewModel.chatRoomUsers.value = ChatRoomUser(member.userId, member.conversationName, member.avatar)
                }
            }
            binding.userFriend -> {
                if (member.isFriend > 0) {
                    // Opening a chat closes this dialog and also finishes the host activity.
                    TencentImManager.getInstance().startC2CChat(view.context!!, member.userId, "")
                    dismiss()
                    activity.finish()
                    return
                }
                // A value of 1 blocks the friend request with a hint and leaves the dialog open.
                if (member.meIsBlack == 1) {
                    viewModel.onErrorAction.value = AppHelper.getStringById(R.string.chat_black_hint)
                    return
                }
                // A null levelLimit is parsed as an empty string. If the current user is not above
                // the parsed level, the required level is shown in the error and no request dialog
                // opens.
                val requiredLevel = DateUtil.parseLevel(member.levelLimit ?: "")
                if (!RoomBadgeUtils.isAboveAnyLevel(requiredLevel)) {
                    viewModel.onErrorAction.value = StringFormats.formatResource(R.string.auth_level, requiredLevel.toString())
                    return
                }
                showAddFriendDialog()
                return
            }
            binding.userOperation -> {
                binding.recycler.visibility = View.VISIBLE
                return
            }
        }
        dismiss()
    }

    /**
     * Adapts a plain lambda to LiveData's Observer, and serves all three observers in initView.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }
}
