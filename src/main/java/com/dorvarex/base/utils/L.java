package com.dorvarex.base.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Log shortcuts of the network layer.
 */
public final class L {
    private static final String TAG = "L";

    private L() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** Logs a JSON text indented (as it came when it is not JSON). */
    public static void json(String json) {
        if (json == null) {
            return;
        }
        String text = json;
        try {
            String trimmed = json.trim();
            if (trimmed.startsWith("{")) {
                text = new JSONObject(trimmed).toString(2);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(2);
            }
        } catch (JSONException ignored) {
        }
        Log.d(TAG, text);
    }
}
