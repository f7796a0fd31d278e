package com.lorvofen.feature.live

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.lorvofen.feature.live.bean.LiveInfo
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.dialog.LiveConfirmDialog
import com.lorvofen.feature.live.dialog.LiveConnectMicDialog
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.utils.ScreenUtils
import kotlin.math.max

/**
 * Screens are driven by mLiveViewModel, which is lateinit and must be assigned before any of these
 * methods run.
 */
class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {

    lateinit var mLiveViewModel: LiveViewModel

    private val mChatLiveManager: BaseLiveManager? = null

    var isBroadcaster = false

    /**
     * enableVideo
     * [true]-video  [false]-no video
     */
    private var mEnableVideoMap = hashMapOf<String, Boolean>()

    private var mConnectVideoOn = false

    private var mConnectMicOff = false

    /**
     * Size of the broadcast views before the split animation, captured when splitting begins. Each
     * new split overwrites it.
     */
    private var mOriginWidth = 0
    private var mOriginHeight = 0
    /**
     * Top offset as a fraction of screen height. On a 2340 px tall screen this is 2340 * 90 / 667
     * ≈ 315.7 px.
     */
    private val topScale = 90f / 667f

    private fun setUpLiveModeView() {
        // Live mode 1 shows the video container and releases the player. Any other mode plays
        // stream_url in the player instead.
        if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
            binding.videoContainer.isVisible = true
            binding.mCustomVideoPlayerView.isVisible = false
            binding.mCustomVideoPlayerView.release()
        } else {
            binding.videoContainer.isVisible = false
            binding.mCustomVideoPlayerView.isVisible = true
            binding.mCustomVideoPlayerView.setSource(mLiveViewModel.mLiveInfo?.live_info?.stream_url, true)
        }
    }

    private fun showExitDialog() {
        // Only the broadcaster is asked to confirm. Other users leave at once.
        if (isBroadcaster) {
            LiveConfirmDialog(
                getString(R.string.chat_room_live_public_live_exit),
                object : LiveConfirmDialog.LiveRoomConfirmListener {
                    override fun onConfirm() {
                        exit()
                    }
                },
            ).show(childFragmentManager, "LiveConfirmDialog")
        } else {
            exit()
        }
    }

    private fun showLiveToolDialog(uid: String, enableVideo: Boolean = false) {
        // An audience member tapping someone else gets that user's details, not the tool dialog.
        if (!isBroadcaster && uid != mLiveViewModel.mLiveInfo?.mUid) {
            mChatLiveManager?.eventController?.showUserDetail(uid)
            return
        }
        // A broadcaster tapping a user whose video is enabled also gets user details.
        if (isBroadcaster && enableVideo) {
            mChatLiveManager?.eventController?.showUserDetail(uid)
            return
        }
        LiveConnectMicDialog(
            isBroadcaster,
            mConnectVideoOn,
            mConnectMicOff,
            mLiveViewModel.mIsSplitScreen,
            mLiveViewModel.isLiveStreamMode(),
            object : LiveConnectMicDialog.LiveToolListener {
                override fun switchToVideo() {
                    mConnectVideoOn = true
                    mChatLiveManager?.mRtcEngine?.enableLocalVideo(mConnectVideoOn)
                    mChatLiveManager?.renderRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, "0", true)
                    setConnectMicViewVis(uid, !mConnectVideoOn)
                }

                override fun switchToVoice() {
                    mConnectVideoOn = false
                    mChatLiveManager?.mRtcEngine?.enableLocalVideo(mConnectVideoOn)
                    mChatLiveManager?.removeRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, "0", true)
                    setConnectMicViewVis(uid, !mConnectVideoOn)
                }

                override fun switchMic() {
                    mConnectMicOff = !mConnectMicOff
                    // The mute icon is shown while the mic is off, and the sound wave is hidden
                    // when muting.
                    binding.mMicContainer.getMicViewBind(mLiveViewModel.mLiveInfo?.mUid)?.mIvMinMic?.isVisible = mConnectMicOff
                    if (mConnectMicOff) {
                        binding.mMicContainer.hideSoundSpreadView(mLiveViewModel.mLiveInfo?.mUid, true)
                    }
                    mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(mConnectMicOff)
                }

                override fun switchCamera() {
                    mChatLiveManager?.mRtcEngine?.switchCamera()
                    mLiveViewModel.mIsFrontCamera = !mLiveViewModel.mIsFrontCamera
                }

                override fun changeDisplay() {
                    // Uses the negated current state, because splitScreen is what writes
                    // mIsSplitScreen. The value sent is "2" when splitting and "1" when restoring.
                    val isSplitScreen = !mLiveViewModel.mIsSplitScreen
                    splitScreen(isSplitScreen)
                    binding.mMicContainer.splitScreen(isSplitScreen)
                    mLiveViewModel.setLiveRoom("5", if (isSplitScreen) "2" else "1", mLiveViewModel.mLiveInfo?.room_id)
                }

                override fun handUp() {
                    closeConnectMic(uid)
                }
            },
        ).show(childFragmentManager, "LiveConnectMicDialog")
    }

    private fun onCoverUserDetailClick(liveInfo: LiveInfo, view: View) {
        mChatLiveManager?.eventController?.showUserDetail(liveInfo.live_info?.creater)
    }

    private fun onCoverFocusClick(view: View) {
        mLiveViewModel.focusLiveUser(mLiveViewModel.mLiveInfo?.liveUid)
    }

    private fun onCoverSupportRankClick(view: View) {
        mChatLiveManager?.eventController?.clickSupportRank(true)
    }

    private fun onCoverSupportRankCancelClick(view: View) {
        mChatLiveManager?.eventController?.clickSupportRank(false)
    }

    private fun splitBroadcastView(view: View) {
        // 创建一个从初始宽度到结束宽度的整数类型的属性动画
        val widthAnimator = ValueAnimator.ofInt(mOriginWidth, getScreenWidth() / 2)
        widthAnimator.duration = 500 // 设置动画持续时间
        widthAnimator.addUpdateListener { updateViewWidth(view, it) }
        widthAnimator.start()

        val heightAnimator = ValueAnimator.ofInt(mOriginHeight, getScreenWidth())
        heightAnimator.duration = 500 // 设置动画持续时间
        heightAnimator.addUpdateListener { updateViewHeight(view, it) }
        heightAnimator.start()

        val transY = ObjectAnimator.ofFloat(view, "translationY", 0f, getScreenHeight() * topScale)
        transY.duration = 500
        transY.start()
    }

    private fun updateViewWidth(view: View, animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        // 更新View的宽度
        val layoutParams = view.layoutParams
        layoutParams?.width = animatedValue
        // Assigning layoutParams back makes the view lay itself out again. Changing the field
        // alone would not resize it.
        view.layoutParams = layoutParams
    }

    private fun updateViewHeight(view: View, animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        // 更新View的高度
        val layoutParams = view.layoutParams
        layoutParams?.height = animatedValue
        view.layoutParams = layoutParams
    }

    /**
     * 分屏pk动画播放
     */
    private fun splitPkScreen(byUser: Boolean) {
        mLiveViewModel.mIsSplitScreen = byUser
        if (byUser) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
            binding.mLivePkView.layoutParams.height = -1
            // Sizes are read before the animation starts changing them.
            mOriginWidth = binding.videoContainer.width
            mOriginHeight = binding.videoContainer.height
            splitBroadcastView(binding.videoContainer)
            splitBroadcastView(binding.mSoundModeBg)
            splitBroadcastView(binding.mCustomVideoPlayerView)
        } else {
            binding.mLivePkView.layoutParams?.height = -2
            binding.mLivePkView.splitScreen(false)
            recoverSplitBroadcastView(binding.videoContainer)
            recoverSplitBroadcastView(binding.mSoundModeBg)
            recoverSplitBroadcastView(binding.mCustomVideoPlayerView)
        }
        binding.mLivePkView.splitScreen(byUser)
        binding.mLivePkView.fitsSystemWindows = !byUser
    }

    /**
     * 分屏动画播放
     */
    private fun splitScreen(byUser: Boolean) {
        mLiveViewModel.mIsSplitScreen = byUser
        if (byUser) {
            binding.mMicContainer.layoutParams?.height = -1
            binding.mMicContainer.getMicViewBind(binding.mMicContainer.mFirstConnectUid)?.mTvMicName?.isVisible = true
            binding.mClickCoverBg.isClickable = true
            // setUpLiveModeView hides one of these two views, so max takes the size of the one
            // being shown.
            mOriginWidth = max(
                binding.videoContainer.width,
                binding.mCustomVideoPlayerView.width,
            )
            mOriginHeight = max(
                binding.videoContainer.height,
                binding.mCustomVideoPlayerView.height,
            )
            splitBroadcastView(binding.videoContainer)
            splitBroadcastView(binding.mSoundModeBg)
            splitBroadcastView(binding.mCustomVideoPlayerView)
            val index = binding.mFlScreenView.indexOfChild(binding.mMicContainer)
            val svgaImage = SVGAImageView(requireContext()).apply {
                tag = "live_split_svga.svga"
            }
            // The tag is how the restore branch tells this view apart from other children.
            SVGAParser.shareParser().decodeFromAssets("live_split_svga.svga", SplitScreenParseCompletion(svgaImage))
            val svgaWidth = ScreenUtils.dp2px(46f)
            val svgaHeight = ScreenUtils.dp2px(22f)
            val lp = FrameLayout.LayoutParams(svgaWidth, svgaHeight).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                // Same offset as the translationY in splitBroadcastView, so the animation lines up
                // with the top of the moved video.
                topMargin = (getScreenHeight() * topScale).toInt()
            }
            // Inserted directly above mMicContainer. The restore branch only looks at that
            // position.
            binding.mFlScreenView.addView(svgaImage, index + 1, lp)
            // Keeps the cover above the newly added animation view.
            binding.mFlScreenView.bringChildToFront(binding.viewLiveCover.mCslView)
            binding.mMicContainer.fitsSystemWindows = false
        } else {
            binding.mMicContainer.layoutParams?.height = -2
            // Once the split is undone, the name shows only when that user has no video enabled.
            binding.mMicContainer.getMicViewBind(binding.mMicContainer.mFirstConnectUid)?.mTvMicName?.isVisible = !(mEnableVideoMap[binding.mMicContainer.mFirstConnectUid] ?: false)
            binding.mClickCoverBg.isClickable = false
            // recover the withWidth and height
            recoverSplitBroadcastView(binding.videoContainer)
            recoverSplitBroadcastView(binding.mSoundModeBg)
            recoverSplitBroadcastView(binding.mCustomVideoPlayerView)
            val index = binding.mFlScreenView.indexOfChild(binding.mMicContainer)
            (binding.mFlScreenView.getChildAt(index + 1) as? SVGAImageView)?.let {
                if (it.tag == "live_split_svga.svga") {
                    binding.mFlScreenView.removeView(it)
                }
            }
            binding.mFlScreenView.bringChildToFront(binding.mMicContainer)
            binding.mMicContainer.fitsSystemWindows = true
        }
    }
}
