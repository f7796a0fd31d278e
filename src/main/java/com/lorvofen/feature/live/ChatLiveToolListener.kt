/*
 * Handles the live tools dialog's actions, either by flipping flags held in the fragment's view
 * model and pushing the new value to the RTC engine, or by forwarding to the manager's event
 * controller. Each toggle flips the view model flag first, updates a related icon on the fragment,
 * then applies the new value, so the flag and engine agree only while no other code changes either
 * one. The settings entry opens a second dialog whose screen-height option lazily inflates a view
 * stub and hands the picked level to setLiveRoom and the cover's screen view.
 */
package com.lorvofen.feature.live

import android.view.View
import com.lorvofen.feature.live.dialog.LiveSettingDialog
import com.lorvofen.feature.live.dialog.LiveToolsDialog
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.feature.live.view.LiveScreenHeightView
import io.agora.rtc.video.CameraCapturerConfiguration
import io.agora.rtc.video.VideoEncoderConfiguration

class ChatLiveToolListener(private val fragment: ChatLiveFragment) : LiveToolsDialog.LiveToolListener {
    override fun onCameraOpen() {
        fragment.mLiveViewModel.mCameraOn = !fragment.mLiveViewModel.mCameraOn
        fragment.setBroadcastSoundModeVis(fragment.mLiveViewModel.mCameraOn)
        // Passing false stops local capture; the broadcast sound mode control's visibility follows
        // the same flag.
        fragment.mChatLiveManager?.mRtcEngine?.enableLocalVideo(fragment.mLiveViewModel.mCameraOn)
    }

    override fun switchCamera() {
        fragment.mChatLiveManager?.mRtcEngine?.switchCamera()
    }

    override fun switchToShare() {
        fragment.mChatLiveManager?.eventController?.clickShare(false)
    }

    override fun onSetting() {
        LiveSettingDialog(fragment.isBroadcaster, object : LiveSettingDialog.LiveSettingListener {
            override fun streamSetting() {
                fragment.mChatLiveManager?.switchStream()
            }

            override fun screenHeightClick() {
                fragment.binding.viewLiveCover.mCslView.visibility = View.GONE
                // The stub is inflated only on the first click and the stored view is reused
                // afterwards, since a ViewStub cannot be inflated twice.
                if (fragment.mLiveScreenHeightView == null) {
                    fragment.mLiveScreenHeightView =
                        fragment.binding.mVsScreenSet.viewStub?.inflate() as? LiveScreenHeightView
                }
                fragment.mLiveScreenHeightView?.visibility = View.VISIBLE
                // A missing or non-numeric high value falls back to level 1; for example "3"
                // selects position 3 and "abc" selects 1.
                val level = fragment.mLiveViewModel.mLiveInfo?.live_info?.high?.toIntOrNull() ?: 1
                fragment.mLiveScreenHeightView?.setCurPos(level)
                // The cover layout hidden above is shown again only once a level is picked from
                // this view.
                fragment.mLiveScreenHeightView?.mHeightClick = { level ->
                    fragment.binding.viewLiveCover.mCslView.visibility = View.VISIBLE
                    fragment.mLiveViewModel.setLiveRoom("4", level.toString(), fragment.mLiveViewModel.mLiveInfo?.room_id)
                    fragment.binding.viewLiveCover.mScreenView.setScreenHeight(level)
                }
            }

            override fun blockListClick() {
                fragment.mChatLiveManager?.eventController?.clickBlockList()
            }

            override fun announceClick() {
                fragment.mChatLiveManager?.eventController?.clickAnnounce()
            }

        }).show(fragment.childFragmentManager, "LiveSettingDialog")
    }

    override fun onMusicOpen() {
        fragment.mChatLiveManager?.eventController?.onMusicOpen()
    }

    override fun onLiveCenterOpen() {
        fragment.mChatLiveManager?.eventController?.clickLiveCenter(fragment.mLiveViewModel.getLiveCenterUrl())
    }

    override fun switchMic() {
        fragment.mLiveViewModel.mMicOn = !fragment.mLiveViewModel.mMicOn
        fragment.setHeadSoundIconVis(fragment.mLiveViewModel.mMicOn)
        // Muting takes the inverse of mMicOn, so a mic flag of true leaves the local audio stream
        // unmuted.
        fragment.mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(!fragment.mLiveViewModel.mMicOn)
    }

    override fun switchClassify() {
        // originType holds the value before the flip. When it was false, the encoder gets full
        // screen size at 24 fps; when it was true, it gets half size at 15 fps, e.g. 1080x2340
        // becomes 540x1170. Both cases pass a bitrate argument of 0 and fixed portrait
        // orientation.
        val originType = fragment.mLiveViewModel.mHighClassifyOff
        fragment.mLiveViewModel.mHighClassifyOff = !originType
        fragment.mChatLiveManager?.mRtcEngine?.let {
            it.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    if (!originType) {
                        VideoEncoderConfiguration.VideoDimensions(
                            ScreenUtils.getScreenWidth(fragment.requireContext()),
                            ScreenUtils.getScreenHeight(fragment.requireContext())
                        )
                    } else {
                        VideoEncoderConfiguration.VideoDimensions(
                            ScreenUtils.getScreenWidth(fragment.requireContext()) / 2,
                            ScreenUtils.getScreenHeight(fragment.requireContext()) / 2
                        )
                    }, if (!originType) {
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24
                    } else {
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15
                    }, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
        }
        // Only broadcasters change the capture size, which follows the same full-or-half choice
        // while keeping the camera facing stored in mIsFrontCamera.
        if (fragment.isBroadcaster) {
            fragment.mChatLiveManager?.mRtcEngine?.let {
                it.setCameraCapturerConfiguration(
                    CameraCapturerConfiguration(
                        if (!originType) {
                            CameraCapturerConfiguration.CaptureDimensions(
                                ScreenUtils.getScreenWidth(fragment.requireContext()),
                                ScreenUtils.getScreenHeight(fragment.requireContext())
                            )
                        } else {
                            CameraCapturerConfiguration.CaptureDimensions(
                                ScreenUtils.getScreenWidth(fragment.requireContext()) / 2,
                                ScreenUtils.getScreenHeight(fragment.requireContext()) / 2
                            )
                        }, if (fragment.mLiveViewModel.mIsFrontCamera) {
                            CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT
                        } else {
                            CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR
                        }
                    )
                )
            }
        }
    }
}
