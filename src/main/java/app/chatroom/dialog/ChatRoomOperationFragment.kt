/*
 * Builds a bottom, full-width settings sheet for a chat room. It has switches for screen-text
 * mute, the user's own mic, gift effects, mount effects and noise reduction. initView loads the
 * current states from ChatRoomManager and stored preferences, and observeErrors then attaches
 * listeners and ViewModel observers. The mic button is disabled after a change request, and the
 * host must call refreshMicButton to enable it again. Server results arrive through roomInfoData
 * and muteData.
 */
package app.chatroom.dialog

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import app.chatroom.viewmodel.ChatRoomOperateViewModel
import app.click.ThrottledClickListener
import toast.ToastUtils
import app.util.AppHelper
import app.util.DialogUtils
import app.util.MmkvStore
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.viewext.getLastClickTime
import app.click.setLastClickTime
import chatroom.event.IntBoolPair
import chatroom2.ChatRoomManager
import com.lorvofen.liaoba.databinding.LayoutChatRoomOperationPickerBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.starvoice.R

/**
 * 房间其他设置
 */
class ChatRoomOperationFragment : BaseDialogFragment<LayoutChatRoomOperationPickerBinding, ChatRoomOperateViewModel>(),
    CompoundButton.OnCheckedChangeListener {
    override fun initView(savedInstanceState: Bundle?) {
        // Only admins, the room owner or super admins see the screen-text switch, and only for
        // them is its state loaded here.
        if (ChatRoomManager.getInstance().isAdmin || ChatRoomManager.getInstance().isRoomOwner
            || AppHelper.isSuperAdmin()
        ) {
            // A null roomInfo counts as not muted, so the switch starts checked.
            val muted =
                ChatRoomManager.getInstance().roomInfo != null && ChatRoomManager.getInstance().roomInfo.isMute
            binding.setText.isChecked = !muted
            binding.rlText.visibility = View.VISIBLE
        }
        val normalDrawable =
            ResourceUtils.getDrawable(R.drawable.chat_room_icon_mic_nor)
        val pressedDrawable =
            ResourceUtils.getDrawable(R.drawable.chat_room_icon_mic_pre)
        val stateListDrawable =
            StateListDrawable()
        // The selected state shows the mic_nor icon and the unselected state shows mic_pre;
        // isSelected is set to whether the user's own seat is muted.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), normalDrawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), pressedDrawable)
        binding.radioButtonMic.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            stateListDrawable,
            null,
            null
        )
        binding.radioButtonMic.isSelected =
            ChatRoomManager.getInstance().isSeatMuted(AppHelper.getUserId())

        //礼物特效打开/关闭
        val hideGiftEffect: Boolean =
            AppHelper.getBoolean("chat_room_gift_effect_hide", false)
        // The preference stores a hide flag, so the switch shows the inverse: the default false
        // leaves it checked.
        binding.setGiftEffect.isChecked = !hideGiftEffect

        val hideMountEffect: Boolean =
            AppHelper.getBoolean("hint_mount_effect_in_room", false)
        binding.setMountEffect.isChecked = !hideMountEffect
        // Unlike the effect flags, the noise-reduction value is stored as is, not inverted.
        val enable: Boolean = MmkvStore.instance.getBoolean("chat_room_noise_reduction_enable", false)
        binding.radioButtonNoiseReduction.isChecked = enable
    }

    override fun createConfig(): BaseDialogFragment.DialogConfig {
        val config = super.createConfig()
        config.transparentBackdrop = true
        config.gravity = Gravity.BOTTOM
        config.fullWidth = true
        return config
    }

    override fun observeErrors() {
        // Click listeners and LiveData observers are wired here, after the base class setup.
        super.observeErrors()
        binding.radioButtonMic.setOnClickListener(ThrottledClickListener(3000) {
            // If the user is not in a seat, the click shows a hint and sends no request.
            if (!ChatRoomManager.getInstance().isSeatOccupied(AppHelper.getUserId())) {
                viewModel.showToast(R.string.chat_room_please_in_seat_hint)
                return@ThrottledClickListener
            }
            if (activity != null && activity is ChatRoomActivity) {
                (activity as ChatRoomActivity).changeSeatVoice(
                    AppHelper.getUserId(),
                    !ChatRoomManager.getInstance().isSeatMuted(AppHelper.getUserId())
                )
                binding.radioButtonMic.isClickable = false
            }
        })
        binding.setMountEffect.setOnCheckedChangeListener { _, isChecked ->
            AppHelper.putBoolean(
                "hint_mount_effect_in_room",
                !isChecked
            )
            if (isChecked) {
                viewModel.showToast(R.string.mount_effect_on)
            } else {
                viewModel.showToast(R.string.mount_effect_off)
            }
        }
        binding.setGiftEffect.setOnCheckedChangeListener { _, isChecked: Boolean ->
            org.greenrobot.eventbus.EventBus.getDefault().post(
                IntBoolPair(2, isChecked)
            )
            AppHelper.putBoolean("chat_room_gift_effect_hide", !isChecked)
            if (isChecked) {
                viewModel.showToast(R.string.gift_effect_on)
            } else {
                viewModel.showToast(R.string.gift_effect_off)
            }
        }
        val textClick = binding.textClick
        textClick.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // 800ms 内的重复点击忽略
                if (now - textClick.getLastClickTime() > 800) {
                    if (ChatRoomManager.getInstance().roleManagerValue != null
                        && ChatRoomManager.getInstance().roleManagerValue.role.level < 3
                    ) {
                        ToastUtils.showToast(textClick.context, R.string.chat_room_screen_text_mute_tip)
                    } else {
                        // Sends the switch state as it is now shown; the server result comes back
                        // through muteData.
                        viewModel.muteRoomScreen(
                            ChatRoomManager.getInstance().roomId,
                            binding.setText.isChecked
                        )
                    }
                    textClick.setLastClickTime(now)
                }
            }
        })

        viewModel.roomInfoData.observe(viewLifecycleOwner) { m ->
            onMeetingModeUpdated(m.first!!)
            if (m.first!!) {
                // The time difference is divided by 3600 before it is formatted, so a difference
                // of 7,200 gives 2.
                val time = (m.second!!.meetingEndTime - RoomBadgeUtils.getServerTime()) / 3600
                val title =
                    StringFormats.formatResource(
                        R.string.chat_room_meeting_mode_desc_1,
                        time.toString()
                    )
                DialogUtils.showConfirmFragment(
                    true, false,
                    StringFormats.formatString(
                        "%s %s",
                        getString(R.string.chat_room_meeting_mode_desc),
                        title
                    ),
                    childFragmentManager, null
                )
            }
        }
        viewModel.muteData.observe(viewLifecycleOwner) { m ->
            setMuteChecked(m)
            // true unchecks the switch via setMuteChecked and shows the mute explanation dialog.
            if (m) {
                DialogUtils.showConfirmFragment(
                    true, false,
                    getString(R.string.chat_room_screen_text_mute_desc),
                    childFragmentManager, null
                )
            }
        }
        // Routes noise-reduction changes to this fragment's onCheckedChanged.
        binding.radioButtonNoiseReduction.setOnCheckedChangeListener(this)
    }

    fun setMuteChecked(check: Boolean) {
        binding.setText.isChecked = !check
    }

    /**
     * Called by the roomInfoData observer before the meeting dialog is shown; the body is empty.
     */
    fun onMeetingModeUpdated(isMeetingMode: Boolean) {
    }

    /**
     * Undoes the lock set by the mic click and re-reads the seat's muted state into the selection.
     */
    fun refreshMicButton() {
        binding.radioButtonMic.isClickable = true
        binding.radioButtonMic.isSelected =
            ChatRoomManager.getInstance().isSeatMuted(AppHelper.getUserId())
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only the noise-reduction button is handled: the choice is persisted and then applied
        // through ChatRoomManager.
        if (buttonView.id == R.id.radio_button_noise_reduction) {
            MmkvStore.instance.putBoolean("chat_room_noise_reduction_enable", isChecked)
            ChatRoomManager.getInstance().setNoiseReduction(isChecked)
        }
    }
}
