// Stand-in for SVGAPlayer's SVGACallback (library not served): playback events of SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    /** Called when playback is paused; most callers ignore it. */
    default void onPause() {}

    /** Called once when the last loop has ended. */
    void onFinished();

    /** Called at the end of each loop that is followed by another one. */
    void onRepeat();

    void onStep(int frame, double percentage);
}
