package app.callback;

import android.view.ViewGroup;

/**
 * The screen that hosts an in-room game (the voice room): the container the game's layout goes
 * into, the room background to show (the game's own background or the room's), and a reset when
 * the game ends.
 */
public interface DialogHost {
    ViewGroup getContentContainer();

    /** Shows the background image at [url]; isGame tells a game background from the room's own. */
    void showMessage(String url, boolean isGame);

    /** The game changed what it shows in the container (it fills and clears the container itself). */
    void resetState();
}
