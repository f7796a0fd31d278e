/*
 * Shows a bottom-anchored, full-width tool sheet for a live-room mic connection, with buttons for
 * voice, video, mic, camera, hand-up and display mode. The constructor flags decide in
 * onViewCreated which rows are visible and which icons and labels they show. Each button click
 * forwards to the matching LiveToolListener callback and then dismisses the sheet. The video
 * button first checks camera permission and forwards only when it is granted. onCreateView styles
 * the window and inflates the binding, and onViewCreated depends on that binding already being
 * set.
 */
package com.lorvofen.feature.live.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.databinding.FragmentDialogConnectMicToolBinding

class LiveConnectMicDialog(private val isBroadcaster: Boolean = false,
                           private val mConnectVideoOn: Boolean = false,
                           private val mConnectMicOff:Boolean = false,
                           private val mIsSplitScreen: Boolean = false,
                           private val isLiveStreamMode: Boolean = false,
                           private val mListener: LiveToolListener? = null): DialogFragment(){

    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDialogConnectMicToolBinding


    companion object{
        const val TAG = "LiveConnectMicDialog"
    }

    /**
     * Callbacks that the tool buttons forward to. The dialog changes no media state itself and
     * only reports which button was tapped.
     */
    interface LiveToolListener{
        fun switchToVoice()
        fun switchToVideo()
        fun switchMic()
        fun switchCamera()
        fun handUp()
        fun changeDisplay()
    }

    /**
     * If CAMERA is not yet granted, it asks the host activity to request it with request code 1
     * and returns false, so the video click does nothing on that tap. A tap made after the
     * permission is granted returns true and proceeds.
     */
    private fun checkPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA),
                1)
            return false
        }
        return true
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window exists here because DialogFragment creates its dialog before onCreateView. A
        // transparent background and zero decor padding let the layout span edge to edge, and the
        // sheet is pinned to the bottom at full width with its height wrapping the content.
        dialog?.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            decorView.setPadding(0,0,0,0)
            val lp = attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_connect_mic_tool,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every handler calls its listener method, which is skipped when mListener is null, and
        // then closes the sheet with dismissAllowingStateLoss. That call does not throw if the
        // host has already saved its state.
        binding.mIvVoice.setOnClickListener {
            mListener?.switchToVoice()
            // The application context keeps the toast from holding on to the fragment, which is
            // dismissed straight after.
            Toast.makeText(requireContext().applicationContext,
                R.string.chat_room_live_public_connect_voice_mode,
                Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        }
        binding.mIvVideo.setOnClickListener {
            if (checkPermission()){
                Toast.makeText(requireContext().applicationContext,
                    R.string.chat_room_live_public_connect_camera_mode,
                    Toast.LENGTH_SHORT).show()
                mListener?.switchToVideo()
                dismissAllowingStateLoss()
            }
        }
        binding.mIvMic.setOnClickListener {
            mListener?.switchMic()
            // The text describes the state after the toggle: with the mic currently on
            // (mConnectMicOff false), the mic-off message is shown.
            Toast.makeText(requireContext().applicationContext,
                if (!mConnectMicOff){
                    R.string.live_dialog_mic_off
                }else{
                    R.string.live_dialog_mic_on
                },
                Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        }
        binding.mIvCamera.setOnClickListener {
            mListener?.switchCamera()
            dismissAllowingStateLoss()
        }
        binding.mIvHandUp.setOnClickListener {
            mListener?.handUp()
            dismissAllowingStateLoss()
        }
        binding.mLlDisplay.setOnClickListener {
            mListener?.changeDisplay()
            dismissAllowingStateLoss()
        }

        // Broadcasters get no media, mic or camera rows. The display row appears only for a
        // broadcaster outside live-stream mode; for example, isBroadcaster true with
        // isLiveStreamMode false shows the display row and hides the media rows.
        binding.mClMedia.isVisible = !isBroadcaster
        binding.mLlMic.isVisible = !isBroadcaster
        binding.mLlCamera.isVisible = !isBroadcaster
        binding.mLlDisplay.isVisible = isBroadcaster && !isLiveStreamMode
        // This branch sets the camera row's final visibility and overrides the broadcaster rule
        // above. With video on, the camera row is shown even for a broadcaster.
        if (mConnectVideoOn){
            binding.mIvVoice.setImageResource(R.drawable.ic_live_tool_voice_off)
            binding.mIvVideo.setImageResource(R.drawable.ic_live_tool_video)
            binding.mLlCamera.isVisible = true
        }else{
            binding.mIvVoice.setImageResource(R.drawable.ic_live_tool_voice_on)
            binding.mIvVideo.setImageResource(R.drawable.ic_live_tool_video_off)
            binding.mLlCamera.isVisible = false
        }
        if (mConnectMicOff){
            binding.mIvMic.setImageResource(R.drawable.ic_live_tool_mic_off)
        }else{
            binding.mIvMic.setImageResource(R.drawable.ic_live_tool_mic_on)
        }
        // The icon and label show the mode the tap would switch to. When not split, it shows the
        // double-screen icon with the single-display text.
        if (!mIsSplitScreen){
            binding.mIvChangeDisplay.setImageResource(R.drawable.ic_live_double_screen)
            binding.mTvChangeDisplay.text = getString(R.string.live_dialog_tools_change_display_single)
        }else{
            binding.mIvChangeDisplay.setImageResource(R.drawable.ic_live_single_screen)
            binding.mTvChangeDisplay.text = getString(R.string.live_dialog_tools_change_display_dual)
        }
    }
}
