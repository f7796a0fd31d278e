/*
 * A lazily created singleton over BaseVideoManager that uses its own player and fullscreen view
 * ids. Its static helpers forward pause, resume, completion and back-from-fullscreen to the
 * current or last listener, and they release the media player. Every helper goes through
 * getInstance, so calling any of them creates the instance and runs init on first use.
 */
package app.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class VideoAdManager extends BaseVideoManager {

    /**
     * The static field keeps the singleton for the whole process, and the lint warning about
     * static fields that may hold a Context is suppressed.
     */
    @SuppressLint({"StaticFieldLeak"})
    private static VideoAdManager instance;

    public final static int playerViewId = VideoViewIds.adPlayerViewId;

    public final static int fullscreenViewId = VideoViewIds.adFullscreenViewId;

    private VideoAdManager() {
        init();
    }

    public static String TAG = "GSYVideoADManager";

    /**
     * The method is synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized VideoAdManager getInstance() {
        if (instance == null) {
            instance = new VideoAdManager();
        }
        return instance;
    }

    /**
     * 暂停播放
     */
    public static void pauseVideo() {
        // With no listener, pause does nothing; resume below behaves the same way.
        if (getInstance().listener() != null) {
            getInstance().listener().onVideoPause();
        }
    }

    /**
     * 开始播放
     */
    public static void resumeVideo() {
        if (getInstance().listener() != null) {
            getInstance().listener().onVideoResume();
        }
    }

    /**
     * 页面销毁了记得调用是否所有的video
     * 页面销毁释放资源
     */
    public static void releaseVideo() {
        // The listener is notified of completion before the media player is released, and release
        // runs even when there is no listener.
        if (getInstance().listener() != null) {
            getInstance().listener().onCompletion();
        }
        getInstance().releaseMediaPlayer();
    }

    /**
     * 存在全屏播放器时退出全屏，返回是否已处理
     */
    public static boolean exitFullscreen(Context context) {
        // Fullscreen is detected only by whether a view with fullscreenViewId exists under the
        // activity's content view. It returns true after hiding the navigation keys and notifying
        // the last listener, and false when that view is absent, leaving back handling to the
        // caller.
        ViewGroup viewParent = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        View full = viewParent.findViewById(fullscreenViewId);
        if (full != null) {
            CommonUtil.hideNavKey(context);
            if (getInstance().lastListener() != null) {
                getInstance().lastListener().onBackFullscreen();
            }
            return true;
        }
        return false;
    }
}
