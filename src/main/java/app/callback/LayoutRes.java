package app.callback;

import com.lorvofen.starvoice.R;

/**
 * Layout ids of the game module under the names its adapters use.
 */
public final class LayoutRes {
    /** One player seat of the game panel. */
    public static final int game_player_item = R.layout.game_player_item;

    private LayoutRes() {}
}
