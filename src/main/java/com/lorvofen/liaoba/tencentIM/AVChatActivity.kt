/*
 * Hosts a group voice chat room. It reads the group conversation from the launching intent,
 * finishes when that fails, and otherwise adds an AVChatRoomFragment that calls back into this
 * activity as its RoomChatCallback to drive the toolbar buttons, title, notice avatar, operation
 * menu, top messages and gift effects. Two RecyclerViews act as rolling one-row tickers: a new
 * item is appended, the list scrolls to it, and the old head is removed after a short delay. View
 * model observers set up in onInit feed the gift ticker and clear the top message. The gift
 * animator is bound to its container in onResume and paused in onPause.
 */
package com.lorvofen.liaoba.tencentIM

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.group.AVChatRoomGiftWallBean
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.databinding.ActivityAvChatGroupBinding
import com.lorvofen.liaoba.databinding.DialogViewAvChatRoomPinTipsBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.adapter.GiftResultMessageAdapter
import com.lorvofen.liaoba.tencentIM.adapter.TopMessageAdapter
import com.lorvofen.liaoba.view.common.wedget.anim.BigEffectAnimManager
import com.lorvofen.liaoba.view.mine.activity.TasksActivity
import com.lorvofen.starvoice.R
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.DisplayUtils
import app.dialog2.ConfirmDialog
import app.chatroom.GiftDispatcherView
import app.group2.AVChatRoomViewModel
import chat2.AVChatRoomFragment
import chat2.ChatFragment
import chatroom2.ChatRoomManager
import glide.ext.GlideHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 语音聊天室
 */
class AVChatActivity : ModelMVVMActivity<ActivityAvChatGroupBinding, AVChatRoomViewModel>(),
    View.OnClickListener, ChatFragment.RoomChatCallback {
    /**
     * Created in onInit. Its callback plays into mEffectContainer, so showBigEffect throws the
     * lateinit access error if it is called before onInit.
     */
    private lateinit var mAnimManager: BigEffectAnimManager
    /**
     * Stays null until onInit, and the safe calls in onPause, onResume and onGiftGiven skip it
     * until then. onResume reattaches it to binding.giftDispatcher every time.
     */
    private var giftEffectManager: GiftDispatcherView? = null
    /**
     * Returns null when the bundle is missing, the chat id is empty or the type is not
     * V2TIM_GROUP, and onInit then finishes the activity. Otherwise it returns a GroupInfo.
     */
    private fun getGroupChatInfoInstance(): ChatInfo? {
        val bundle = intent.getBundleExtra("tim_chat_info") ?: return null
        val chatId = bundle.getString("tim_chat_id", "")
        if (chatId.isEmpty()) {
            return null
        }
        var info: ChatInfo?
        val draftTime = bundle.getLong("tim_chat_draft_time", 0)
        val draftInfo: DraftInfo?
        if (draftTime != 0L) {
            draftInfo = DraftInfo()
            draftInfo.draftTime = draftTime
            draftInfo.draftText = bundle.getString("tim_chat_draft_text")
        } else {
            draftInfo = null
        }
        // getInt returns 0 when the key is missing. Only V2TIM_GROUP produces an info.
        val type = bundle.getInt("tim_chat_type")
        when (type) {
            V2TIMConversation.V2TIM_GROUP -> {
                info = GroupInfo()
                info.type = type
                info.id = chatId
                info.chatName = bundle.getString("tim_chat_title", "")
                info.draft = draftInfo
            }
            else -> {
                info = null
            }
        }
        return info
    }


    /**
     * An iconRes of 0 hides the right toolbar button and drops its listener. Any other resource
     * shows the button with that icon and listener. addLeftButton applies the same rule to
     * toolbarMore1.
     */
    override fun addRightButton(iconRes: Int, listener: View.OnClickListener?) {
        if (iconRes == 0) {
            binding.toolbarMore.visibility = View.GONE
            binding.toolbarMore.setOnClickListener(null)
        } else {
            binding.toolbarMore.visibility = View.VISIBLE
            binding.toolbarMore.setImageResource(iconRes)
            binding.toolbarMore.setOnClickListener(listener)
        }
    }

    /**
     * A given gift drives both the on-screen animation, once giftEffectManager exists, and the
     * view model's list of gift result messages.
     */
    override fun onGiftGiven(result: GiftGiveResult) {
        giftEffectManager?.addGift(result)
        viewModel.addGiftResultMessage(result)
    }

    /**
     * The invite action is bound to a click anywhere on the title layout, not on a separate
     * button.
     */
    override fun showInviteDialog(click: (View) -> Unit) {
        binding.titleLayout.setOnClickListener(click)

    }

    override fun addLeftButton(iconRes: Int, listener: View.OnClickListener?) {
        if (iconRes == 0) {
            binding.toolbarMore1.visibility = View.GONE
            binding.toolbarMore1.setOnClickListener(null)
        } else {
            binding.toolbarMore1.visibility = View.VISIBLE
            binding.toolbarMore1.setImageResource(iconRes)
            binding.toolbarMore1.setOnClickListener(listener)
        }
    }

    /**
     * showTipText and showAction both write groupTitle, so whichever runs last decides the title
     * text.
     */
    override fun showTipText(tip: String?) {
        binding.groupTitle.text = tip
    }


    override fun updateTimer(miao: Long) {


    }

    override fun hideHeader() {

    }

    override fun showOperationMenu(
        square: (View) -> Unit,
        online: (View) -> Unit,
        upgrade: (View) -> Unit
    ) {
        binding.groupAvChatTool.visibility = View.VISIBLE
        binding.imageOnlineList.setOnClickListener(online)
        binding.imageSkillSquare.setOnClickListener(square)
        binding.imagePropsUpgrade.setOnClickListener(upgrade)
    }

    override fun showSubtitle(show: Boolean, userId: String) {

    }


    override fun showUserInfo(data: User) {

    }

    override fun refresh() {

    }

    /**
     * Loads the avatar as a 200-pixel square webp URL with 2dp rounded corners into groupAvatar.
     * default_other is passed alongside the corner radius to the load options.
     */
    override fun showNotice(avatar: String) {
        GlideHelper.withFragmentActivity(this).load(
            ImageUrls.appendFillSquareWebp(
                avatar,
                200
            )
        ).apply(ImageLoader2.roundCornerOptions(DisplayUtils.dpToPx(2f), R.drawable.default_other))
            .into(binding.groupAvatar)
    }

    /**
     * Appends the message. Once the list holds two items, it scrolls to the new one at index 1,
     * waits 150 ms and removes index 0, so a single item remains. For example, [A] plus B gives
     * [A, B], then [B] after 150 ms. The coroutine runs on lifecycleScope, so it stops with the
     * activity's lifecycle.
     */
    override fun showTopMessage(msg: AVChatRoomTopMessageBean) {
        binding.apply {
            if (groupTopMessage.visibility != View.VISIBLE) {
                groupTopMessage.visibility = View.VISIBLE
            }
            val adapter = recyclerTopMessage.adapter
            adapter?.let {
                lifecycleScope.launch {
                    if (adapter is TopMessageAdapter) {
                        adapter.addData(msg)
                        if (adapter.data.size > 1) {
                            recyclerTopMessage.scrollToPosition(1)
                            delay(150)
                            adapter.remove(0)
                        }
                    }
                }

            }
        }
    }

    override fun hideMenu() {


    }

    /**
     * Besides setting the title, this makes it clickable, and the listener replaces any click set
     * on groupTitle before.
     */
    override fun showAction(label: String?, listener: View.OnClickListener) {
        binding.groupTitle.text = label
        binding.groupTitle.setOnClickListener(listener)
    }


    override fun getViewModelKey(): String {
        return "av_chat_room_view_model"
    }

    /**
     * When the loaded room detail has isTop equal to 0, asks whether to pin the channel before
     * leaving. Confirm calls loadPinnedChannel and then the normal back action, while cancel only
     * goes back. A null detail or any other isTop value leaves at once.
     */
    override fun onBackPressed() {
        if (viewModel.detail.value?.isTop == 0) {
            // This local binding is the dialog's layout and shadows the activity binding inside
            // this branch.
            val binding = DialogViewAvChatRoomPinTipsBinding.inflate(
                LayoutInflater.from(
                    this
                )
            )
            binding.tips.setText(R.string.av_chat_room_pin_channel_tips)
            ConfirmDialog.Builder()
                .setCustomView(binding.root)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setCancelVisible(true)
                .build(this)
                .apply {
                    setConfirmButtonRes(R.string.sure) {
                        viewModel.loadPinnedChannel()
                        super.onBackPressed()
                    }
                    setCancelButtonRes(R.string.cancel) {
                        super.onBackPressed()
                    }
                }
                .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only toolbarBack is handled. Routing it through onBackPressed makes the pin prompt apply to
     * the toolbar back button too.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.toolbarBack -> onBackPressed()
        }
    }


    override fun onInit() {
        isShowBroadcast = false
        // The chat info is checked before any setup, so nothing is built for an activity that is
        // about to finish.
        val info = getGroupChatInfoInstance()
        if (info == null) {
            finish()
            return
        }
        commonController?.apply {
            setSettingsVisible(false)
            // The voice control is shown only when ChatRoomManager reports the mic unlocked at
            // init time. It is not updated here afterwards.
            setVoiceControlVisible(!ChatRoomManager.getInstance().isMicLocked)
        }


        mAnimManager = BigEffectAnimManager(this) {
            binding.mEffectContainer.let { root ->
                mAnimManager.play(root)
            }
        }
        mAnimManager.isForceEnqueue = true
        giftEffectManager = GiftDispatcherView(this)

        binding.recyclerTopMessage.layoutManager = LinearLayoutManager(this)
        binding.recyclerTopMessage.isNestedScrollingEnabled = true
        binding.recyclerTopMessage.adapter = TopMessageAdapter().apply {
            // Tapping a child view of a top message selects its sender. A GroupMemberBean is built
            // from the item's id, url and nick, with nulls replaced by empty strings, and posted
            // to memberSelected.
            setOnItemChildClickListener { adapter, view, position ->
                getItem(position).run {
                    val value = viewModel.memberSelected
                    value.value = GroupMemberBean().apply {
                        userId = this@run.id ?: ""
                        avatar = this@run.url ?: ""
                        nickname = this@run.nick ?: ""
                    }
                }
            }
        }
        //礼物记录
        binding.recyclerGift.layoutManager = LinearLayoutManager(this)
        binding.recyclerGift.isNestedScrollingEnabled = true
        binding.recyclerGift.adapter = GiftResultMessageAdapter().apply {
            // A tap on any gift record opens TasksActivity with 1 and a bundle holding the current
            // group id.
            setOnItemClickListener { adapter, view, position ->
                val context = view.context
                TasksActivity.start(context, 1, Bundle().apply {
                    putString("group_id", viewModel.groupId)
                })
            }

            // Seeds the gift list with one empty bean so the list already has a head row before
            // the first record comes in.
            setList(mutableListOf(AVChatRoomGiftWallBean()))
        }
        // The cast holds because getGroupChatInfoInstance returns only a GroupInfo or null, and
        // the null case has already returned. chatCallback is set before the commit, so the
        // fragment's callbacks reach this activity.
        val fragment = AVChatRoomFragment.create(info as GroupInfo).apply {
            chatCallback = this@AVChatActivity
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.fragment,
            fragment
        )
        transaction.commit()
        binding.toolbarBack.setOnClickListener(this)


        // When msgSeq emits the id of the top list's head message, that message is removed and the
        // top bar is hidden. For example, a head msgId of 42 and a seq of 42 clear it. An empty
        // list or a null seq is ignored.
        viewModel.msgSeq.observe(this) { seq ->
            binding.recyclerTopMessage.adapter?.let {
                if (it is TopMessageAdapter) {
                    if (it.itemCount == 0) {
                        return@observe
                    }
                    val msgSeq = it.getItem(0).msgId
                    if (seq != null && msgSeq == seq) {
                        it.remove(0)
                        binding.groupTopMessage.visibility = View.GONE
                    }
                }
            }
        }

        // Uses the same rolling pattern as showTopMessage but waits 1000 ms: [old] plus new
        // scrolls to new, then after 1 s leaves [new].
        viewModel.giftWall.observe(this) { bean ->
            val adapter = binding.recyclerGift.adapter
            if (adapter is GiftResultMessageAdapter) {
                lifecycleScope.launch {
                    adapter.addData(bean!!)
                    if (adapter.data.size > 1) {
                        binding.recyclerGift.scrollToPosition(1)
                        delay(1000)
                        adapter.remove(0)
                    }
                }
            }
        }
    }


    /**
     * Big effects are queued in mAnimManager and played through its callback into
     * mEffectContainer.
     */
    override fun showBigEffect(effect: BigEffect) {
        mAnimManager.enqueue(effect, true)
    }

    override fun showFriendRequestView(view: View) {

    }

    override fun showRecentStatus(view: View) {


    }

    /**
     * Pausing the gift animator here and resuming it in onResume ties gift playback to the visible
     * lifecycle.
     */
    override fun onPause() {
        super.onPause()
        giftEffectManager?.pause()
    }

    override fun onResume() {
        super.onResume()
        giftEffectManager?.resume(this, binding.giftDispatcher)
    }


    /**
     * Returns mHolidayEffect as this activity's container.
     */
    override fun getContainer(): ViewGroup {
        return binding.mHolidayEffect
    }

    /**
     * Replaces the whole gift list with the given bean as its only row, then asks the view model
     * for gift result messages.
     */
    override fun showGiftWall(bean: AVChatRoomGiftWallBean, rank: (View) -> Unit) {
        val adapter = binding.recyclerGift.adapter
        if (adapter is GiftResultMessageAdapter && bean != null) {
            adapter.setList(mutableListOf(bean))
        }
        viewModel.getGiftResultMessage()
    }

    /**
     * 如果公告内容为空就隐藏公告
     */
    override fun showTip(introduce: String) {
        binding.groupIntroduce.visibility =
            if (introduce.isEmpty()) View.GONE else View.VISIBLE
        binding.groupIntroduce.text = introduce
    }

    override fun setUnreadBadge(count: Int) {

    }


}
