/*
 * Republishes the app's R.id values so base widgets can find the views inside common_toolbar and
 * layout_progress_btn through these constants.
 */
package app.res;

import com.lorvofen.starvoice.R;

/** View ids inside the layouts of {@link LayoutIds}. */
public final class ViewIds {
    // common_toolbar
    public static final int baseFatherContent = R.id.base_father_content;
    public static final int toolbarTitle = R.id.toolbar_title;
    public static final int img_toolbar_back_button = R.id.img_toolbar_back_button;
    public static final int img_toolbar_menu_right = R.id.img_toolbar_menu_right;
    public static final int img_toolbar_menu_right2 = R.id.img_toolbar_menu_right2;
    /**
     * The constant name differs from the id, which is toolbar_text_right.
     */
    public static final int tv_toolbar_menu_right = R.id.toolbar_text_right;
    public static final int menuGroup = R.id.menu_group;
    public static final int statusBar = R.id.status_bar;
    // layout_progress_btn
    public static final int button = R.id.button;
    public static final int progress = R.id.progress;

    /**
     * The class only holds constants and is never instantiated.
     */
    private ViewIds() {
    }
}
