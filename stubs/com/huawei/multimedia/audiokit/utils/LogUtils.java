// Stand-in for Huawei Audio Kit's LogUtils (library not served): debug logging to android.util.Log.
package com.huawei.multimedia.audiokit.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {}

    public static void debug(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
}
