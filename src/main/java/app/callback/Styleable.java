package app.callback;

import com.lorvofen.starvoice.R;

/**
 * Styleables of the game module's custom views.
 */
public final class Styleable {
    /** Attributes of GameButton: the loading indicator size and the background. */
    public static final int[] GameButton = R.styleable.GameButton;
    public static final int GameButton_loadingSize = R.styleable.GameButton_loadingSize;
    public static final int GameButton_background = R.styleable.GameButton_background;

    private Styleable() {}
}
