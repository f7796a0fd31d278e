/*
 * A bottom-anchored profile card for one live-room user, with the actions the viewer may take on
 * that user. show() works out which PK side's room the user belongs to, then sets the passed bean
 * in the view model marked as cached, and asks for fresh data. The liveUser observer in initView
 * refills the card on every value. Only a value without isCache set clears isLoading and builds
 * the operation list from the two roles. Operation items open pickers that call the view model's
 * mute, kick and end-live actions, and clicks sent to returnAndDismiss are ignored while isLoading
 * is true.
 */
package com.welnotec.live.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.LiveRoomLauncher
import app.dialog2.ConfirmDialog
import app.notification.KeyboardUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.OperationBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.DialogRoomLiveUserInfoBinding
import com.lorvofen.liaoba.databinding.ViewDialogFriendRequestBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.group.adapter.GroupMemberOperationAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import com.welnotec.live.bean.LiveUserBean
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import glide.ext.GlideHelper
import picker.PickerDialogs
import click.ViewClickUtils
import util.DateUtil

/**
 * isPrivate changes who may get the role item (type 1): in a private room only the broadcaster,
 * otherwise only a viewer whose own role is 4.
 */
class RoomLiveUserDialog(activity: FragmentActivity, private val isPrivate: Boolean) : BaseMvvmDialog<DialogRoomLiveUserInfoBinding, RoomLiveMemberViewModel>(activity) {

    private val options = ImageLoader2.createOptions(R.drawable.default_avatar)
    private var pickerHelper: PickerDialogs? = null
    private var memberDialog: RoomLiveUserManagerDialog? = null
    private var roomId: String? = null
    /**
     * Starts true and is set back to true by show; it is cleared only when a non-cached liveUser
     * value arrives.
     */
    private var isLoading = true

    /**
     * Builds the operation items from the target's role and the viewer's role. Type 1 needs a
     * target below 3 and an allowed viewer, type 6 needs viewer 4 with target 3, and types 2 and 3
     * need a viewer above 1 with a target other than 3. Example: public room, me=4, target=1 gives
     * [1, 2, 3]; me=4, target=3 gives [6]; me=1 gives at most the role item.
     */
    private fun getOperation(target: Int, me: Int, mute: Boolean): List<OperationBean> {
        val list = ArrayList<OperationBean>()

        if (target < 3 && (if (isPrivate) viewModel.isBroadcaster(AppHelper.getUserId()) else me == 4)) {
            list.add(OperationBean(1, R.drawable.icon_live_operation_role))
        }
        if (me == 4 && target == 3) {
            list.add(OperationBean(6, R.drawable.icon_live_operation_stop_live))
        }
        if (me > 1 && target != 3) {
            val muteBean = OperationBean(2, R.drawable.drawable_live_operation_mute)
            // A selected mute item means the user is muted now; clicking it then calls muteUser
            // with 0 instead of opening the time picker.
            muteBean.isSelected = mute
            list.add(muteBean)
            list.add(OperationBean(3, R.drawable.icon_live_operation_kick_out))
        }

        return list
    }

    /**
     * Takes the roomId of whichever PK side has the same userId as this user; with no pkInfo or no
     * match, roomId is null.
     */
    private fun setRoomInfo(liveUser: LiveUserBean, pkInfo: PkInfo?) {
        val leftId = pkInfo?.left_info?.userId
        val rightId = pkInfo?.right_info?.userId
        roomId = if (liveUser.userId == leftId)
            pkInfo?.left_info?.roomId
        else if (liveUser.userId == rightId)
            pkInfo?.right_info?.roomId
        else
            null

        // Must run before liveUser is set, because the observer hides the operation button
        // whenever this return button is visible.
        binding.userReturnRoom.isGone = viewModel.isCurrentRoom(roomId)
    }

    /**
     * 添加好友
     */
    private fun showAddFriendDialog() {
        val binding = ViewDialogFriendRequestBinding.inflate(LayoutInflater.from(context))
        // The non-null assertion throws if the inflated layout has no input_view.
        val inputLayout = binding.root.findViewById<InputLayoutView>(R.id.input_view)!!
        inputLayout.setText(StringFormats.formatResource(R.string.friend_request_content, AppHelper.getUserName()))
        val confirmDialog = ConfirmDialog.Builder().setCustomView(binding.root).setCancelVisible(true).build(context)
        val editText = inputLayout.editText
        if (editText != null) {
            confirmDialog.setResetFocusView(editText)
            // With the field disabled, the request text stays the preformatted greeting built from
            // the viewer's own name.
            editText.isEnabled = false
        }
        // The no-dismiss confirm keeps the dialog open on empty text; it closes only after
        // addFriendRequest has been called.
        confirmDialog.setConfirmNoDismissRes(R.string.submit) {
            val inputText: String? = inputLayout.text
            if (TextUtils.isEmpty(inputText)) {
                return@setConfirmNoDismissRes
            }
            viewModel.addFriendRequest(inputText!!)
            confirmDialog.dismiss()
        }
        confirmDialog.setOnDismissListener {
            KeyboardUtils.hideKeyboard(getActivity())
        }
        confirmDialog.show()
        KeyboardUtils.showKeyboard(inputLayout.editText)
        inputLayout.editText?.setSelection(0)
    }

    private fun showKickOutDialog() {
        // The display labels and the second values below are parallel lists, so they must keep the
        // same order and length.
        val displayValuesList = arrayListOf("30 min", "60 min", "12 hour", "24 hour", context.getString(R.string.forever))
        // Values are seconds; the last entry is 10 years, 365*10*24*60*60 = 315,360,000, which
        // fits comfortably in a Long.
        val selectIndexList = arrayListOf(30 * 60L, 60 * 60L, 12 * 60 * 60L, 24 * 60 * 60L, 365 * 10 * 24 * 60 * 60L)
        // pickerHelper is shared with the mute picker, so whichever dialog runs first decides the
        // context it is built with.
        if (pickerHelper == null)
            pickerHelper = PickerDialogs(context)
        // The chosen seconds are passed to kickOutUser only after the user confirms the input
        // dialog.
        pickerHelper?.showOptionPicker(displayValuesList, selectIndexList) { time ->
            DialogUtils.showInputDialog(context, AppHelper.getStringById(R.string.room_live_kick_out_tip)) {
                viewModel.kickOutUser(time)
            }
        }
    }

    private fun showMemberManagerDialog() {
        // Dismissing first also hides the operation list; the manager dialog is built once and
        // reused on later clicks.
        dismiss()
        if (memberDialog == null) {
            memberDialog = RoomLiveUserManagerDialog(getActivity())
        }
        memberDialog?.show()
    }

    private fun showMuteTimeDialog() {
        val displayValuesList = arrayListOf("10 min", "60 min", "12 hour", "24 hour")
        // Seconds again, for example 10 min is 600.
        val selectIndexList = arrayListOf(10 * 60L, 60 * 60L, 12 * 60 * 60L, 24 * 60 * 60L)
        if (pickerHelper == null)
            pickerHelper = PickerDialogs(getActivity())
        pickerHelper?.showOptionPicker(displayValuesList, selectIndexList) {
            // The call's success flag becomes the mute item's selected state.
            viewModel.muteUser(it) { success, _ ->
                updateMuteStatus(success)
            }
        }
    }

    private fun showStopLiveDialog() {
        MenuPickerDialog.showPickerForMenuItems(context, arrayListOf(
            MenuItem(1, R.string.chat_room_live_manager_stop),
            MenuItem(2, R.string.chat_room_live_manager_cancel_auth)
        )) { _, item ->
            when (item.id) {
                // The menu item's id is passed straight to endLive, so ids 1 and 2 select the two
                // end-live modes.
                1 -> viewModel.endLive(1)
                2 -> viewModel.endLive(2)
            }
        }
    }

    /**
     * Finds the first type 2 item, sets its selected state and redraws only that row. It does
     * nothing when there is no mute item or the adapter is another type.
     */
    private fun updateMuteStatus(mute: Boolean) {
        val adapter = binding.recycler.adapter
        if (adapter is GroupMemberOperationAdapter) {
            adapter.data.forEachIndexed { index, item ->
                if (item.type == 2) {
                    item.isSelected = mute
                    adapter.notifyItemChanged(index)
                    return
                }
            }
        }
    }

    override fun initOptions() {
        // Anchors the dialog to the bottom of the screen, with no offset and a matching enter
        // animation.
        mPickerOptions.offset = 0
        mPickerOptions.gravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.dialog = this
        val recycler = binding.recycler
        val bg = GradientDrawable().apply {
            setColor(Color.parseColor("#302D4D"))
            cornerRadius = DisplayUtils.dpToPx(5f) * 1.0f
        }
        recycler.background = bg
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        val adapter = GroupMemberOperationAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            binding.recycler.isGone = true
            val item = adapter.getItem(position)
            when (item.type) {
                1 -> {
                    showMemberManagerDialog()
                }

                2 -> {
                    if (item.isSelected) {
                        // Duration 0 is sent when the item is already selected.
                        viewModel.muteUser(0) { success, _ ->
                            updateMuteStatus(success)
                        }
                    } else
                        showMuteTimeDialog()
                }

                3 -> {
                    showKickOutDialog()
                }

                6 -> {
                    showStopLiveDialog()
                }
            }
        }
        recycler.adapter = adapter
        recycler.addItemDecoration(LineItemDecoration(recycler.context, R.color.color_3a365c, 1.getDp(), 0))

        // Runs for both the cached bean from show and the fresh one, so every field is rewritten
        // each time.
        viewModel.liveUser.observe(this) { liveUser ->
            binding.userName.apply {
                text = liveUser.nickname
                ViewClickUtils.preventDoubleClick(this)
            }
            binding.userSex.apply {
                setImageDrawable(AppHelper.getSexIcon(liveUser.sex))
            }
            binding.userWealthLevel.apply { ImageLoader3.setCachedRoomImageById(this, liveUser.wealthLevel) }
            binding.userCharmLevel.apply { ImageLoader3.setCachedAvatarById(this, liveUser.charmLevel) }
            binding.userActiveLevel.apply { ImageLoader3.setCachedImageById(this, liveUser.activeLevel) }
            binding.userVip.apply { ImageLoader3.setCachedImageWithTime(this, liveUser.vip, liveUser.vipTime) }
            binding.userSVip.apply { RoomBadgeUtils.setSvipBadgeIcon(this, liveUser.sVip) }
            binding.userId.apply { text = StringFormats.formatResource(R.string.user_id_format, liveUser.userNo) }
            GlideHelper.withView(binding.userCountry).load(liveUser.countryFlag).into(binding.userCountry)
            GlideHelper.withView(binding.userAvatar).load(liveUser.avatar).apply(options).into(binding.userAvatar)
            // Hidden when the return button shows, when either role is 0, or when the target's
            // role is not lower than the viewer's. Example: myRole 4, otherRole 2 shows it; myRole
            // 2, otherRole 2 hides it.
            binding.userOperation.isGone = if (binding.userReturnRoom.isVisible)
                true
            else
                liveUser.otherRole >= liveUser.myRole || liveUser.otherRole == 0 || liveUser.myRole == 0
            // Gift appears only for the broadcaster, and never on the viewer's own card.
            binding.userGift.isVisible = (viewModel.isBroadcaster(liveUser.userId) && liveUser.userId != AppHelper.getUserId())
            val self = liveUser.userId == AppHelper.getUserId()
            binding.userReport.isVisible = !self && liveUser.otherRole != 4
            binding.userFollow.isVisible = !self
            binding.userAddFriend.isVisible = !self
            // On one's own card the badge comes from myRole, otherwise from otherRole.
            val role = if (self) liveUser.myRole else liveUser.otherRole
            binding.userRole.isVisible = when (role) {
                2 -> {
                    binding.userRole.setText(R.string.chat_room_operation_auth_admin)
                    binding.userRole.background = ResourceUtils.getDrawable(R.drawable.bg_room_live_user_role_admin)
                    true
                }

                3 -> {
                    binding.userRole.setText(R.string.host)
                    binding.userRole.background = ResourceUtils.getDrawable(R.drawable.bg_room_live_user_role_founder)
                    true
                }

                else -> {
                    // Role 4 gets the host badge only for the broadcaster; any other role hides
                    // the badge.
                    if (role == 4 && viewModel.isBroadcaster(liveUser.userId)) {
                        binding.userRole.setText(R.string.host)
                        binding.userRole.background = ResourceUtils.getDrawable(R.drawable.bg_room_live_user_role_founder)
                        true
                    } else {
                        false
                    }
                }
            }
            // A friend is isFriend above 0 here, as the add-friend click also treats any value above
            // 0 as a friend.
            viewModel.userIsFriend.value = liveUser.isFriend > 0

            // Only a value of exactly 1 counts as following.
            viewModel.userIsFollow.value = liveUser.isFollow == 1

            if (liveUser.agencyName.isNullOrEmpty()) {
                binding.textLiveAgency.isVisible = false
                binding.imageLiveAgency.isVisible = false
            } else {
                binding.textLiveAgency.isVisible = true
                binding.imageLiveAgency.isVisible = true
                binding.textLiveAgency.text = liveUser.agencyName
            }

            // The cached bean stops here, so isLoading and the operation list wait for the fetched
            // data.
            if (liveUser.isCache) return@observe
            isLoading = false
            val adapter = binding.recycler.adapter
            if (adapter is GroupMemberOperationAdapter)
                // A muteTime above 0 starts the mute item as selected.
                adapter.setList(getOperation(liveUser.otherRole, liveUser.myRole, liveUser.muteTime > 0))
        }

        // The follow button's selected state and label track userIsFollow.
        viewModel.userIsFollow.observe(this) {
            binding.userFollow.apply {
                isSelected = it
                setText(if (it) R.string.user_data_cancel_follow else R.string.user_data_follow)
            }
        }
        // Once userIsFriend is true, the button's label becomes the send-message text.
        viewModel.userIsFriend.observe(this) {
            binding.userAddFriend.apply {
                isSelected = it
                setText(if (it) R.string.user_data_send_msg else R.string.add_friend)
            }
        }
    }

    /**
     * Single click handler for the card's views (binding.dialog receives this dialog). Most
     * branches end in dismiss. The avatar with myRole 0, the add-friend path for non-friends and
     * the operation button return early and keep the card open.
     */
    fun returnAndDismiss(view: View) {
        if (isLoading) return
        val liveUser = viewModel.liveUser.value ?: return
        if (view == binding.userAvatar) {
            if (liveUser.myRole == 0)
                return
            UserDetailActivity.start(view.context, liveUser.userId)
        } else if (view == binding.userReport) {
            // 举报用户
            FeedBackActivity.startForReport(view.context, "2", "4", liveUser.userId, "")
        } else if (view == binding.userAvatar) {
            UserDetailActivity.start(view.context, liveUser.userId)
        } else if (view == binding.userFollow) {
            viewModel.followUser()
        } else if (view == binding.userAddFriend) {
            if (liveUser.isFriend > 0) {
                // A friend goes straight to a one-to-one chat and the card closes.
                TencentImManager.getInstance().startC2CChat(view.context, liveUser.userId, "")
                dismiss()
            } else {
                if (liveUser.meIsBlack == 1) {
                    /// 黑名单拦截
                    viewModel.onErrorAction.postValue(AppHelper.getStringById(R.string.chat_black_hint))
                    return
                }
                //权限等级
                val authLevel = DateUtil.toInt(liveUser.levelLimit ?: "0")
                val isCanSendMsg: Boolean = RoomBadgeUtils.isAboveAnyLevel(authLevel)
                // Below the required level an error is posted instead of the request dialog;
                // either way the following return keeps the card open.
                if (!isCanSendMsg) {
                    viewModel.onErrorAction.postValue(StringFormats.formatResource(R.string.auth_level, authLevel.toString()))
                } else {
                    showAddFriendDialog()
                }
                return
            }
        } else if (view == binding.userGift) {
            viewModel.clickGift.postValue(ChatRoomUser(liveUser.userId, liveUser.nickname, liveUser.avatar))
        } else if (view == binding.userOperation) {
            // Only expands the operation list; the card stays open.
            binding.recycler.isVisible = true
            return
        } else if (view == binding.userReturnRoom) {
            // Uses the roomId chosen in setRoomInfo, which may be null.
            LiveRoomLauncher.enterRoom(view.context, roomId, true)
        }
        dismiss()
    }

    fun show(liveUser: LiveUserBean, pkInfo: PkInfo?) {
        // A second call while open is ignored, so it cannot replace the user on screen.
        if (isShowing()) return
        setRoomInfo(liveUser, pkInfo)
        isLoading = true//加载数据
        // Marks the passed bean as cache so the observer fills only the visible fields from it.
        liveUser.isCache = true
        // Hidden until the observer runs, which sets it visible again for users other than the
        // viewer.
        binding.userAddFriend.isGone = true
        viewModel.liveUser.value = liveUser
        viewModel.getUserInfo()
        super.show()
    }

    override fun getLayout(): Int {
        return R.layout.dialog_room_live_user_info
    }

    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }

    override fun dismiss() {
        super.dismiss()
        // Collapsing the list here means the next show starts with the operation list hidden.
        binding.recycler.isGone = true
    }
}
