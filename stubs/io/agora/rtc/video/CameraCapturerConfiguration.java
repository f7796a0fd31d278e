// Stand-in for Agora RTC's CameraCapturerConfiguration (native camera capture, not available
// here): plain settings holder; no camera is opened.
package io.agora.rtc.video;

public class CameraCapturerConfiguration {
    public enum CAMERA_DIRECTION { CAMERA_REAR, CAMERA_FRONT }

    public static class CaptureDimensions {
        public int width;
        public int height;

        public CaptureDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public CaptureDimensions dimensions;
    public CAMERA_DIRECTION cameraDirection;

    public CameraCapturerConfiguration(CaptureDimensions dimensions, CAMERA_DIRECTION cameraDirection) {
        this.dimensions = dimensions;
        this.cameraDirection = cameraDirection;
    }
}
