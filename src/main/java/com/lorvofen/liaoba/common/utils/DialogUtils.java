package com.lorvofen.liaoba.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.lorvofen.starvoice.R;

/**
 * Simple confirm dialogs: a message, a confirm button with the given text and (optionally) a cancel
 * button. The callback receives "1" when the user confirms; cancelling just closes the dialog.
 */
public final class DialogUtils {
    /** Called with "1" when the user confirms. */
    public interface ConfirmCallback {
        void getString(String s);
    }

    private DialogUtils() {
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows the dialog; {@code showCancel} adds a cancel button (and lets back / outside taps close it).
     * Returns the dialog, or null when the context is not a live activity.
     */
    public static AlertDialog showConfirm(Context context, CharSequence confirmText, CharSequence message, boolean showCancel,
                                          ConfirmCallback callback) {
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing()) {
            Log.w("DialogUtils", "no activity for dialog: " + message);
            return null;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(showCancel)
                .setPositiveButton(confirmText != null ? confirmText : activity.getString(R.string.sure), (d, w) -> {
                    if (callback != null) callback.getString("1");
                });
        if (showCancel) b.setNegativeButton(android.R.string.cancel, (d, w) -> d.dismiss());
        AlertDialog dialog = b.create();
        dialog.show();
        return dialog;
    }

    /** Message only, with confirm and cancel buttons. */
    public static AlertDialog showConfirm(Context context, CharSequence message, ConfirmCallback callback) {
        return showConfirm(context, null, message, true, callback);
    }

    public static AlertDialog showConfirmDialog(Context context, CharSequence confirmText, CharSequence message, boolean showCancel,
                                                ConfirmCallback callback) {
        return showConfirm(context, confirmText, message, showCancel, callback);
    }

    public static AlertDialog showConfirmDialog(Context context, CharSequence message, ConfirmCallback callback) {
        return showConfirm(context, null, message, true, callback);
    }

    public static AlertDialog showDialog(Context context, CharSequence confirmText, CharSequence message, boolean showCancel,
                                         ConfirmCallback callback) {
        return showConfirm(context, confirmText, message, showCancel, callback);
    }
}
