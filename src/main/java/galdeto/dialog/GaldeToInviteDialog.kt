/*
 * Shows an incoming invite from another room and lets the user accept it or reject it before a
 * ten-second countdown ends. The invite arrives as a PkInfo in the fragment arguments. initView
 * reads it into pkInfo and fills the opponent room's avatar, name, online count and seat count
 * from its redInfo. The click handlers later read the same pkInfo to build the accept and refuse
 * requests. Accepting closes the dialog only when the activity-scoped view model reports
 * acceptResult, while rejecting closes it at once.
 */
package galdeto.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.util.ImageLoader3
import app.util.StringFormats
import app.viewext.applyLottieColor
import app.viewext.getLastClickTime
import app.viewext.markLastClickTime
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.databinding.DialogGaldeToInviteBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.galdeto.PkInfo
import com.lorvofen.starvoice.R
import core.network.utils.startIn
import glide.ext.GlideApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import galdeto.viewmodel.PKViewModel

class GaldeToInviteDialog : BaseDialogFragment<DialogGaldeToInviteBinding, PKViewModel>() {

    companion object {
        /**
         * Stores the PkInfo under "pk_info", the key initView reads back, so it is restored with
         * the fragment's arguments when the fragment is re-created.
         */
        fun newInstance(data: PkInfo): GaldeToInviteDialog {
            return GaldeToInviteDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("pk_info", data)
                }
            }
        }
    }

    /**
     * Stays null when no arguments were given, and the click handlers then fall back to default
     * values.
     */
    private var pkInfo: PkInfo? = null

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * This key differs from the "GaldeToController" key used by GaldeToMatchDialog, although both
     * view models are scoped to the activity.
     */
    override fun getViewModelKey(): String = GaldeToInviteDialog::class.java.simpleName

    override fun initData() {
        super.initData()

        // Counts down from 9 to 0, one step per second, and closes the dialog at 0
        flow {
            // The first value, 9, arrives one second after start, so the button reads 10 (set in
            // initView), then 9 down to 0, and the dialog closes about ten seconds after the
            // countdown begins.
            for (i in 9 downTo 0) {
                delay(1000L)
                emit(i)
            }
        }.onEach {
            binding.btnReject.text = StringFormats.formatResource(R.string.reject_time_format, it.toString())
            if (it <= 0) {
                dismissAllowingStateLoss()
            }
        }.startIn(lifecycleScope)
    }

    override fun observeErrors() {
        super.observeErrors()

        // Any emitted accept result closes the dialog; a successful accept click alone leaves it
        // open.
        viewModel.acceptResult.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }

        binding.btnAccept.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Ignore clicks within 800 ms of the previous one
            if (currentTime - getLastClickTime(it) > 800L) {
                val flag = ChatRoomManager.getInstance().roomFeatureFlag
                // Only feature flags 0 and 4 allow accepting. Matching in GaldeToMatchDialog allows
                // only 0.
                if (flag != 0 && flag != 4) {
                    viewModel.showToast(getString(R.string.room_youtube_close_other_mode))
                } else {
                    // With no pkInfo the request uses type 0, an empty opponent room id, pkTime 5
                    // and pkType 0.
                    viewModel.acceptGaldeTo(pkInfo?.type ?: 0, ChatRoomManager.getInstance().roomId, pkInfo?.redInfo?.roomId.orEmpty(), pkInfo?.pkTime
                        ?: 5, pkInfo?.pkType ?: 0)
                }
                // The time is marked only for clicks that pass the check, so ignored taps do not
                // extend the window: a pass at 1000 ms blocks a tap at 1500 ms but admits one at
                // 1900 ms.
                markLastClickTime(it, currentTime)
            }
        }

        binding.btnReject.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - getLastClickTime(it) > 800L) {
                // The dialog closes right after the refuse request is sent, without waiting for
                // its outcome.
                viewModel.refusePkInvite(ChatRoomManager.getInstance().roomId, pkInfo?.redInfo?.roomId.orEmpty())
                dismissAllowingStateLoss()
                markLastClickTime(it, currentTime)
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Auto-mirroring flips these drawables in right-to-left layouts.
        binding.mIvHeadBg.drawable?.isAutoMirrored = true
        binding.mTvPkTitle.background?.isAutoMirrored = true
        binding.btnAccept.background?.isAutoMirrored = true
        binding.btnReject.text = StringFormats.formatResource(R.string.reject_time_format, "10")
        // Recolors the three named animation layers to the theme color and loops the animation
        // forever.
        binding.lottieRoomOnline
            .applyLottieColor("Rectangle 1111", R.color.theme_color)
            .applyLottieColor("Rectangle 1113", R.color.theme_color)
            .applyLottieColor("Rectangle 1114", R.color.theme_color)
            .setRepeatCount(ValueAnimator.INFINITE)
        pkInfo = arguments?.getParcelable("pk_info")

        binding.textFriendTag.isVisible = pkInfo?.type == 1
        pkInfo?.redInfo?.run {
            ImageLoader3.loadImage(GlideApp.with(this@GaldeToInviteDialog), roomAvatar).into(binding.imageAvatar)

            binding.textName.text = roomName

            binding.textRoomOnline.text = onlineNum

            binding.textRoomOnMic.text = StringFormats.formatResource(R.string.on_mic_number_format, seatNum)

        }
    }

}
