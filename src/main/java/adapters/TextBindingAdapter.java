package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text binding adapter the app's data-binding classes call: setText, getTextString and
 * setTextWatcher of the data-binding TextViewBindingAdapter, plus getText for two-way text and
 * setTextAttrChanged, which installs the same watcher.
 */
public class TextBindingAdapter extends TextViewBindingAdapter {

    /** The current text of the view, read back for two-way bindings. */
    public static String getText(TextView view) {
        return getTextString(view);
    }

    /** Reports every text change of view to textAttrChanged (and to the optional callbacks). */
    public static void setTextAttrChanged(TextView view, BeforeTextChanged before, OnTextChanged on,
                                          AfterTextChanged after, InverseBindingListener textAttrChanged) {
        setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
