/*
 * Converts between dp, sp and pixels, reads screen and system bar sizes, and sizes views to fill
 * the screen. Methods without a Context use the application instance from BaseApplication, so they
 * only work once it exists. Screen width, real height and the fifth-width value come from the
 * default display. Nav-bar detection mixes a framework resource with a system property read by
 * reflection. Two results are kept in static fields: the fifth width and the tall-screen flag.
 * Once set, they are reused for the rest of the process.
 */
package app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvofen.liaoba.common.base.BaseApplication;

import java.lang.reflect.Method;

/**
 * DensityUtil 设备信息工具
 */
public class DensityUtils {

    /**
     * Convert Dp to pixel
     */
    public static int dpToPx(float dp) {
        // The cast truncates rather than rounds: 1.5dp at density 2.75 gives 4.125, which becomes
        // 4px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, BaseApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * Convert Dp to pixel
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Convert px to dp
     */
    public static float pxToDp(float px) {
        // Uses the application's resources, so the result follows the app-wide density rather than
        // any per-Activity configuration.
        return pxToDp(BaseApplication.getInstance(), px);
    }

    /**
     * Convert px to dp
     */
    public static float pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Plain division with no rounding: 330px at density 2.75 gives 120.0dp.
        return px / scale;
    }

    /**
     * Convert px to sp
     */
    public static float pxToSp(Context context, float px) {
        // scaledDensity includes the user's font scale, so the same px value maps to fewer sp when
        // system fonts are enlarged.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return px / scale;
    }

    /**
     * Convert sp to px
     */
    public static int spToPx(float sp) {
        return spToPx(BaseApplication.getInstance(), sp);
    }

    /**
     * Convert sp to px
     */
    public static int spToPx(Context context, float sp) {
        // COMPLEX_UNIT_SP applies the font scale too; the int cast truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Reads one system property through the hidden SystemProperties.get method by reflection,
     * because that class is not public SDK.
     */
    private static String getSystemProperty() {
        try {
            @SuppressLint("PrivateApi")
            Class<?> spClazz = Class.forName("android.os.SystemProperties");
            Method method = spClazz.getDeclaredMethod("get", String.class);
            method.setAccessible(true);
            // The null receiver is allowed because get is static; the result is the property's
            // string value.
            return (String) method.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
            // property not accessible
        }
        // Any reflection failure lands here, so callers must treat null as "no override" and keep
        // their own default.
        return null;
    }

    /**
     * Adjust width and height to screen size
     *
     * @param view current view
     */
    public static void adaptViewToScreen(View view) {
        // Both negative margins and the size are written to MarginLayoutParams, so views without
        // them are left unchanged.
        if (null == view || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        final int screenWidth = DensityUtils.getScreenWidth();
        final int screenHeight = DensityUtils.getRealScreenHeight();
        // Multiplying by 1.0f forces float division; integer division would give 0 for every
        // portrait screen.
        final float screenAspectRatio = screenWidth * 1.0f / screenHeight;
        int width, height;
        final float aspectRatio = 562.0f / 1000.0f;
        // A screen wider than the 562:1000 target matches width and overflows height. For example,
        // 1080x1920 has ratio 0.5625 > 0.562, so width is 1080 and height is (int)(1080/0.562+0.5)
        // = 1922.
        if (screenAspectRatio > aspectRatio) {
            width = screenWidth;
            height = (int) (width / aspectRatio + 0.5f);
        } else {
            height = screenHeight;
            // A narrower screen matches height instead. For 1080x2340 (ratio 0.4615), width is
            // (int)(2340*0.562+0.5) = 1315.
            width = (int) (height * aspectRatio + 0.5f);
            // Half the overflow is shifted off the leading edge so the view stays centred. In the
            // 1080x2340 case, (1315-1080)/2 = 117, so the margin becomes -117.
            int margin = (width - screenWidth) / 2;
            // no centering margin for ConstraintLayout children
            if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                // With a margin of zero, setMargins below still overwrites all four margins with
                // 0.
                margin = 0;
            }
            if (AppHelper.isRtlLayout()) { // For right to left layout mode.
                // In RTL the leading edge is on the right, so the negative offset goes on the end
                // margin.
                layoutParams.setMargins(0, 0, -margin, 0);
            } else {
                layoutParams.setMargins(-margin, 0, 0, 0);
            }
        }

        layoutParams.width = width;
        layoutParams.height = height;
        // Reassigning the params triggers a new layout pass; mutating the fields alone would not.
        view.setLayoutParams(layoutParams);
    }

    public static int cachedFifthWidth;
    /**
     * Zero means "not set". It is public so other code can store a height here.
     */
    public static int cachedScreenHeight;

    public static int getScreenHeight() {
        // When no height is cached, the real height is measured on each call and is not stored.
        return cachedScreenHeight == 0 ? getRealScreenHeight() : cachedScreenHeight;
    }

    public static int getDisplayHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics gives the app's display area, which can exclude system decorations. It can
        // therefore be smaller than getRealScreenHeight.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 屏幕高度
     */
    public static int getRealScreenHeight() {
        return getRealScreenHeight(BaseApplication.getInstance());
    }

    public static int getRealScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getRealMetrics reports the full physical display, including areas taken by system bars.
        windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 屏幕宽度（像素）
     */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth() {
        return getScreenWidth(BaseApplication.getInstance());
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // Uses getMetrics, so this is the app-visible width, not the real physical width.
        return outMetrics.widthPixels;
    }

    public static int getCachedFifthWidth() {
        if (cachedFifthWidth > 0) {
            return cachedFifthWidth;
        }
        // Integer division: 1080/5 = 216. A width under 5 gives 0, which the check above treats as
        // uncached, so it is recomputed on each call.
        int fifthWidth = getScreenWidth(BaseApplication.getInstance()) / 5;
        cachedFifthWidth = fifthWidth;
        return fifthWidth;
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        //获取status_bar_height资源的ID
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 获取底部导航条的高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Stays 0 when no nav bar is detected or the framework dimension cannot be found.
        int result = 0;
        if (hasNavigationBar(context)) {
            Resources res = context.getResources();
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        // The resource is looked up by name in the framework package; getIdentifier returns 0 when
        // it does not exist.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getSystemProperty();
            // The system property wins over the resource: "1" forces no nav bar, "0" forces one.
            // Null or any other value keeps the resource value.
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            // Without the framework flag, a device with no hardware menu key is assumed to draw an
            // on-screen nav bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    private static volatile boolean navBarChecked;
    /**
     * Both are volatile. Because tallScreen is written before navBarChecked, a thread that sees
     * the flag set also sees the stored result.
     */
    private static volatile boolean tallScreen;

    public static boolean isTallScreen(Context context) {
        if (navBarChecked) {
            return tallScreen;
        }
        // The flag is set after measuring, so the first call to finish decides the result for the
        // rest of the process and later Context arguments are ignored.
        boolean tall = false;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display d = windowManager.getDefaultDisplay();
            Point realDisplaySize = new Point();
            d.getRealSize(realDisplaySize);
            int maxX = Math.max(realDisplaySize.x, realDisplaySize.y);
            int minX = Math.min(realDisplaySize.x, realDisplaySize.y);
            // Long side over short side, independent of orientation. 1080x2340 gives 2.17 (tall);
            // 1080x1920 gives 1.78 (not tall).
            float screenRatio = maxX / (minX * 1.0f);
            if (screenRatio >= 1.97f) {
                tall = true;
            }
        }
        // Without a WindowManager, false is still cached as the permanent answer.
        tallScreen = tall;
        navBarChecked = true;
        return tall;
    }
}
