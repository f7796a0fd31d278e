/*
 * Shows a bottom-anchored settings sheet for a live room. It reads room state from the
 * activity-scoped LiveViewModel and passes most row taps to a LiveSettingListener before
 * dismissing itself. onCreateView sizes the window and sets up the shared view model and the
 * binding. onViewCreated relies on both to seed the toggles, fill the quality label and show or
 * hide rows by role. The two switches write back through setLiveRoom, while stream setting and the
 * gift box open nested dialogs on the child fragment manager.
 */
package com.lorvofen.feature.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveSettingBinding
import com.lorvofen.feature.live.utils.showAllowingStateLoss

/**
 * isBroadcaster only affects whether groupBroadcaster is visible. With a null mListener, the rows
 * that call it still dismiss the dialog but trigger nothing else.
 */
class LiveSettingDialog(private val isBroadcaster: Boolean = false, val mListener: LiveSettingListener? = null) : DialogFragment() {
    companion object {
        const val TAG = "LiveSettingDialog"
    }

    private lateinit var viewModel: LiveViewModel
    lateinit var binding: FragmentDialogLiveSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the window background and decor padding, then pins the window to the bottom at
        // full width and content height. attributes is reassigned so the window applies the
        // changed params.
        dialog?.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            val attr: WindowManager.LayoutParams? = attributes
            attr?.gravity = Gravity.BOTTOM
            attr?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr?.height = ViewGroup.LayoutParams.WRAP_CONTENT

            attributes = attr
        }

        // Keyed lookup on the activity's store, so this dialog shares one instance with
        // LiveShareDialog, which requests the same key.
        viewModel = ViewModelProvider(requireActivity()).get("LiveViewModel", LiveViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_live_setting, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mTvScreenHeight.setOnClickListener {
            mListener?.screenHeightClick()
            dismissAllowingStateLoss()
        }
        binding.mTvAnnounce.setOnClickListener {
            mListener?.announceClick()
            dismissAllowingStateLoss()
        }
        binding.mIvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnEffect.apply {
            // The checked state is set before the listener is attached, so seeding it sends no
            // setLiveRoom request. The switch is on when is_effect is "0", and unchecking it sends
            // "1".
            isChecked = viewModel.mLiveInfo?.live_info?.is_effect == "0"
            setOnCheckedChangeListener { _, isChecked ->
                val value = if (isChecked) "0" else "1"
                viewModel.setLiveRoom("3", value, viewModel.mLiveInfo?.room_id)
            }
        }
        binding.mTvStreamSetting.setOnClickListener {
            // PK is checked before the connecting flag, so when both hold only the PK toast shows.
            // Either case returns without opening the confirmation.
            if (viewModel.isPking()) {
                Toast.makeText(context, R.string.room_live_pking_tips, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (viewModel.mIsRoomConnecting.value == true) {
                Toast.makeText(context, R.string.room_live_connect_tips, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // This dialog stays open behind the confirmation and dismisses only once the user
            // confirms, after streamSetting has run.
            val confirmTip = LiveConfirmDialog(getString(R.string.live_mode_change_tips)) {
                mListener?.streamSetting()
                dismissAllowingStateLoss()
            }
            confirmTip.showAllowingStateLoss(childFragmentManager, "LiveConfirmDialog")
        }
        binding.mTvGiftBox.setOnClickListener {
            // Unlike the other rows, this one leaves the settings dialog open and uses plain show
            // rather than the state-loss-tolerant variant.
            LiveGiftBoxDialog().show(childFragmentManager, "LiveGiftBoxDialog")
        }
        binding.mTvBlockList.setOnClickListener {
            mListener?.blockListClick()
            dismissAllowingStateLoss()
        }
        // A missing or non-numeric high falls back to 1, which is medium. For example, "abc" gives
        // medium, while a number outside 0 to 2, such as "5", leaves the label empty.
        val high = viewModel.mLiveInfo?.live_info?.high?.toIntOrNull() ?: 1
        val highValue = when (high) {
            0 -> getString(R.string.live_dialog_setting_screen_high)
            1 -> getString(R.string.live_dialog_setting_screen_medium)
            2 -> getString(R.string.live_dialog_setting_screen_low)
            else -> ""
        }
        binding.mTvScreenHigh.text = highValue

        val screen = viewModel.mLiveInfo?.live_info?.screen
        binding.btnScreen.apply {
            // Seeded before its listener like the effect switch, but with the opposite polarity:
            // here "1" means checked.
            isChecked = screen == "1"
            setOnCheckedChangeListener { _, isChecked ->
                val value = if (isChecked) "1" else "0"
                viewModel.setLiveRoom("1", value, viewModel.mLiveInfo?.room_id)
            }
        }
        // Client role 1 is the broadcaster
        if (!viewModel.isSuperAdmin() &&
            viewModel.mLiveInfo?.clientRole != 1) {
            // Only super admins or clientRole 1 keep the screen switch and block-list rows;
            // everyone else loses them here.
            binding.mTvScreen.visibility = View.GONE
            binding.btnScreen.visibility = View.GONE
            binding.line3.visibility = View.GONE
            binding.line10.visibility = View.GONE
            binding.line11.visibility = View.GONE
            binding.mTvBlockList.visibility = View.GONE
            binding.arrow4.visibility = View.GONE
        }
        // Stream setting is stricter: even a super admin loses it unless clientRole is 1.
        if (viewModel.mLiveInfo?.clientRole != 1) {
            binding.line9.visibility = View.GONE
            binding.mTvStreamSetting.visibility = View.GONE
            binding.arrow3.visibility = View.GONE
        }
        // Outside type "2" rooms the group always shows; inside them it shows only when
        // isBroadcaster is true.
        binding.groupBroadcaster.visibility = if (isBroadcaster || viewModel.mLiveInfo?.live_info?.type != "2") View.VISIBLE else View.GONE
        // The announce row is only made visible here, never hidden. In type "2" rooms it needs
        // clientRole 1; elsewhere a super admin also qualifies.
        if (viewModel.mLiveInfo?.live_info?.type == "2") {
            if (viewModel.mLiveInfo?.clientRole == 1) {
                binding.line5.visibility = View.VISIBLE
                binding.mTvAnnounce.visibility = View.VISIBLE
                binding.arrow5.visibility = View.VISIBLE
                binding.mTvAnnounceDes.visibility = View.VISIBLE
                val str = viewModel.mLiveInfo?.live_info?.room_report ?: ""
                // Shows at most the first 9 characters, and coerceAtMost keeps substring in range
                // for short text. A 20-character report shows its first 9 characters, while "Hi"
                // shows "Hi".
                binding.mTvAnnounceDes.text = str.substring(0, str.length.coerceAtMost(9))
            }
        } else {
            if (viewModel.isSuperAdmin() ||
                viewModel.mLiveInfo?.clientRole == 1) {
                binding.line5.visibility = View.VISIBLE
                binding.mTvAnnounce.visibility = View.VISIBLE
                binding.arrow5.visibility = View.VISIBLE
                binding.mTvAnnounceDes.visibility = View.VISIBLE
                val str = viewModel.mLiveInfo?.live_info?.room_report ?: ""
                binding.mTvAnnounceDes.text = str.substring(0, str.length.coerceAtMost(9))
            }
        }
    }

    /**
     * Callbacks for the rows this dialog hands off; each is called before the dialog dismisses
     * itself.
     */
    interface LiveSettingListener {
        fun screenHeightClick()
        fun announceClick()
        fun streamSetting()
        fun blockListClick()
    }
}
