/*
 * Shows a bottom-anchored dialog of live-stream controls for a chat room, with two tool panels
 * that showTools switches between: one for broadcasting (mic, camera flip, clarity, stop live,
 * orientation) and one with a video switch. Button clicks go to the LiveStreamViewModel or to
 * ChatRoomManager's RTC engine. The view model's LiveData (gatherFlag, resolution, stopResult,
 * switchResult) updates icons and closes the dialog through observers set up in initView. Each
 * showTools call posts fresh state read from ChatRoomManager and LiveRoomController. Most buttons
 * ignore repeated taps by keeping the last accepted click time on the view through ViewClickUtils.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.databinding.DialogChatRoomLiveToolsBinding
import com.lorvofen.liaoba.mvvm.BaseMvvmDialog
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.starvoice.R
import click.ViewClickUtils
import callback.ResultCallback
import app.handler.HandlerRegistry
import liveroom.LiveStreamViewModel
import galrivan.PlaceConfirmDialog
import toast.ToastUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.ResourceUtils

/**
 * Description: 直播控制菜单
 */
class LiveToolsDialog(activity: FragmentActivity) :
    BaseMvvmDialog<DialogChatRoomLiveToolsBinding, LiveStreamViewModel>(activity) {
    /**
     * Gives callers the base dialog's view model under this name.
     */
    val liveViewModel: LiveStreamViewModel get() = viewModel

    /**
     * The values are posted rather than set, so observers receive them on a later main-thread pass
     * after show() has run.
     */
    fun showTools(isLiving: Boolean) {
        show()
        if (isLiving) {
            binding.livingTools.visibility = View.VISIBLE
            binding.videoTools.visibility = View.GONE
            // Reads the mute state of the current user's seat, so the mic icon matches the room
            // and not an earlier toggle.
            val isMute = ChatRoomManager.getInstance().isSeatMuted(AppHelper.getUserId())
            viewModel.gatherFlag.postValue(isMute)
            viewModel.resolution.postValue(LiveRoomController.videoHeight)
        } else {
            binding.livingTools.visibility = View.GONE
            binding.videoTools.visibility = View.VISIBLE
            // The video switch icon follows LiveRoomController's current flag each time this panel
            // opens.
            viewModel.switchResult.postValue(LiveRoomController.videoEnabled)
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_chat_room_live_tools
    }

    /**
     * 初始化配置
     */
    override fun initOptions() {
        // Bottom gravity is set on both the picker options and the dialog itself, and the
        // background is made transparent.
        mPickerOptions.animGravity = Gravity.BOTTOM
        mPickerOptions.backgroundColor = ResourceUtils.getColor2(R.color.transparent)
        animGravity = Gravity.BOTTOM
    }

    /**
     * Requires the user to hold a seat, otherwise shows a hint toast. If the seat is muted and the
     * stored tip flag is still false, a confirm dialog comes first. Its callback changes the seat
     * voice whether or not the user confirms; confirming only stores the flag, so later unmutes
     * skip the hint.
     */
    private fun toggleMic() {
        if (!ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
            ToastUtils.showToastRes(context, R.string.chat_room_please_in_seat_hint)
            return
        }
        val isMute = ChatRoomManager.getInstance().isSeatMuted(AppHelper.getUserId())
        if (isMute && !AppHelper.getBoolean("live_mic_close_tips", false)) {
            val vipHintDialog = PlaceConfirmDialog(context)
            vipHintDialog.resultCallback = ResultCallback { confirm: Boolean ->
                if (confirm) {
                    AppHelper.putBoolean("live_mic_close_tips", true)
                }
                (context as? ChatRoomActivity)?.changeSeatVoice(AppHelper.getUserId(), !isMute)
            }

            vipHintDialog.showWithContent(AppHelper.getStringById(R.string.chat_room_live_mic_close_hint))
            return
        }
        (context as? ChatRoomActivity)?.changeSeatVoice(AppHelper.getUserId(), !isMute)
    }

    override fun initView() {
        binding.micState.setOnClickListener { view: View? ->
            val time = System.currentTimeMillis()
            // The mic uses a 3000 ms gap, while the other buttons use 800 ms. For example, a tap
            // at t=2500 after an accepted tap at t=0 is ignored, and the stored time is updated
            // only when a tap is accepted.
            if (time - ViewClickUtils.getLastClickTime(binding.micState) > 3000L) {
                toggleMic()
                ViewClickUtils.setLastClickTime(binding.micState, time)
            }
        }
        // A true mute value selects the icon_tool_mic_open drawable, and false selects
        // icon_tool_mic_close.
        viewModel.gatherFlag.observe(activity) { mute: Boolean ->
            ViewClickUtils.setDrawable(
                binding.micState,
                ResourceUtils.getDrawable(if (mute) R.drawable.icon_tool_mic_open else R.drawable.icon_tool_mic_close)
            )
        }
        binding.switchCamera.setOnClickListener { view: View? ->
            val time = System.currentTimeMillis()
            if (time - ViewClickUtils.getLastClickTime(binding.switchCamera) > 800L) {
                // Does nothing if the manager has no RTC engine.
                ChatRoomManager.getInstance().rtcEngine?.switchCamera()
                ViewClickUtils.setLastClickTime(binding.switchCamera, time)
            }
        }
        // A resolution of 180 shows "180P" with the 180 icon. Any other value, such as 360, gets
        // the 360 icon.
        viewModel.resolution.observe(activity) { resolution: Int? ->
            binding.changeClarity.text = "${resolution}P"
            ViewClickUtils.setDrawable(
                binding.changeClarity,
                ResourceUtils.getDrawable(
                    if (resolution == 180) R.drawable.icon_tool_live_180 else R.drawable.icon_tool_live_360
                )
            )
        }
        binding.changeClarity.setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - ViewClickUtils.getLastClickTime(binding.changeClarity) > 800L) {
                viewModel.toggleResolution()
                ViewClickUtils.setLastClickTime(binding.changeClarity, time)
            }
        }
        binding.closeLive.setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - ViewClickUtils.getLastClickTime(binding.closeLive) > 800L) {
                // stopLive runs when the input dialog's callback fires, and the entered text is
                // ignored.
                DialogUtils.showInputDialog(
                    activity,
                    AppHelper.getStringById(R.string.chat_room_live_close_hint)
                ) { result: String? -> viewModel.stopLive() }
                ViewClickUtils.setLastClickTime(binding.closeLive, time)
            }
        }
        // A code of 200 closes the dialog. Any other code shows the returned message as a toast
        // and leaves the dialog open.
        viewModel.stopResult.observe(activity) { result: Pair<Int, String> ->
            if (result.first == 200) {
                dismiss()
            } else {
                ToastUtils.showToast(context, result.second)
            }
        }
        // The orientation button is shown and wired only when the build channel equals "EMULATOR".
        // Otherwise it keeps its layout visibility.
        if (TextUtils.equals(NetWorkApi.CHANNEL, "EMULATOR")) {
            binding.changeOrientation.visibility = View.VISIBLE
            binding.changeOrientation.setOnClickListener {
                val time = System.currentTimeMillis()
                if (time - ViewClickUtils.getLastClickTime(binding.changeOrientation) > 800L) {
                    viewModel.toggleOrientation()
                    ViewClickUtils.setLastClickTime(binding.changeOrientation, time)
                }
            }
        }

        //视频开关
        viewModel.switchResult.observe(activity) { result ->
            ViewClickUtils.setDrawable(
                binding.videoSwitch,
                ResourceUtils.getDrawable(
                    if (result) R.drawable.chat_room_live_icon_video_on else R.drawable.chat_room_live_icon_video_off
                )
            )
        }

        // Resets the room through the shared handler if one is registered, then posts the
        // controller's flag again so the icon shows the state after the reset. This button has no
        // throttling.
        binding.videoSwitch.setOnClickListener { v: View? ->
            HandlerRegistry.getSharedTypeOneHandler()?.onRoomReset()
            viewModel.switchResult.postValue(LiveRoomController.videoEnabled)
        }
    }
}
