package app.callback;

import com.lorvofen.starvoice.R;

/**
 * Layout ids of the game module under the names its data-binding mapper and binding use.
 */
public final class ResourceIds {
    /** The UNO game panel, layout_game_uno. */
    public static final int SECOND_LAYOUT = R.layout.layout_game_uno;

    private ResourceIds() {}
}
