// Stand-in for RWidgetHelper's background helper (library not served): keeps a GradientDrawable
// as the view's background and changes its colours, gradient, corner radius and border when asked.
// The XML attributes of the real widgets are not read.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper<T extends View> {
    protected final T view;
    private final GradientDrawable background = new GradientDrawable();
    private int borderWidth = 0;
    private int borderColor = 0;

    public RBaseHelper(T view) {
        this.view = view;
    }

    public T getView() { return view; }

    /** A solid background colour. */
    public RBaseHelper<T> setBackgroundColorNormal(int color) {
        background.setColors(null);
        background.setColor(color);
        return apply();
    }

    /** A left-to-right gradient through the given colours (one colour is a solid fill). */
    public RBaseHelper<T> setBackgroundColorNormalArray(int[] colors) {
        if (colors == null || colors.length == 0) return this;
        if (colors.length == 1) return setBackgroundColorNormal(colors[0]);
        background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        background.setColors(colors);
        return apply();
    }

    public RBaseHelper<T> setColor(int color) { return setBackgroundColorNormal(color); }

    public RBaseHelper<T> setBackgroundColor(int color) { return setBackgroundColorNormal(color); }

    public RBaseHelper<T> setColors(int[] colors) { return setBackgroundColorNormalArray(colors); }

    public RBaseHelper<T> setGradientColors(int[] colors) { return setBackgroundColorNormalArray(colors); }

    public RBaseHelper<T> setCornerRadius(float radius) {
        background.setCornerRadius(radius);
        return apply();
    }

    public RBaseHelper<T> setBorderColorNormal(int color) {
        borderColor = color;
        background.setStroke(borderWidth, borderColor);
        return apply();
    }

    public RBaseHelper<T> setBorderWidthNormal(int width) {
        borderWidth = width;
        background.setStroke(borderWidth, borderColor);
        return apply();
    }

    private RBaseHelper<T> apply() {
        if (view.getBackground() != background) view.setBackground(background);
        background.invalidateSelf();
        return this;
    }
}
