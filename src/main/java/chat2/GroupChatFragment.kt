/*
 * Runs a group chat screen on top of a Tencent IM GroupChatPresenter and a GroupDetailViewModel.
 * onInit reads the GroupInfo argument, wires the presenter into the chat view, asks the view model
 * to load the group and then observes its LiveData. Each group emission goes through
 * applyGroupInfo, which marks the group as loaded and sets up title bar buttons and status
 * dialogs. Input tools and outgoing messages check for a loaded group first, and shouldBlockSend
 * applies the group's chat-limit rules before anything is sent. Child activities are started for
 * results, and onActivityResult maps those results back to mentions, gift receivers, shares,
 * invites and deletions.
 */
package chat2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.gift.ChatRoomGiftDialog
import app.dialog2.ConfirmDialog
import app.group.dialog.GroupMemberInfoDialog
import app.group2.GroupDetailViewModel
import toast.ToastUtils
import app.util.AppHelper
import com.lorvofen.liaoba.common.utils.DateUtils
import app.util.DialogUtils
import app.util.StringFormats
import app.util.Variables
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.DialogConfirmTipsBinding
import com.lorvofen.liaoba.databinding.FragmentChatBinding
import com.lorvofen.liaoba.tencentIM.adapter.ToolAdapter
import com.lorvofen.liaoba.tencentIM.custom.message.GroupJoinMessage
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.activity.GroupMemberActivity
import com.lorvofen.liaoba.view.group.activity.GroupSettingActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * Also acts as the chat view's revoke listener: onInit registers this fragment so that revoking
 * another member's message goes through the view model.
 */
class GroupChatFragment : ChatFragment<FragmentChatBinding, GroupDetailViewModel>(),
    ChatView.OnRevokeOtherMessageListener {

    /**
     * Set when a photo message is opened in the viewer; onActivityResult deletes this message when
     * request 275 returns RESULT_OK.
     */
    private var pendingMessage: TUIMessageBean? = null
    /**
     * The same presenter instance is wired into the chat view in onInit and exposed through
     * chatPresenter, so both work on one message list.
     */
    private val presenter = GroupChatPresenter()
    /**
     * Becomes true only in applyGroupInfo and is never reset; checkGroupLoaded and isChatActive
     * gate input on it.
     */
    private var groupLoaded = false
    private var memberDialog: GroupMemberInfoDialog? = null
    /**
     * Kotlin lazy runs createGiftDialog once and keeps its result for the fragment's life. If the
     * first access comes before the group is loaded, the kept value is null and every later
     * getGiftDialog call returns null.
     */
    private val giftDialogLazy = lazy { createGiftDialog() }

    override fun getViewModelKey() = "group_view_model"

    /**
     * Returns the host activity rather than the fragment as the view-model owner, used together
     * with the fixed key above.
     */
    override fun getViewModelOwner() = requireActivity()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored for every request code below.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Pairs with the photo viewer started in onMessageClick; deletes the message stored in
            // pendingMessage.
            275 -> presenter.deleteMessage(pendingMessage)
            276 -> {
                // Pairs with the member picker opened from the input layout. Both extras are
                // required; the picked name and id are inserted into the input as a mention.
                val uid = data?.getStringExtra("select_user_id") ?: return
                val name = data.getStringExtra("select_user_name") ?: return
                binding.chatView.inputLayout.updateInputText(true, arrayListOf(name), arrayListOf(uid))
                pendingIds.add(name)
            }

            // Pairs with the member list opened when the gift dialog is dismissed. Missing name or
            // avatar become empty strings, and the new value reaches the gift dialog through the
            // chatRoomUsers observer.
            277 -> {
                val id = data?.getStringExtra("select_user_id") ?: return
                val name = data.getStringExtra("select_user_name").orEmpty()
                val avatar = data.getStringExtra("select_user_avatar").orEmpty()
                viewModel.chatRoomUsers.value = ChatRoomUser(
                    ChatManager.getInstance().toUserId(id),
                    name,
                    avatar
                )
            }

            // A null or empty list of user ids is ignored, as is an empty group list at 279.
            278 -> {
                val ids = data?.getStringArrayListExtra("uids")
                if (!ids.isNullOrEmpty()) viewModel.shareToUsers(ids)
            }

            279 -> {
                val ids = data?.getParcelableArrayListExtra<GroupBean>("group_list_selected")
                if (!ids.isNullOrEmpty()) viewModel.shareToGroups(ids)
            }

            // Pairs with ChoseUserActivity from a join message. Both limits use the loaded group.
            // For example, with memberAmount 490, inviting 11 users exceeds the 10 free places and
            // shows the limit toast. Inviting 25 users into a group of 100 passes the first check
            // and fails the second.
            4101 -> {
                val users = data?.getStringArrayListExtra("uids") ?: return
                if (users.isEmpty()) return
                val group = viewModel.group.value ?: return
                // A group holds at most 500 members; at most 20 may be invited at once
                if (users.size > (500 - group.memberAmount)) {
                    ToastUtils.show(requireContext(), R.string.group_invite_user_limit)
                } else if (users.size > 20) {
                    ToastUtils.showText(
                        requireContext(),
                        StringFormats.formatResource(R.string.group_select_user_limit, "20")
                    )
                } else {
                    viewModel.inviteMembers(users)
                }
            }
        }
    }

    /**
     * Order matters here: the presenter gets the group info and listeners before the chat view
     * receives the chat info.
     */
    override fun onInit() {
        super.onInit()
        val info = arguments?.getSerializable("tim_chat_info") as GroupInfo?
        if (info != null) {
            binding.chatView.setPresenter(presenter)
            binding.chatView.setOnRevokeOtherMessageListener(this)
            presenter.setGroupInfo(info)
            presenter.initListener()
            binding.chatView.setChatInfo(info)
            chatCallback?.setTitle(info.chatName)
        }
        chatCallback?.hideMenu()
        with(viewModel) {
            // A missing GroupInfo returns from onInit here, so the group is never loaded and the
            // input tools and observers are not set up. The menu is still hidden.
            val groupId = info?.id ?: return
            loadGroupInfo(groupId)
            registerListeners()
        }
        setupInputTools()
        observeViewModel()
    }

    /**
     * Called on each emission of viewModel.group. groupLoaded is set first so the input tools work
     * from this point on.
     */
    private fun applyGroupInfo(data: GroupBean) {
        groupLoaded = true
        chatCallback?.refresh()
        chatCallback?.addRightButton(R.drawable.icon_more_h) { view ->
            openGroupSettings(data, view)
        }
        chatCallback?.showAction(data.name) { view ->
            openGroupDetails(data, view)
        }
        // Feeding memberCount triggers updateTitleCount, which replaces the title set in onInit
        // with the name and count.
        viewModel.memberCount.value = data.memberAmount
        // Only the first matching case runs. Status 4 wins over groupType 0, and announcement
        // buttons are added only when neither case applies.
        when {
            data.status == 4 ->
                showBannedDialog(data.groupType == 1)

            data.groupType == 0 ->
                showTipDialog(R.string.group_status_kicked_out)

            else -> {
                if (viewModel.canShowAnnouncement()) {
                    chatCallback?.addLeftButton(R.drawable.icon_group_announcement) { view ->
                        openAnnouncement(view)
                    }
                }
                // The announcement is marked read before it is shown, so it pops up automatically
                // at most once per unread state.
                if (viewModel.hasUnreadAnnouncement()) {
                    viewModel.saveAnnouncementRead()
                    showAnnouncement()
                }
            }
        }
    }

    private fun openGroupSettings(data: GroupBean, view: View) {
        startActivity(
            Intent(context, GroupSettingActivity::class.java)
                .putExtra("group_info", data)
        )
    }

    private fun openGroupDetails(data: GroupBean, view: View) {
        GroupInfoDetailsActivity.start(
            requireContext(), data.id, true
        )
    }

    private fun openAnnouncement(view: View) {
        showAnnouncement()
    }

    /**
     * Inserts the member's conversation name and id as a mention; it is driven by
     * viewModel.memberEvents.
     */
    private fun insertMentionedMember(entity: GroupMemberBean) {
        binding.chatView.inputLayout.addInputText(
            entity.conversationName,
            entity.conversationId
        )
    }

    private fun selectGiftReceiver(user: ChatRoomUser) {
        getGiftDialog()?.updateSelectedUser(user)
    }

    /**
     * Reads the name from the current group, or an empty string if there is none. A name "Fans"
     * with count 12 gives "Fans(12)", and a null count prints as "Fans(null)".
     */
    private fun updateTitleCount(count: Int?) {
        val name = (viewModel.group.value as? GroupBean)?.name.orEmpty()
        chatCallback?.setTitle("$name($count)")
    }

    private fun finishOnRequest(finish: Boolean) {
        if (finish) activity?.finish()
    }

    /**
     * viewModel.group is a per-instance value, but sharedStrings lives on the companion. Comparing
     * groupId keeps a clear request for another group from wiping this chat.
     */
    private fun clearMessagesForGroup(id: String) {
        if ((viewModel.group.value as? GroupBean)?.groupId == id) {
            presenter.clearMessage()
        }
    }

    private fun showAnnouncement() {
        val group = viewModel.group.value as? GroupBean ?: return
        DialogUtils.showTitledTipsWithButton(
            requireContext(),
            getString(R.string.chat_room_set_notice),
            group.announcement,
            R.string.read
        )
    }

    /**
     * A true finish hides the cancel button and the leave button. The dialog's dismiss listener
     * finishes the activity, so any way of closing it also leaves the chat.
     */
    private fun showBannedDialog(finish: Boolean) {
        val binding = DialogConfirmTipsBinding.inflate(LayoutInflater.from(requireContext()))
        binding.tips.setText(R.string.group_status_banned)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(binding.root)
            .setCancelVisible(!finish)
            .build(requireContext())
        dialog.setConfirmNoDismissRes(R.string.sure) {
            dialog.dismiss()
            activity?.finish()
        }
        dialog.setOnDismissListener {
            activity?.finish()
        }
        if (!finish) {
            // Leaving asks for a second confirmation before viewModel.deleteMember runs.
            dialog.setConfirmCenterNoDismiss(R.string.group_leave) {
                DialogUtils.showSimpleConfirm(requireContext(), getString(R.string.group_exit_hint)) {
                    viewModel.deleteMember()
                }
            }
        }
        dialog.show()
    }

    /**
     * The final false argument is passed to showCancelableConfirm unchanged; confirming finishes
     * the host activity.
     */
    private fun showTipDialog(message: Int) {
        DialogUtils.showCancelableConfirm(
            requireContext(),
            getString(R.string.sure),
            getString(message),
            false
        ) { activity?.finish() }
    }

    /**
     * One GroupMemberInfoDialog is created on first use and reused for every later member.
     */
    private fun showMemberMenu(member: GroupMemberBean) {
        if (memberDialog == null) {
            memberDialog = GroupMemberInfoDialog(requireActivity() as FragmentActivity)
        }
        memberDialog?.showForMember(member)
    }

    // Shows a hint while the group info has not been loaded yet
    private fun checkGroupLoaded(): Boolean {
        if (groupLoaded) return true
        ToastUtils.show(BaseApplication.getInstance(), R.string.connecting)
        return false
    }

    /**
     * May return null; callers use a safe call.
     */
    private fun getGiftDialog() = giftDialogLazy.value

    private fun createGiftDialog(): ChatRoomGiftDialog? {
        // Returns null without a host activity or a loaded group, and lazy then keeps that null.
        activity ?: return null
        val group = viewModel.group.value as? GroupBean ?: return null
        return ChatRoomGiftDialog(
            requireActivity() as FragmentActivity,
            4,
            group.region,
            group.id
        ).apply {
            // Each gift animation callback is turned into a SendGiftMessage and sent into this
            // chat.
            setGiftAnimationListener { url, svga, text, number, _, name, from, uid ->
                val msg = SendGiftMessage().apply {
                    type = 1
                    giftUrl = url.orEmpty()
                    giftSvga = svga.orEmpty()
                    // An empty sender name falls back to the current user's nickname. An empty
                    // from value falls back to the avatar of the user in viewModel.chatRoomUsers.
                    giftSender = name.ifEmpty { Variables.currentNickname() }
                    receiverName = this@GroupChatFragment.viewModel.chatRoomUsers.value?.nickname.orEmpty()
                    giftReceiver = from.ifEmpty {
                        this@GroupChatFragment.viewModel.chatRoomUsers.value?.avatar.orEmpty()
                    }
                    giftText = text
                    giftUserNo = uid.orEmpty()
                    giftNumber = number
                }
                sendMessageToChat(msg)
                val effect = msg.bigEffect
                // The big effect is shown only when the message carries one and ChatRoomManager
                // does not report effects as disabled.
                if (!ChatRoomManager.getInstance().isEffectDisabled() && effect != null) {
                    chatCallback?.showBigEffect(effect)
                }
            }
            // Dismissing the gift dialog opens the group member list under request 277. Its result
            // sets chatRoomUsers, which selectGiftReceiver forwards back to this dialog.
            setDismissListener {
                val group = this@GroupChatFragment.viewModel.group.value as? GroupBean ?: return@setDismissListener
                val intent = Intent(this@GroupChatFragment.context, GroupMemberActivity::class.java)
                    .putExtra("server_group_id", group.id)
                startActivityForResult(intent, 277)
            }
        }
    }

    /**
     * Returns true to block. With no loaded group, everything is blocked. A custom message whose
     * JSON has sys_type "SendGroupGift" always passes. Unparsable custom data falls through to the
     * group rules.
     */
    private fun shouldBlockSend(message: TUIMessageBean?): Boolean {
        val group = viewModel.group.value as? GroupBean ?: return true
        if (message != null
            && message.v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
        ) {
            try {
                val content = JSONObject(String(message.v2TIMMessage.customElem.data, Charsets.UTF_8))
                val action = content.optString("sys_type")
                if (action == "SendGroupGift") return false
            } catch (_: JSONException) {
            }
        }
        val type = group.groupType
        // Group types 1 and 2 skip the chat-limit rules entirely.
        if (type >= 1 && type < 3) {
            return false
        }
        // chatLimit 1 allows, 2 always blocks with a toast, 3 and 4 allow after a waiting time,
        // and any other value blocks silently.
        return when (group.chatLimit) {
            1 -> false
            2 -> {
                ToastUtils.show(requireContext(), R.string.group_chat_setting_limit_toast_1)
                true
            }

            // New members may chat one hour after joining
            3 -> {
                // Times are in seconds, and the comparison is strictly greater than. With joinTime
                // 1000, sending at 4601 is allowed. At 4600 it is blocked, and the toast shows the
                // formatted time 4600.
                if (AppHelper.currentTimeSeconds() - group.joinTime > 3600) return false
                val time = DateUtils.formatTime(group.joinTime + 3600, "yyyy/MM/dd HH:mm:ss")
                ToastUtils.showText(
                    requireContext(),
                    StringFormats.formatResource(R.string.group_chat_setting_limit_toast_2, time)
                )
                true
            }

            // New members may chat one day after joining
            4 -> {
                // Same rule with 86400 seconds. Joining at 1000 allows sending from 87401; before
                // that, the toast shows the formatted time 87400.
                if (AppHelper.currentTimeSeconds() - group.joinTime > 24 * 3600) return false
                val time = DateUtils.formatTime(group.joinTime + 24 * 3600, "yyyy/MM/dd HH:mm:ss")
                ToastUtils.showText(
                    requireContext(),
                    StringFormats.formatResource(R.string.group_chat_setting_limit_toast_2, time)
                )
                true
            }

            else -> true
        }
    }

    private fun setupInputTools() = buildToolList()

    /**
     * The items are drawable ids, and the click handler dispatches on these same ids, so adding a
     * tool needs both a list entry and a when branch.
     */
    private fun buildToolList() {
        val items = ArrayList<Int>().apply {
            add(R.drawable.ic_input_gift)
            add(R.drawable.ic_input_picture)
            add(R.drawable.ic_input_camera)
            add(R.drawable.ic_input_flash_photo)
            add(R.drawable.game_im_tools_icon_games)
        }
        val adapter = ToolAdapter(items)
        adapter.setOnItemClickListener { _, _, position ->
            if (!checkGroupLoaded()) return@setOnItemClickListener
            when (adapter.getItem(position)) {
                R.drawable.ic_input_picture -> {
                    if (shouldBlockSend(null)) return@setOnItemClickListener
                    openCameraOrPicker(false)
                }

                R.drawable.game_im_tools_icon_games -> {
                    // Both game callbacks check the send rules again and need a loaded group. They
                    // differ only in the second argument passed to GameSheepMatchActivity.start.
                    val matchListener = object : GameToolsFragment.GameToolsListener {
                        override fun onSnakeClick() {
                            if (shouldBlockSend(null)) return
                            val group = viewModel.group.value as? GroupBean ?: return
                            GameSheepMatchActivity.start(
                                requireContext(),
                                1,
                                group.groupId,
                                3,
                                group
                            )
                        }

                        override fun onSheepClick() {
                            if (shouldBlockSend(null)) return
                            val group = viewModel.group.value as? GroupBean ?: return
                            GameSheepMatchActivity.start(
                                requireContext(),
                                2,
                                group.groupId,
                                3,
                                group
                            )
                        }
                    }
                    showMoreGroups(matchListener)
                }

                R.drawable.ic_input_camera -> {
                    if (shouldBlockSend(null)) return@setOnItemClickListener
                    openCamera()
                }

                R.drawable.ic_input_flash_photo -> {
                    if (shouldBlockSend(null)) return@setOnItemClickListener
                    // The level checked and the level shown in the tip text are the same value, 7;
                    // change both together.
                    if (!AppHelper.isAuthLevelReached(7)) {
                        DialogUtils.showTipsDialog(
                            context,
                            StringFormats.formatResource(
                                R.string.auth_level,
                                "7"
                            ),
                            false
                        )
                    } else {
                        openCameraOrPicker(true)
                    }
                }

                R.drawable.ic_input_gift -> {
                    binding.chatView.inputLayout.hideSoftInput()
                    // Hides the keyboard, then passes a null selected user to the gift dialog.
                    // Nothing happens when the dialog could not be created.
                    getGiftDialog()?.updateSelectedUser(null)
                }
            }
        }

        binding.chatView.inputLayout.toolRecycler?.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(this@GroupChatFragment.context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }

        // Opens the member picker for a mention under request 276. Groups of type 3 are opened
        // without the member_operation extra.
        binding.chatView.inputLayout.setStartActivityListener {
            val group = viewModel.group.value as? GroupBean ?: return@setStartActivityListener
            val intent = Intent(context, GroupMemberActivity::class.java).apply {
                if (group.groupType != 3) {
                    putExtra("member_operation", 1)
                }
                putExtra("server_group_id", group.id)
            }
            startActivityForResult(intent, 276)
        }
    }

    private fun observeViewModel() {
        // All observers use the fragment as lifecycle owner, so they stop with it. sharedStrings
        // is shared through the GroupDetailViewModel companion.
        viewModel.group.observe(this) { applyGroupInfo(it) }
        viewModel.memberEvents.observe(this) { insertMentionedMember(it) }
        viewModel.chatRoomUsers.observe(this) { selectGiftReceiver(it) }
        viewModel.memberCount.observe(this) { updateTitleCount(it) }
        viewModel.removed.observe(this) { finishOnRequest(it) }
        GroupDetailViewModel.sharedStrings.observe(this) { clearMessagesForGroup(it) }
    }

    /**
     * Passed into both popup menu calls below.
     */
    override fun canShowMenu() = false

    /**
     * Also shows the connecting toast when the group is not loaded yet.
     */
    override fun isChatActive(): Boolean {
        if (!checkGroupLoaded()) return false
        return true
    }

    override fun onMessageClick(view: View?, position: Int, message: TUIMessageBean?) {
        super.onMessageClick(view, position, message)
        message ?: return
        // Photo messages of type 1 open the viewer with burn-after-reading set and remember the
        // message. A RESULT_OK from request 275 then deletes it.
        if (message is PhotoAndTextMessage && message.type == 1) {
            Intent(context, PhotoViewActivity::class.java).apply {
                putExtra("is_private", true)
                putExtra("image", message.photo)
                putExtra("burn_after_reading", true)
                pendingMessage = message
                startActivityForResult(this, 275)
            }
            binding.chatView.inputLayout.hideInputMoreLayout()
            return
        }
        if (message !is GroupJoinMessage) return
        // Join messages of type 1 open the invite picker under 4101. Type 2 reuses the long-click
        // path, which inserts the sender as a mention.
        when (message.type) {
            1 -> {
                val group = viewModel.group.value as? GroupBean ?: return
                val intent = Intent(requireContext(), ChoseUserActivity::class.java)
                    .putExtra("group_id", group.id)
                startActivityForResult(
                    intent,
                    4101
                )
            }

            2 -> {
                onUserIconLongClick(view, position, message)
            }
        }
    }

    override fun onMessageLongClick(view: View?, position: Int, message: TUIMessageBean?) {
        view ?: return
        message ?: return
        // With no loaded group, the type defaults to 3, which is outside 1..<3, so the menu is
        // built as for an ordinary group. The popup receives the adapter position minus one.
        val type = (viewModel.group.value as? GroupBean)?.groupType ?: 3
        val isSystem = type in 1..<3
        binding.chatView.messageLayout.showItemPopMenu(
            position - 1,
            message,
            view,
            canShowMenu(),
            isSystem
        )
    }

    override fun onRevokeOtherMessage(message: TUIMessageBean?) {
        message ?: return
        // The IM sender id is converted with toUserId before the view model deletes the message by
        // sender and sequence number.
        val info = message.v2TIMMessage ?: return
        val target = ChatManager.getInstance().toUserId(info.sender)
        viewModel.deleteGroupMessage(target, info.seq)
    }

    override fun onTextSelected(view: View?, position: Int, message: TUIMessageBean?) {
        view ?: return
        message ?: return
        // Marks the position as selected first, then shows the same popup as a long click, using
        // the same group-type rule.
        binding.chatView.messageLayout.setSelectedPosition(position)
        val type = (viewModel.group.value as? GroupBean)?.groupType ?: 3
        val isSystem = type in 1..<3
        binding.chatView.messageLayout.showItemPopMenu(
            position - 1,
            message,
            view,
            canShowMenu(),
            isSystem
        )
    }

    override fun onUserIconClick(view: View?, position: Int, message: TUIMessageBean?) {
        message ?: return
        binding.chatView.inputLayout.hideSoftInput()
        // The user's own avatar opens their profile. Other senders get the member dialog, built
        // from the message's own data.
        if (message.isSelf) {
            UserDetailActivity.start(
                requireContext(),
                ChatManager.getInstance().toUserId(message.sender)
            )
            return
        }
        showMemberMenu(buildMemberFromMessage(message))
    }

    override fun onUserIconLongClick(view: View?, position: Int, message: TUIMessageBean?) {
        val info = message?.v2TIMMessage ?: return
        if (info.isSelf) return
        val id = info.sender ?: return
        // Prefers a non-empty group name card and falls back to the nickname. Own messages and
        // messages without a sender are ignored.
        val name = if (info.nameCard.isNullOrEmpty()) info.nickName else info.nameCard
        binding.chatView.inputLayout.addInputText(name, id)
        pendingIds.add(name)
    }

    /**
     * A blocked message is dropped before super is called. A null message skips the checks and is
     * passed to super unchanged.
     */
    override fun sendMessage2(message: TUIMessageBean?) {
        if (message != null) {
            if (shouldBlockSend(message)) return
            // Missing or unparsable cloudCustomData is replaced by an empty JSON object before the
            // view model builds the final data.
            var content = message.v2TIMMessage.cloudCustomData ?: "{}"
            var json: JSONObject
            try {
                json = JSONObject(content)
            } catch (_: JSONException) {
                json = JSONObject()
            }
            message.v2TIMMessage.cloudCustomData = viewModel.buildCloudCustomData(json)
        }
        super.sendMessage2(message)
    }

    override val chatPresenter: ChatPresenter
        get() = presenter

    companion object {
        /**
         * Stores the GroupInfo under "tim_chat_info", the key onInit reads back.
         */
        fun newInstance(info: GroupInfo): GroupChatFragment {
            val fragment = GroupChatFragment()
            val args = Bundle()
            args.putSerializable("tim_chat_info", info)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Role and sex come from the message's cloudCustomData and default to 3 and 0 when a key is
     * missing or the JSON is invalid. The rest comes from the message itself, and the bean is
     * flagged isCache.
     */
    private fun buildMemberFromMessage(message: TUIMessageBean): GroupMemberBean {
        val content = message.v2TIMMessage.cloudCustomData ?: "{}"
        var role = 3
        var sex = 0
        try {
            val obj = JSONObject(content)
            role = obj.optInt("role", 3)
            sex = obj.optInt("sex", 0)
        } catch (_: JSONException) {
        }
        return GroupMemberBean().apply {
            userId = ChatManager.getInstance().toUserId(message.sender)
            avatar = message.faceUrl
            this.sex = sex
            type = role
            nickname = message.nickName
            groupCard = message.nameCard
            friendRemark = message.friendRemark
            isCache = true
        }
    }

}
