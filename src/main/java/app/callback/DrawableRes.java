/*
 * Re-exports drawable ids of the app's R class as constants, so the game module's views and
 * adapters can refer to them under these names without importing R themselves.
 */
package app.callback;

import com.lorvofen.starvoice.R;

/**
 * Drawable ids of the game module under the names its views and adapters use.
 */
public final class DrawableRes {
    /**
     * Each constant copies the R.drawable id with the same name, so renaming or removing one of
     * these drawables means changing the matching line here as well.
     */
    public static final int bg_betting = R.drawable.bg_betting;
    public static final int bg_prepare_gold = R.drawable.bg_prepare_gold;
    public static final int ic_default_avatar = R.drawable.ic_default_avatar;
    public static final int ic_exit = R.drawable.ic_exit;
    public static final int ic_fight = R.drawable.ic_fight;
    public static final int ic_logo = R.drawable.ic_logo;
    public static final int ic_mark_other = R.drawable.ic_mark_other;
    public static final int ic_mark_self = R.drawable.ic_mark_self;
    public static final int ic_rule = R.drawable.ic_rule;
    public static final int ic_seat_empty = R.drawable.ic_seat_empty;
    public static final int ic_seat_empty_horizontal = R.drawable.ic_seat_empty_horizontal;
    public static final int ic_seat_empty_vertical = R.drawable.ic_seat_empty_vertical;
    public static final int ic_small = R.drawable.ic_small;
    public static final int ic_sound = R.drawable.ic_sound;
    /** The indeterminate progress drawable of GameButton. */
    public static final int loadingIndeterminate = R.drawable.loading_indeterminate;

    /**
     * The private constructor keeps the class from being instantiated, since it holds only
     * constants.
     */
    private DrawableRes() {}
}
