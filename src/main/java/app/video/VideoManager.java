/*
 * A lazily created singleton over BaseVideoManager that uses the regular player and fullscreen
 * view ids. It offers static release and exit-fullscreen helpers but none for pause or resume.
 * Every helper calls getInstance, which creates the instance and runs init on first use.
 */
package app.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class VideoManager extends BaseVideoManager {

    @SuppressLint({"StaticFieldLeak"})
    private static VideoManager instance;

    public final static int playerViewId = VideoViewIds.playerViewId;

    public final static int fullscreenViewId = VideoViewIds.fullscreenViewId;

    private VideoManager() {
        init();
    }

    public static String TAG = "GSYVideoManager";

    /**
     * The method is synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized VideoManager getInstance() {
        if (instance == null) {
            instance = new VideoManager();
        }
        return instance;
    }

    /**
     * 页面销毁了记得调用是否所有的video
     * 页面销毁释放资源
     */
    public static void releaseVideo() {
        // The listener is notified of completion first, then the media player is released whether
        // or not a listener exists.
        if (getInstance().listener() != null) {
            getInstance().listener().onCompletion();
        }
        getInstance().releaseMediaPlayer();
    }

    /**
     * 存在全屏播放器时退出全屏，返回是否已处理
     */
    public static boolean exitFullscreen(Context context) {
        // It returns true only when a view with fullscreenViewId is found under the content view,
        // after hiding the navigation keys and notifying the last listener.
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
