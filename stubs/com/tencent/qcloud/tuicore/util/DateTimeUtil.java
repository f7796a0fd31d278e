// Stand-in for Tencent TUIKit's DateTimeUtil (IM UI kit of a remote service, not available here): time formatting.
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /** Seconds as mm:ss (or h:mm:ss from one hour on). */
    public static String formatSecondsTo00(int seconds) {
        if (seconds < 0) seconds = 0;
        int h = seconds / 3600, m = (seconds % 3600) / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** The end of a mute that began at timestamp (seconds) and lasts duration seconds, as date and time. */
    public static String getShutUpData(long timestamp, long duration) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date((timestamp + duration) * 1000));
    }

    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }
}
