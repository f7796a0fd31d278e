/*
 * Base chat screen that sets up a Tencent chat view and routes outgoing text, photo and video
 * messages through a view model. Sends pass through a handler that first checks isChatActive(). A
 * new-message listener dispatches incoming custom messages to overridable hooks and to the host's
 * ChatCallback. pictureMode, set before the picker opens, decides whether picked media is sent
 * directly or shown first in a one-image confirm dialog. Subclasses supply the presenter and the
 * menu and active checks, and the host must assign chatCallback before onInit to get its container
 * and timer updates.
 */
package chat2

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.collection.ArraySet
import app.level.BadgeManager
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.group.AVChatRoomGiftWallBean
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.DialogFlashPhotoSelectBinding
import com.lorvofen.liaoba.databinding.FragmentChatBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorFragment
import com.lorvofen.liaoba.tencentIM.ChatManager
import com.lorvofen.liaoba.tencentIM.JsonContentMessageBean
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import app.dialog2.ConfirmDialog
import glide.ext.GlideHelper
import app.overlay.HolidayGuideDialog
import media.MediaPathUtils
import picture.PictureSelector2
import toast.ToastUtils
import app.util.AppHelper
import app.util.FileHelper
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import chat.viewmodel.ChatViewModel

abstract class ChatFragment<V : FragmentChatBinding, VM : ChatViewModel> : ModelMVVMPictureSelectorFragment<V, VM>(), OnItemClickListener {
    /**
     * Mention ids collected by subclasses; sendMessage2 hands this set to viewModel.removeMentions
     * along with each outgoing message.
     */
    protected val pendingIds: MutableSet<String> = ArraySet<String>()
    /**
     * Holds the latest picked flash photo; it is assigned before the dialog is built or shown, so
     * the reused dialog's send action always reads the current media.
     */
    private lateinit var flashMedia: LocalMedia
    private var flashImage: ImageView? = null

    abstract val chatPresenter: ChatPresenter
    abstract fun canShowMenu(): Boolean
    abstract fun isChatActive(): Boolean

    /**
     * Every send and broadcast from the input bar and from the view-model observers below passes
     * through here, so nothing is sent while isChatActive() is false; a null broadcast type
     * becomes an empty string.
     */
    private var messageHandler: InputView.MessageHandler? = object : InputView.MessageHandler {
        override fun scrollToEnd() {
            binding.chatView.scrollToEnd()
        }

        override fun sendMessage(bean: TUIMessageBean?) {
            if (isChatActive()) {
                sendMessage2(bean)
            }
        }

        override fun sendBroadcast(type: String?, broadcastList: List<String>?) {
            if (isChatActive()) {
                onBroadcastSent(type ?: "", broadcastList)
            }
        }
    }

    /**
     * For a text message, the text comes from bean.extra. When viewModel.isAllowed returns true, a
     * toast is shown and checkMessage is called, and the method returns without clearing the input
     * or sending. Otherwise removeMentions gets true for every subclass except C2CChatFragment,
     * the input is cleared, and the bean is sent through the chat view.
     */
    protected open fun sendMessage2(bean: TUIMessageBean?) {
        bean ?: return
        if (bean.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            try {
                val content = bean.extra.toString()
                if (viewModel.isAllowed(content)) {
                    ToastUtils.show(BaseApplication.appContext, R.string.contains_sensitive_words)
                    viewModel.checkMessage(AppHelper.getUserId(), content)
                    return
                }
            } catch (e: java.lang.Exception) {
            }
        }
        viewModel.removeMentions(bean, pendingIds, this !is C2CChatFragment)
        binding.chatView.inputLayout?.inputText?.setText("")
        binding.chatView.sendMessage(bean, false)
    }

    // 1、2：发送图片/视频，3：闪照
    private var pictureMode = 0
    /**
     * Created once on the first showMoreGroups call and reused afterwards.
     */
    private var moreGroupFragment: GameToolsFragment? = null
    /**
     * Built lazily by showFlashPhoto and kept for reuse, together with flashImage.
     */
    private var pickerDialog: ConfirmDialog? = null
    /**
     * Host hook; it must be set before onInit runs, or attachRenderer receives null and
     * unread-timer updates are dropped.
     */
    var chatCallback: ChatCallback? = null

    /**
     * Maps a badge kind to a drawable: 1 level, 2 charm, 3 wealth, 4 VIP, 5 SVIP icon table, 6
     * group role. Any other iconType gives null.
     */
    private fun getLevelDrawable(iconType: Int, showType: Int): Drawable? {
        return when (iconType) {
            1 -> BadgeManager.getInstance().createLevelDrawable(showType, true)

            2 -> BadgeManager.getInstance().createCharmDrawable(showType, true)

            3 -> BadgeManager.getInstance().createWealthDrawable(showType, true)

            4 -> RoomBadgeUtils.getVipDrawable(showType)

            5 -> {
                // getOrNull returns null for an out-of-range index, so a showType past the table's
                // end (e.g. 10 in a 5-entry table) draws no badge, and so does a stored id of 0 or
                // less.
                val id = RoomBadgeUtils.svipBadgeIcons.getOrNull(showType)
                if (id != null && id > 0) {
                    ResourceUtils.getDrawable(id)
                } else {
                    null
                }
            }

            // Only showType 1 (owner) and 2 (admin) have a role icon; other values give null.
            6 -> when (showType) {
                1 -> ResourceUtils.getDrawable(R.drawable.icon_group_role_owner_s)
                2 -> ResourceUtils.getDrawable(R.drawable.icon_group_role_admin_s)
                else -> null
            }

            else -> null
        }
    }

    protected open fun onCustomTipsMessage(msg: CustomTipsMessage) {}
    protected open fun onCustomTextMessage(msg: CustomTextMessage) {}
    protected open fun onSkillUseMessage(msg: SkillUseMessage) {}

    protected open fun onBroadcastSent(broadcastType: String, broadcastList: List<String>?) {
        binding.chatView.inputLayout?.inputText?.setText("")
    }

    /**
     * Prepared text and photo messages go through messageHandler and so get the isChatActive
     * check. Video URIs are built into messages here and sent as one batch.
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.messageData.observe(viewLifecycleOwner) { preparedMessage ->
            messageHandler?.sendMessage(preparedMessage)
        }

        viewModel.photoMessage.observe(viewLifecycleOwner) {
            messageHandler?.sendMessage(it)
        }

        viewModel.videoUris.observe(viewLifecycleOwner) { list ->
            // 建立所有需要傳送的 TUIMessageBean 物件
            val messages = ArrayList<TUIMessageBean>()
            for (uri in list) {
                // A URI for which buildVideoMessage returns null is skipped, so the batch can be
                // shorter than the URI list or empty.
                val message = binding.chatView.inputLayout.buildVideoMessage(uri)
                if (message == null) {
                    continue
                }
                messages.add(message)
            }
            viewModel.sendMessageList(messages)
        }
        // The tag lookup keeps at most one holiday guide dialog on screen; newInstance may return
        // null, in which case nothing is shown.
        viewModel.onErrorAction2.observe(viewLifecycleOwner) { customMessage ->
            if (childFragmentManager.findFragmentByTag("HolidayGuideDialog") == null) {
                val newFragment = HolidayGuideDialog.newInstance(customMessage)
                if (newFragment != null) newFragment.showAllowingStateLoss(childFragmentManager, "HolidayGuideDialog")
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_chat

    override fun onDestroyView() {
        // Drops the listener before the view goes away, because its lambda uses this fragment and
        // the callback after the binding is gone.
        chatPresenter.setOnNewMessageListener(null)
        super.onDestroyView()
    }

    override fun onInit() {
        // Falls back to 0 both when there are no arguments and when the key is absent.
        val unreadCount = arguments?.getInt("tim_chat_unread_count", 0) ?: 0

        val chatView = binding.chatView

        // 修改标题，没有特殊需求页面不显示
        val titleBar = chatView.titleBar
        titleBar.visibility = View.GONE

        chatView.initDefault()
        chatView.setToBottomDrawable(ResourceUtils.getDrawable(R.drawable.bg_chat_view_to_bottom))
        chatView.setToNewMessageDrawable(ResourceUtils.getDrawable(R.drawable.bg_chat_view_new_msg))

        val messageLayout = chatView.messageLayout
        if (messageLayout != null) {
            //自定义消息的样式
            messageLayout.setILevelDrawableListener { iconType: Int, showType: Int -> this.getLevelDrawable(iconType, showType) }
            // 设置聊天背景
            messageLayout.setBackgroundResource(R.color.tim_chat_bg)
            // 修改头像
            messageLayout.setAvatar(R.drawable.default_avatar)
            messageLayout.setAvatarRadius(100)
            messageLayout.setRightBubble(ResourceUtils.getDrawable(R.drawable.bg_chat_bubble_meself))
            messageLayout.setLeftBubble(ResourceUtils.getDrawable(R.drawable.bg_chat_bubble_other))
            messageLayout.setRightNameVisibility(View.VISIBLE)
            messageLayout.setOnItemClickListener(this)
        }

        val inputLayout = chatView.inputLayout
        // Must be set before users type, since the handler is the only route from the input bar to
        // sendMessage2.
        inputLayout.setMessageHandler(messageHandler)
        //修改输入栏，聊天面板仅保留发送文本消息、表情输入和更多
        inputLayout.disableCaptureAction(true)
        inputLayout.disableSendPhotoAction(true)
        inputLayout.disableSendFileAction(true)
        inputLayout.disableVideoRecordAction(true)

        chatView.setUnreadCount(unreadCount)

        // Incoming gift messages report their result only when the host is a RoomChatCallback,
        // while a big effect is shown through any callback; other message types not matched here
        // are ignored.
        chatPresenter.setOnNewMessageListener { message ->
            when (message) {
                is SendGiftMessage -> {
                    (chatCallback as? RoomChatCallback)?.onGiftGiven(message.getGiftResult())
                    val bigEffect = message.bigEffect
                    if (bigEffect != null) {
                        chatCallback?.showBigEffect(bigEffect)
                    }
                }
                is SkillUseMessage -> onSkillUseMessage(message)
                is CustomTipsMessage -> onCustomTipsMessage(message)
                is CustomTextMessage -> onCustomTextMessage(message)
            }
        }
        // Reads the container from chatCallback at this point, so a callback assigned later is not
        // used here.
        viewModel.attachRenderer(chatCallback?.getContainer())
        // 聊天类型 3 不加载未读数
        if (chatPresenter.chatType != 3) {
            viewModel.loadUnreadCount()
            // The observer is only registered for chat types other than 3, so those chats get no
            // timer updates.
            viewModel.unreadCount.observe(viewLifecycleOwner) { l -> chatCallback?.updateTimer(l) }
        }

        setEditViewAnimal(binding.chatView.inputLayout)
        setRequestView(binding.chatView.messageLayout)
    }

    /**
     * Wraps a JSON payload as a custom message and sends it through messageHandler, so it also
     * obeys the isChatActive check.
     */
    protected fun sendMessageToChat(message: JsonContentMessageBean) {
        val msg = ChatManager.getInstance().buildCustomMessage2(message)
        messageHandler?.sendMessage(msg)
    }

    override fun onUserIconClick(view: View?, position: Int, messageBean: TUIMessageBean?) {
        messageBean ?: return
        // The sender id has the server prefix stripped before it is used to open the profile
        // screen.
        UserDetailActivity.start(context, ChatManager.getInstance().stripServerPrefix(messageBean.sender))
    }

    override fun onUserIconLongClick(view: View?, position: Int, messageBean: TUIMessageBean?) {}

    override fun onMessageLongClick(view: View?, position: Int, messageBean: TUIMessageBean?) {
        if (messageBean == null || view == null) return
        // The popup menu gets position minus one, e.g. a tap at position 5 opens the menu for
        // index 4; canShowMenu() from the subclass is passed on.
        binding.chatView.messageLayout.showItemPopMenu(position - 1, messageBean, view, canShowMenu(), false)
    }

    override fun onTextSelected(view: View?, position: Int, messageBean: TUIMessageBean?) {
        if (messageBean == null || view == null) return
        // selectedPosition keeps the raw position while the menu gets position - 1, same as on
        // long click.
        binding.chatView.messageLayout.selectedPosition = position
        binding.chatView.messageLayout.showItemPopMenu(position - 1, messageBean, view, canShowMenu(), false)
    }

    /**
     * 重新编辑事件、撤回事件
     */
    override fun onReEditRevokeMessage(view: View?, position: Int, messageBean: TUIMessageBean?) {
        // Only text messages are handled; their text is appended to what is already in the input,
        // not put in its place.
        if (messageBean != null && messageBean.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            binding.chatView.inputLayout.appendText(messageBean.v2TIMMessage.textElem.text)
        }
    }

    /**
     * 重新编辑事件、撤回事件
     */
    override fun onRecallClick(view: View?, position: Int, messageBean: TUIMessageBean?) {
        // Same as re-edit: text messages append their text to the input, other types do nothing.
        if (messageBean != null && messageBean.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            binding.chatView.inputLayout.appendText(messageBean.v2TIMMessage.textElem.text)
        }
    }

    override fun onReplyMessageClick(view: View?, position: Int, replyMessage: ReplyMessageBean?) {
        val messageLayout = binding.chatView.messageLayout
        // Jumps to the quoted message only when the reply carries an original id.
        if (replyMessage != null && replyMessage.originMsgId != null) {
            messageLayout.locateOriginMessage(replyMessage.originMsgId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the presenter the chat is in the foreground; onPause turns it back off.
        chatPresenter.setChatFragmentShow(true)
    }

    override fun onPause() {
        super.onPause()
        // Saves the unsent input as a draft and stops any voice playback before the presenter
        // learns the chat is hidden.
        binding.chatView.inputLayout.setDraft()
        chatPresenter.setChatFragmentShow(false)
        AudioPlayer.getInstance().stopPlay()
    }

    protected fun openCamera() {
        // Mode 1 means the captured media is sent directly once the result arrives.
        pictureMode = 1
        if (context != null) {
            getPictureWithCamera()
        }
    }

    protected fun openCameraOrPicker(useCamera: Boolean) {
        if (context != null) {
            // useCamera picks mode 3 (one image shown in the flash dialog), otherwise mode 1 (sent
            // directly); either way the picker is opened.
            pictureMode = if (useCamera) 3 else 1
            selectPictures(true)
        }
    }

    protected fun selectPictures(camera: Boolean) {
        // The config depends only on pictureMode: mode 3 allows one image, other modes up to nine
        // images or videos; the selector's own camera entry is off in both.
        val config = if (pictureMode == 3) {
            PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                .mimeType(SelectMimeType.ofImage()).maxSelectNum(1).camera(false).build()
        } else {
            PictureSelector2.PictureConfigBuilder.PictureConfigOptions()
                .mimeType(SelectMimeType.ofAll()).maxSelectNum(9).camera(false).build()
        }
        getPicture(config)
    }

    protected fun showMoreGroups(listener: GameToolsFragment.GameToolsListener?) {
        // The listener is only used when the fragment is first created; later calls keep the first
        // listener.
        if (moreGroupFragment == null) {
            moreGroupFragment = GameToolsFragment.create(listener)
        }
        binding.chatView.inputLayout.hideSoftInput()
        binding.chatView.inputLayout.findViewById<View>(R.id.more_groups)?.visibility = View.VISIBLE
        // The transaction goes through the activity's fragment manager, so the more_groups
        // container inside the input layout must be in the activity's view tree.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.more_groups, moreGroupFragment!!)
            .commit()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each request code expects a fixed number of results (two, three, two); a different count
        // shows the generic hint, and any denied entry shows its own toast instead of continuing.
        when (requestCode) {
            4097 -> if (grantResults.size == 2) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_sd_card_hint)
                } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_sd_card_hint)
                } else {
                    selectPictures(true)
                }
            } else {
                ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_hint)
            }

            4098 -> if (grantResults.size == 3) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_camera_hint)
                } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_sd_card_hint)
                } else if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_sd_card_hint)
                } else {
                    getPictureWithCamera()
                }
            } else {
                ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_hint)
            }

            4099 -> if (grantResults.size == 2) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_sd_card_hint)
                } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_sd_card_hint)
                } else {
                    selectPictures(false)
                }
            } else {
                ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_hint)
            }
        }
    }

    /**
     * An empty result is ignored; modes 1 and 2 send all items, mode 3 shows only the first in the
     * flash dialog, and mode 0 does nothing.
     */
    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
        if (result.isEmpty()) return
        when (pictureMode) {
            1, 2 -> viewModel.dispatchMedia(result)
            3 -> showFlashPhoto(result[0])
        }
    }

    private fun showFlashPhoto(media: LocalMedia?) {
        // The media is stored even when the fragment is not added, but the dialog is only built
        // and shown while it is added.
        media ?: return
        flashMedia = media
        if (!isAdded) return
        if (pickerDialog == null) {
            val flashBinding = DialogFlashPhotoSelectBinding.inflate(LayoutInflater.from(requireContext()))
            flashImage = flashBinding.image
            pickerDialog = ConfirmDialog.Builder()
                .setCustomView(flashBinding.root)
                .setCancelVisible(true).build(requireContext())
            // The send button uploads the path of flashMedia as it is at click time and then
            // closes the dialog; a null path closes it without uploading.
            pickerDialog?.setConfirmNoDismissRes(R.string.send) {
                val first = MediaPathUtils.getPath(flashMedia)
                if (first != null) viewModel.uploadImage(first)
                pickerDialog?.dismiss()
            }
        }
        GlideHelper.withFragment(this)
            .load(FileHelper.getImageSource(flashMedia.realPath))
            .into(flashImage ?: return)
        pickerDialog?.show()
    }

    /**
     * Implemented by the hosting screen; the fragment calls it to show effects, update the unread
     * timer and get the renderer container.
     */
    interface ChatCallback {
        fun addRightButton(resId: Int, listener: View.OnClickListener?)
        fun addLeftButton(resId: Int, listener: View.OnClickListener?)
        fun showTipText(text: String?)
        fun updateTimer(time: Long)
        fun hideHeader()
        fun showSubtitle(showMemberCount: Boolean, subTitle: String)
        fun showUserInfo(user: User)
        fun hideMenu()
        fun showAction(text: String?, listener: View.OnClickListener)

        // 标题 (the host activities' own Activity.setTitle implements it)
        fun setTitle(title: CharSequence?)
        fun getContainer(): ViewGroup?
        fun refresh()
        fun setUnreadBadge(count: Int)
        fun showBigEffect(bigEffect: BigEffect)

        // 友好状态
        fun showRecentStatus(view: View)

        // 添加对方为好友的view
        fun showFriendRequestView(view: View)
    }

    /**
     * Room hosts add these calls; the fragment reaches onGiftGiven only through a cast, so plain
     * ChatCallback hosts never get gift results.
     */
    interface RoomChatCallback : ChatCallback {
        //Room
        fun showNotice(notice: String)
        fun showTopMessage(message: AVChatRoomTopMessageBean)
        fun showGiftWall(message: AVChatRoomGiftWallBean, listener: (View) -> Unit)
        fun showInviteDialog(listener: (View) -> Unit)
        fun showOperationMenu(playLarge: (View) -> Unit, download: (View) -> Unit, report: (View) -> Unit)
        fun showTip(text: String)
        fun onGiftGiven(message: GiftGiveResult)
    }
}
