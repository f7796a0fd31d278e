/*
 * Drives the crystal indicator in a chat room: a floating view, its shake animation, and a popup
 * dialog that is found by its class-name tag. updateCrystalState is the main entry point. It
 * pushes level and type changes to the float view and to any open popup, and it starts or stops a
 * looping shake at a level of 80. onCrystalBeanChanged and onVisibilityChanged share the ready,
 * visible and bean state. When the host is a ChatRoomActivity, they forward the crystal count, and
 * a countdown message once the crystal is ready and visible.
 */
package app.base

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.view.crystal.ChatRoomCrystalFloatView
import com.lorvofen.starvoice.R
import crystal.CrystalType
import crystal.popup.CrystalPopupFragment
import kotlinx.coroutines.launch

class CrystalViewController(
    private val activity: AppCompatActivity,
    private val floatView: ChatRoomCrystalFloatView?,
) {

    /**
     * Set by onCrystalBeanChanged; together with visible, it decides whether a countdown message
     * is forwarded to the host activity.
     */
    private var crystalReady = false

    private var visible = false

    private var crystalBean: CrystalBean? = null

    /**
     * True while the shake animation runs, so that a second high level does not start another
     * animation.
     */
    private var shaking = false

    /**
     * Starts at -1, so the first updateCrystalState call with a real level counts as a change and
     * refreshes both the dialog and the float view.
     */
    private var crystalLevel = -1

    /**
     * Holds the last type passed to updateCrystalState; the click listener reads it at tap time,
     * not when the listener is installed.
     */
    private var crystalType: CrystalType = CrystalType.GREEN

    init {
        // Runs at construction, so the float view becomes visible and clickable at once.
        setupClickListener()
    }

    companion object

    fun dismissCrystalDialog() {
        // Uses the same tag that showCrystalDialog uses; dismissAllowingStateLoss lets this run
        // even after the activity has saved its state.
        val fragment = activity.supportFragmentManager.findFragmentByTag(CrystalPopupFragment::class.java.simpleName)
        if (fragment is DialogFragment)
            fragment.dismissAllowingStateLoss()
    }

    /**
     *   同步crystal数量
     */
    private fun syncCrystalCount() {
        if (activity is ChatRoomActivity) {
            val crystalState = ChatRoomManager.instance.crystalState
            activity.syncCrystalState(crystalState)
        }
    }

    /**
     *    发送crystal消息
     */
    private fun sendCrystalMessage() {
        if (activity is ChatRoomActivity) {
            crystalBean?.also {
                // Only a bean with a positive countdown is forwarded; a null bean, or a countdown
                // of zero or less, sends nothing.
                if (it.count_down_time > 0) {
                    val crystalMessageStc = CrystalMessageStructBean()
                    crystalMessageStc.crystalId = it.id
                    crystalMessageStc.count_down_time = it.count_down_time
                    crystalMessageStc.user_avatar = it.user_avatar
                    // The bean's type is copied into the message's level field.
                    crystalMessageStc.crystal_level = it.type
                    crystalMessageStc.room_id = it.roomId
                    activity.onCrystalUpdate(crystalMessageStc)
                }
            }
        }
    }

    /**
     * 更新对话框打开的waring等级
     */
    private fun updateDialog(crystalType: CrystalType, level: Int, count: Long, countDown: Long) {
        // Skips the fragment lookup once the activity has been destroyed.
        if (!activity.isDestroyed) {
            val fragment = activity.supportFragmentManager.findFragmentByTag(CrystalPopupFragment::class.java.simpleName)
            if (fragment is CrystalPopupFragment)
                fragment.onModuleChanged(crystalType, level, count, countDown)
        }
    }

    private fun showCrystalDialog(crystalType: CrystalType) {
        activity.lifecycleScope.launch {
            activity.lifecycle.apply {
                // Suspends until the activity is at least resumed, so a tap made while it is
                // paused shows the popup when it resumes.
                withStateAtLeast(Lifecycle.State.RESUMED) {
                    val dailog = CrystalPopupFragment().apply {
                        val bundle = Bundle()
                        // The type travels to the popup in its arguments under this key.
                        bundle.putSerializable("crystal_type", crystalType)
                        arguments = bundle
                    }
                    dailog.show(activity.supportFragmentManager, CrystalPopupFragment::class.java.simpleName)
                }
            }
        }
    }

    private fun setupClickListener() {
        floatView?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                showCrystalDialog(crystalType)
            }
        }
    }

    /**
     * 更新crystal状态及抖动动画
     */
    fun updateCrystalState(moduleEnum: CrystalType, level: Int, count: Long, countDown: Long) {
        val currentLevel = crystalLevel
        val targetLevel = level
        // The dialog is refreshed only when the level changes; a change of type alone leaves it as
        // it is.
        if (currentLevel != targetLevel) {
            // 更新对话框
            updateDialog(moduleEnum, targetLevel, count, countDown)
        }
        // 更新悬浮窗
        if (currentLevel != targetLevel || crystalType != moduleEnum) {
            floatView?.updateCrystal(moduleEnum, targetLevel)
        }
        // Example: a level of 85 while not shaking starts the animation; a later 90 only stores
        // the values and returns; a drop to 50 clears the animation and resets shaking.
        if (level >= 80) {
            if (shaking) {
                // The early return still records the new type and level, so that later comparisons
                // use them.
                crystalType = moduleEnum
                crystalLevel = level
                return
            }
            shaking = true
            val anim = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.anim_crystal_shake)
            anim.apply {
                repeatMode = Animation.RESTART
                repeatCount = Animation.INFINITE
                setAnimationListener(ShakeAnimationListener())
            }
            floatView?.contentView?.startAnimation(anim)
        } else {
            if (shaking) {
                floatView?.contentView?.clearAnimation()
            }
            shaking = false
        }
        crystalType = moduleEnum
        crystalLevel = level
    }

    fun onCrystalBeanChanged(
        crystalReady: Boolean,
        crystalBean: CrystalBean?,
    ) {
        this.crystalReady = crystalReady
        this.crystalBean = crystalBean
        // Both conditions must hold; a bean that arrives while hidden is stored and sent later by
        // onVisibilityChanged.
        if (crystalReady && visible) {
            syncCrystalCount()
            sendCrystalMessage()
        }
    }

    fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
        // The count is synced on every visibility change, whether shown or hidden, but the message
        // is sent only when shown and ready.
        syncCrystalCount()
        if (crystalReady && visible) {
            sendCrystalMessage()
        }
    }

    class ShakeAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {

        }

        override fun onAnimationEnd(animation: Animation) {
            // Resetting and starting again when the animation ends keeps the shake running, on top
            // of the infinite repeat count.
            animation.reset()
            animation.start()
        }

        override fun onAnimationRepeat(animation: Animation) {

        }
    }
}
