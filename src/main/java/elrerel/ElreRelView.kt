/*
 * Overlays gift-broadcast banners on the activity's window. show adds a full-screen container to
 * the decor view, installs callbacks on GiftBroadcastManager's primary and secondary queues, and
 * asks each free queue for a message. Each message becomes a holder chosen by type. Primary
 * messages go to slot 0, the gift group, and secondary messages to slot 1, the reward group. A
 * banner slides in and is scheduled to hide after 4 s. Finishing a slot either pulls that queue's
 * next message or, once the manager is idle, dismisses the whole overlay. messageHandler's what
 * codes carry the slot: 0–9 hide a slot, 10–19 finish slot what % 10.
 */
package elrerel

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import app.chatroom.banner.CommonBannerHolder
import app.chatroom.banner.CoupleBlessBannerHolder
import app.chatroom.banner.CoupleByOtherBannerHolder
import app.chatroom.banner.CoupleLevelUpBanner
import app.chatroom.banner.CoupleProposalBannerHolder
import app.chatroom.banner.CrystalBanner
import app.chatroom.banner.GameBannerHolder
import app.chatroom.banner.GiftPackBanner
import app.chatroom.banner.LuckyGameBanner
import app.chatroom.banner.GaldeToBanner
import app.chatroom.banner.SvipOnlineBanner
import app.util.AppHelper
import app.util.DisplayUtils
import chatroom.games.GamesControllerCompat
import chatroom2.GiftBroadcastManager
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.databinding.ViewElreRelContainerBinding
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity

class ElreRelView(private val activity: Activity) {

    /**
     * One reference shared by both slots; whichever queue callback ran last owns it, so reset
     * calls reach only that holder.
     */
    private var currentHolder: BaseViewHolder2<*>? = null
    /**
     * True while a slot holds a banner; show reads these so it does not pull a message into a busy
     * slot.
     */
    private var giftShowing = false
    private var rewardShowing = false
    /**
     * Teardown posted by dismiss that has not run yet; show runs it at once so a later post cannot
     * detach a freshly shown overlay.
     */
    private var pendingTeardown: Runnable? = null
    private val messageHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val type = msg.what
            // Example: what 1 calls hideSlot(1), and what 11 calls onSlotFinished(1).
            if (type in 0..9) {
                hideSlot(type)
            } else if (type in 10..19) {
                onSlotFinished(type % 10)
            }
        }
    }
    /**
     * One screen width, so slides start or end fully off-screen.
     */
    private val slideDistance = DisplayUtils.getScreenWidth().toFloat()


    private val binding: ViewElreRelContainerBinding = ViewElreRelContainerBinding.inflate(LayoutInflater.from(activity))
    private val rootView = binding.root
    private val windowDecor = activity.window.decorView as ViewGroup

    init {
        rootView.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).also {
            it.gravity = Gravity.TOP
            // The banner sits 20 dp below the top inside ChatRoomActivity and 60 dp below it
            // elsewhere.
            it.topMargin = if(activity is ChatRoomActivity) {
                DisplayUtils.dpToPx(activity, 20f)
            }else {
                DisplayUtils.dpToPx(activity, 60f)
            }
        }
    }

    // state 0 cancels the pending hide of the slot, any other state moves on after 2s
    private fun onSwiped(slot: Int, state: Int) {
        if (state == 0) {
            // Removes only the 4 s hide message (what 0 or 1), not a pending finish (what 10 or
            // 11).
            messageHandler.removeMessages(slot)
            if (slot == 1) {
                binding.rewardGroup.clearAnimation()
                return
            }
            binding.giftGroup.clearAnimation()
            return
        }
        currentHolder?.reset()
        // Goes straight to onSlotFinished without slideOut. Example: a swipe on slot 1 sends what
        // 11, which finishes that slot 2000 ms later.
        messageHandler.sendEmptyMessageDelayed(slot + 10, 2000L)
    }

    /**
     * Mutates the message: a non-empty cp_id turns it into type 47, copies the receiver into the
     * accept fields and the sender avatar into acceptCpAvatar, and returns true.
     */
    private fun fillCpInfo(message: GiftBroadcastMessage): Boolean {
        if (!TextUtils.isEmpty(message.cp_id)) {
            message.type = 47
            message.acceptAvatar = message.receiverAvatar
            message.accept_name = message.receiver_name
            message.acceptCpAvatar = message.senderAvatar
            return true
        }
        return false
    }

    /**
     * A null result means no banner is shown: the callback then sets no flag and schedules no
     * hide.
     */
    private fun createHolder(message: GiftBroadcastMessage): BaseViewHolder2<*>? {
        return when (message.type) {
            1 -> {
                // The message is now type 47 but goes straight to CoupleBlessBannerHolder without
                // the sender check below.
                if (fillCpInfo(message)) {
                    CoupleBlessBannerHolder(activity)
                } else {
                    CommonBannerHolder(activity)
                }
            }

            32, 55 -> CommonBannerHolder(
                activity
            )

            53 -> CrystalBanner(activity)
            -2, 10, 13, 14, 16, 17, 22, 23, 29 -> GameBannerHolder(
                activity
            )

            // Game types get a banner only when GamesControllerCompat knows their game type and
            // id; otherwise the result is null.
            39, 40, 41, 42, 44, 46, 49, 57 -> if (GamesControllerCompat.containsGameType(
                    message.getGameType(),
                    message.getGameId()
                )
            ) LuckyGameBanner(activity) else null

            // If the sender is neither acceptId nor acceptCpId, the banner is by another user.
            // Example: sender "a", accept "b", acceptCp "c" gives CoupleByOtherBannerHolder.
            47 -> if (!TextUtils.equals(
                    message.senderId,
                    message.acceptId
                ) && !TextUtils.equals(message.senderId, message.acceptCpId)
            ) {
                CoupleByOtherBannerHolder(activity)
            } else {
                CoupleBlessBannerHolder(activity)
            }

            48 -> CoupleProposalBannerHolder(activity)
            60 -> CoupleLevelUpBanner(activity)
            59 -> SvipOnlineBanner(activity)
            -1 -> GiftPackBanner(activity)
            61 -> GaldeToBanner(activity)
            else -> null
        }
    }

    private fun hideSlot(slot: Int) {
        // Slot 1 is the reward group; every other slot value uses the gift group.
        if (slot == 1) {
            slideOut(
                binding.rewardGroup,
                slot
            )
        } else {
            slideOut(
                binding.giftGroup,
                slot
            )
        }
    }

    private fun slideIn(view: View?) {
        view?.let {
            // Starts one width to the right, or to the left in RTL, and ends at 0 in 200 ms.
            // Auto-cancel stops a running slide on the same view and property.
            ObjectAnimator.ofFloat(
                it,
                View.TRANSLATION_X,
                if (AppHelper.isRtl) -slideDistance else slideDistance, 0f
            ).apply {
                setAutoCancel(true)
                duration = 200L
                start()
            }
        }
    }

    private fun slideOut(view: View?, slot: Int) {
        view?.let {
            ObjectAnimator.ofFloat(
                it,
                View.TRANSLATION_X,
                0f, if (AppHelper.isRtl) slideDistance else -slideDistance
            ).apply {
                setAutoCancel(true)
                // Android calls onAnimationEnd after a cancel too, so a slide-out that
                // auto-cancels still finishes its slot.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        onSlotFinished(slot)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                duration = 200L
                start()
            }
        }
    }

    private fun onSlotFinished(slot: Int) {
        // Once the manager is idle, the whole overlay closes instead of the slot being freed.
        if (GiftBroadcastManager.instance.isIdle()) {
            dismiss()
        } else {
            if (slot == 1) {
                // The flag is cleared before deliverNext so the next message can enter this slot.
                rewardShowing = false
                if (GiftBroadcastManager.instance.getSecondaryQueue() != null) {
                    GiftBroadcastManager.instance.getSecondaryQueue()?.deliverNext()
                }
            } else {
                giftShowing = false
                if (GiftBroadcastManager.instance.getPrimaryQueue() != null) {
                    GiftBroadcastManager.instance.getPrimaryQueue()?.deliverNext()
                }
            }
        }
    }

    /**
     * Called only when show attaches the overlay. Each queue callback posts to messageHandler and
     * does nothing if the activity is no longer alive.
     */
    private fun bindListeners() {
        binding.giftImage.apply {
            setLoops(1)
            setClearsAfterStop(true)
        }
        binding.rewardImage.apply {
            setLoops(1)
            setClearsAfterStop(true)
        }
        binding.giftGroup.setOnSwipedListener { state -> onSwiped(0, state) }
        binding.rewardGroup.setOnSwipedListener { state -> onSwiped(1, state) }

        GiftBroadcastManager.instance.getPrimaryQueue()?.callback = GiftBroadcastManager.Callback { messageModel ->
            messageHandler.post {
                if (AppHelper.isActivityAlive(activity)) {
                    currentHolder?.reset()
                    currentHolder = createHolder(messageModel)
                    currentHolder?.let { holder ->
                        giftShowing = true
                        // Keeps a single banner in the container.
                        if (binding.giftContainer.childCount != 0) {
                            binding.giftContainer.removeAllViews()
                        }
                        binding.giftContainer.addView(holder.rootView(), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                        // The previous animation is stopped before the asset that the holder picks
                        // by rank is played.
                        binding.giftImage.stopAnimation(true)
                        binding.giftImage.play(holder.getSvgaSource(messageModel))
                        holder.bind(messageModel)
                        binding.giftGroup.markSwiped(false)
                        slideIn(binding.giftGroup)
                        // Restarts the timer, so each banner gets a full 4 s: what 0 at 4000 ms,
                        // then hideSlot(0), a 200 ms slide, and onSlotFinished(0).
                        messageHandler.removeMessages(0)
                        messageHandler.sendEmptyMessageDelayed(0, 4000L)
                    }
                }
            }
        }
        GiftBroadcastManager.instance.getSecondaryQueue()?.callback = GiftBroadcastManager.Callback { messageModel ->
            messageHandler.post {
                if (AppHelper.isActivityAlive(activity)) {
                    currentHolder = createHolder(messageModel)
                    currentHolder?.reset()
                    currentHolder?.let { holder ->
                        rewardShowing = true
                        if (binding.rewardContainer.childCount != 0) {
                            binding.rewardContainer.removeAllViews()
                        }
                        binding.rewardContainer.addView(holder.rootView(), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                        binding.rewardImage.stopAnimation(true)
                        binding.rewardImage.play(holder.getSvgaSource(messageModel))
                        holder.bind(messageModel)
                        binding.rewardGroup.markSwiped(false)
                        slideIn(binding.rewardGroup)
                        messageHandler.removeMessages(1)
                        // Same timing for the reward slot, keyed by what 1.
                        messageHandler.sendEmptyMessageDelayed(1, 4000L)
                    }
                }
            }
        }
    }

    fun dismiss() {
        // Handler messages, the manager's queues and the flags are cleared even when the overlay
        // is not attached.
        messageHandler.removeCallbacksAndMessages(null)
        GiftBroadcastManager.instance.clear()
        GiftBroadcastManager.instance.setEnabled(false)
        giftShowing = false
        rewardShowing = false
        if (!isShowing()) {
            return
        }
        // Only one teardown is ever queued; an earlier one is dropped.
        pendingTeardown?.let { windowDecor.removeCallbacks(it) }
        val teardown = Runnable {
            pendingTeardown = null
            binding.giftContainer.removeAllViews()
            binding.giftImage.setCallback(null)
            binding.giftImage.stopAnimation(true)
            binding.giftGroup.clearAnimation()
            binding.rewardContainer.removeAllViews()
            binding.rewardImage.setCallback(null)
            binding.rewardImage.stopAnimation(true)
            binding.rewardGroup.clearAnimation()
            currentHolder?.reset()
            // After removal, isShowing turns false, so the next show attaches again and rebinds
            // listeners.
            windowDecor.removeView(rootView)
        }
        pendingTeardown = teardown
        windowDecor.post(teardown)
    }

    fun isShowing(): Boolean {
        // This stays true between dismiss and the run of the posted teardown.
        return rootView.parent != null
    }

    fun show() {
        // Runs a pending teardown at once, so the overlay is detached and attached again with
        // fresh callbacks.
        pendingTeardown?.let {
            windowDecor.removeCallbacks(it)
            it.run()
        }
        if (!isShowing()) {
            windowDecor.addView(rootView)
            rootView.requestFocus()
            bindListeners()
        }
        // The manager is enabled before each free slot pulls its next message through the
        // callbacks installed above.
        GiftBroadcastManager.instance.setEnabled(true)
        if (!giftShowing && GiftBroadcastManager.instance.getPrimaryQueue() != null) {
            GiftBroadcastManager.instance.getPrimaryQueue()?.deliverNext()
        }
        if (!rewardShowing && GiftBroadcastManager.instance.getSecondaryQueue() != null) {
            GiftBroadcastManager.instance.getSecondaryQueue()?.deliverNext()
        }
    }

}
