/*
 * Makes a RelativeLayout whose height is its measured width times ratio. It uses the shared
 * helpers of RatioFrameLayout both to read the attribute and to build the height spec.
 */
package com.lorvofen.lib.widget.ratioview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * 带比例的RelativeLayout: with a ratio (height / width, xml attribute app:ratio) the height follows the
 * measured width; 0 keeps the normal height.
 */
public class RatioRelativeLayout extends RelativeLayout {

    public float ratio = 0f;

    public RatioRelativeLayout(Context context) {
        super(context);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratio = RatioFrameLayout.readRatio(attrs);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratio = RatioFrameLayout.readRatio(attrs);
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
        // The height is rounded half up and raised to at least getMinimumHeight. For example,
        // width 333 with ratio 0.75 gives 249.75 + 0.5, which truncates to 250.
        super.onMeasure(widthMeasureSpec, RatioFrameLayout.heightSpec(ratio, widthMeasureSpec, heightMeasureSpec, getMinimumHeight()));
    }
}
