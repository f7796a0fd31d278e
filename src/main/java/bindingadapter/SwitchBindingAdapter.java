package bindingadapter;

import android.widget.CompoundButton;

/**
 * The checked-state binding adapter of the app's data-binding classes (as the data-binding
 * CompoundButtonBindingAdapter does it).
 */
public class SwitchBindingAdapter {

    /** Sets the state only when it differs, so no change listener fires for an equal value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
