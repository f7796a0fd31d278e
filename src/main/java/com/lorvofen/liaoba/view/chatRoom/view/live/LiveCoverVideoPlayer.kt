/*
 * Turns the standard GSY player into a cover-style live player: init adds a full-size cover
 * ImageView under the thumb content and drops the bottom bar and progress bars. The thumb layout
 * cannot be hidden through setViewShowState, so only the surface callbacks make it invisible.
 * Touch moves drive only vertical brightness and volume gestures. Leaving fullscreen rotates back
 * through the orientation helper, clears the flag on the fullscreen copy found by fullId and
 * restores the normal view. cloneParams and showSmallVideo adjust the copies the base class
 * builds.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.media.AudioManager
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import kotlin.math.abs

class LiveCoverVideoPlayer : StandardGSYVideoPlayer {

    /**
     * Created in init and added at index 0 of the thumb layout, so it lies beneath the other thumb
     * children.
     */
    var mCoverImage: ImageView? = null

    internal var mDefaultRes: Int = 0

    var mCoverOriginUrl: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returns early until mFullAnimEnd is set. The delay is whatever backToProtVideo returns; it
     * is 0 when there is no orientation helper or mShowFullAnimation is off. A delay of 0 restores
     * the normal view at once, and any other value posts backToNormal after that many
     * milliseconds.
     */
    override fun clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return
        }
        mIfCurrentIsFullscreen = false
        var delay: Int
        val options = mOrientationUtils
        if (options != null) {
            delay = options.backToProtVideo()
            // The helper is released and nulled after its delay is read, so a second call here
            // gets delay 0.
            options.setEnable(false)
            if (mOrientationUtils != null) {
                mOrientationUtils?.releaseListener()
                mOrientationUtils = null
            }
        } else {
            delay = 0
        }
        if (!mShowFullAnimation) {
            delay = 0
        }
        val vp = CommonUtil.scanForActivity(context).findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)
        val oldF: View? = vp.findViewById(fullId)
        if (oldF != null) {
            val gsyVideoPlayer = oldF as LiveCoverVideoPlayer
            gsyVideoPlayer.mIfCurrentIsFullscreen = false
        }
        if (delay == 0) {
            backToNormal()
            return
        }
        postDelayed({ backToNormal() }, delay.toLong())
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sf = from as LiveCoverVideoPlayer
        val st = to as LiveCoverVideoPlayer
        // Copied so that clearFullscreenLayout on the copy uses the same animation setting.
        st.mShowFullAnimation = sf.mShowFullAnimation
    }

    override fun init(context: Context) {
        super.init(context)

        val coverImg = ImageView(context)
        val coverImgLp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        coverImg.layoutParams = coverImgLp
        mCoverImage = coverImg
        mThumbImageViewLayout?.addView(coverImg, 0)
        if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == 7) {
            mThumbImageViewLayout?.visibility = View.VISIBLE
        }

        mBottomContainer?.visibility = View.GONE
        mBottomContainer = null
        mProgressBar = null
        mBottomProgressBar = null
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // For render types other than 0 the cover hides as soon as the surface exists; with 0 it
        // stays until onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != 0) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
                mThumbImageViewLayout.visibility = View.INVISIBLE
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
            mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }

    // 不显示拖动进度弹窗
    override fun showProgressDialog(deltaX: Float, seekTime: String?, seekTimePosition: Int, totalTime: String?, totalTimeDuration: Int) {

    }

    /**
     * curWidth is the screen height in landscape and the width in portrait. It is 0 without an
     * activity context, so brightness is never chosen. Example: with curWidth 1080, mDownX 300 and
     * noEnd true, brightness is chosen since 300 < 540; mDownX 700 chooses volume.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        val curWidth: Int
        if (activityContext != null) {
            val activity = activityContext as Activity
            if (CommonUtil.getCurrentScreenLand(activity)) {
                curWidth = mScreenHeight
            } else {
                curWidth = mScreenWidth
            }
        } else {
            curWidth = 0
        }

        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            cancelProgressTimer()
            // 横向滑动不处理进度，只处理纵向的亮度和音量
            if (absDeltaX < mThreshold) {
                // noEnd is false for a touch that started within mSeekEndOffset of the screen's
                // bottom edge; such a touch sets mShowVKey and neither gesture.
                val noEnd = abs(CommonUtil.getScreenHeight(context) - mDownY) > mSeekEndOffset
                if (mFirstTouch) {
                    mBrightness = mDownX < curWidth * 0.5f && noEnd
                    mFirstTouch = false
                }
                if (!mBrightness) {
                    mChangeVolume = noEnd
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                }
                mShowVKey = !noEnd
            }
        }
    }

    fun setLoadingView(view: View) {
        mLoadingProgressBar = view
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // Hide requests for the thumb layout are ignored here, which keeps the cover visible until
        // a surface callback sets it invisible.
        if (view === mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun showSmallVideo(size: Point, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        // The base class returns the floating copy; its start button is hidden and the copy's
        // reference to it is cleared.
        val player = super.showSmallVideo(size, actionBar, statusBar) as LiveCoverVideoPlayer
        player.mStartButton.visibility = View.GONE
        player.mStartButton = null
        return player
    }

}
