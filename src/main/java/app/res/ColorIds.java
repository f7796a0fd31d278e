package app.res;

import com.lorvofen.starvoice.R;

/** Colour resource ids read by the base widgets (CommonToolbar). */
public final class ColorIds {
    /** Default status-bar background of the toolbar. */
    public static final int colorThemeSecond = R.color.colorThemeSecond;

    private ColorIds() {
    }
}
