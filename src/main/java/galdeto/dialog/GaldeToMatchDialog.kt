/*
 * Shows a bottom sheet with the current opponent room's details and a button that starts matching,
 * putting the user on a seat first when needed. initView fills the room card from GaldeToManager's
 * opponentRoom and copies the manager's current pkId into the shared view model's roomId. The
 * match button checks the room's feature flag. It then either calls matchGaldeTo directly or,
 * after a confirm dialog, requests the first free seat through upSeat, passing the room's PK
 * duration in both cases. A click event from the activity's "ModeController" ChatClickViewModel
 * closes the dialog.
 */
package galdeto.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import callback.ResultCallback
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ImageLoader3
import app.util.StringFormats
import app.viewext.applyLottieColor
import app.viewext.getLastClickTime
import app.viewext.markLastClickTime
import chatroom.mode.ChatClickViewModel
import chatroom2.ChatRoomManager
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.databinding.DialogGaldeToMatchBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import galdeto.GaldeToManager
import com.lorvofen.starvoice.R
import glide.ext.GlideApp
import galdeto.viewmodel.PKViewModel

class GaldeToMatchDialog : BaseDialogFragment<DialogGaldeToMatchBinding, PKViewModel>() {

    companion object {
        fun newInstance(): GaldeToMatchDialog {
            return GaldeToMatchDialog()
        }
    }

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * This fixed key differs from GaldeToInviteDialog's key, although both view models are scoped
     * to the activity.
     */
    override fun getViewModelKey(): String = "GaldeToController"

    /**
     * Anchors the dialog to the bottom of the screen at full width, on top of the base
     * configuration.
     */
    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            gravity = Gravity.BOTTOM
            fullWidth = true
        }
    }

    override fun observeErrors() {
        super.observeErrors()

        // Uses the activity's store with the fixed "ModeController" key, so it gets the same
        // ChatClickViewModel instance as any other code in that activity asking for that key; null
        // events are skipped and any other event closes this dialog.
        ViewModelProvider(requireActivity()).get("ModeController", ChatClickViewModel::class.java)
            .clickEvent.observe(viewLifecycleOwner) {
                it ?: return@observe
                dismissAllowingStateLoss()
            }

        binding.mTvMatch.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Ignore clicks within 800 ms of the previous one
            if (currentTime - getLastClickTime(it) > 800L) {
                // Only flag 0 allows matching. GaldeToInviteDialog's accept also allows flag 4.
                if (ChatRoomManager.getInstance().roomFeatureFlag != 0) {
                    viewModel.showToast(R.string.room_youtube_close_other_mode)
                } else {
                    val roomInfo = ChatRoomManager.getInstance().roomInfo
                    // pkSetting is null when the room info is missing, and a null duration is then
                    // passed on.
                    val pkSetting = roomInfo?.pkSetting
                    val isOnSeat = ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())
                    if (isOnSeat) {
                        // A user who already holds a seat goes straight to matching.
                        viewModel.matchGaldeTo(true, ChatRoomManager.getInstance().roomId, pkSetting?.duration)
                    } else {
                        // Users who are not on a seat are first asked, through a confirm dialog,
                        // to take one.
                        DialogUtils.showConfirmFragment(true, true,
                            getString(R.string.chat_room_please_in_seat_hint), childFragmentManager,
                            object : ResultCallback<Boolean> {
                                override fun onResult(t: Boolean?) {
                                    // Take the first free seat; seat numbers start at 1
                                    val free = ChatRoomManager.getInstance().seatList.indexOfFirst { item -> item.status == 0 }
                                    if (free < 0) {
                                        // With no free seat the user is told so, and no request is
                                        // made.
                                        viewModel.showToast(R.string.auto_up_seat_tips)
                                        return
                                    }
                                    // Status 0 marks a free seat: if seats 1 and 2 are taken and
                                    // seat 3 is free, free is 2 and upSeat asks for seat 3.
                                    viewModel.upSeat(
                                        ChatRoomManager.getInstance().roomId,
                                        free + 1,
                                        pkSetting?.duration
                                    )
                                }
                            })

                    }
                }
                // The time is marked after either branch, so a blocked attempt and a sent request
                // start the same 800 ms window.
                markLastClickTime(it, currentTime)
            }
        }

        binding.mIvHelp.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - getLastClickTime(it) > 800L) {
                // The rules dialog is opened in the child fragment manager, so it is bound to this
                // dialog's lifetime.
                PkRuleDialog().showAllowingStateLoss(childFragmentManager)
                markLastClickTime(it, currentTime)
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mIvHeadBg.drawable?.isAutoMirrored = true
        binding.mTvPkTitle.background?.isAutoMirrored = true
        binding.mTvMatch.background?.isAutoMirrored = true
        binding.lottieRoomOnline
            .applyLottieColor("Rectangle 1111", R.color.theme_color)
            .applyLottieColor("Rectangle 1113", R.color.theme_color)
            .applyLottieColor("Rectangle 1114", R.color.theme_color)
            .setRepeatCount(ValueAnimator.INFINITE)

        // Skipped when no opponent room is known, leaving the layout's default content in place.
        GaldeToManager.instance.opponentRoom?.run {

            ImageLoader3.loadImage(GlideApp.with(this@GaldeToMatchDialog), roomAvatar).into(binding.imageRoomAvatar)

            binding.textRoomName.text = roomName

            binding.textRoomOnline.text = onlineNum

            binding.textRoomOnMic.text = StringFormats.formatResource(R.string.on_mic_number_format, seatNum)

        }

        // This is null when GaldeToManager has no current pkInfo.
        viewModel.roomId = GaldeToManager.instance.pkInfo?.pkId
    }

}
