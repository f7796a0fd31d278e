/*
 * Static helpers that read colours, colour state lists, drawables, dimensions, strings and the
 * current locale from Android resources. Overloads without a Context use the BaseApplication
 * instance. The getColor and getDrawable overloads that take a Context fall back to that instance
 * when given null. The resolveTheme methods first look an attribute up in the Context's theme,
 * then return the data or resource ID it resolves to.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import com.lorvofen.liaoba.common.base.BaseApplication;

import java.util.Locale;

public class ResourceUtils {
    /** Colour value of a colour resource (same as getColor2). */
    public static int getColor(int resId) {
        return getColor2(resId);
    }

    /** Colour value of a colour resource, themed by {@code tc}. */
    public static int getColor(Context tc, int resId) {
        return getColorForContext(tc != null ? tc : BaseApplication.getInstance(), resId);
    }

    public static int getColor2(int resId) {
        return ResourceUtils.getColorForContext(BaseApplication.getInstance(), resId);
    }

    public static int getColorForContext(Context tc, int resId) {
        // Passing a null theme reads the colour without applying theme attributes.
        return tc.getResources().getColor(resId, null);
    }

    public static int resolveThemeColor(Context tc, int resId) {
        // A null Context returns 0, which as ARGB is fully transparent black.
        if (tc == null)
            return 0x000000;

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = tc.getTheme();
        // The true flag follows references, so data holds the final value the attribute points to.
        theme.resolveAttribute(resId, typedValue, true);
        return typedValue.data;
    }

    public static ColorStateList getColorStateList2(int resId) {
        return ResourceUtils.getColorStateListFor(BaseApplication.getInstance(), resId);
    }

    public static ColorStateList getColorStateListFor(Context tc, int resId) {
        return tc.getResources().getColorStateList(resId, null);
    }

    public static ColorStateList resolveThemeColorStateList(Context tc, int resId) {
        if (tc == null)
            return null;

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = tc.getTheme();
        theme.resolveAttribute(resId, typedValue, true);
        // Loads the referenced resource by its resolved ID rather than reading typedValue.data.
        return ResourceUtils.getColorStateListFor(tc, typedValue.resourceId);
    }

    public static float getDimension2(Context tc, int resId) {
        return tc.getResources().getDimension(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ResourceUtils.getDrawableFor(BaseApplication.getInstance(), resId);
    }

    public static Drawable getDrawable(Context tc, int resId) {
        return getDrawableFor(tc != null ? tc : BaseApplication.getInstance(), resId);
    }

    public static Drawable getDrawableFor(Context tc, int resId) {
        return tc.getDrawable(resId);
    }

    public static Drawable resolveThemeDrawable(Context tc, int resId) {
        return ResourceUtils.getDrawableFor(tc, resolveThemeResourceId(tc, resId));
    }

    public static Locale getAppLocale() {
        // API 24 and later expose a locale list whose first entry is the primary locale. Older
        // versions read the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return BaseApplication.appContext.getResources().getConfiguration().getLocales().get(0);
        else
            return BaseApplication.appContext.getResources().getConfiguration().locale;
    }

    public static int resolveThemeResourceId(Context tc, int resId) {
        if (tc == null)
            return 0;

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = tc.getTheme();
        theme.resolveAttribute(resId, typedValue, true);
        return typedValue.resourceId;
    }

    public static String getString(Context tc, int resId) {
        return tc.getString(resId);
    }

    /** The string resource formatted with args, from the application context. */
    public static String getString(int resId, Object... args) {
        // Context.getString fills the resource's format placeholders with args.
        return BaseApplication.getInstance().getString(resId, args);
    }

    public static String[] getStringArray2(Context tc, int resId) {
        return tc.getResources().getStringArray(resId);
    }
}
