package svga;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.WeakReference;

/**
 * Plays the PK MVP animation of a seat once it is parsed. The seat's own playback callback on the
 * view (set when the seat is built) restores the static MVP icon when it ends; a failed parse ends
 * at once through the same callback, so the seat is not left waiting.
 */
public class MvpSvgaCallback implements SVGAParser.ParseCompletion {

    private final WeakReference<SVGAImageView> viewRef;

    public MvpSvgaCallback(SVGAImageView view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGAImageView view = viewRef.get();
        if (view == null) return;
        view.setVisibility(View.VISIBLE);
        view.setImageDrawable(new SvgaDrawable(videoItem));
        view.startAnimation();
    }

    @Override
    public void onError() {
        SVGAImageView view = viewRef.get();
        if (view == null) return;
        if (view.getCallback() != null) {
            view.getCallback().onFinished();
        }
    }
}
