/*
 * Shows a dialog, animated from the bottom, with one chat room member's profile, level badges, PK
 * records and a list of moderation actions that depends on roles. showMember puts the member into
 * the view model's groupMember LiveData and asks for its details; the observer set up in initView
 * then renders it through bindMember, which builds the action list only for a non-cached member.
 * Tapping an action calls the view model's setBlackStatus, going through a duration picker to mute
 * or block, and its callbacks flip memberIsMute or memberIsBlock. Their observers then update the
 * matching list item, while the header taps run through returnAndDismiss.
 */
package app.group.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.OperationBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.DialogAvChatRoomMemberInfoBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.ObjectCallback
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.activity.ArenaSquareActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserPkRecordAdapter
import com.lorvofen.liaoba.view.group.adapter.GroupMemberOperationAdapter
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import picker.PickerDialogs
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.AppHelper
import app.util.DensityUtils
import app.util.DialogUtils
import util.ImageOptionUtils
import util.LevelImageUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.group2.AVChatRoomViewModel
import com.bumptech.glide.request.RequestOptions
import kotlin.properties.Delegates

class MemberInfoDialog(activity: FragmentActivity) : BaseMvvmDialog<DialogAvChatRoomMemberInfoBinding, AVChatRoomViewModel>(activity), ObjectCallback {
    // Set while the member detail is being loaded; clicks are ignored until then
    private var isLoadingMember = false

    /**
     * Created in initView; bindMember passes it page 1 with null for each member bound, and the
     * skillRecords observer passes page 1 with the loaded records.
     */
    private var pkRecordAdapter: AVChatRoomUserPkRecordAdapter? = null
    /**
     * Created lazily on the first mute or block request and reused after that.
     */
    private var muteDurationDialog: PickerDialogs? = null
    private var managerDialog: GroupMemberManagerDialog? = null
    private val imageRequests: GlideRequestManager = GlideHelper.with(activity)
    /**
     * Only the avatar load applies these options; the country flag loads without them.
     */
    private val defaultAvatarOptions: RequestOptions = ImageOptionUtils.defaultOptions(R.drawable.default_avatar)

    /**
     * Keeps the mute item in the action list in step with the member's mute state, and runs only
     * when the value really changes.
     */
    private var memberIsMute: Boolean by Delegates.observable(false) { _, old, value ->
        if (old != value) {
            // When the viewer's SVIP level is 7, role is 3 and the member becomes muted, the whole
            // operation entry is hidden and no list item is updated.
            if (RoomBadgeUtils.getSvipLevel() == 7 && viewModel.role.value == 3 && value) {
                binding.userOperation.visibility = View.GONE
                return@observable
            }
            val qAdapter = binding.recycler.adapter
            if (qAdapter is GroupMemberOperationAdapter) {
                // Only the first item of type 2 is marked and redrawn; if the adapter holds none,
                // or is of another type, the new value is kept but not shown.
                qAdapter.data.forEachIndexed { index, bean ->
                    if (bean.type == 2) {
                        bean.isSelected = value
                        qAdapter.notifyItemChanged(index)
                        return@observable
                    }
                }
            }
        }
    }

    /**
     * Same sync as memberIsMute but for the type 5 block item, with no role-based hiding.
     */
    private var memberIsBlock: Boolean by Delegates.observable(false) { _, old, value ->
        if (old != value) {
            val qAdapter = binding.recycler.adapter
            if (qAdapter is GroupMemberOperationAdapter) {
                qAdapter.data.forEachIndexed { index, bean ->
                    if (bean.type == 5) {
                        bean.isSelected = value
                        qAdapter.notifyItemChanged(index)
                        return@observable
                    }
                }
            }
        }
    }

    /**
     * Type 1 gives the full set (role, mute, block) and type 2 gives mute only; any other type
     * gives an empty list. The selected states come from the flags as they are at call time.
     */
    private fun loadOperationRes(type: Int): ArrayList<OperationBean> {
        val options = ArrayList<OperationBean>()
        when (type) {
            1 -> {
                options.add(OperationBean(1, R.drawable.icon_group_member_operation_role_black))
                options.add(OperationBean(2, R.drawable.icon_group_member_operation_mute_black).apply { isSelected = memberIsMute })
                options.add(OperationBean(5, R.drawable.icon_group_member_operation_block).apply { this.isSelected = this@MemberInfoDialog.memberIsBlock })
            }
            2 -> {
                options.add(OperationBean(2, R.drawable.icon_group_member_operation_mute_black).apply { isSelected = memberIsMute })
            }
        }
        return options
    }

    override fun getLayout(): Int {
        return R.layout.dialog_av_chat_room_member_info
    }

    override fun getVariableId(): Int {
        return 10
    }

    override fun getViewModelKey(): String {
        return "av_chat_room_view_model"
    }

    override fun initOptions() {
        // Both the picker options and the dialog's own animGravity are set, so both animate from
        // the bottom.
        mPickerOptions.layoutRes = R.id.dialog
        mPickerOptions.animGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        // Every dismissal goes through onValue, which collapses the action list so the next
        // opening starts closed.
        setOnDismissListener { onValue(it) }
        // Lets the layout's click bindings call returnAndDismiss on this instance.
        binding.dialog = this
        binding.recycler.run {
            val color = Color.parseColor("#52585e")
            val dp05 = DensityUtils.dpToPx(0.5f)
            val shape =
                GradientDrawable().apply {
                setColor(ResourceUtils.getColor2( R.color.tim_av_chat_bg))
                setStroke(dp05, color)
                cornerRadius = DensityUtils.dpToPx(5f) * 1f}
            background = shape

            layoutManager = LinearLayoutManager(context)
            val qAdapter = GroupMemberOperationAdapter().also {
                // Any tap first hides the action list, so even a rejected action leaves it
                // collapsed.
                it.setOnItemClickListener { adapter, view, position ->
                    visibility = View.GONE
                    val operationBean = it.getItem(position)
                    when (operationBean.type) {
                        1 -> {
                            // Opens the manager dialog before closing this one; that dialog is
                            // created once and reused.
                            showMemberManagerDialog()
                            dismiss()
                        }
                        2 -> {
                            // lowPriv is true for anyone who is neither a super admin nor of role
                            // 2. It also sets the duration picker's mode. Only these viewers face
                            // the SVIP limit, which rises with their own SVIP level: levels 8 to
                            // 10 may act on members below SVIP 5, level 11 below 6, level 12 below
                            // 7, and every other level below 2.
                            val lowPriv = !AppHelper.isSuperAdmin() && viewModel.role.value != 2
                            if (lowPriv)
                                when (RoomBadgeUtils.getSvipLevel()) {
                                    8, 9, 10 -> if (isSvipBlocking(5)) return@setOnItemClickListener
                                    11 -> if (isSvipBlocking(6)) return@setOnItemClickListener
                                    12 -> if (isSvipBlocking(7)) return@setOnItemClickListener
                                    else -> if (isSvipBlocking(2)) return@setOnItemClickListener
                                }
                            // A selected item means the member is muted now, so the tap unmutes
                            // without a picker; the flag is cleared only when the view model calls
                            // back.
                            val onSelected = operationBean.isSelected
                            if (onSelected) {
                                viewModel.setBlackStatus(2) {
                                    memberIsMute = false
                                }
                            } else {
                                requestGroupOperation(lowPriv, 1)
                            }
                        }
                        5 -> {
                            val onSelected = operationBean.isSelected
                            if (onSelected) {
                                viewModel.setBlackStatus(4) {
                                    memberIsBlock = false
                                }
                            } else {
                                // Blocking always passes true for lowPriv, whatever the viewer's
                                // role.
                                requestGroupOperation(true, 2)
                            }
                        }
                        4 -> {
                            val dialogContext = this@MemberInfoDialog.context
                            DialogUtils.showCustomConfirm(dialogContext, dialogContext.getString(R.string.sure), StringFormats.formatResource(R.string.ban_broadcast_tips_hint, "12"), true) {
                                // Uses the member shown at confirm time; with no member an empty
                                // id is passed.
                                val userId = viewModel.groupMember.value?.userId ?: ""
                                viewModel.setSuperAdmin(userId)
                            }
                        }
                    }
                }
            }
            adapter = qAdapter
            this.addItemDecoration(LineItemDecoration(this.context, R.color.color_52585e, DensityUtils.dpToPx(1f), 0))
        }

        binding.pkHistoryRecycler.run {
            val shape =
                GradientDrawable().apply {
                    setColor(ResourceUtils.getColor2( R.color.black))
                    setCornerRadius(DensityUtils.dpToPx(5f) * 1f)
                }
            background = shape
            layoutManager = LinearLayoutManager(context)
            pkRecordAdapter = AVChatRoomUserPkRecordAdapter(this@MemberInfoDialog.context)
            adapter = pkRecordAdapter
        }

        // Each new member rebinds the header and rebinds the avatar click to that member's userId.
        viewModel.groupMember.observe(this@MemberInfoDialog, Observer {
            bindMember(it)

            binding.userAvatar.setOnClickListener { internal ->
                UserDetailActivity.start(internal.context, it.userId)
            }
        })

        viewModel.skillRecords.observe(this@MemberInfoDialog, Observer {
            // Records replace the list as page 1; a null list is passed as null.
            pkRecordAdapter?.addDataWithPage(1, it?.toMutableList())
        })
    }

    private fun bindMember(memberBean: GroupMemberBean) {
        binding.userId.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (memberBean.isNiceNo) ResourceUtils.getDrawable(R.drawable.a_nice_number_icon) else null,
            null,
            null,
            null
        )
        // When isFunJoke is 1, a fixed image is loaded in place of the member's avatar.
        imageRequests.load(if (memberBean.isFunJoke == 1) "https://image.example/user/Joke.png" else memberBean.avatar).apply(defaultAvatarOptions).into(binding.userAvatar)
        ((if (memberBean.isFunMute == 1) {
            binding.userStatus.setImageResource(R.drawable.icon_av_chat_room_user_status_mute)
            View.VISIBLE
        } else {
            if (memberBean.isFunFreeze == 1) {
                binding.userStatus.setImageResource(R.drawable.icon_av_chat_room_user_status_freeze)
                View.VISIBLE
            } else
                View.GONE
        }).apply(binding.userStatus::setVisibility))
        binding.userName.text = memberBean.nameInGroup
        binding.userId.text = StringFormats.formatResource(R.string.user_id_format, memberBean.userNo)
        binding.userSex.setImageDrawable(AppHelper.getSexIcon(memberBean.sex))
        (if (memberBean.type == 2) View.VISIBLE else View.GONE).also { binding.userRole.visibility = it }
        imageRequests.load(memberBean.countryFlag).into(binding.userCountry)
        LevelImageUtils.setCachedRoomImageById(binding.userWealthLevel, memberBean.wealthLevel) // 财富
        // When isCharmHint is set, level 0 is shown in place of the real charm level.
        LevelImageUtils.setCachedAvatarById(binding.userCharmLevel, if (memberBean.isCharmHint) 0 else memberBean.charmLevel)
        LevelImageUtils.setCachedImageById(binding.userActiveLevel, memberBean.activeLevel) // 等级

        LevelImageUtils.setCachedImageWithTime(binding.userVip, memberBean.vip, memberBean.vipTime)

        RoomBadgeUtils.setSvipBadgeIcon(binding.userSVip, memberBean.sVip)

        // Runs before the member's skill records arrive, so the previous member's records are not
        // left showing.
        pkRecordAdapter?.addDataWithPage(1, null)

        // Cached data only refreshes the header; the action list and the loading flag wait for
        // fresh data.
        if (!memberBean.isCache) {
            isLoadingMember = false
            (binding.recycler.adapter as? GroupMemberOperationAdapter)?.let {

                binding.userOperation.visibility = when {
                    // Example: a super admin viewing a non-admin gets all three actions. A viewer
                    // of role 1 at SVIP 7 viewing a member who is neither admin nor muted gets the
                    // mute-only list, because the last clause turns false once isMute is 0.
                    AppHelper.isSuperAdmin() && memberBean.isAdmin != 1 -> {
                        it.setList(loadOperationRes(1))
                        View.VISIBLE
                    }
                    memberBean.type == 2 || memberBean.isAdmin == 1 || (viewModel.role.value != 2 && RoomBadgeUtils.getSvipLevel() < 8 && (RoomBadgeUtils.getSvipLevel() != 7 || memberBean.isMute != 0)) -> View.GONE
                    else -> {
                        it.setList(loadOperationRes(2))
                        View.VISIBLE
                    }
                }

                // Set after the list is built, so an item made from the old flag is fixed by the
                // observer when the state differs.
                memberIsMute = memberBean.isMute != 0
            }
        }
    }

    fun showMember(member: GroupMemberBean) {
        // The dialog is shown before the member is set, so the header renders inside an open
        // dialog.
        super.show()
        // The block flag is kept while the same user is reopened and reset for another user; the
        // mute flag is set from the loaded detail.
        if (viewModel.groupMember.value?.userId != member.userId) memberIsBlock = false
        viewModel.groupMember.setValue(member)
        // Blocks header taps until bindMember gets a non-cached member.
        isLoadingMember = true
        viewModel.loadMemberDetail(member.userId)
    }

    /**
     * Click target for the header views through data binding; it does nothing without a member,
     * and each handled view except the operation entry also closes the dialog.
     */
    fun returnAndDismiss(view: View) {
        if (isLoadingMember) {
            return
        }
        viewModel.groupMember.value?.let {
            when (view) {
                binding.userReport -> {
                    FeedBackActivity.startForReport(view.context, "2", "4", it.userId, "")
                }
                binding.userOperation -> {
                    // The operation entry only expands the action list and keeps the dialog open.
                    binding.recycler.visibility = View.VISIBLE
                    return
                }
                // Opens the square searching by the member's number, and skips it when the number
                // is empty; the dialog closes either way.
                binding.historyClick -> if (!TextUtils.isEmpty(it.userNo)) ArenaSquareActivity.start(activity, viewModel.groupId, searchId = it.userNo)
                binding.userFun -> AVChatRoomPropsActivity.run {
                    launchForResult(activity, buildOtherData(it.userId, it.conversationName, it.avatar, 0), viewModel.groupId, 4097, false)
                }
                binding.userGift ->
                    viewModel.chatRoomUser.setValue(ChatRoomUser(it.userId, it.conversationName, it.avatar))
                binding.userMention -> {
                    viewModel.member.setValue(it)
                }
            }
            dismiss()
        }
    }

    private fun requestGroupOperation(lowPriv: Boolean, type: Int) {
        // Either picker path closes on selection; the flag flips only when the view model calls
        // back after setBlackStatus.
        if (muteDurationDialog == null) muteDurationDialog = PickerDialogs(activity)
        muteDurationDialog?.showDurationPicker(lowPriv) { duration ->
            when (type) {
                1 -> {
                    viewModel.setBlackStatus(1, duration) {
                        memberIsMute = true
                    }
                }
                2 -> {
                    viewModel.setBlackStatus(3, duration) {
                        memberIsBlock = true
                    }
                }
            }
        }
    }

    // Shows an error and returns true when the member's SVIP level is too high to operate on
    private fun isSvipBlocking(need: Int): Boolean {
        // Blocks when the member's sVip is at least need: with need 5, SVIP 5 is refused and SVIP
        // 4 passes. A missing sVip counts as 0, which passes every threshold used here, since the
        // lowest is 2.
        if ((viewModel.groupMember.value?.sVip ?: 0) > need - 1) {
            viewModel.onErrorAction.setValue(StringFormats.formatResource(R.string.cant_operate_svip_user_format, need.toString()))
            return true
        }
        return false
    }

    private fun showMemberManagerDialog() {
        // Created once per dialog instance and reused for later member management taps.
        if (managerDialog == null)
            managerDialog = GroupMemberManagerDialog(activity)
        managerDialog?.show()
    }

    override fun onValue(value: Any?) {
        binding.recycler.visibility = View.GONE
    }

}
