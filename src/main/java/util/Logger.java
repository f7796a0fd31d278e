/*
 * Writes app messages to the Android log under the fixed tag "Logger", except error, which takes
 * the caller's tag; each method checks the shared enabled flag first.
 */
package util;

import android.util.Log;

/** The app's log: messages go to the platform log under one tag. */
public final class Logger {
    private static final String TAG = "Logger";
    /**
     * Starts true, and init only sets it true again.
     */
    private static boolean enabled = true;

    private Logger() {
    }

    public static void init() {
        enabled = true;
    }

    public static void log(String msg) {
        if (enabled) Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        if (enabled) Log.d(TAG, msg);
    }

    public static void json(String json) {
        if (enabled) Log.d(TAG, json);
    }

    public static void error(String tag, String msg) {
        if (enabled) Log.e(tag, msg);
    }
}
