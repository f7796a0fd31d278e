package com.lorvofen.liaoba.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers of the older screens. Server times are seconds since the epoch (as String or number);
 * values above 10^11 are taken as milliseconds.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Now in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** Milliseconds of a server time value; 0 when it is not a number. */
    public static long toMillis(Object time) {
        if (time == null) return 0L;
        long v;
        if (time instanceof Number) {
            v = ((Number) time).longValue();
        } else {
            String s = time.toString().trim();
            try {
                v = Long.parseLong(s);
            } catch (NumberFormatException e) {
                try {
                    v = (long) Double.parseDouble(s);
                } catch (NumberFormatException e2) {
                    return 0L;
                }
            }
        }
        return v > 100_000_000_000L ? v : v * 1000L;
    }

    /** The time formatted with {@code pattern} in the device's time zone ("" when it is not a number). */
    public static String format(Object time, String pattern) {
        if (time == null) return "";
        long ms = toMillis(time);
        if (ms == 0L && !"0".equals(String.valueOf(time).trim())) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }

    public static String formatTime(Object time, String pattern) {
        return format(time, pattern);
    }

    /** "yyyy-MM-dd HH:mm" of a server time. */
    public static String formatTime(Object time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Countdown to a start time: "2d 03:15:00" (days only when a day or more is left), "00:00:00" once
     * started.
     */
    public static String formatStartTime(Object startTime) {
        long left = Math.max(0L, (toMillis(startTime) - System.currentTimeMillis()) / 1000L);
        long days = left / 86400L;
        long h = (left % 86400L) / 3600L, m = (left % 3600L) / 60L, s = left % 60L;
        String clock = String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        return days > 0 ? days + "d " + clock : clock;
    }
}
