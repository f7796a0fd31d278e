package svga;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Playback callback of an SVGA view for callers that only care about the end of the animation:
 * repeat and step events are ignored unless overridden.
 */
public interface SvgaCallback extends SVGACallback {

    @Override
    void onFinished();

    @Override
    default void onRepeat() {
    }

    @Override
    default void onStep(int frame, double percentage) {
    }
}
