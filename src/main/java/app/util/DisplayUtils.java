/*
 * Static pass-throughs to DensityUtils: each method makes one call with the same arguments and
 * returns its result unchanged, so conversions and screen sizes come out the same whichever class
 * a caller uses. No state is kept here, and calls need no order beyond what DensityUtils itself
 * needs.
 */
package app.util;

import android.content.Context;
import android.view.View;

/**
 * Screen sizes and dp/sp/px conversion. The same rules as {@link DensityUtils} (which holds the
 * cached screen values); the extra names are the ones part of the code uses.
 */
public class DisplayUtils {

    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    /**
     * dp2px, dp, dpToPxFor and dipToPx are further names for the two dpToPx forms; the ones
     * without a Context reach the one-argument DensityUtils.dpToPx, the others pass the Context
     * through.
     */
    public static int dp2px(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static int dp(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int dpToPxFor(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    /**
     * Only the one-argument px-to-dp form exists here; there is no Context overload.
     */
    public static float pxToDp(float px) {
        return DensityUtils.pxToDp(px);
    }

    public static int spToPx(float sp) {
        return DensityUtils.spToPx(sp);
    }

    public static int spToPx(Context context, float sp) {
        return DensityUtils.spToPx(context, sp);
    }

    public static int getScreenWidth() {
        return DensityUtils.getScreenWidth();
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    /**
     * getScreenHeight has only a no-Context form; with a Context, getDisplayHeight and
     * getRealScreenHeight are the heights on offer.
     */
    public static int getScreenHeight() {
        return DensityUtils.getScreenHeight();
    }

    public static int getDisplayHeight(Context context) {
        return DensityUtils.getDisplayHeight(context);
    }

    public static int getRealScreenHeight(Context context) {
        return DensityUtils.getRealScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }

    public static int getNavigationBarHeight(Context context) {
        return DensityUtils.getNavigationBarHeight(context);
    }

    public static int getCachedFifthWidth() {
        return DensityUtils.getCachedFifthWidth();
    }

    public static boolean isTallScreen(Context context) {
        return DensityUtils.isTallScreen(context);
    }

    public static void adaptViewToScreen(View view) {
        DensityUtils.adaptViewToScreen(view);
    }
}
