// Stand-in for Agora RTC's VideoEncoderConfiguration (native video encoding, not available here):
// plain settings holder with the dimension presets the app uses; nothing is encoded.
package io.agora.rtc.video;

/**
 * Holds the encoder settings as plain fields; the constructor turns the FRAME_RATE constant into
 * its frames-per-second number through frameRateValue, which gives 15 for null or
 * FRAME_RATE_FPS_15, so FRAME_RATE_FPS_24 stores 24.
 */
public class VideoEncoderConfiguration {
    public enum FRAME_RATE { FRAME_RATE_FPS_1, FRAME_RATE_FPS_7, FRAME_RATE_FPS_10, FRAME_RATE_FPS_15, FRAME_RATE_FPS_24, FRAME_RATE_FPS_30 }

    public enum ORIENTATION_MODE { ORIENTATION_MODE_ADAPTIVE, ORIENTATION_MODE_FIXED_LANDSCAPE, ORIENTATION_MODE_FIXED_PORTRAIT }

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static final VideoDimensions VD_240x180 = new VideoDimensions(240, 180);
    public static final VideoDimensions VD_320x180 = new VideoDimensions(320, 180);
    public static final VideoDimensions VD_320x240 = new VideoDimensions(320, 240);
    public static final VideoDimensions VD_480x360 = new VideoDimensions(480, 360);
    public static final VideoDimensions VD_640x360 = new VideoDimensions(640, 360);
    public static final VideoDimensions VD_640x480 = new VideoDimensions(640, 480);
    public static final VideoDimensions VD_1280x720 = new VideoDimensions(1280, 720);

    /** Bitrate 0: let the engine choose. */
    public static final int STANDARD_BITRATE = 0;

    public VideoDimensions dimensions;
    public int frameRate;
    public int bitrate;
    public ORIENTATION_MODE orientationMode;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate, ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRateValue(frameRate);
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }

    private static int frameRateValue(FRAME_RATE rate) {
        if (rate == null) return 15;
        switch (rate) {
            case FRAME_RATE_FPS_1: return 1;
            case FRAME_RATE_FPS_7: return 7;
            case FRAME_RATE_FPS_10: return 10;
            case FRAME_RATE_FPS_24: return 24;
            case FRAME_RATE_FPS_30: return 30;
            default: return 15;
        }
    }
}
