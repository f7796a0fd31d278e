/*
 * Draws counts dots of radius 3dp in one row, spaced one diameter apart. setCounts asks for a new
 * layout because the width depends on the count, while setSelectedPosition only redraws.
 */
package com.lorvofen.liaoba.view.common.wedget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots; the selected one is drawn white, the others half transparent.
 */
public class ColorIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int counts;
    private int selectedPosition;

    public ColorIndicator(Context context) {
        this(context, null);
    }

    public ColorIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCounts(int counts) {
        this.counts = counts;
        requestLayout();
        invalidate();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        invalidate();
    }

    /**
     * Worked out on each call from the current density, in pixels.
     */
    private float dotRadius() {
        return 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = dotRadius();
        // Width is counts dots plus counts−1 gaps, each 2r wide: 3 dots at r = 6px give 36 + 24 =
        // 60px, plus padding.
        int width = (int) (counts * r * 2 + Math.max(0, counts - 1) * r * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (r * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = dotRadius();
        float cy = getPaddingTop() + r;
        for (int i = 0; i < counts; i++) {
            // A selectedPosition outside 0..counts−1 leaves every dot half transparent.
            paint.setColor(i == selectedPosition ? Color.WHITE : 0x80FFFFFF);
            // Dot centres step by 4r (one diameter plus one gap), matching the width worked out in
            // onMeasure.
            canvas.drawCircle(getPaddingLeft() + r + i * r * 4, cy, r, paint);
        }
    }
}
