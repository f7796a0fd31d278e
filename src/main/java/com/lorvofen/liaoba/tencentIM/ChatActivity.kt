/*
 * Hosts one instant-messaging conversation. It rebuilds the conversation from the "tim_chat_info"
 * bundle in the launching intent, adds a one-to-one or group chat fragment to the fragment
 * container, and acts as that fragment's ChatCallback, so the fragment drives the toolbar, badges
 * and banners. When ChatRoomManager reports the mic as locked, the screen becomes a short panel
 * with a transparent window background and closes on ChatActivityFinishEvent. Banners added to
 * frameLayout slide in through playAnimation and out through slideOut; both record their
 * AnimatorSet in animatorSets so onPause can end them together.
 */
package com.lorvofen.liaoba.tencentIM

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityUserChatBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.anim.BigEffectAnimManager
import com.lorvofen.starvoice.R
import com.welnotec.live.bean.ChatActivityFinishEvent
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import toast.ToastUtils
import app.util.DisplayUtils
import app.util.MmkvStore
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StarChatStore
import util.getStringById
import app.util.secondsUntilMidnight
import chat2.C2CChatFragment
import chat2.ChatFragment
import chat2.GroupChatFragment
import chatroom2.ChatRoomManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatActivity : ModelVBActivity<ActivityUserChatBinding, BaseModel, BasePresenter<*, *>>(),
    View.OnClickListener, ChatFragment.ChatCallback {

    /**
     * Header view handed over by the fragment in showFriendRequestView; it is kept so hideHeader
     * can slide it away later. It stays null until then, and slideOut ignores null.
     */
    private var friendRequestView: View? = null

    /**
     * Set only in the mic-locked branch of onInitView, after the toolbar is recoloured for the
     * light panel.
     */
    private var statusBarTinted: Boolean = false

    /**
     * Status card from showRecentStatus, kept so setUnreadBadge can slide it out.
     */
    private var recentStatusView: View? = null

    /**
     * Connecting banner built by hideMenu and slid out by refresh; each hideMenu call replaces the
     * reference with the newest banner.
     */
    private var connectingLayout: LinearLayout? = null

    /**
     * Every set started by slideOut or playAnimation is appended here, including finished ones, so
     * endAnimations can reach all of them.
     */
    private var animatorSets = mutableListOf<AnimatorSet?>()
    /**
     * Filled by buildChatInfo, 0 when the key is absent, then copied into the fragment's
     * arguments.
     */
    private var unreadCount: Int = 0
    /**
     * Captured once from isMicLocked during init, so a later change to the lock does not change
     * whether ChatActivityFinishEvent closes this screen.
     */
    private var finishOnChatEvent: Boolean = false

    /**
     * Assigned in onInitView only after the chat info is valid; when buildChatInfo returns null
     * the activity finishes before this is set.
     */
    private lateinit var mAnimManager: BigEffectAnimManager

    // Slides the view up by its own height plus the given offset
    private fun slideOut(v: View?, duration: Int, offset: Int) {
        // A banner that was never shown is null, which makes the slide a no-op.
        v ?: return
        // The height is read when the call runs, so the view must already be laid out. Example: a
        // 60 px view with offset 0 moves from 0 to -60, just past its own top edge.
        val animator = ObjectAnimator.ofFloat(
            v, "translationY",
            0f,
            -(v.height + offset).toFloat()
        )
        val animatorSet = AnimatorSet()
        animatorSet.setDuration(duration.toLong())
        animatorSet.play(animator)
        animatorSet.start()
        // Recorded so endAnimations can jump it to its final position.
        animatorSets.add(animatorSet)
    }

    private fun endAnimations() {
        // end() puts each set at its end values, so paused banners are left either fully hidden or
        // fully shown rather than halfway.
        animatorSets.forEach {
            it?.end()
        }
    }

    /**
     * Returns null, which makes onInitView finish, when the bundle is missing, the id is empty, or
     * the type is neither 1 nor 2. The unread count is stored before those checks.
     */
    private fun buildChatInfo(): ChatInfo? {
        val extra = intent.getBundleExtra("tim_chat_info") ?: return null
        unreadCount = extra.getInt("tim_chat_unread_count")
        val id = extra.getString("tim_chat_id", "")
        if (id.isEmpty()) return null
        // A draft is attached only for a non-zero time; 0 is the default, so a missing key means
        // no draft.
        val draftTime = extra.getLong("tim_chat_draft_time", 0)
        val draftInfo =
            if (draftTime != 0L) {
                DraftInfo().apply {
                    this.draftTime = draftTime
                    draftText = extra.getString("tim_chat_draft_text")
                }
            } else null

        // Type 1 yields a plain ChatInfo and type 2 a GroupInfo that also carries the at-info
        // list.
        val type = extra.getInt("tim_chat_type")
        if (type == 1) {
            return ChatInfo().apply {
                this.type = type
                this.id = id
                chatName = extra.getString("tim_chat_title", "")
                draft = draftInfo
            }
        } else if (type == 2) {
            return GroupInfo().apply {
                this.type = type
                this.id = id
                chatName = extra.getString("tim_chat_title", "")
                draft = draftInfo
                val temp = extra.getSerializable("tim_chat_at_info")
                // The as? cast gives null when the serializable extra is absent or is not a List.
                atInfoList = temp as? List<Nothing>
            }
        }
        return null
    }

    /**
     * The steps run in a set order: window and float settings, chat info validation, the effect
     * manager, mic-locked styling, and only then the fragment.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        overridePendingTransition(
            R.anim.window_enter_anim_end,
            R.anim.window_close_anim_end
        )
        setIsShowBroadcast(false)
        // When the mic is locked, the float view is hidden and the screen is bound to the chat
        // room; otherwise the opposite applies.
        setShowFloatView(!ChatRoomManager.getInstance().isMicLocked)
        setBindWithChatRoom(ChatRoomManager.getInstance().isMicLocked)
        val chat_info: ChatInfo? = buildChatInfo()

        // Returning here means no fragment is added and mAnimManager stays unassigned.
        if (chat_info == null) {
            finish()
            return
        }

        // The manager's callback calls play on the manager itself, with mEffectContainer as the
        // target.
        mAnimManager = BigEffectAnimManager(this) {
            mAnimManager.play(viewBinding.mEffectContainer)
        }

        finishOnChatEvent = ChatRoomManager.getInstance().isMicLocked

        // In mic-locked mode the content height is 0.259 of the display height, for example 518 px
        // on a 2000 px display. The toolbar is recoloured with dark text and a black back arrow.
        if (ChatRoomManager.getInstance().isMicLocked) {
            window?.run {
                setBackgroundDrawable(ColorDrawable(0))
            }
            val baseContent = viewBinding.baseContent
            baseContent.setLayoutParams(
                (baseContent.getLayoutParams()).also {
                    it.height = (DisplayUtils.getDisplayHeight(this) * 0.259).toInt()
                }
            )
            viewBinding.statusBar.setBackgroundResource(R.drawable.bg_chat_room_dialog_bottom2)
            viewBinding.toolbarTitle.setTextColor(ResourceUtils.getColorForContext(this, R.color.text_normal))
            viewBinding.toolbarBack.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceUtils.getDrawableFor(
                    this,
                    R.drawable.icon_arrow_black_left
                ), null, null, null
            )
            viewBinding.toolbarBack.setTextColor(ResourceUtils.getColor(R.color.text_normal))
            statusBarTinted = true
            viewBinding.statusBar.setUseType(0)
        } else {
            viewBinding.statusBar.setBackgroundColor(ResourceUtils.getColor(R.color.toolbar_new_bg))
        }

        // buildChatInfo creates a GroupInfo exactly when the type is 2, so the cast matches the
        // object it receives.
        val chat_fragment: ChatFragment<*, *> =
            if (chat_info.getType() == 2) GroupChatFragment.newInstance(
                chat_info as GroupInfo
            ) else C2CChatFragment.newInstance(chat_info)
        // The safe call drops the count if newInstance left the fragment without arguments.
        chat_fragment.arguments?.putInt("tim_chat_unread_count", unreadCount)
        // The callback is set before the transaction so the fragment can use it as soon as it is
        // attached.
        chat_fragment.chatCallback = this

        supportFragmentManager.beginTransaction().add(R.id.fragment, chat_fragment).commit()
    }

    override fun onEvent() {
        viewBinding.toolbarBack.setOnClickListener(this)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatActivityFinishEvent(event: ChatActivityFinishEvent) {
        // Acts only when the mic was locked at init. It clears the banned flag on ChatRoomManager
        // before closing.
        if (finishOnChatEvent) {
            ChatRoomManager.getInstance().setBanned(false)
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbar_back -> {
                finish()
            }
            else -> {

            }
        }
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun addRightButton(resId: Int, clickListener: View.OnClickListener?) {
        viewBinding.toolbarMore.visibility = View.VISIBLE
        viewBinding.toolbarMore.setImageResource(resId)
        viewBinding.toolbarMore.setOnClickListener(clickListener)
    }

    /**
     * A resId of 0 hides the left button and detaches its listener; any other value shows it.
     */
    override fun addLeftButton(resId: Int, clickListener: View.OnClickListener?) {
        if (resId == 0) {
            viewBinding.toolbarMore1.visibility = View.GONE
            viewBinding.toolbarMore1.setOnClickListener(null)
        } else {
            viewBinding.toolbarMore1.visibility = View.VISIBLE
            viewBinding.toolbarMore1.setImageResource(resId)
            viewBinding.toolbarMore1.setOnClickListener(clickListener)
        }
    }

    // The chat's title (the callback's setTitle) shows in the chat's own toolbar.
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        viewBinding.toolbarTitle.text = title
    }

    /**
     * Writes to the same title view as setTitle, so whichever runs last wins.
     */
    override fun showTipText(text: String?) {
        viewBinding.toolbarTitle.setText(text)
    }

    /**
     * The back button's text doubles as a counter: 150 shows "99+", 42 shows "42", and 0 or a
     * negative value clears it.
     */
    override fun updateTimer(time: Long) {
        if (time > 0) {
            viewBinding.toolbarBack.setText(if (time > 99) "99+" else time.toString())
        } else {
            viewBinding.toolbarBack.setText("")
        }
    }

    override fun hideHeader() {
        slideOut(friendRequestView, 500, 0)
    }

    /**
     * Shows a warning banner with rate limits. For non-admins, up to three distinct sender ids are
     * stored under "normal_user". With [a, b] stored, sender c is added and shown, sender a is
     * skipped, and once three ids are stored every further call returns early. For admins it shows
     * only while "admin_user_count" is empty, then writes "1" with secondsUntilMidnight().
     */
    override fun showSubtitle(isAdmin: Boolean, fromUserId: String) {
        val text: String
        if (!isAdmin) {
            var data =
                MmkvStore.getInstance().getList<String>("normal_user", String::class.java)?.toMutableList()
                    ?: mutableListOf()
            if (data.size >= 3 || data.contains(fromUserId)) {
                return
            }
            data.add(fromUserId)
            MmkvStore.getInstance().putList("normal_user", data)
            text = getStringById(R.string.chat_warning_tip_user)!!
        } else {
            if (!StarChatStore.getInstance().getString("admin_user_count", "")
                    .isNullOrEmpty()
            ) {
                return
            }
            StarChatStore.getInstance()
                .putString("admin_user_count", "1", secondsUntilMidnight())
            text = getStringById(R.string.chat_warning_tip_admin)!!
        }
        val v = AppCompatTextView(this).apply {
            setText(text)
            this.setTextColor(ResourceUtils.getColor(R.color.text_theme))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setBackgroundColor(ResourceUtils.getColor(R.color.bg_notice))
            setPadding(
                DisplayUtils.dpToPx(24f),
                DisplayUtils.dpToPx(10f),
                DisplayUtils.dpToPx(24f),
                DisplayUtils.dpToPx(10f)
            )
        }
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        viewBinding.frameLayout.addView(v, layoutParams)
        // The height is 0 until layout, so the animation waits for the first global layout.
        v.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Slide in, hold, then slide back out
                val animator = ObjectAnimator.ofFloat(
                    v, "translationY",
                    -v.height.toFloat(), 0f, 0f, 0F, 0f, 0F, 0f, 0F, 0f, 0F, 0f, 0F,
                    -v.height.toFloat()
                )
                // There are 13 keyframes over 3600 ms, which gives 12 segments of 300 ms: 300 ms
                // to slide in, about 3000 ms held, and 300 ms to slide out. The view stays in
                // frameLayout afterwards, just off-screen.
                playAnimation(animator, 3600)
                // Removing the listener makes the animation run once instead of on every later
                // layout pass.
                v.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun showUserInfo(data: User) {
        RoomBadgeUtils.setSvipBadgeIcon(viewBinding.iconSvip, data.sVip)
        viewBinding.iconSuperAdmin.visibility = if (data.isSuper()) View.VISIBLE else View.GONE
        // The new-user badge shows while server time minus createTime is at most 604800. For
        // example, a difference of 604801 hides it.
        viewBinding.iconNewUser.visibility =
            if (RoomBadgeUtils.getServerTime() - data.createTime > 604800L) View.GONE else View.VISIBLE
    }

    /**
     * Adds a banner with a 20 dp spinner and the connecting text at the top of frameLayout. The
     * banner is kept in connectingLayout so refresh can slide it out in 200 ms.
     */
    override fun hideMenu() {
        val container = LinearLayout(this).apply {
            gravity = Gravity.CENTER
            setBackgroundColor(ResourceUtils.getColor(R.color.bg_notice))
            setPaddingRelative(
                0,
                DisplayUtils.dpToPx(8f),
                0,
                DisplayUtils.dpToPx(8f)
            )
        }
        val progressBar = ProgressBar(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                DisplayUtils.dpToPx(20f),
                DisplayUtils.dpToPx(20f)
            )
        }
        val tv = AppCompatTextView(this).apply {
            setText(R.string.connecting)
            setTextColor(ResourceUtils.getColor(R.color.text_theme))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setPaddingRelative(DisplayUtils.dpToPx(10f), 0, 0, 0)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        container.addView(progressBar)
        container.addView(tv)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        viewBinding.frameLayout.addView(container, layoutParams)
        connectingLayout = container
    }

    /**
     * Turns the title into a clickable action; the listener stays until another one replaces it.
     */
    override fun showAction(v: String?, listener: View.OnClickListener) {
        viewBinding.toolbarTitle.text = v
        viewBinding.toolbarTitle.setOnClickListener(listener)
    }

    override fun refresh() {
        slideOut(connectingLayout, 200, 0)
    }

    override fun showFriendRequestView(v: View) {
        if (v == null) return
        friendRequestView = v
        // Added with frameLayout's default layout params, then slid down from above its own height
        // over 500 ms on first layout.
        viewBinding.frameLayout.addView(v)
        friendRequestView?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val animator = ObjectAnimator.ofFloat(
                        it, "translationY",
                        -it.height.toFloat(), 0f
                    )
                    playAnimation(animator, 500)
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun showRecentStatus(v: View) {
        if (v == null) return
        // The starting offset includes the top margin so the card begins fully hidden. For
        // example, an 80 px card with a 45 px margin starts at -125.
        val margin = DisplayUtils.dpToPx(15f)
        recentStatusView = v
        viewBinding.frameLayout.addView(v, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = margin
            marginEnd = margin
            topMargin = margin
        })
        recentStatusView?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val animator = ObjectAnimator.ofFloat(
                        it, "translationY",
                        -(it.height + margin).toFloat(), 0f
                    )
                    playAnimation(animator, 500)
                    it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun setUnreadBadge(unread: Int) {
        // The unread value is used as the extra slide distance in pixels. For example, unread 20
        // on an 80 px card ends at -100.
        slideOut(recentStatusView, 500, unread)
    }

    override fun getContainer(): ViewGroup? {
        // Returns mHolidayEffect, a container separate from the mEffectContainer used by big
        // effects.
        return viewBinding?.mHolidayEffect
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Acts only on RESULT_OK for request 4097 that carries a "big_effect" extra; the
            // effect is queued from a coroutine tied to this activity's lifecycle.
            if (requestCode == 4097) {
                data?.getParcelableExtra<BigEffect>("big_effect")?.let {
                    lifecycleScope.launch {
                        showBigEffect(it)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only denials are handled here, each with a toast; a full grant does nothing further.
        // Request 4099 expects exactly three results: the first two share the storage hint, and
        // the third uses the audio hint.
        when (requestCode) {
            4097 -> {
                if (grantResults.isEmpty()) return
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_sd_card_hint)
                    return
                }
            }
            4099 -> {
                if (grantResults.size != 3) {
                    ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_hint)
                    return
                }
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_sd_card_hint)
                    return
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_sd_card_hint)
                    return
                }
                if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(BaseApplication.appContext, R.string.permission_apply_audio_hint)
                    return
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Ending the sets leaves every banner at its final position while the screen is paused.
        endAnimations()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check skips unregistering when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Unlike slideOut, the caller builds the animator; this method times it, starts it and records
     * it.
     */
    private fun playAnimation(animator: ObjectAnimator, duration: Long) {
        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.setDuration(duration)
        animatorSet.start()
        animatorSets.add(animatorSet)
    }

    override fun showBigEffect(effect: BigEffect) {
        mAnimManager.enqueue(effect, true)
    }

    companion object

}
