/*
 * Chooses the context a view should inflate with. When the styleAttr attribute resolves to a
 * style, the context is wrapped in a ContextThemeWrapper using that style. An android:theme or
 * themeOverlay style from the same attributes is then applied on top. Each private reader obtains
 * a TypedArray, takes one resource id and recycles the array.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import res.R;

/**
 * 主题覆盖帮助器。
 * 读取: <code>android:theme, themeOverlay, styleAttr</code> 三个属性。
 */
public class ThemeOverlayHelper {
    /**
     * Order matters: index 0 (android:theme) is checked before index 1 (themeOverlay).
     */
    private static final int[] THEME_ATTRS = {
            android.R.attr.theme,
            R.attr.themeOverlay
    };
    private static final int[] TEXT_ATTRS = {
            R.attr.styleAttr
    };

    private static int readStyleOverlayId(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int styleId = t.getResourceId(0, 0);
        if (styleId == 0) styleId = t.getResourceId(1, 0);
        t.recycle();
        return styleId;
    }

    /**
     * Unlike the theme read, this one resolves through defStyleAttr and defStyleRes, so styleAttr
     * may come from a default style.
     */
    private static int readStyleAttr(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray t = context.obtainStyledAttributes(attrs, TEXT_ATTRS, defStyleAttr, defStyleRes);
        int styleId = t.getResourceId(0, 0);
        t.recycle();
        return styleId;
    }

    /**
     * 处理主题覆盖相关的属性
     *
     * @return 如果有styleAttr且上下文尚未使用该主题则返回 {@code ContextThemeWrapper} 包装后的上下文，否则返回原始上下文
     */
    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        //读取styleAttr属性
        int styleAttr = readStyleAttr(context, attrs, defStyleAttr, defStyleRes);

        //如果有styleAttr但上下文主题不一致则包装上下文
        boolean hasWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == styleAttr;
        // A wrapper whose theme id already equals styleAttr is returned unchanged, which stops the
        // same context from being wrapped again on a second pass.
        if (styleAttr != 0 && !hasWrapped) {
            Context wrapped = new ContextThemeWrapper(context, styleAttr);
            // 覆盖主题从原始上下文读取
            int themeId = readStyleOverlayId(context, attrs);
            if (themeId != 0) {
                // Passing force=true lets the overlay's values replace ones the styleAttr theme
                // has already set.
                wrapped.getTheme().applyStyle(themeId, true);
            }
            return wrapped;
        }
        return context;
    }
}
