/*
 * Static facade over AppHelper's key-value store for the older screens. Each typed getter and
 * setter passes its key, default and value through unchanged, and put chooses the typed setter
 * from the runtime class of its value.
 */
package com.lorvofen.liaoba.common.utils;

import app.util.AppHelper;

/** Key-value settings of the older screens, kept in the app's own store ({@link AppHelper}). */
public final class SpUtils {
    private SpUtils() {
    }

    public static boolean getBoolean(String key, boolean def) { return AppHelper.getBoolean(key, def); }
    public static void putBoolean(String key, boolean value) { AppHelper.putBoolean(key, value); }
    public static int getInt(String key, int def) { return AppHelper.getInt(key, def); }
    public static void putInt(String key, int value) { AppHelper.putInt(key, value); }
    public static long getLong(String key, long def) { return AppHelper.getLong(key, def); }
    public static void putLong(String key, long value) { AppHelper.putLong(key, value); }
    public static String getString(String key, String def) { return AppHelper.getString(key, def); }
    public static void putString(String key, String value) { AppHelper.putString(key, value); }
    public static void remove(String key) { AppHelper.removePref(key); }

    /** Stores a Boolean, Integer, Long or (any other value) its text. */
    public static void put(String key, Object value) {
        // The checks run in order. A Double, Float or any other object falls through to its
        // String.valueOf text, so 1.5 is stored as "1.5", and null is passed on as a null string.
        if (value instanceof Boolean) AppHelper.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) AppHelper.putInt(key, (Integer) value);
        else if (value instanceof Long) AppHelper.putLong(key, (Long) value);
        else AppHelper.putString(key, value == null ? null : String.valueOf(value));
    }
}
