// Stand-in for SVGAPlayer's SVGAImageView (library not served): an ImageView that holds an
// SVGADrawable as a plain placeholder. startAnimation() does not render frames; it runs for the
// movie's length times the loop count (at once when the file gives no length) and then reports
// onFinished to the callback, as the real view does at the end of playback. loops = 0 means
// endless, so no end is reported. Layout attributes are ignored.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops = 0;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private SVGACallback callback;
    private boolean animating = false;
    private final Runnable finishRunnable = this::onPlaybackEnded;

    public SVGAImageView(Context context) { super(context); }

    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() { return loops; }
    public void setLoops(int loops) { this.loops = loops; }

    public boolean getClearsAfterStop() { return clearsAfterStop; }
    public void setClearsAfterStop(boolean value) { clearsAfterStop = value; }

    public boolean getClearsAfterDetached() { return clearsAfterDetached; }
    public void setClearsAfterDetached(boolean value) { clearsAfterDetached = value; }

    public SVGACallback getCallback() { return callback; }
    public void setCallback(SVGACallback callback) { this.callback = callback; }

    public boolean isAnimating() { return animating; }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem);
        drawable.setCleared(true);
        setImageDrawable(drawable);
    }

    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        removeCallbacks(finishRunnable);
        drawable.setCleared(false);
        animating = true;
        if (loops > 0) {
            long duration = drawable.getVideoItem() == null ? 0
                    : drawable.getVideoItem().loopDurationMillis() * loops;
            postDelayed(finishRunnable, duration);
        }
    }

    /**
     * Loads an SVGA file by asset name or http(s) URL and plays it once read. Nothing is shown
     * when the source cannot be read.
     */
    public void play(String source) {
        if (source == null) return;
        final SVGAParser parser = new SVGAParser(getContext());
        SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
            @Override public void onComplete(SVGAVideoEntity videoItem) {
                setVideoItem(videoItem);
                startAnimation();
            }

            @Override public void onError() {}
        };
        if (source.startsWith("http://") || source.startsWith("https://")) {
            try {
                parser.decodeFromURL(new java.net.URL(source), completion);
            } catch (java.net.MalformedURLException e) {
                completion.onError();
            }
        } else {
            parser.decodeFromAssets(source, completion);
        }
    }

    public void pauseAnimation() {
        if (!animating) return;
        removeCallbacks(finishRunnable);
        animating = false;
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() { stopAnimation(clearsAfterStop); }

    public void stopAnimation(boolean clear) {
        removeCallbacks(finishRunnable);
        animating = false;
        SVGADrawable drawable = svgaDrawable();
        if (clear && drawable != null) drawable.setCleared(true);
    }

    /** Empties the view: stops and drops the drawable. */
    public void clear() {
        stopAnimation(true);
        setImageDrawable(null);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        drawable.setCleared(false);
        drawable.setCurrentFrame(frame);
        if (andPlay) startAnimation();
    }

    private void onPlaybackEnded() {
        if (!animating) return;
        animating = false;
        SVGADrawable drawable = svgaDrawable();
        if (clearsAfterStop && drawable != null) drawable.setCleared(true);
        if (callback != null) callback.onFinished();
    }

    private SVGADrawable svgaDrawable() {
        return getDrawable() instanceof SVGADrawable ? (SVGADrawable) getDrawable() : null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
