/*
 * Receives renderer lifecycle calls (prepare, start, stop, release, error), per-frame Y, U and V
 * planes with their size, resize and frame events. It also reports a rotation; the nested class
 * holds empty defaults for resize and frame.
 */
package render;

public interface FrameCallback {

    void onStart();

    void onFrame(int width, int height, byte[] y, byte[] u, byte[] v);

    void onStop();

    void onRelease();

    /**
     * @return 角度旋转
     */
    int getRotation();

    void onPrepare();

    void onError();

    void onFrameEvent(FrameEvent event);

    void onResize(int width, int height);

    final class FrameCallbackDefaults {

        public static void defaultOnResize(FrameCallback callback, int width, int height) {
        }

        public static void defaultOnFrame(FrameCallback callback, int width, int height, byte[] y, byte[] u, byte[] v) {
        }
    }
}
