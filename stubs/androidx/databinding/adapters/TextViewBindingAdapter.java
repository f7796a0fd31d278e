// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not served here).
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import androidx.databinding.InverseBindingListener;

/** The members generated binding classes call: setText, getTextString and setTextWatcher. */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) return;
        if (text instanceof android.text.Spanned ? text.equals(oldText) : !haveContentsChanged(text, oldText)) return;
        view.setText(text);
    }

    // An EditText holds an Editable, which never equals a String: compare the characters.
    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) return true;
        if (str1 == null) return false;
        final int length = str1.length();
        if (length != str2.length()) return true;
        for (int i = 0; i < length; i++) if (str1.charAt(i) != str2.charAt(i)) return true;
        return false;
    }

    public static String getTextString(TextView view) { return view.getText().toString(); }

    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
                                      final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        final TextWatcher newValue;
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newValue = null;
        } else {
            newValue = new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int a) {
                    if (before != null) before.beforeTextChanged(s, start, count, a);
                }
                @Override public void onTextChanged(CharSequence s, int start, int b, int count) {
                    if (on != null) on.onTextChanged(s, start, b, count);
                    if (textAttrChanged != null) textAttrChanged.onChange();
                }
                @Override public void afterTextChanged(Editable s) {
                    if (after != null) after.afterTextChanged(s);
                }
            };
        }
        Object old = view.getTag(androidx.databinding.library.R.id.textWatcher);
        if (old instanceof TextWatcher) view.removeTextChangedListener((TextWatcher) old);
        if (newValue != null) view.addTextChangedListener(newValue);
        view.setTag(androidx.databinding.library.R.id.textWatcher, newValue);
    }

    public interface AfterTextChanged { void afterTextChanged(Editable s); }
    public interface BeforeTextChanged { void beforeTextChanged(CharSequence s, int start, int count, int after); }
    public interface OnTextChanged { void onTextChanged(CharSequence s, int start, int before, int count); }
}
