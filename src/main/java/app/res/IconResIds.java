package app.res;

import com.lorvofen.starvoice.R;

/** Drawable ids read by the base widgets (CommonToolbar). */
public final class IconResIds {
    /** The toolbar's back arrow. */
    public static final int backButtonIcon = R.drawable.icon_back;

    private IconResIds() {
    }
}
