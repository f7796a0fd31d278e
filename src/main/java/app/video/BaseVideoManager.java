package app.video;

/**
 * Common part of the app's player singletons: the listener of the video playing now, the one
 * that played before it (the inline player a fullscreen player came from), and the release of the
 * player.
 */
public abstract class BaseVideoManager {

    /** Events a player view receives from the manager. */
    public interface MediaPlayerListener {
        default void onCompletion() {}

        default void onVideoPause() {}

        default void onVideoResume() {}

        default void onBackFullscreen() {}
    }

    private MediaPlayerListener listener;
    private MediaPlayerListener lastListener;

    /** Resets the manager to no player and no listeners. */
    protected void init() {
        listener = null;
        lastListener = null;
    }

    public MediaPlayerListener listener() {
        return listener;
    }

    public MediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setListener(MediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(MediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    /** Drops the current player's listener; the player view releases its own surface. */
    public void releaseMediaPlayer() {
        listener = null;
    }
}
