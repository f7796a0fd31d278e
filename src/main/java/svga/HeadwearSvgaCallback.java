package svga;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.WeakReference;

/**
 * Plays a parsed headwear animation on a seat. A web url given as avatar fills the
 * "sender_avatar" part of the animation (the couple partner's avatar); an empty one keeps the
 * animation's own picture. The view is held weakly, so a slow parse does not keep it alive.
 */
public class HeadwearSvgaCallback implements SVGAParser.ParseCompletion {

    private final WeakReference<SVGAImageView> viewRef;
    private final String avatar;

    public HeadwearSvgaCallback(SVGAImageView view, String avatar) {
        this.viewRef = new WeakReference<>(view);
        this.avatar = avatar;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGAImageView view = viewRef.get();
        if (view == null) return;
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        if (!TextUtils.isEmpty(avatar) && URLUtil.isNetworkUrl(avatar)) {
            dynamicEntity.setDynamicImage(avatar, "sender_avatar");
        }
        view.setImageDrawable(new SvgaDrawable(videoItem, dynamicEntity));
        view.startAnimation();
    }

    /**
     * A failed parse leaves the view as it was.
     */
    @Override
    public void onError() {
    }
}
