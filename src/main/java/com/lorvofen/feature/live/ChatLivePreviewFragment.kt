/*
 * Shows the local camera preview for a live room, using the RTC engine held by the given manager.
 * When the view is created, it enables video, takes the broadcaster role, attaches a renderer
 * surface to the container and starts the preview. When the view is destroyed, it removes the
 * surface, stops the preview and detaches the local canvas. With no manager or engine, the surface
 * is still added to the container but nothing renders into it.
 */
package com.lorvofen.feature.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lorvofen.feature.live.databinding.FragmentRoomLivePreviewBinding
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.utils.ScreenUtils
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.CameraCapturerConfiguration
import io.agora.rtc.video.VideoCanvas

class ChatLivePreviewFragment(private val mChatLiveManager: BaseLiveManager? = null) : Fragment() {
    companion object {
        const val TAG = "ChatLivePreviewFragment"
    }

    /**
     * Assigned in onCreateView; clearVideoCanvas reads it, so teardown depends on the view having
     * been created.
     */
    lateinit var binding: FragmentRoomLivePreviewBinding

    fun initView() {
        setUpLocalVideo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentRoomLivePreviewBinding>(inflater, R.layout.fragment_room_live_preview, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The preview is torn down before the superclass destroys the view, while binding still
        // refers to the live container.
        clearVideoCanvas()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun clearVideoCanvas() {
        binding.videoContainer.removeAllViews()
        mChatLiveManager?.mRtcEngine?.stopPreview()
        mChatLiveManager?.mRtcEngine?.setupLocalVideo(null)
    }

    private fun setUpLocalVideo() {
        mChatLiveManager?.mRtcEngine?.let {
            it.enableVideo()
            it.enableLocalVideo(true)
            it.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
        }
        setupLocalVideo()
        mChatLiveManager?.mRtcEngine?.startPreview()
        // Capture size is half the screen on each axis with the front camera; for example, a
        // 1080x2340 screen gives 540x1170.
        mChatLiveManager?.mRtcEngine?.setCameraCapturerConfiguration(
            CameraCapturerConfiguration(
                CameraCapturerConfiguration.CaptureDimensions(
                    ScreenUtils.getScreenWidth(requireContext()) / 2,
                    ScreenUtils.getScreenHeight(requireContext()) / 2
                ), CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT
            )
        )
    }

    private fun setupLocalVideo() {
        val surfaceView = RtcEngine.CreateRendererView(context)
        if (surfaceView != null) {
            binding.videoContainer.addView(surfaceView)
            // Hidden render mode scales the video to fill the surface and crops whatever
            // overflows.
            mChatLiveManager?.mRtcEngine?.setupLocalVideo(
                VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0)
            )
        }
    }
}
