/*
 * Extends the GSY standard player with a cover image and a live-style layout that has no bottom
 * controls or progress bars, and its touch gestures never seek. init puts a full-size ImageView
 * behind the thumbnail layout's other children, and loadCoverImage fills it with Glide. Hide
 * requests for the thumbnail layout through setViewShowState are refused, so within this class
 * only the surface callbacks hide it.
 */
package com.lorvofen.feature.live.view

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.media.AudioManager
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorvofen.feature.live.R
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import kotlin.math.abs

class ChatLiveCoverVideoPlayer : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.video_layout_standard_live
    }

    /**
     * 封面imageview
     */
    var mCoverImage: ImageView? = null

    /**
     * 封面图片地址
     */
    var mCoverOriginUrl: String? = null

    /**
     * 默认图
     */
    internal var mDefaultRes = 0

    override fun init(context: Context) {
        super.init(context)
        mCoverImage = ImageView(context)
        mCoverImage?.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Index 0 places the cover behind the layout's other children.
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.addView(mCoverImage, 0)
        }
        // Shows the thumbnail area only for states -1, 0 and 7 of the base player's state
        // numbering.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7)
        ) {
            mThumbImageViewLayout.visibility = VISIBLE
        }
        if (mBottomContainer != null) {
            mBottomContainer.visibility = GONE
        }
        mBottomContainer = null
        mProgressBar = null
        mBottomProgressBar = null
    }

    /**
     * 设置封面
     *
     * @param url       封面图片地址
     * @param defaultRes 默认图
     */
    fun loadCoverImage(url: String, defaultRes: Int) {
        mCoverOriginUrl = url
        mDefaultRes = defaultRes
        if (mCoverImage != null) {
            // frame(1000000) asks Glide for the video frame at that microsecond offset, so a video
            // URL yields a still from one second in; the default resource covers loading and
            // failure.
            Glide.with(context)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .frame(1000000)
                        .placeholder(defaultRes)
                        .error(defaultRes)
                )
                .load(url)
                .into(mCoverImage!!)
        }
    }

    fun setLoadingView(view: View) {
        mLoadingProgressBar = view
    }

    //清除状态
    override fun clearFullscreenLayout() {
        // Returns early while the fullscreen animation has not yet ended.
        if (!mFullAnimEnd) {
            return
        }
        var delay: Int
        mIfCurrentIsFullscreen = false
        if (mOrientationUtils != null) {
            // Rotating back to portrait reports how long to wait before the normal layout is
            // restored; a disabled fullscreen animation forces the wait to zero.
            delay = mOrientationUtils.backToProtVideo()
            mOrientationUtils.setEnable(false)
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener()
                mOrientationUtils = null
            }
        } else {
            delay = 0
        }
        if (!mShowFullAnimation) {
            delay = 0
        }

        //清除已有全屏控件的全屏標記
        val vp = CommonUtil.scanForActivity(context)
            .findViewById<ViewGroup>(android.R.id.content)
        // Finds the fullscreen player under the activity's content view by its id and clears its
        // flag; the cast expects that view to be this class.
        val oldF = vp?.findViewById<View>(fullId)
        if (oldF != null) {
            val gsyVideoPlayer = oldF as ChatLiveCoverVideoPlayer
            gsyVideoPlayer.mIfCurrentIsFullscreen = false
        }
        if (delay == 0) {
            backToNormal()
        } else {
            postDelayed({ backToNormal() }, delay.toLong())
        }
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sf = from as ChatLiveCoverVideoPlayer
        val st = to as ChatLiveCoverVideoPlayer
        // Carries the fullscreen-animation setting across when state is copied between player
        // instances.
        st.mShowFullAnimation = sf.mShowFullAnimation
    }

    override fun showSmallVideo(size: Point, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val gsyVideoPlayer = super.showSmallVideo(size, actionBar, statusBar) as ChatLiveCoverVideoPlayer
        // The floating small window gets no start button.
        gsyVideoPlayer.mStartButton.visibility = GONE
        gsyVideoPlayer.mStartButton = null
        return gsyVideoPlayer
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // With render type 0, an available surface alone leaves the cover showing, and the first
        // updated frame hides it.
        if (GSYVideoType.getRenderType() != 0) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    /**
     * Left empty, so drags show no seek dialog.
     */
    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Int,
        totalTime: String?,
        totalTimeDuration: Int
    ) {
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // Uses the width of the screen as it is currently oriented, taking the stored height as
        // the width in landscape. Without an activity the width stays 0, so brightness is never
        // chosen for on-screen touches.
        var screenWidth = 0
        if (activityContext != null) {
            val activity = activityContext as Activity
            screenWidth = if (CommonUtil.getCurrentScreenLand(activity)) mScreenHeight else mScreenWidth
        }
        val curWidth = screenWidth
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            cancelProgressTimer()
            // Only drags that are mostly vertical are handled here; horizontal ones set no seek
            // state.
            if (absDeltaX < mThreshold) {
                // 按下位置与屏幕高度的距离超过偏移量时才允许竖向手势
                val verticalGesture = abs(CommonUtil.getScreenHeight(context) - mDownY) > mSeekEndOffset
                if (mFirstTouch) {
                    // Decided once per touch: a touch in the left half adjusts brightness and one
                    // in the right half adjusts volume.
                    mBrightness = mDownX < curWidth * 0.5f && verticalGesture
                    mFirstTouch = false
                }
                if (!mBrightness) {
                    mChangeVolume = verticalGesture
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                }
                // Set true exactly when the vertical gesture was refused.
                mShowVKey = !verticalGesture
            }
        }
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // Hide requests for the cover layout are dropped, while show requests still pass through.
        if (view === mThumbImageViewLayout && visibility != VISIBLE) {
            //封面布局不通过此方法隐藏
            return
        }
        super.setViewShowState(view, visibility)
    }
}
