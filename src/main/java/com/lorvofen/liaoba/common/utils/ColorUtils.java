/*
 * Resolves colour and drawable resources through ContextCompat, falling back to
 * BaseModuleApp.application when no context is passed; the single-argument overloads always use
 * that fallback.
 */
package com.lorvofen.liaoba.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lorvofen.base.BaseModuleApp;

/** Colours and drawables from resources (themed through the given context). */
public final class ColorUtils {
    private ColorUtils() {
    }

    private static Context ctx(Context context) {
        return context != null ? context : BaseModuleApp.application;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(ctx(context), colorRes);
    }

    /**
     * Passes null, so the colour is resolved against the application context rather than a
     * screen's.
     */
    public static int getColor(int colorRes) {
        return getColor(null, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(ctx(context), drawableRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return getDrawable(null, drawableRes);
    }
}
