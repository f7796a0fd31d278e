/*
 * Shows VIP broadcast banners that slide across the screen over 8 seconds with the sender's
 * avatar, name, message and nameplate animation; tapping one opens the sender's room. Automatic
 * removal is turned off, and each holder instead removes itself in its animator's end listener.
 * isSameItem always answers false, so banners never merge. The latest animator is kept so
 * onRelease can cancel it before clearing the holders.
 */
package app.chatroom

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.catalog.LiveRoomLauncher
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ImageLoader3
import chatroom2.ChatRoomManager
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean
import com.lorvofen.liaoba.databinding.ViewVipFlyingScreenBinding
import glide.ext.GlideHelper

/**
 * VIP 刷屏横幅
 */
class FlyingScreenView(context: Context) : BaseGiftAdapter<CharmCalculationBean>(context, 1) {
    private val screenWidth: Float
    private var animator: Animator? = null
    private val requestManager = GlideHelper.with(context)
    private var canShow = true

    init {
        screenWidth = DisplayUtils.getScreenWidth(context).toFloat()
        setAutoRemove(false)
    }

    override fun isSameItem(pre: CharmCalculationBean?, next: CharmCalculationBean?): Boolean {
        return false
    }

    override fun onRelease() {
        super.onRelease()
        // Cancelling a started animator also fires onAnimationEnd, so its holder is removed before
        // removeAllHolders clears the rest.
        animator?.cancel()
        removeAllHolders()
    }

    override fun createViewHolder(parent: ViewGroup): BaseGiftViewHolder {
        val binding = ViewVipFlyingScreenBinding.inflate(LayoutInflater.from(getContext()), parent, false)
        binding.bgLayout.background.isAutoMirrored = true
        // Parks the new view off-screen before bind starts the slide; e.g. screenWidth 1080 px
        // with getDp(250) returning 750 gives -330.
        binding.root.translationX = -screenWidth + getDp(250)
        return FlyingScreenViewHolder(binding)
    }

    inner class FlyingScreenViewHolder(private val binding: ViewVipFlyingScreenBinding) : BaseGiftViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(value: CharmCalculationBean, isCombo: Boolean) {
            canShow = false
            ImageLoader3.loadAvatar(requestManager, value.sender_avatar).into(binding.imageAvatar)
            binding.textName.text = value.sender
            binding.textContent.text = value.content
            binding.svgaNameplate.play(value.nameplate)
            itemView.setOnClickListener { view: View -> onRoomClick(value, view) }
            // In RTL the banner moves rightward from -screenWidth to getDp(250f); otherwise it
            // enters from the right edge at screenWidth and travels to -getDp(250f).
            animator = if (AppHelper.isRtl) {
                ObjectAnimator.ofFloat(binding.root, "translationX", -screenWidth, getDp(250f))
            } else {
                ObjectAnimator.ofFloat(binding.root, "translationX", screenWidth, -getDp(250f))
            }
            animator!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    removeHolder(this@FlyingScreenViewHolder)
                    canShow = true
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // Each bind replaces animator, so only the newest slide can be reached from onRelease.
            animator!!.setDuration(8000).start()
        }

        private fun onRoomClick(roomMessageInfo: CharmCalculationBean, v: View) {
            // Already inside that room
            if (roomMessageInfo.roomId == ChatRoomManager.getInstance().getRoomId()) {
                return
            }
            LiveRoomLauncher.enterRoom(v.context, roomMessageInfo.roomId, false)
        }
    }
}
