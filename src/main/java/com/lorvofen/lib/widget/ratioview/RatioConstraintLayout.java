/*
 * Lets a ConstraintLayout take its height from its measured width: the ratio comes from app:ratio
 * or setRatio, and onMeasure hands ConstraintLayout a height spec built by
 * RatioFrameLayout.heightSpec while the width spec passes through unchanged.
 */
package com.lorvofen.lib.widget.ratioview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 带比例的ConstraintLayout: with a ratio (height / width, xml attribute app:ratio) the height follows the
 * measured width; 0 keeps the normal height.
 */
public class RatioConstraintLayout extends ConstraintLayout {

    public float ratio = 0f;

    public RatioConstraintLayout(Context context) {
        super(context);
    }

    public RatioConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratio = RatioFrameLayout.readRatio(attrs);
    }

    public RatioConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // With ratio 0.5 and a 1080 px width spec, the height spec becomes EXACTLY 540. A ratio of
        // 0 or less leaves the parent's height spec as it is.
        super.onMeasure(widthMeasureSpec, RatioFrameLayout.heightSpec(ratio, widthMeasureSpec, heightMeasureSpec, getMinimumHeight()));
    }
}
