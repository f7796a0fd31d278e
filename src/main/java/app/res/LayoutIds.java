package app.res;

import com.lorvofen.starvoice.R;

/** Layouts the base widgets inflate into themselves. */
public final class LayoutIds {
    /** CommonToolbar's content (ids in {@link ViewIds}). */
    public static final int common_toolbar = R.layout.common_toolbar;
    /** ProgressButton's content: a button and a progress bar. */
    public static final int layout_progress_btn = R.layout.layout_progress_btn;

    private LayoutIds() {
    }
}
