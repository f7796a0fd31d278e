// Stand-in for Tencent TUIKit's ScreenUtil (IM UI kit of a remote service, not available here): screen sizes.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }

    public static int getScreenHeight(Context context) { return context.getResources().getDisplayMetrics().heightPixels; }

    public static int getPxByDp(float dp) {
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    /** Fits width x height into containerWidth x containerHeight keeping the aspect ratio; returns {w, h}. */
    public static int[] scaledSize(int containerWidth, int containerHeight, int width, int height) {
        if (width <= 0 || height <= 0) return new int[]{containerWidth, containerHeight};
        float scale = Math.min(containerWidth / (float) width, containerHeight / (float) height);
        return new int[]{Math.round(width * scale), Math.round(height * scale)};
    }
}
