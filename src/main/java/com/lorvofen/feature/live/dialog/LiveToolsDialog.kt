/*
 * Shows a bottom-anchored tool panel for a live room and turns each tap into one call on a
 * LiveToolListener, after which the dialog closes. The caller fixes the role and the mic, camera
 * and classify states at construction. onViewCreated reads these, together with the
 * activity-scoped LiveViewModel, to decide which entries are visible and which icons and labels
 * they show. The dialog never changes these states itself; the listener does any toggling, and
 * showing new values takes a newly built dialog.
 */
package com.lorvofen.feature.live.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveToolsBinding

/**
 * All flags are read-only values captured when the dialog is built. If mListener is null, a tap
 * only dismisses the dialog, and the mic and classify taps still show their toast.
 */
class LiveToolsDialog(
    private val isBroadcaster: Boolean = false,
    private val mHighClassifyOff: Boolean = false,
    private val mMicOn: Boolean = false,
    private val mCameraOn: Boolean = false,
    private val mListener: LiveToolListener? = null
) : DialogFragment() {

    /**
     * Fetched from the activity, not the fragment, under the key "LiveViewModel", so it is the
     * same instance other code in that activity gets with that key.
     */
    private lateinit var viewModel: LiveViewModel
    lateinit var binding: FragmentDialogLiveToolsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists when onCreateView runs. Its window is made transparent with
        // zero decor padding and is laid out full-width at the bottom with content height, so the
        // layout draws as a bottom sheet.
        val window = dialog?.window
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_live_tools, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())["LiveViewModel", LiveViewModel::class.java]

        binding.apply {

            mLlCamera.setOnClickListener {
                mListener?.switchCamera()
                // dismissAllowingStateLoss lets the dismissal go through even if the activity
                // state has already been saved, instead of throwing.
                dismissAllowingStateLoss()
            }

            mLlMic.setOnClickListener {
                mListener?.switchMic()
                // The text comes from mMicOn as passed in, which is the state before this tap, so
                // a dialog built with mMicOn = true shows live_dialog_mic_off.
                Toast.makeText(requireContext().applicationContext, if (mMicOn) R.string.live_dialog_mic_off else R.string.live_dialog_mic_on, Toast.LENGTH_SHORT).show()
                dismissAllowingStateLoss()
            }

            mLlClassify.setOnClickListener {
                mListener?.switchClassify()
                // Like the mic toast, this reads the flag fixed at construction: true picks
                // chat_room_live_fps_hint_low, and false picks chat_room_live_fps_hint_high.
                Toast.makeText(requireContext().applicationContext, if (mHighClassifyOff) R.string.chat_room_live_fps_hint_low else R.string.chat_room_live_fps_hint_high, Toast.LENGTH_SHORT).show()
                dismissAllowingStateLoss()
            }

            mLlShare.setOnClickListener {
                mListener?.switchToShare()
                dismissAllowingStateLoss()
            }

            mLlSetting.setOnClickListener {
                mListener?.onSetting()
                dismissAllowingStateLoss()
            }

            mLlOpenCam.setOnClickListener {
                mListener?.onCameraOpen()
                dismissAllowingStateLoss()
            }
            mLlMusic.setOnClickListener {
                mListener?.onMusicOpen()
                dismissAllowingStateLoss()
            }
            mLlLiveCenter.setOnClickListener {
                mListener?.onLiveCenterOpen()
                dismissAllowingStateLoss()
            }

            // If mLiveInfo is null, the ?. chain yields null, which is not 1, so the camera,
            // open-camera and classify entries stay hidden.
            val liveModeOint = viewModel.mLiveInfo?.liveMode == 1

            // Camera, open-camera and classify need a broadcaster with liveMode 1. Mic and music
            // need only a broadcaster. Setting also shows for super admins. Live center shows
            // whenever getLiveCenterUrl returns non-null, whatever the role.
            mLlCamera.visibility = if (isBroadcaster && liveModeOint) View.VISIBLE else View.GONE
            mLlMic.visibility = if (isBroadcaster) View.VISIBLE else View.GONE
            mLlMusic.visibility = if (isBroadcaster) View.VISIBLE else View.GONE
            mLlOpenCam.visibility = if (isBroadcaster && liveModeOint) View.VISIBLE else View.GONE
            mLlClassify.visibility = if (isBroadcaster && liveModeOint) View.VISIBLE else View.GONE
            mLlSetting.visibility = if (isBroadcaster || viewModel.isSuperAdmin()) View.VISIBLE else View.GONE
            mLlLiveCenter.visibility = if (viewModel.getLiveCenterUrl() == null) View.GONE else View.VISIBLE

            // With true the panel shows the high icon and "360P", and a tap toasts the low hint.
            // With false it shows "180P", and a tap toasts the high hint.
            if (mHighClassifyOff) {
                mIvClassify.setImageResource(R.drawable.ic_live_tool_classify_high)
                mTvClassify.text = "360P"
            } else {
                mIvClassify.setImageResource(R.drawable.ic_live_tool_classify)
                mTvClassify.text = "180P"
            }

            if (mMicOn) {
                mIvMic.setImageResource(R.drawable.ic_live_tool_mic_on)
            } else {
                mIvMic.setImageResource(R.drawable.ic_live_tool_mic_off)
            }

            if (mCameraOn) {
                mIvCam.setImageResource(R.drawable.ic_live_open_camera)
            } else {
                mIvCam.setImageResource(R.drawable.ic_live_close_camera)
            }
        }
    }

    /**
     * Implemented by the host. Each method is called from exactly one entry's click handler, right
     * before the dialog dismisses.
     */
    interface LiveToolListener {
        fun switchCamera()
        fun switchMic()
        fun switchClassify()
        fun switchToShare()
        fun onSetting()
        fun onCameraOpen()
        fun onMusicOpen()
        fun onLiveCenterOpen()
    }

    companion object {
        const val TAG = "LiveToolsDialog"
    }
}
