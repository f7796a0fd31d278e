/*
 * Runs a group live chat room screen on top of the shared ChatFragment base. It builds a
 * RoomChatPresenter around the view model and sets up the message list and input, then reacts to
 * view model LiveData such as room detail, selected member, top message and mute state by changing
 * header buttons, dialogs and the input. Outgoing messages go through sendMessage2, which runs
 * checkSendPermission and a text filter and then writes sender info JSON into cloudCustomData
 * before the base sends them. Incoming custom tips, text and skill messages update role, mute
 * state, chat limit and top messages. Result launchers are registered in onAttach. EventBus
 * registration lasts from onInit to onDestroyView.
 */
package chat2

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.FragmentChatBinding
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendBroadcastMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.group.activity.AVChatRoomMemberActivity
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.activity.AVChatRoomSettingActivity
import com.lorvofen.liaoba.view.group.activity.ArenaSquareActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextAtMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import app.group.dialog.AvChatRoomRecommendDialog
import app.group.dialog.ChatRoomUserListDialog
import app.group.dialog.MemberInfoDialog
import event.KillRoomEvent
import event.OnlineUserClickEvent
import app.chatroom.tools.ChatRoomBottomToolsDialog
import app.chatroom.gift.ChatRoomGiftDialog
import app.util.AppHelper
import com.lorvofen.liaoba.common.utils.DateUtils
import app.util.DialogUtils
import helper.LevelUtils
import app.util.ResourceUtils
import app.util.StringFormats
import config.ChatRoomConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import groupchat.RoomChatPresenter
import toast.ToastUtils
import util.SexUtils
import app.group2.AVChatRoomViewModel

/**
 * The generic arguments bind the base class to the shared chat layout binding and to this room's
 * view model.
 */
class AVChatRoomFragment : ChatFragment<FragmentChatBinding, AVChatRoomViewModel>() {
    /**
     * These dialogs are created on first use and then reused. The back callback checks
     * memberDialog so it can close the list before leaving the screen.
     */
    private var memberDialog: ChatRoomUserListDialog? = null
    private var moreDialog: AvChatRoomRecommendDialog? = null
    private var userCardDialog: MemberInfoDialog? = null

    /**
     * Becomes true on the first detail emission and stays true. isChatActive reads it to block
     * sending until the room detail has arrived.
     */
    private var isInfoLoaded = false

    /**
     * Enabled from creation, so it handles every back press. An open member list is dismissed, and
     * otherwise the host activity finishes. onInit registers it with this fragment as lifecycle
     * owner.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (memberDialog?.isShowing == true) {
                memberDialog?.dismiss()
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * First read in the chatRoomUser observer. Kotlin lazy keeps whatever that first call returns,
     * including null if the fragment was detached at that moment.
     */
    private val giftDialog by lazy { createGiftDialog() }

    /**
     * Only super admins and users with role 2 reach the settings screen; everyone else sees the
     * room introduction through showNotice. When no chat limit has been loaded yet, 1 is passed to
     * the settings screen.
     */
    private fun onSettingsClick(v: View) {
        val info = viewModel.detail.value ?: return
        if (!AppHelper.isSuperAdmin() && info.role != 2) {
            showNotice()
        } else {
            val intent = Intent(context, AVChatRoomSettingActivity::class.java).apply {
                putExtra("group_id", viewModel.groupId)
                putExtra("chat_limit", viewModel.chatLimit.value ?: 1)
                putExtra("chat_name", info.groupTitle)
                putExtra("chat_avatar", info.groupAvatar)
                putExtra("chat_introduce", info.groupIntroduce)
                // Role 2 is the value this screen reports as is_group_admin.
                putExtra("is_group_admin", info.role == 2)
            }
            startActivity(intent)
        }
    }

    private fun onMoreClick(v: View) {
        if (moreDialog == null) {
            moreDialog = AvChatRoomRecommendDialog(requireActivity())
        }
        moreDialog?.show()
    }

    private fun onArenaClick(v: View) {
        ArenaSquareActivity.start(requireActivity(), viewModel.groupId)
    }

    /**
     * The group id is captured when the dialog is first built. A selection in the list becomes a
     * GroupMemberBean and goes through memberSelected.
     */
    private fun onMemberListClick(v: View) {
        if (memberDialog == null) {
            memberDialog = ChatRoomUserListDialog(viewModel.groupId, requireActivity())
                .apply { setOnMemberSelectedListener { m -> onOnlineMemberSelected(m) } }
        }
        memberDialog?.show()
    }

    /**
     * Writing memberSelected triggers the observer set in observeViewModel, which calls
     * showMemberProfile.
     */
    private fun onOnlineMemberSelected(data: ChatRoomOnlineMember) {
        viewModel.memberSelected.value = buildMemberFromOnline(data)
    }

    private fun onPropsClick(v: View) {
        AVChatRoomPropsActivity.launch(requireContext(), null, viewModel.groupId, true)
    }

    private fun ignoreClick(v: View) {
    }

    /**
     * Inserts the member's conversation name into the input together with their user id as a
     * mention target.
     */
    private fun insertMentionText(member: GroupMemberBean) {
        binding.chatView.inputLayout.addInputText(member.conversationName, member.userId)
    }

    /**
     * Only a RoomChatCallback can show a top message; with any other callback the change is
     * dropped.
     */
    private fun onTopMessageChanged(topMessage: AVChatRoomTopMessageBean) {
        val cb = chatCallback
        if (cb is ChatFragment.RoomChatCallback) {
            cb.showTopMessage(topMessage)
        }
    }

    /**
     * A null member is ignored. The current user's own id opens the full detail page, and any
     * other member is shown in the reused MemberInfoDialog.
     */
    private fun showMemberProfile(member: GroupMemberBean?) {
        if (member != null) {
            if (member.userId == AppHelper.getUserId()) {
                UserDetailActivity.start(requireContext(), AppHelper.getUserId())
            } else {
                if (userCardDialog == null) {
                    userCardDialog = MemberInfoDialog(requireActivity())
                }
                userCardDialog?.showMember(member)
            }
        }
    }

    /**
     * An empty list returns early, so a listener bound by an earlier non-empty list stays in
     * place.
     */
    private fun bindGameDialog(list: List<*>) {
        if (list.isEmpty()) return
        binding.chatView.inputLayout.setShowGameDialogListener { showGameDialog() }
    }

    private fun showGameDialog() {
        ChatRoomBottomToolsDialog().show(childFragmentManager, ChatRoomBottomToolsDialog::class.java.simpleName)
    }

    /**
     * Both launchers are registered in onAttach and unregistered in onDestroy. Before onAttach
     * they are null, and the safe-call launches do nothing.
     */
    private var inviteLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * A cancelled result or an empty or missing "uids" list shares nothing. Otherwise the chosen
     * ids go to viewModel.shareGroup.
     */
    private fun onInviteResult(it: ActivityResult) {
        if (it.resultCode != Activity.RESULT_OK) return
        val accounts = it.data?.getStringArrayListExtra("uids")
        if (!accounts.isNullOrEmpty()) viewModel.shareGroup(accounts)
    }

    private var selectUserLauncher: ActivityResultLauncher<Intent>? = null

    /** Names mentioned in the input since the fragment opened. */
    private val mentionedUserNames = mutableListOf<String>()

    private fun selectedUserNames(): MutableList<String> = mentionedUserNames
    /**
     * Both the id and the name must be non-empty. The picked user is inserted as a mention, and
     * the name is also kept in mentionedUserNames.
     */
    private fun onSelectUserResult(it: ActivityResult) {
        if (it.resultCode != Activity.RESULT_OK) return
        val userId = it.data?.getStringExtra("select_user_id")
        val userName = it.data?.getStringExtra("select_user_name")
        if (!userId.isNullOrEmpty() && !userName.isNullOrEmpty()) {
            binding.chatView.inputLayout.updateInputText(mutableListOf(userName), mutableListOf(userId))
            selectedUserNames().add(userName)
        }
    }

    /**
     * Opens the room member list for this group; its pick comes back through onSelectUserResult.
     */
    private fun openMemberPicker() {
        val intent = Intent(requireContext(), AVChatRoomMemberActivity::class.java)
        intent.putExtra("group_id", viewModel.groupId)
        selectUserLauncher?.launch(intent)
    }

    /**
     * Item ids match the menu built in onMessageLongClick: 1 copies, 2 reports, 3 deletes by
     * sequence and 4 kicks. targetId is the message sender's user id.
     */
    private fun onMessageMenuSelected(
        context: Context,
        msg: TUIMessageBean,
        targetId: String,
        which: Int,
        item: MenuItem
    ) {
        when (item.id) {
            1 -> {
                // If the clipboard service cannot be obtained, nothing happens.
                val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
                // Each supported message type supplies its own text, and any other type returns
                // without copying. A reply whose content bean is null yields an empty string,
                // which the next check then skips.
                val text: CharSequence? = when (msg) {
                    is TextMessageBean -> msg.selectText
                    is ReplyMessageBean -> msg.contentMessageBean?.extra ?: ""
                    is SendBroadcastMessage -> msg.originalContent
                    else -> return
                }
                if (!text.isNullOrEmpty()) {
                    manager.setPrimaryClip(ClipData.newPlainText("message", text))
                    // The "copied" notice is pushed through the same onErrorAction channel used
                    // for errors.
                    viewModel.onErrorAction.value = getString(R.string.copied)
                }
            }
            2 -> FeedBackActivity.startForReport(context, "2", "4", targetId, "")
            // When the message has no underlying SDK message, sequence 0 is passed.
            3 -> viewModel.deleteMessage(msg.v2TIMMessage?.seq ?: 0L)
            4 -> viewModel.kickUser(targetId)
        }
    }

    /**
     * Rebuilds the sender's profile from the message's cloudCustomData JSON, which sendMessage2
     * and onBroadcastSent fill through buildUserInfoJson. Missing keys fall back to role 3 and to
     * 0 for sex and levels, and malformed JSON keeps all defaults. For example,
     * {"role":2,"charm":5} gives type 2, charmLevel 5 and 0 for the rest. Name fields come from
     * the message itself.
     */
    private fun buildGroupMember(data: TUIMessageBean): GroupMemberBean {
        var role = 3
        var sexInt = 0
        var wealthLevel = 0
        var charmLevel = 0
        var activeLevel = 0
        try {
            val extraData = data.v2TIMMessage.cloudCustomData ?: "{}"
            val obj = JSONObject(extraData)
            role = obj.optInt("role", 3)
            sexInt = obj.optInt("sex", 0)
            wealthLevel = obj.optInt("wealth", 0)
            charmLevel = obj.optInt("charm", 0)
            activeLevel = obj.optInt("active", 0)
        } catch (ignore: JSONException) {
        }
        return GroupMemberBean().apply {
            userId = ChatManager.getInstance().toUserId(data.sender)
            avatar = data.faceUrl ?: ""
            sex = sexInt
            this.wealthLevel = wealthLevel
            this.charmLevel = charmLevel
            this.activeLevel = activeLevel
            type = role
            nickname = data.nickName ?: ""
            groupCard = data.nameCard ?: ""
            friendRemark = data.friendRemark ?: ""
            isCache = true
        }
    }

    /**
     * Maps an online list entry to a member. Role is left unset and groupCard stays blank;
     * friendRemark takes nicknameOrRemark.
     */
    private fun buildMemberFromOnline(member: ChatRoomOnlineMember): GroupMemberBean {
        return GroupMemberBean().apply {
            userId = member.user_id ?: ""
            avatar = member.avatar ?: ""
            sex = SexUtils.parseSex(member.sex)
            wealthLevel = member.wealthLevel
            charmLevel = member.charmLevel
            activeLevel = member.activeLevel
            nickname = member.nickname ?: ""
            groupCard = ""
            friendRemark = member.nicknameOrRemark ?: ""
            isCache = true
        }
    }

    /**
     * Continuation of viewModel.trySendText for broadcasts. Mentions are sent first, then the
     * message is sent through the base.
     */
    private fun onTextSent(
        shieldList: List<String>?,
        text: String,
        data: TUIMessageBean,
        showRecharge: Boolean
    ) {
        if (!shieldList.isNullOrEmpty()) {
            viewModel.mentionMembers(shieldList.map { ChatManager.getInstance().toUserId(it) }, text)
        }

        // Skips this class's own checks, the message was already checked before sending
        super.sendMessage2(data)
        // The sender's own broadcast is added to the top messages right away with the current
        // user's profile and 0 as the final argument.
        viewModel.addTopMessage(
            AVChatRoomTopMessageBean(
                AppHelper.getUserId(),
                AppHelper.getUserNo(),
                AppHelper.getUserAvatar(),
                AppHelper.getUserName(),
                text,
                0L
            )
        )
    }

    /**
     * The soft keyboard is hidden before the dialog opens. The dialog's action button starts the
     * invite flow through onChooseUserClick.
     */
    private fun showNoticeDialog(showText: String) {
        binding.chatView.inputLayout.hideSoftInput()

        DialogUtils.showStyledTitledTips(
            requireContext(),
            getString(R.string.chat_room_set_notice),
            showText,
            R.string.av_chat_room_help,
            true
        ) { v -> onChooseUserClick(v) }
    }

    /**
     * The string from the dialog is not used; the invite launcher opens ChoseUserActivity, and its
     * result reaches onInviteResult.
     */
    private fun onChooseUserClick(v: String) {
        inviteLauncher?.launch(Intent(requireContext(), ChoseUserActivity::class.java))
    }

    /**
     * Shows the room introduction in a read-only tips dialog. Nothing is shown until the room
     * detail has loaded.
     */
    private fun showNotice() {
        viewModel.detail.value?.let {
            DialogUtils.showStyledTitledTips(
                requireContext(),
                getString(R.string.chat_room_set_notice),
                it.groupIntroduce,
                R.string.read,
                false,
                null
            )
        }
    }

    /**
     * Returns true when the message must not be sent, after telling the user why.
     */
    private fun checkSendPermission(data: TUIMessageBean?): Boolean {
        // A null message skips every check and falls to the final false, so it is allowed.
        data?.apply {
            // A custom message whose JSON has sys_type "SendGroupGift" is allowed before any limit
            // or mute check, so gifts still go out while muted. JSON that cannot be parsed falls
            // through to the normal checks.
            if (v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                try {
                    val custom = JSONObject(String(this.v2TIMMessage.customElem.data))
                    val type = custom.optString("sys_type")
                    if (type == "SendGroupGift") {
                        return false
                    }
                } catch (e: JSONException) {
                }
            }

            // Super admins skip the chat-limit and admin-mute checks but are still blocked by the
            // skill mute below.
            if (!AppHelper.isSuperAdmin()) {
                val chatLimit = viewModel.chatLimit.value
                // Each chatLimit value sets its own rule. 1 needs LevelUtils.hasLevel(6, 1), 2
                // needs hasLevel(14, 1), 3 needs role 2 and 4 lets everyone through. A failed
                // level check shows a tips dialog built from the auth_level string.
                if (chatLimit == 1) {
                    if (!LevelUtils.hasLevel(6, 1)) {
                        DialogUtils.showTipsDialog(
                            context,
                            StringFormats.formatResource(R.string.auth_level, "7"),
                            true
                        )
                        return true
                    }
                } else if (chatLimit == 2) {
                    if (!LevelUtils.hasLevel(14, 1)) {
                        DialogUtils.showTipsDialog(
                            context,
                            StringFormats.formatResource(R.string.auth_level, "15"),
                            true
                        )
                        return true
                    }
                } else if (chatLimit == 3) {
                    val info = viewModel.detail.value
                    // When the detail has not loaded yet, the user is treated as lacking role 2
                    // and is blocked.
                    if (info == null || info.role != 2) {
                        viewModel.onErrorAction.value = getString(R.string.group_chat_setting_limit_toast_1)
                        return true
                    }
                } else if (chatLimit != 4) {
                    viewModel.onErrorAction.value =  getString(R.string.update_version)
                    return true
                }

                // A negative endTime means the admin mute has no end and is shown as "forever";
                // otherwise the end time is formatted as yyyy.MM.dd HH:mm.
                viewModel.adminMute.value?.apply {
                    if (status) {
                        viewModel.onErrorAction.value =  StringFormats.formatResource(
                            R.string.av_chat_room_user_chat_limit_toast_1,
                            if (endTime < 0) {
                                getString(R.string.forever)
                            } else {
                                DateUtils.format(
                                    endTime,
                                    "yyyy.MM.dd HH:mm"
                                )
                            }
                        )
                        return true
                    }
                }
            }
            // The skill mute applies to every sender. It opens the notice dialog naming who muted
            // the user, the skill name for id 2 and the end time.
            viewModel.mute.value?.apply {
                if (status) {
                    val showText: String = StringFormats.formatResourceMessage(
                        R.string.av_chat_room_user_chat_limit_toast, user,
                        ChatRoomConfig.getSkillName(2),
                        DateUtils.format(endTime, "yyyy.MM.dd HH:mm")
                    )
                    showNoticeDialog(showText)
                    return true
                }
            }
        }
        return false
    }


    /**
     * Returns null when the fragment is not attached to an activity.
     */
    private fun createGiftDialog(): ChatRoomGiftDialog? {
        return activity?.let {
            ChatRoomGiftDialog(
                it,
                6,
                AppHelper.getUserRegion(),
                viewModel.groupId
            ).apply {
                // Each gift animation becomes a SendGiftMessage. An empty name1 falls back to the
                // current user's avatar, and an empty name2 falls back to the selected chat room
                // user's avatar. The message is sent to the chat, its result goes to a
                // RoomChatCallback, and a big effect plays when the message has one.
                setGiftAnimationListener { url, svga, str, count, credit, name1, name2, userNo ->
                    val message = SendGiftMessage().apply {
                        type = 1
                        giftUrl = url.orEmpty()
                        giftSvga = svga.orEmpty()
                        giftSender = if (name1.isEmpty()) AppHelper.getUserAvatar() else name1
                        giftReceiver = if (name2.isEmpty()) this@AVChatRoomFragment.viewModel.chatRoomUser.value?.avatar
                            ?: "" else name2
                        receiverName = this@AVChatRoomFragment.viewModel.chatRoomUser.value?.nickname ?: ""
                        giftText = str
                        giftUserNo = userNo ?: ""
                        giftNumber = count
                    }
                    sendMessageToChat(message)
                    (chatCallback as? ChatFragment.RoomChatCallback)?.onGiftGiven(message.getGiftResult(AppHelper.getUserName()))
                    message.bigEffect?.let { chatCallback?.showBigEffect(it) }
                }
            }
        }
    }

    /**
     * Called once from onInit after the presenter and group id are set. Every observer is bound to
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeViewModel() {
        // The admin mute is checked first, then the skill mute. Only when neither is active does
        // the gift dialog receive the newly chosen user, so a muted user cannot retarget gifts.
        viewModel.chatRoomUser.observe(viewLifecycleOwner) { user ->
            val mute = viewModel.adminMute.value
            if (mute?.status == true) {
                viewModel.onErrorAction.value = StringFormats.formatResource(
                    R.string.av_chat_room_user_chat_limit_toast_1,
                    if (mute.endTime < 0) getString(R.string.forever) else DateUtils.format(
                        mute.endTime,
                        "yyyy.MM.dd HH:mm"
                    )
                )
            } else {
                val mute1 = viewModel.mute.value
                if (mute1?.status == true) {
                    val showText = StringFormats.formatResourceMessage(
                        R.string.av_chat_room_user_chat_limit_toast, mute1.user,
                        ChatRoomConfig.getSkillName(2),
                        DateUtils.format(mute1.endTime, "yyyy.MM.dd HH:mm")
                    )
                    showNoticeDialog(showText)
                } else {
                    giftDialog?.updateSelectedUser(user)
                }
            }
        }
        // Marks the room as loaded and saves prop prices, title and avatar as strings through
        // AppHelper. The header text is built as title(count), for example "Lobby(12)".
        viewModel.detail.observe(viewLifecycleOwner) { info ->
            isInfoLoaded = true
            AppHelper.saveString("av_chat_room_props_upgrade_gold", info.upgradeGold.toString())
            AppHelper.saveString("av_chat_room_props_attack_gold", info.attackGold.toString())
            AppHelper.saveString("av_chat_room_props_rescue_gold", info.rescueGold.toString())
            AppHelper.saveString("av_chat_room_group_name", info.groupTitle)
            AppHelper.saveString("av_chat_room_group_avatar", info.groupAvatar)
            (chatCallback as? ChatFragment.RoomChatCallback)?.apply {
                val tipText =
                    String.format("%s(%s)", info.groupTitle, info.messageCount.toString())
                showTipText(tipText)
                addRightButton(R.drawable.icon_av_chat_more) { v -> onMoreClick(v) }

                // The settings button is added only for super admins and role 2, the same rule
                // onSettingsClick applies.
                if (AppHelper.isSuperAdmin() || info.role == 2) {
                    addLeftButton(R.drawable.icon_av_chat_room_setting) { v -> onSettingsClick(v) }
                }

                // The notice, tip, operation menu, gift wall and invite widgets appear only when
                // the callback also implements ChatCallback.
                if (this is ChatFragment.ChatCallback) {
                    showNotice(info.groupAvatar)
                    showTip(info.groupIntroduce)
                    showOperationMenu({ onArenaClick(it) }, { onMemberListClick(it) }, { onPropsClick(it) })
                    showGiftWall(info.giftInfo) { ignoreClick(it) }
                    showInviteDialog { onSettingsClick(it) }
                }
            }

            if (viewModel.shouldShowIntro()) {
                showNotice()
            }

            // A top message included in the detail seeds topMessage, which triggers
            // onTopMessageChanged.
            info.messageTopInfo?.apply { viewModel.topMessage.value = this }

            // The input's broadcast hint shows the room's topGold cost through the
            // consume_gold_format string.
            binding.chatView.inputLayout.addBroadcastHint(
                StringFormats.formatResource(R.string.consume_gold_format, info.topGold)
            )
        }

        viewModel.mentionMember.observe(viewLifecycleOwner, this::insertMentionText)
        viewModel.topMessage.observe(viewLifecycleOwner, this::onTopMessageChanged)
        viewModel.memberSelected.observe(viewLifecycleOwner, this::showMemberProfile)
        // A null sequence is ignored; otherwise the presenter removes the matching message from
        // the list.
        viewModel.msgSeq.observe(viewLifecycleOwner) { seq -> if (seq != null) presenter.removeMessageBySeq(seq) }

        viewModel.h5Games.observe(viewLifecycleOwner, this::bindGameDialog)
    }

    override fun canShowMenu(): Boolean {
        return false
    }

    /**
     * Until the first detail emission, this shows a "connecting" toast and reports the chat as
     * inactive.
     */
    override fun isChatActive(): Boolean {
        return if (isInfoLoaded) true else {
            ToastUtils.show(requireContext(), R.string.connecting)
            false
        }
    }

    /**
     * A broadcast is sent as a custom text message of type 1, carrying user info JSON built from
     * an empty object. It must pass checkSendPermission before viewModel.trySendText, whose
     * callback hands off to onTextSent. Type 1 custom text messages received by clients go to
     * onCustomTextMessage, which adds them to the top messages.
     */
    override fun onBroadcastSent(text: String, shieldList: List<String>?) {
        val data = ChatManager.getInstance().buildCustomMessage(CustomTextMessage().apply {
            type = 1
            msg = text
        })
        data.v2TIMMessage.cloudCustomData = viewModel.buildUserInfoJson(JSONObject())

        if (checkSendPermission(data)) return

        viewModel.trySendText(text) { showRecharge ->
            onTextSent(shieldList, text, data, showRecharge)
        }
    }

    /**
     * Most types act only when the current user is in message.users, and a null list counts as
     * empty. Type 2 sets role 2 and type 3 sets role 3. Type 10 updates the chat limit for every
     * receiver, and type 11 shows a toast and closes the screen.
     */
    override fun onCustomTipsMessage(message: CustomTipsMessage) {
        when (message.type) {
            2 -> {
                for (user in message.users ?: mutableListOf<User>()) {
                    if (user.getUserId() == AppHelper.getUserId()) {
                        viewModel.role.value = 2
                        return
                    }
                }
            }
            3 -> {
                for (user in message.users ?: mutableListOf<User>()) {
                    if (user.getUserId() == AppHelper.getUserId()) {
                        viewModel.role.value = 3
                        return
                    }
                }
            }
            8 -> {
                for (user in message.users ?: mutableListOf<User>()) {
                    if (user.getUserId() == AppHelper.getUserId()) {
                        // The admin mute end equals the message timestamp plus shutUpTime, for
                        // example 1000 + 600 = 1600. A negative shutUpTime stores -1, which
                        // checkSendPermission shows as forever.
                        viewModel.updateAdminMuteStatus(
                            message.shutUpTime,
                            if (message.shutUpTime < 0) -1 else (message.v2TIMMessage.timestamp + message.shutUpTime)
                        )
                        return
                    }
                }
            }
            10 -> {
                viewModel.chatLimit.value = message.chatLimit
            }
            11 -> {
                for (user in message.users ?: mutableListOf<User>()) {
                    if (user.getUserId() == AppHelper.getUserId()) {
                        ToastUtils.show(
                            BaseApplication.getInstance(),
                            R.string.chat_black_hint
                        )
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * Only type 1 is handled, by adding the message to the top messages; other types are ignored.
     */
    override fun onCustomTextMessage(message: CustomTextMessage) {
        when (message.type) {
            1 -> {
                viewModel.addTopMessage(AVChatRoomTopMessageBean(message))
            }
        }
    }


    /**
     * A skill message without a big effect returns early, so its mute or joke update is skipped
     * too.
     */
    override fun onSkillUseMessage(message: SkillUseMessage) {
        val bigEffect = message.getBigEffect() ?: return
        chatCallback?.showBigEffect(bigEffect)

        // State changes apply only when the current user is the target and hit equals 2. Type 2
        // sets the mute, type 3 sets the joke status and type 5 clears the mute with zero values.
        if (message.otherId == AppHelper.getUserId() && message.hit == 2) {
            when (message.type) {
                2 -> {
                    viewModel.updateMuteStatus(message.holdTime, message.time, message.userName)
                }
                3 -> {
                    viewModel.updateJokeStatus(message.holdTime)
                }
                5 -> {
                    viewModel.updateMuteStatus(0, 0L, "")
                }
            }
        }
    }

    /**
     * The fixed key together with the activity as store owner gives the base a view model that
     * outlives this fragment's view.
     */
    override fun getViewModelKey(): String? = "av_chat_room_view_model"

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Events for other groups are ignored. The presenter is told first, and then the target is
     * published through killOutState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun killOutOfRoom(event: KillRoomEvent) {
        if (viewModel.groupId != event.groupId) return

        presenter.onKilledOut(event.target)
        viewModel.killOutState.value = event.target
    }

    /**
     * Assigned in onInit before super.onInit(). Reading it earlier, including through
     * chatPresenter, throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: RoomChatPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // AndroidX requires registerForActivityResult to be called before the fragment is created,
        // so the launchers are registered in onAttach rather than when they are first launched.
        inviteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onInviteResult(it) }
        selectUserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSelectUserResult(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        inviteLauncher?.unregister()
        selectUserLauncher?.unregister()
    }
    /**
     * Unregistering here pairs with the isRegistered-guarded register in onInit, so a recreated
     * view registers again without a duplicate.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }


    /**
     * The order matters: the presenter must exist before super.onInit, and the group id must be
     * set before the observers and loads that use it.
     */
    override fun onInit() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)

        presenter = RoomChatPresenter(viewModel)

        super.onInit()

        binding.chatView.messageLayout?.apply {
            setRightNameVisibility(View.GONE)

            setRightBubble(ResourceUtils.getDrawable(R.drawable.bg_av_chat_bubble))
            setLeftBubble(ResourceUtils.getDrawable(R.drawable.bg_av_chat_bubble))

            setBackgroundResource(R.color.tim_av_chat_bg)
        }

        binding.chatView.inputLayout?.setStartActivityListener { openMemberPicker() }

        // The GroupInfo comes from the arguments written by create. If it is missing, no group id
        // is set and the presenter is never attached to the chat view.
        val chatInfo = arguments?.getSerializable("tim_chat_info") as GroupInfo?
        chatInfo?.apply {
            viewModel.setGroupId(id)

            binding.chatView.setPresenter(presenter)
            presenter.setGroupInfo(this)
            presenter.initListener()

            binding.chatView.chatInfo = this
        }

        observeViewModel()

        // These requests fill topMessage, detail and h5Games, whose observers were just attached.
        viewModel.loadTopMessage()
        viewModel.loadGroupDetail()
        viewModel.loadH5GameListByGroup()
    }

    /**
     * Closes the online list before showing the clicked member's profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLineUserClick(event: OnlineUserClickEvent) {
        memberDialog?.dismiss()
        onOnlineMemberSelected(event.member)
    }

    override val chatPresenter: ChatPresenter
        get() = presenter

    /**
     * The base handles the click first; only SkillUseMessage adds more here. Tapping the avatar
     * opens the other party's card unless that party is the current user. Tapping the skill icon
     * on someone else's message opens the props screen for its sender.
     */
    override fun onMessageClick(view: View?, position: Int, data: TUIMessageBean?) {
        super.onMessageClick(view, position, data)
        if (data !is SkillUseMessage) return
        when (view?.id) {
            R.id.image_user -> {
                if (data.otherId != AppHelper.getUserId()) {
                    val other = GroupMemberBean().apply {
                        userId = data.otherId
                        avatar = data.otherAvatar
                        nickname = data.otherName
                    }
                    viewModel.memberSelected.value = other
                }
            }
            R.id.image_skill -> {
                if (!data.isSelf) {
                    val other = data.getV2TIMMessage()
                    if (other != null) {
                        AVChatRoomPropsActivity.launch(
                            view!!.context,
                            AVChatRoomPropsActivity.buildOtherData(
                                ChatManager.getInstance().toUserId(other.sender),
                                other.nickName,
                                other.faceUrl,
                                0
                            ),
                            viewModel.groupId,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the menu from the message. Copy is offered for text, reply and broadcast messages,
     * report for messages from others, and delete for role 2 or super admins. If no item applies,
     * nothing is shown.
     */
    override fun onMessageLongClick(view: View?, position: Int, data: TUIMessageBean?) {
        if (view == null || view.context == null || data == null) return

        // This is the sender's user id; it is passed on as targetId.
        val self = ChatManager.getInstance().toUserId(data.sender)

        val menus = mutableListOf<MenuItem>()
        if (data is TextMessageBean || data is ReplyMessageBean || data is SendBroadcastMessage) {
            menus.add(MenuItem(1, R.string.copy))
        }

        if (!data.isSelf()) {
            menus.add(MenuItem(2, R.string.report))
        }

        val role = viewModel.role.value
        if (role == 2 || AppHelper.isSuperAdmin()) {
            menus.add(MenuItem(3, R.string.delete))
        }

        if (menus.isEmpty()) return

        MenuPickerDialog.showPickerForMenuItems(view.context, menus) { which, menu ->
            onMessageMenuSelected(
                view.context,
                data,
                self,
                which,
                menu
            )
        }

        binding.chatView.inputLayout.hideSoftInput()
    }

    /**
     * Selecting text opens the same menu as a long click.
     */
    override fun onTextSelected(view: View?, position: Int, data: TUIMessageBean?) {
        onMessageLongClick(view, position, data)
    }

    /**
     * The profile is built from the message's own data, so it reflects what the sender embedded
     * when the message was sent.
     */
    override fun onUserIconClick(view: View?, position: Int, data: TUIMessageBean?) {
        if (data == null) return
        binding.chatView.inputLayout.hideSoftInput()
        viewModel.memberSelected.value = buildGroupMember(data)
    }

    /**
     * Long-pressing someone else's avatar inserts a mention of them, preferring their group name
     * card over their nickname, and records the name.
     */
    override fun onUserIconLongClick(view: View?, position: Int, data: TUIMessageBean?) {
        super.onUserIconLongClick(view, position, data)
        if (data != null) {
            val message = data.getV2TIMMessage()
            if (message != null && !message.isSelf) {
                val sender = message.sender
                if (sender != null) {
                    var userName = message.nickName
                    if (!message.nameCard.isNullOrEmpty()) {
                        userName = message.nameCard
                    }
                    binding.chatView.inputLayout.addInputText(userName, sender)

                    selectedUserNames().add(userName)
                }
            }
        }
    }

    /**
     * A null message goes straight to the base. Otherwise the permission check and text filter can
     * stop the send. At-messages also pass their mentioned user ids to viewModel.mentionMembers.
     */
    override fun sendMessage2(data: TUIMessageBean?) {
        data?.apply {
            if (checkSendPermission(this)) {
                return
            }

            if (this is TextAtMessageBean) {
                val text = text
                if (!viewModel.checkTextAllowed(text)) {
                    return
                }

                val mentionMembers = v2TIMMessage.groupAtUserList
                val mentionUserNames = mutableListOf<String>()
                for (user in mentionMembers) {
                    mentionUserNames.add(ChatManager.getInstance().toUserId(user))
                }
                viewModel.mentionMembers(mentionUserNames, text)

            } else if (this is TextMessageBean) {
                this.text.apply {
                    if (!viewModel.checkTextAllowed(this)) {
                        return
                    }
                }
            }

            // Existing cloudCustomData is kept and extended with user info. Missing data starts
            // from "{}", and JSON that cannot be parsed is replaced by an empty object.
            val extraData0 = v2TIMMessage.cloudCustomData ?: "{}"

            var json: JSONObject
            try {
                json = JSONObject(extraData0)
            } catch (e: JSONException) {
                json = JSONObject()
            }
            v2TIMMessage.cloudCustomData = viewModel.buildUserInfoJson(json)
        }

        super.sendMessage2(data)
    }

    companion object {
        /**
         * Stores the GroupInfo under the argument key that onInit reads back.
         */
        fun create(groupInfo: GroupInfo): AVChatRoomFragment {
            val bean = AVChatRoomFragment()
            val bundle = Bundle()
            bundle.putSerializable("tim_chat_info", groupInfo)
            bean.setArguments(bundle)
            return bean
        }
    }
}
