package chat2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.FragmentChatBinding
import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.liaoba.tencentIM.adapter.ToolAdapter
import com.lorvofen.liaoba.tencentIM.custom.message.FeedbackMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GeneralMessage
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialRelationshipMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SuperLikeMessage
import com.lorvofen.liaoba.tencentIM.custom.message.UniversalMessage
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuPickerDialog
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.activity.TextInfoEditActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

import app.catalog.AppNavigator
import app.chatroom.gift.ChatRoomGiftDialog
import app.util.AppHelper
import app.util.DateUtils
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.MmkvStore
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats

import analytics.AnalyticsTracker
import cache.CacheManager
import chat.viewmodel.UserRelationViewModel
import chatroom2.ChatRoomManager
import glide.ext.GlideHelper
import toast.ToastUtils
import app.common.NumberUtils

/**
 * Hosts a one-to-one chat on top of ChatFragment. The userInfo observer works out who may send,
 * and the result is kept in canSendMessage and sayHiSent. checkCanChat gates the send button, the
 * tool strip and video calls on those flags. The class also handles message clicks, activity and
 * permission results, and builds the friend-request and recent-status header views.
 */
class C2CChatFragment : ChatFragment<FragmentChatBinding, UserRelationViewModel>(),
    View.OnClickListener {

    companion object {
        /**
         * The ChatInfo is stored under "tim_chat_info", the key onInit reads back. A fragment
         * created without these arguments leaves chatInfo null, and onInit then only registers
         * observers.
         */
        fun newInstance(chatInfo: ChatInfo): C2CChatFragment {
            val args = Bundle()
            args.putSerializable("tim_chat_info", chatInfo)
            return C2CChatFragment().apply {
                arguments = args
            }
        }
    }

    private var chatInfo: ChatInfo? = null
    /**
     * Empty until onInit sets it to the chat id with the server prefix stripped. The userInfo
     * observer later replaces it with the id the server returns. View-model calls use this
     * stripped form, and conversation calls add the prefix back with addServerPrefix.
     */
    private var userId: String = ""
    private var user: User? = null
    /**
     * Set once in onInit. It makes canShowMenu return true, skips toolbar setup, and stops the
     * userInfo observer before the subtitle and recent-status steps.
     */
    private var isSystemChat: Boolean = false
    /**
     * The main send gate read by checkCanChat. The userInfo observer sets it from the role and
     * relationship branches, relationCode 2 and 9 clear it, and followState can set it again.
     */
    private var canSendMessage: Boolean = false
    /**
     * Set true only in the two privileged-role branches of the userInfo observer. When it is true
     * and sending is not allowed, checkCanChat opens the follow dialog instead of the
     * friend-request toast. It also skips the chat-time check in isChatActive and suppresses the
     * report and block analytics events.
     */
    private var sayHiSent: Boolean = false
    /**
     * Read before requesting recent status, so that request is made only while this is false.
     */
    private var loadedOnce: Boolean = false
    /**
     * Becomes true after the first userInfo emission, even when that emission is null or the user
     * is blocked. Until then checkCanChat only shows the connecting toast.
     */
    private var userLoaded: Boolean = false
    /**
     * Holds the burn-after-reading photo opened with request code 275, so onActivityResult can
     * delete it on RESULT_OK.
     */
    private var pendingMessage: TUIMessageBean? = null
    /**
     * onInit hands this one presenter to the chat view before setChatInfo. Its listeners are
     * started later, in onFirstVisible.
     */
    override val chatPresenter: C2CChatPresenter = C2CChatPresenter()

    /**
     * Built on first access. It yields null when the fragment has no activity at that moment, and
     * because lazy caches its result, that null then stays for the fragment's lifetime. Gift
     * callbacks turn null animation URLs into empty strings before calling sendGift.
     */
    private val giftDialog: ChatRoomGiftDialog? by lazy {
        val fragmentActivity = activity ?: return@lazy null
        val region = AppHelper.getUserRegion()
        ChatRoomGiftDialog(fragmentActivity, 2, region, "").apply {
            setGiftAnimationListener { gifUrl, svgaUrl, giftName, number, price, senderAvatar, receiverAvatar, userNo ->
                this@C2CChatFragment.sendGift(
                    gifUrl.orEmpty(),
                    svgaUrl.orEmpty(),
                    giftName,
                    number,
                    price,
                    senderAvatar,
                    receiverAvatar,
                    userNo
                )
            }
        }
    }
    /**
     * Built once, from whatever user holds on first access. The gift tool returns early while user
     * is null, so the first access sees the loaded user. Later reloads of user are not reflected
     * here.
     */
    private val chatRoomUser: ChatRoomUser by lazy {
        ChatRoomUser(user?.getUserId(), user?.getNickname(), user?.avatar)
    }

    /**
     * The presenter is attached to the chat view before the chat info is set on both of them. The
     * chat name is used as the title until the user's nickname or remark arrives.
     */
    override fun onInit() {
        super.onInit()
        chatInfo = arguments?.getSerializable("tim_chat_info") as ChatInfo?
        val chat = chatInfo
        if (chat != null) {
            binding.chatView.setPresenter(chatPresenter)
            chatPresenter.setChatInfo(chatInfo)
            binding.chatView.setChatInfo(chatInfo)
            // The stripped id is what the system-account check below compares against.
            userId = ChatManager.getInstance().stripServerPrefix(chat.id)
            chatCallback?.setTitle(chat.chatName)
            // Official accounts get no input area
            isSystemChat = when (userId) {
                "100122", "100177", "100219", "10000" -> {
                    // The input area is cleared for these ids, and isSystemChat is set true.
                    binding.chatView.inputLayout.removeAllViews()
                    true
                }
                else -> false
            }
            // Outside setupChatToolbar, loadUserInfo is requested only by relationCode 5. For
            // system chats the user-dependent flags therefore stay at their defaults.
            if (!isSystemChat) {
                setupChatToolbar(chat)
            }
        }
        // Observers are registered even when chatInfo is null.
        observeViewModel()
    }

    override fun onFirstVisible() {
        if (chatInfo != null) {
            // Message listeners start only on first visibility, and only when onInit found a
            // ChatInfo.
            chatPresenter.initListener()
        }
    }

    /**
     * Returns the same presenter, typed as the base ChatPresenter.
     */
    fun chatPresenter(): ChatPresenter {
        return chatPresenter
    }

    /**
     * Only system chats use the default menu. Other chats hide it in setupChatToolbar and use the
     * custom right button.
     */
    override fun canShowMenu(): Boolean {
        return isSystemChat
    }

    /**
     * Runs checkCanChat first, with its toast or follow dialog. For a loaded non-friend without
     * say-hi, it then also needs a live chat-time key in MmkvStore. Example: chatTime 0 and no
     * super-like time means no key was written, so both reads give 0, the toast shows and the
     * method returns false.
     */
    override fun isChatActive(): Boolean {
        if (!checkCanChat()) {
            return false
        }
        val currentUser = user
        if (currentUser != null && !sayHiSent && !currentUser.isFriend()) {
            // Both keys are written with an expiry by the userInfo observer. The default 0 covers
            // a key that is missing or has expired.
            val time = MmkvStore.getInstance().getLong("chat_time_limit_${currentUser.getUserId()}", 0L)
            val time2 = MmkvStore.getInstance().getLong("super_like_chat_time_limit_${currentUser.getUserId()}", 0L)
            if (time2 <= 0 && time <= 0) {
                ToastUtils.show(BaseApplication.appContext, R.string.chat_friend_request_tips_desc_1)
                return false
            }
        }
        return true
    }

    private fun setupChatToolbar(chat: ChatInfo) {
        setupInputLayout()
        chatCallback?.hideMenu()
        chatCallback?.addRightButton(R.drawable.icon_more_h, View.OnClickListener { onMoreClick(it) })
        // The video-call button is added for every region except "1".
        if (AppHelper.getUserRegion() != "1") {
            chatCallback?.addLeftButton(R.drawable.icon_message_toolbar_video_call, View.OnClickListener { onVideoCallClick() })
        }
        // The IM layer gets the full prefixed id, while the view model gets the stripped userId.
        ChatManager.getInstance().fetchUserInfo(chat.id)
        viewModel.loadUserInfo(userId)
    }

    private fun onMoreClick(view: View) {
        showUserMenu(view)
    }

    private fun onVideoCallClick() {
        checkPermissionsAndVideoCall()
    }

    private fun setupInputLayout() {
        // This replaces the send button's click handler with a bare checkCanChat call, which shows
        // the toast or follow dialog. The observer calls initSendButton only once sending is
        // allowed.
        binding.chatView.inputLayout.findViewById<Button>(R.id.send_btn).setOnClickListener {
            checkCanChat()
        }
        // The list order is the display order. Clicks dispatch on the drawable id at the clicked
        // position, not on the position itself.
        val items = ArrayList<Int>().apply {
            add(R.drawable.ic_input_gift)
            add(R.drawable.ic_input_picture)
            add(R.drawable.ic_input_camera)
            add(R.drawable.ic_input_flash_photo)
            add(R.drawable.game_im_tools_icon_games)
        }
        val toolAdapter = ToolAdapter(items)
        toolAdapter.setOnItemClickListener { _, _, position ->
            if (checkCanChat()) {
                when (toolAdapter.getItem(position)) {
                    R.drawable.game_im_tools_icon_games -> {
                        showMoreGroups(object : GameToolsFragment.GameToolsListener {
                            override fun onSheepClick() {
                                GameSheepMatchActivity.start(requireContext(), 1, userId, 2)
                            }

                            override fun onSnakeClick() {
                                GameSheepMatchActivity.start(requireContext(), 2, userId, 2)
                            }
                        })
                    }
                    R.drawable.ic_input_camera -> openCamera()
                    R.drawable.ic_input_flash_photo -> {
                        // Flash photos need a level above 7. Below that, only a tip dialog is
                        // shown.
                        if (!RoomBadgeUtils.isAboveAnyLevel(7)) {
                            DialogUtils.showTipsDialog(
                                context,
                                StringFormats.formatResource(R.string.auth_level, "7"),
                                false
                            )
                        } else {
                            openCameraOrPicker(true)
                        }
                    }
                    R.drawable.ic_input_gift -> {
                        val currentUser = user
                        // The user must be loaded before the gift dialog runs, because
                        // chatRoomUser reads user on its first access.
                        if (currentUser == null) {
                            ToastUtils.show(BaseApplication.appContext, R.string.loading)
                            return@setOnItemClickListener
                        }
                        binding.chatView.inputLayout.hideSoftInput()
                        // Does nothing when giftDialog was built as null.
                        giftDialog?.updateSelectedUser(chatRoomUser)
                    }
                    R.drawable.ic_input_picture -> openCameraOrPicker(false)
                    2131233031 -> checkPermissionsAndVideoCall()
                }
            }
        }
        // When the input layout has no tool recycler, the tool strip is simply not shown.
        binding.chatView.inputLayout.toolRecycler?.let {
            it.visibility = View.VISIBLE
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = toolAdapter
        }
    }

    private fun observeViewModel() {
        // Decides who may chat. If either side has blocked the other, no branch runs:
        // canSendMessage keeps its previous value and no header is shown. Otherwise the first
        // matching branch wins, checked in this order: the current user is privileged, the remote
        // user is privileged, the two are friends, or they are strangers.
        viewModel.userInfo.observe(this) { remoteUser ->
            chatCallback?.showUserInfo(remoteUser)
            chatCallback?.refresh()
            var hasRelationship = false
            if (remoteUser != null) {
                // The server's user and id replace the stripped chat id from onInit.
                user = remoteUser
                userId = remoteUser.getUserId() ?: ""
                updateSuperLikeState(remoteUser)
                chatCallback?.setTitle(remoteUser.getNicknameOrRemark())
                if (!remoteUser.getMeIsBlack() && !remoteUser.isBlack()) {
                    when {
                        // The current user qualifies as a super admin or agent, as a family agent
                        // of the same family, or as an area admin of the same country.
                        AppHelper.isSuperAdmin() || AppHelper.isAgent() ||
                            (AppHelper.isFamilyAgent() && TextUtils.equals(AppHelper.getFamilyId(), remoteUser.getFamilyId())) ||
                            (AppHelper.isAreaAdmin() && TextUtils.equals(AppHelper.getCountryId(), remoteUser.countryId)) -> {
                            canSendMessage = true
                            sayHiSent = true
                            hasRelationship = true
                        }
                        remoteUser.isSuper() || remoteUser.isAgent() ||
                            (remoteUser.isAdmin() && TextUtils.equals(AppHelper.getCountryId(), remoteUser.countryId)) ||
                            (remoteUser.isGuildAgent() && TextUtils.equals(AppHelper.getFamilyId(), remoteUser.getFamilyId())) -> {
                            // Example: the remote user is an agent whom the current user does not
                            // follow. canSendMessage is then false and sayHiSent true, so
                            // checkCanChat offers a follow, and a later followState true turns
                            // sending on.
                            canSendMessage = remoteUser.isFollow()
                            sayHiSent = true
                            hasRelationship = true
                        }
                        remoteUser.isFriend() -> {
                            // The friend id is dropped from the cached pending friend requests and
                            // registered with the IM layer.
                            CacheManager.getInstance().getFriendRequestIds()?.remove(remoteUser.getUserId())
                            canSendMessage = true
                            ChatManager.getInstance().addFriend(remoteUser.getUserId())
                            hasRelationship = true
                        }
                        else -> {
                            // For strangers, a positive super-like time wins over chatTime.
                            // Example: superLikeChatTime 600 stores the value 600 with an expiry
                            // of 600, and sending is allowed. A chatTime of 0 with no super-like
                            // time blocks sending.
                            val superLikeChatTime = remoteUser.superLikeInfo?.superLikeChatTime ?: 0
                            canSendMessage = when {
                                superLikeChatTime > 0 -> {
                                    MmkvStore.getInstance()
                                        .putLongWithExpire("super_like_chat_time_limit_${remoteUser.getUserId()}", superLikeChatTime.toLong(), superLikeChatTime)
                                    true
                                }
                                remoteUser.chatTime <= 0 -> false
                                else -> {
                                    MmkvStore.getInstance()
                                        .putLongWithExpire("chat_time_limit_${remoteUser.getUserId()}", remoteUser.chatTime.toLong(), remoteUser.chatTime)
                                    true
                                }
                            }
                            // The friend-request header is shown for every stranger. Its time is
                            // chatTime added to the server time, formatted as "MM-dd HH:mm". When
                            // sending is blocked, the header shows the send hint instead of that
                            // time. The !! relies on the fragment still having a context.
                            chatCallback?.showFriendRequestView(
                                buildFriendRequestView(
                                    remoteUser.getNickname() ?: "",
                                    DateUtils.formatTimestamp(
                                        remoteUser.chatTime + RoomBadgeUtils.getServerTime(),
                                        "MM-dd HH:mm"
                                    ),
                                    !canSendMessage
                                )!!
                            )
                        }
                    }
                }
            }
            // Marks the load as done whatever the outcome, so checkCanChat stops answering with
            // the connecting toast.
            userLoaded = true
            if (canSendMessage) {
                // Restores the normal send handler that setupInputLayout replaced.
                binding.chatView.inputLayout.initSendButton()
            }
            if (isSystemChat) {
                return@observe
            }
            remoteUser?.let {
                chatCallback?.showSubtitle(it.isSuper(), it.id)
                // Recent status is requested only for users with a relationship, and only while
                // loadedOnce is false.
                if (hasRelationship && !loadedOnce) {
                    viewModel.loadRecentStatus(it.getUserId())
                }
            }
        }
        viewModel.relationCode.observe(this) {
            // Codes other than 0, 2, 5, 8 and 9 are ignored. Code 5 reloads the user info, which
            // runs the userInfo observer again and recomputes the send flags.
            when (it) {
                0 -> {
                    DialogUtils.showSimpleConfirm(
                        context,
                        getString(R.string.special_relation_error3) + getString(R.string.mall_purchase_hint3)
                    ) { tab -> openPropMall(tab) }
                }
                8 -> chatCallback?.hideHeader()
                2 -> {
                    user?.setBlack(true)
                    canSendMessage = false
                    chatCallback?.hideHeader()
                }
                5 -> {
                    user?.setBlack(false)
                    viewModel.loadUserInfo(userId)
                }
                9 -> {
                    // Clears the friendship locally and blocks sending. No reload is made here.
                    user?.friendStatus = 0
                    canSendMessage = false
                }
            }
        }
        viewModel.recentStatus.observe(this) {
            // A null content or null image list becomes empty, so buildRecentStatusView leaves out
            // that row.
            val content: CharSequence = it.content ?: ""
            chatCallback?.showRecentStatus(
                buildRecentStatusView(
                    it.type,
                    it.title,
                    content,
                    it.images ?: ArrayList(),
                    it.objectId
                )!!
            )
        }
        viewModel.followState.observe(this) {
            // A successful follow enables sending only when sayHiSent is set, that is, after one
            // of the privileged-role branches.
            if (it == true && sayHiSent) {
                ToastUtils.show(BaseApplication.appContext, R.string.follow_success)
                canSendMessage = true
                binding.chatView.inputLayout.initSendButton()
            }
        }
        viewModel.remark.observe(this) {
            // Ignored while no user is loaded. Otherwise the title is updated from the new remark
            // and the remark is pushed to the IM friend profile.
            user?.let { currentUser ->
                currentUser.remarkName = it
                chatCallback?.setTitle(
                    currentUser.getNicknameOrRemark()
                )
                ChatManager.getInstance().setFriendRemark(
                    currentUser.getUserId(),
                    it
                )
            }
        }
    }

    private fun sendGift(
        gifUrl: String,
        svgaUrl: String,
        giftName: String,
        number: Int,
        price: Double,
        senderAvatar: String,
        receiverAvatar: String,
        userNo: String?
    ) {
        // Empty avatars fall back to the current user's avatar for the sender and to the chat
        // partner's avatar for the receiver. The big effect is shown after sending, only when the
        // message carries one and the mic is not locked.
        val message = SendGiftMessage()
        message.type = 0
        message.giftUrl = gifUrl
        message.giftSvga = svgaUrl
        message.giftSender = (senderAvatar.ifEmpty { AppHelper.getAvatar() })
        message.giftReceiver = (receiverAvatar.ifEmpty { user?.avatar ?: "" })
        message.giftText = giftName
        message.giftUserNo = userNo ?: ""
        message.giftNumber = number
        sendMessage2(message)
        val bigEffect = message.bigEffect
        if (!ChatRoomManager.getInstance().isMicLocked() && bigEffect != null) {
            chatCallback?.showBigEffect(bigEffect)
        }
    }

    /**
     * Handles the Add and No buttons of the friend-request header that buildFriendRequestView
     * wires to this listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.taobao.accs.R.id.add -> {
                val level = NumberUtils.parseInt(user?.levelLimit ?: "")
                // The friend request is sent only when the current user is above the partner's
                // level limit. Otherwise a toast names the required level.
                if (!RoomBadgeUtils.isAboveAnyLevel(level)) {
                    ToastUtils.showText(
                        requireContext(),
                        StringFormats.formatResource(R.string.auth_level, level.toString())
                    )
                    return
                }
                viewModel.applyFriend(userId, "")
            }
            R.id.no -> chatCallback?.hideHeader()
        }
    }

    /**
     * The base handling runs first, then the click is dispatched by message class. A null message
     * stops after the base call.
     */
    override fun onMessageClick(helper: View?, position: Int, message: TUIMessageBean?) {
        super.onMessageClick(helper, position, message)
        val current = message ?: return
        when (current) {
            is PhotoAndTextMessage -> {
                when (current.type) {
                    1 -> {
                        val intent = Intent(context, PhotoViewActivity::class.java)
                        intent.putExtra("is_private", true)
                        intent.putExtra("image", current.photo)
                        intent.putExtra("burn_after_reading", true)
                        // The photo is remembered so that a RESULT_OK with code 275 deletes it
                        // from the chat.
                        pendingMessage = current
                        startActivityForResult(intent, 275)
                        binding.chatView.inputLayout.hideInputMoreLayout()
                    }
                    // Type-2 photo messages are the ones onActivityResult sends after a video
                    // chat, so tapping one starts a new call.
                    2 -> checkPermissionsAndVideoCall()
                }
            }
            is FeedbackMessage -> {
                if (current.type == 15) {
                    AppNavigator.openInvitation(requireContext(), viewModel.getLocalDisposable())
                }
            }
            is SpecialRelationshipMessage -> {
                when (current.operationType) {
                    1 -> handleRelationOperation(current.uid, current.type)
                    2 -> acceptRelationship(current.uid)
                }
            }
            is GeneralMessage -> {
                ChatManager.getInstance()
                    .startGroupChat(requireContext(), current.groupID, current.groupName)
                // Finishes the host activity after starting the group chat, so this one-to-one
                // chat is not left underneath.
                requireActivity().finish()
            }
            is UniversalMessage -> {
                when (current.operationType) {
                    // Both operation types pass jumpValue to operateGuild, with true for type 1
                    // and false for type 2.
                    1 -> viewModel.operateGuild(current.jumpValue, true)
                    2 -> viewModel.operateGuild(current.jumpValue, false)
                }
            }
            is SuperLikeMessage -> {
                if (current.type == 1) {
                    DialogUtils.showSimpleConfirm(
                        requireContext(),
                        getString(R.string.accept_super_like_tips)
                    ) { onAcceptSuperLike(current, it) }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Cancelled results for every request code are
        // ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            257 -> {
                if (data != null) {
                    // A non-null content has its line breaks removed and is sent as the new
                    // remark. An empty string is still passed on, which allows the remark to be
                    // cleared.
                    var content = data.getStringExtra("content")
                    if (content != null) {
                        if (!TextUtils.isEmpty(content)) {
                            content = AppHelper.removeLineBreaks(content)
                        }
                        viewModel.updateRemark(content, userId)
                    }
                }
            }
            275 -> chatPresenter.deleteMessage(pendingMessage)
            // A non-zero status becomes a type-2 PhotoAndTextMessage carrying the status and time.
            // A status of 0 sends nothing.
            4097 -> {
                if (data != null) {
                    val status = data.getIntExtra("status", 0)
                    val time = data.getLongExtra("time", 0L)
                    if (status != 0) {
                        val message = PhotoAndTextMessage()
                        message.type = 2
                        message.time = time
                        message.statusCode = status
                        sendMessage2(message)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            4100 -> {
                when {
                    // The result order matches the request in checkPermissionsAndVideoCall: camera
                    // first, then audio. A results array whose size is not 2, such as the empty
                    // array of an interrupted request, gets the generic hint.
                    grantResults.size != 2 -> ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_hint)
                    grantResults[0] != PackageManager.PERMISSION_GRANTED -> ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_camera_hint)
                    grantResults[1] != PackageManager.PERMISSION_GRANTED -> ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_audio_hint)
                    else -> startVideoChat()
                }
            }
        }
    }

    private fun onAcceptSuperLike(message: TUIMessageBean, tab: String) {
        // The cast holds because this is reached only from the SuperLikeMessage branch of
        // onMessageClick.
        viewModel.acceptSuperLike((message as SuperLikeMessage).id)
    }

    /**
     * Handles taps on the recent-status card. Types 1 and 2 open rankings, 3 and 4 open the item
     * named by objectId, and 5 opens the chat partner's profile from userId. Other types do
     * nothing.
     */
    private fun onFeatureSelected(objectType: Int, objectId: String) {
        val context = context ?: return
        when (objectType) {
            1 -> AppNavigator.openRankingByTypeAndRange(context, 1, 1)
            2 -> AppNavigator.openRankingByTypeAndRange(context, 0, 1)
            3 -> ActivityDetailActivity.start(context, objectId)
            4 -> PostDetailActivity.start(context, objectId, true)
            5 -> UserDetailActivity.start(context, userId)
        }
    }

    private fun openPropMall(tab: String) {
        PropMallActivity.start(requireContext(), 7)
    }

    private fun acceptRelationship(uid: String?) {
        // An empty or null uid is ignored. Otherwise the uid goes to the view model.
        if (TextUtils.isEmpty(uid)) {
            return
        }
        viewModel.refuseSpecialInvite(uid ?: "")
    }

    /**
     * Confirming follows the partner. The outcome comes back through the followState observer,
     * which may enable sending.
     */
    private fun confirmFollow() {
        val context = context ?: return
        DialogUtils.showCancelableConfirm(
            context,
            getString(R.string.follow),
            getString(R.string.user_data_go_after_with_follow_hint),
            true
        ) { onFollowConfirmed(it) }
    }

    private fun onFollowConfirmed(tab: String) {
        viewModel.followUser(userId, true)
    }

    private fun showUserMenu(view: View) {
        // Does nothing until the user is loaded. Items are dispatched by their id, not by their
        // position. Remark and unfriend appear only for friends, and report and block appear only
        // for non-super users.
        val currentUser = user ?: return
        val items = ArrayList<MenuItem>().apply {
            if (currentUser.isFriend()) {
                add(MenuItem(0, R.string.remark))
            }
            add(MenuItem(1, R.string.chat_room_operation_member_detail))
            add(MenuItem(6, R.string.group_message_history_del))
            if (currentUser.isFriend()) {
                add(MenuItem(2, R.string.friend_cancel))
            }
            if (!currentUser.isSuper()) {
                add(MenuItem(3, R.string.report))
                add(if (currentUser.isBlack()) MenuItem(4, R.string.remove_from_black_list) else MenuItem(5, R.string.add_black_list))
            }
        }
        MenuPickerDialog.showPickerForMenuItems(view.context, items) { _, item ->
            when (item.id) {
                0 -> TextInfoEditActivity.startFromFragment(this@C2CChatFragment, getString(R.string.remark), currentUser.getNicknameOrRemark(), "", 25)
                1 -> UserDetailActivity.start(context, currentUser.getUserId())
                2 -> DialogUtils.showSimpleConfirm(context, getString(R.string.friend_cancel_hint)) { viewModel.deleteFriend(currentUser.getUserId()) }
                3 -> {
                    FeedBackActivity.startForReport(context, "2", "4", currentUser.getUserId(), "")
                    // Report and block analytics are logged only for non-friend chats in which no
                    // say-hi was sent.
                    if (!currentUser.isFriend() && !sayHiSent) {
                        AnalyticsTracker.getInstance().logEventByMode(
                            "SC_Social_SayHi_Receive_Report_Male",
                            "SC_Social_SayHi_Receive_Report_Female"
                        )
                    }
                }
                4 -> viewModel.setBlockStatus(currentUser.getUserId())
                5 -> {
                    viewModel.blockUser(currentUser.getUserId())
                    if (!currentUser.isFriend() && !sayHiSent) {
                        AnalyticsTracker.getInstance().logEventByMode(
                            "SC_Social_SayHi_Receive_Block_Male_Click",
                            "SC_Social_SayHi_Receive_Block_Female_Click"
                        )
                    }
                }
                6 -> DialogUtils.showSimpleConfirm(view.context, getString(R.string.group_message_del_tips_format)) {
                    deleteC2CChatHistory(currentUser)
                }
            }
        }
    }

    private fun deleteC2CChatHistory(currentUser: User) {
        // On success the local message list is cleared, and the success text is pushed through the
        // view model's error-action LiveData to show it.
        viewModel.clearChatHistory(currentUser.getUserId()) {
            if (it) {
                chatPresenter.clearMessage()
                viewModel.getOnErrorAction().value = AppHelper.getString(R.string.action_success_tips)
            }
        }
    }

    /**
     * Three outcomes. If the user has not loaded, it shows the connecting toast and returns false.
     * If sending is blocked, it opens the follow dialog when sayHiSent is true or shows the
     * friend-request toast otherwise, and returns false. Otherwise it returns true.
     */
    private fun checkCanChat(): Boolean {
        if (!userLoaded) {
            ToastUtils.show(BaseApplication.appContext, R.string.connecting)
            return false
        }
        if (!canSendMessage) {
            if (sayHiSent) {
                confirmFollow()
            } else {
                ToastUtils.show(BaseApplication.appContext, R.string.chat_friend_request_tips_desc_1)
            }
            return false
        }
        return true
    }

    private fun checkPermissionsAndVideoCall() {
        val context = context ?: return
        // A locked mic refuses the call before any chat or permission check.
        if (ChatRoomManager.getInstance().isMicLocked()) {
            ToastUtils.show(BaseApplication.appContext, R.string.video_not_allow_in_chat_room)
            return
        }
        if (checkCanChat()) {
            // The call starts at once only when both the camera and audio permissions are granted.
            // Otherwise both are requested under code 4100, which onRequestPermissionsResult
            // handles.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                startVideoChat()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                    4100
                )
            }
        }
    }

    private fun startVideoChat() {
        // No call starts until the user is loaded.
        val currentUser = user ?: return
        VideoChatActivity.startFromFragment(
            this,
            currentUser.getUserId(),
            currentUser.getNicknameOrRemark(),
            currentUser.avatar
        )
    }

    private fun updateSuperLikeState(remoteUser: User) {
        val superLikeInfo = remoteUser.superLikeInfo
        val applyId = superLikeInfo?.applyId
        val applyTime = superLikeInfo?.applyTime ?: 0L
        val superLikeChatTime = superLikeInfo?.superLikeChatTime ?: 0
        // The super-like timing rules apply only when there is no super-like chat time. With
        // applyTime 0, the elapsed value is the whole server time, so the conversation is marked.
        if (superLikeChatTime == 0) {
            if (RoomBadgeUtils.getServerTime() - applyTime > 86400L) {
                ChatManager.getInstance().markConversation(ChatManager.getInstance().addServerPrefix(userId), false)
            }
            if (AppHelper.getToken() != applyId) {
                val diff = RoomBadgeUtils.getServerTime() - applyTime
                // Example: an applyTime 83000 below the server time falls in 82801..86399, so the
                // tip is inserted. A gap of exactly 86400 or more falls outside this range.
                if (diff in 82801L..86399L) {
                    val tipsMessage = ChatManager.getInstance().createTipsMessage(
                        0,
                        getString(R.string.message_super_like_apply_tips1)
                    )
                    ChatManager.getInstance().insertLocalC2CMessage(
                        remoteUser.getUserId(),
                        tipsMessage
                    ) { onHintMessageSent(it) }
                }
            }
        }
        val remoteUserChatTime = remoteUser.chatTime
        // This runs on every userInfo emission. A chatTime from 1 to 3599 inserts a friend-request
        // tip. A chatTime of 0 or less marks the conversation read instead.
        if (remoteUserChatTime in 1..3599) {
            val tipsMessage = ChatManager.getInstance().createTipsMessage(
                0,
                getString(R.string.chat_friend_request_tips)
            )
            ChatManager.getInstance().insertLocalC2CMessage(
                remoteUser.getUserId(),
                tipsMessage
            ) { onChatHintMessageSent(it) }
        } else if (remoteUser.chatTime <= 0) {
            ChatManager.getInstance().markConversationRead(
                ChatManager.getInstance().addServerPrefix(userId),
                false,
                8589934592L
            )
        }
    }

    private fun onHintMessageSent(message: V2TIMMessage) {
        // The locally inserted tip is fed to the presenter so it appears in the list straight
        // away.
        receiveMessage(message)
    }

    private fun onChatHintMessageSent(message: V2TIMMessage) {
        receiveMessage(message)
    }

    private fun receiveMessage(message: V2TIMMessage) {
        // The raw SDK message is parsed into a TUIMessageBean and handed to the presenter as a
        // newly received message.
        val chatMessageInfo = ChatMessageParser.parseMessage(message)
        chatPresenter.onRecvNewMessage(chatMessageInfo)
    }

    private fun handleRelationOperation(uid: String, type: Int) {
        // Needs a non-empty uid and a loaded user. The inviter's uid and the chat partner's id are
        // both passed on.
        if (TextUtils.isEmpty(uid)) {
            return
        }
        val currentUser = user
        if (currentUser != null) {
            viewModel.acceptSpecialInvite(uid, type, currentUser.getUserId())
        }
    }

    /**
     * Returns null when detached, which the caller's !! does not allow. The view is inflated
     * without a parent, so match-width and wrap-height params are set here.
     */
    private fun buildFriendRequestView(nickName: String, time: String, showSendHint: Boolean): View? {
        val context = context ?: return null
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_friend_request, null)
        view.findViewById<TextView>(com.taobao.accs.R.id.title).text =
            StringFormats.formatResource(R.string.chat_friend_request_tips_title, nickName)
        view.findViewById<TextView>(R.id.desc).text =
            if (showSendHint) {
                getString(R.string.chat_friend_request_tips_desc_1)
            } else {
                StringFormats.formatResource(R.string.chat_friend_request_tips_desc, time)
            }
        view.findViewById<Button>(com.taobao.accs.R.id.add).setOnClickListener(this)
        view.findViewById<Button>(R.id.no).setOnClickListener(this)
        view.layoutParams = ViewGroup.LayoutParams(-1, -2)
        return view
    }

    private fun buildRecentStatusView(
        type: Int,
        title: Int,
        content: CharSequence,
        images: List<String>,
        objectId: String?
    ): View? {
        // The card stacks a 30dp header, holding a centered title and a close icon at the end,
        // over a content column pushed down by the header height. Text and image rows are added
        // only when they are non-empty. A tap on the content calls onFeatureSelected with type and
        // objectId.
        val context = context ?: return null
        val padding = DisplayUtils.dpToPx(10f)
        val padding2 = DisplayUtils.dpToPx(15f)
        val frameLayout = FrameLayout(context).apply {
            background = ResourceUtils.getDrawable(R.drawable.circular_rectangle)
        }
        val headerHeight = DisplayUtils.dpToPx(30f)
        val titleParams = FrameLayout.LayoutParams(-2, headerHeight).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val titleView = TextView(context).apply {
            gravity = Gravity.CENTER
            setText(title)
        }
        frameLayout.addView(titleView, titleParams)

        val closeParams = FrameLayout.LayoutParams(-2, headerHeight).apply {
            gravity = Gravity.END
        }
        val closeButton = ImageView(context).apply {
            setPadding(padding, 0, padding, 0)
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.drawable.icon_x_close)
            setOnClickListener {
                // The close icon passes the 15dp pixel value to setUnreadBadge.
                chatCallback?.setUnreadBadge(padding2)
            }
        }
        frameLayout.addView(closeButton, closeParams)

        val contentParams = FrameLayout.LayoutParams(-1, -2).apply {
            topMargin = headerHeight
        }
        val contentLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        val itemParams = LinearLayout.LayoutParams(-1, -2).apply {
            bottomMargin = padding
            marginStart = padding
            marginEnd = padding
        }
        if (content.isNotEmpty()) {
            contentLayout.addView(buildTextView(content), itemParams)
        }
        if (images.isNotEmpty()) {
            contentLayout.addView(buildAvatarRow(images), itemParams)
        }
        contentLayout.setOnClickListener {
            onFeatureSelected(type, objectId ?: "")
        }
        frameLayout.addView(contentLayout, contentParams)
        return frameLayout
    }

    private fun buildTextView(content: CharSequence): View? {
        val context = context ?: return null
        val textView = TextView(context).apply {
            // Uses 11sp text, capped at two lines with an end ellipsis.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            setTextColor(ResourceUtils.getColor2(R.color.text_normal))
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            setText(content)
        }
        return textView
    }

    /**
     * The default thumbnail size is a quarter of the screen width minus 71dp. Example: with a
     * 1080px screen and dpToPx(71f) returning 213, the size is (1080 - 213) / 4 = 216 by integer
     * division. At most four square images are shown, with 7dp gaps after the first.
     */
    private fun buildAvatarRow(images: List<String>, size: Int = (DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(71f)) / 4): View? {
        val context = context ?: return null
        val margin = DisplayUtils.dpToPx(7f)
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            val glideHelper = GlideHelper.with(context)
            val radius = DisplayUtils.dpToPx(5f).toFloat()
            val count = minOf(images.size, 4)
            for (index in 0 until count) {
                val imageView = RoundRectImageView(context, radius)
                val params = LinearLayout.LayoutParams(size, size).apply {
                    if (index > 0) {
                        marginStart = margin
                    }
                }
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                glideHelper.load(images[index]).placeholder(R.drawable.default_other).into(imageView)
                addView(imageView, params)
            }
        }
    }
}
