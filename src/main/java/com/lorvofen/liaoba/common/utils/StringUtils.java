package com.lorvofen.liaoba.common.utils;

import java.util.IllegalFormatException;
import java.util.Locale;

import app.util.AppHelper;

/** Strings from resources and String.format in the app's language (bad formats give the pattern back). */
public final class StringUtils {
    private StringUtils() {
    }

    public static String getString(int resId) {
        return AppHelper.getStringById(resId);
    }

    /** The resource string formatted with {@code args}. */
    public static String getString(int resId, Object... args) {
        return format(AppHelper.getStringById(resId), args);
    }

    /** The string resource formatted with {@code args}. */
    public static String format(int resId, Object... args) {
        return format(AppHelper.getStringById(resId), args);
    }

    public static String format(String pattern, Object... args) {
        if (pattern == null) return "";
        try {
            return String.format(Locale.getDefault(), pattern, args);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    public static String format(Locale locale, String pattern, Object... args) {
        if (pattern == null) return "";
        try {
            return String.format(locale, pattern, args);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }
}
