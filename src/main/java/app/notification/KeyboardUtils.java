/*
 * Static helpers that show or hide the soft keyboard through the system InputMethodManager. Hiding
 * works from a view's window token, so it acts on the window that view belongs to, while showing
 * targets one given view. A reflective cleanup sets two named fields on that manager to null and
 * ignores any failure.
 */
package app.notification;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;

public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        // With nothing focused there is no window token, so the method returns without hiding
        // anything.
        View view = activity.getCurrentFocus();
        if (null != view) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideKeyboardForViews(Context context, View... views) {
        if (views == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // An empty array does nothing. Elements are not checked for null before getWindowToken is
        // called.
        for (View view : views) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        // Focusability is turned on first because requestFocus fails for a view that cannot take
        // focus, and the soft input is shown for that focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public static void showKeyboardForView(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }


    /**
     * 修复InputMethodManager导致的内存泄漏
     */
    public static void fixInputMethodLeak(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            // Both names are looked up on the manager's runtime class. If the first is missing,
            // getDeclaredField throws and the catch ends the loop, so the second name is never
            // tried.
            String[] imeProperties = {"mNextServedView", "mLastSrvView"};
            for (String property : imeProperties) {
                Field f;
                f = imm.getClass().getDeclaredField(property);
                // A field is written only when it is not already accessible, so a field that
                // reports as accessible keeps its value.
                if (f != null && !f.isAccessible()) {
                    f.setAccessible(true);
                    f.set(imm, null);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
