package com.lorvofen.lib.widget.ratioview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * 带比例的FrameLayout: with a ratio (height / width, xml attribute app:ratio) the height follows the
 * measured width; 0 keeps the normal height.
 */
public class RatioFrameLayout extends FrameLayout {

    public float ratio = 0f;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratio = readRatio(attrs);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratio = readRatio(attrs);
    }

    static float readRatio(AttributeSet attrs) {
        if (attrs == null) return 0f;
        String value = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "ratio");
        if (value == null) return 0f;
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    /** The height spec for a ratio: the width times the ratio (at least minHeight), or the given spec for 0. */
    static int heightSpec(float ratio, int widthMeasureSpec, int heightMeasureSpec, int minHeight) {
        if (ratio <= 0) return heightMeasureSpec;
        int height = Math.max((int) (MeasureSpec.getSize(widthMeasureSpec) * ratio + 0.5f), minHeight);
        return MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightSpec(ratio, widthMeasureSpec, heightMeasureSpec, getMinimumHeight()));
    }
}
