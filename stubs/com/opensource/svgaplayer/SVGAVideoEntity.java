// Stand-in for SVGAPlayer's SVGAVideoEntity (library not served): what SVGAParser read from a
// source. It keeps the raw bytes and the movie parameters (view box, fps, frame count) read from
// the file header; no frames are decoded, as no renderer stands behind it.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;
    private final SVGARect videoSize;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(byte[] data, double width, double height, int fps, int frames) {
        this.data = data;
        this.videoSize = new SVGARect(0, 0, width, height);
        this.fps = fps;
        this.frames = frames;
    }

    public SVGARect getVideoSize() { return videoSize; }
    public int getFPS() { return fps; }
    public int getFrames() { return frames; }
    /** The bytes read from the source. */
    public byte[] getData() { return data; }

    /** Length of one loop in milliseconds (0 when the file gives no frame count). */
    long loopDurationMillis() {
        if (fps <= 0 || frames <= 0) return 0;
        return frames * 1000L / fps;
    }
}
