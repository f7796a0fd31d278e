package app.video;

import android.view.View;

/**
 * View ids the players give their small and full-screen views, one pair for the regular player
 * and one for the ad player, so each manager finds only its own views.
 */
public final class VideoViewIds {
    public static final int playerViewId = View.generateViewId();
    public static final int fullscreenViewId = View.generateViewId();
    public static final int adPlayerViewId = View.generateViewId();
    public static final int adFullscreenViewId = View.generateViewId();

    private VideoViewIds() {
    }
}
