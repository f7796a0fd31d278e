// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (library not served): a FrameLayout video
// player built from platform views (VideoView for playback, a cover layout, start/back/fullscreen
// buttons, a bottom bar with progress). It plays the URL given to setUp through the platform
// media stack, tracks the play state in mCurrentState, and keeps the protected fields and hooks
// subclasses override. Full-screen and floating-window modes are not rebuilt; showSmallVideo adds
// a copy of the player over the activity content. Layout attributes and getLayoutId are ignored.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Plays the URL given to setUp through one platform VideoView per player, unlike the library,
 * which plays through its shared manager and its own render view. mCurrentState moves from normal
 * to preparing on startPlayLogic, to playing on prepare, and then to pause, auto-complete or
 * error. Full-screen is not rebuilt.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int FULLSCREEN_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mIfCurrentIsFullscreen = false;
    protected boolean mFullAnimEnd = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mIsTouchWiget = true;
    protected OrientationUtils mOrientationUtils;

    protected int mScreenWidth;
    protected int mScreenHeight;
    protected int mThreshold = 80;
    protected int mSeekEndOffset = 50;
    protected float mDownX, mDownY;
    protected boolean mFirstTouch, mBrightness, mChangeVolume, mShowVKey;
    protected int mGestureDownVolume;
    protected AudioManager mAudioManager;

    protected VideoView mVideoView;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected Object mVideoAllCallBack;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** The layout of the real player; the stand-in builds its views in code instead. */
    public int getLayoutId() { return 0; }

    /**
     * Builds the views in code and ignores getLayoutId, where the library inflates the layout it
     * returns.
     */
    protected void init(Context context) {
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        start.setOnClickListener(v -> clickStartIcon());
        mStartButton = start;
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        ProgressBar loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        mLoadingProgressBar = loading;
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        mProgressBar = new SeekBar(context);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(mFullscreenButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setVisibility(GONE);
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mVideoView.setOnPreparedListener(mp -> {
            mCurrentState = CURRENT_STATE_PLAYING;
            setViewShowState(mLoadingProgressBar, GONE);
            setViewShowState(mStartButton, GONE);
            if (mProgressBar != null) mProgressBar.setMax(Math.max(0, mp.getDuration()));
            Surface surface = mVideoView.getHolder().getSurface();
            onSurfaceAvailable(surface);
            onSurfaceUpdated(surface);
            mVideoView.start();
        });
        mVideoView.setOnCompletionListener(mp -> {
            mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mThumbImageViewLayout, VISIBLE);
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mCurrentState = CURRENT_STATE_ERROR;
            setViewShowState(mLoadingProgressBar, GONE);
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mThumbImageViewLayout, VISIBLE);
            return true;
        });
        if (mCurrentState == -1) mCurrentState = CURRENT_STATE_NORMAL;
    }

    /** Sets the source; nothing plays until startPlayLogic. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        return true;
    }

    public void startPlayLogic() {
        // mCache is never read here, so nothing is cached while playing, unlike the library when
        // cacheWithPlay is set.
        if (mUrl == null || mUrl.isEmpty()) return;
        mCurrentState = CURRENT_STATE_PREPAREING;
        setViewShowState(mLoadingProgressBar, VISIBLE);
        mVideoView.setVideoURI(Uri.parse(mUrl));
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else startPlayLogic();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mVideoView.isPlaying()) {
            mVideoView.pause();
            mCurrentState = CURRENT_STATE_PAUSE;
            setViewShowState(mStartButton, VISIBLE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mVideoView.start();
            mCurrentState = CURRENT_STATE_PLAYING;
            setViewShowState(mStartButton, GONE);
        }
    }

    /**
     * Stops only this view's VideoView, where the library releases its shared player.
     */
    public void release() {
        mVideoView.stopPlayback();
        mCurrentState = CURRENT_STATE_NORMAL;
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    public int getCurrentState() { return mCurrentState; }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PREPAREING;
    }

    /** Callbacks are not delivered by the stand-in; callers only clear them. */
    public void setVideoAllCallBack(Object callBack) { mVideoAllCallBack = callBack; }

    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }

    public ImageView getBackButton() { return mBackButton; }

    public ImageView getFullscreenButton() { return mFullscreenButton; }

    public View getStartButton() { return mStartButton; }

    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }

    protected Context getActivityContext() { return CommonUtil.scanForActivity(getContext()); }

    public int getFullId() { return FULLSCREEN_ID; }

    public int getSmallId() { return SMALL_ID; }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void onSurfaceAvailable(Surface surface) {}

    protected void onSurfaceUpdated(Surface surface) {}

    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition,
                                      String totalTime, int totalTimeDuration) {}

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {}

    protected void cancelProgressTimer() {}

    protected void backToNormal() {
        mIfCurrentIsFullscreen = false;
    }

    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        backToNormal();
    }

    /** Copies the source and play settings onto another player. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mCurrentState = CURRENT_STATE_NORMAL;
    }

    /** Adds a copy of this player of the given size over the activity content and returns it. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored here, and the copy is pinned to the bottom end of
        // the activity content.
        Activity activity = CommonUtil.scanForActivity(getContext());
        GSYBaseVideoPlayer player;
        try {
            player = getClass().getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("player needs a (Context) constructor", e);
        }
        player.setId(SMALL_ID);
        cloneParams(this, player);
        if (activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View old = content.findViewById(SMALL_ID);
            if (old != null) content.removeView(old);
            content.addView(player, new LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        }
        return player;
    }
}
