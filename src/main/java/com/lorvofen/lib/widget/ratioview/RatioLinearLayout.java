package com.lorvofen.lib.widget.ratioview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * 带比例的LinearLayout: with a ratio (height / width, xml attribute app:ratio) the height follows the
 * measured width; 0 keeps the normal height.
 */
public class RatioLinearLayout extends LinearLayout {

    public float ratio = 0f;

    public RatioLinearLayout(Context context) {
        super(context);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratio = readRatio(attrs);
    }

    public RatioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * ratio + 0.5f);
            height = Math.max(height, getMinimumHeight());
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
