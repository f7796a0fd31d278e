/*
 * Draws a red dot over the tab strip after the normal tabs have been drawn, while the unRead flag
 * is set. The strip is taken to be the first child of the layout, and the dot is placed against
 * that strip's last child, so it follows the last tab as tabs are added. Changing the flag only
 * triggers a redraw; the dot's position is worked out again on every draw.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * SmartTabLayout that can mark its last tab with a red dot (unread replies).
 */
public class MySmartTabLayout extends SmartTabLayout {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean unRead;

    public MySmartTabLayout(Context context) {
        this(context, null);
    }

    public MySmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dotPaint.setColor(Color.RED);
        setWillNotDraw(false);
    }

    /** Shows or hides the dot at the top end corner of the last tab. */
    public void setUnRead(boolean unRead) {
        // Skips the redraw when the flag does not change.
        if (this.unRead == unRead) return;
        this.unRead = unRead;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the dot is painted on top of the tab content.
        super.dispatchDraw(canvas);
        if (!unRead || getChildCount() == 0) return;
        // Only a ViewGroup first child is treated as the tab strip; anything else means no dot is
        // drawn.
        android.view.ViewGroup strip = getChildAt(0) instanceof android.view.ViewGroup ? (android.view.ViewGroup) getChildAt(0) : null;
        if (strip == null || strip.getChildCount() == 0) return;
        View tab = strip.getChildAt(strip.getChildCount() - 1);
        // The radius is 4 dp; at density 2 that is 8 px.
        float radius = 4 * getResources().getDisplayMetrics().density;
        // The centre sits one diameter in from the last tab's end edge and one diameter below its
        // top: at radius 8 px that is 16 px in each direction. The strip's own offset is added and
        // the horizontal scroll subtracted.
        float x = strip.getLeft() + tab.getRight() - radius * 2 - getScrollX();
        float y = strip.getTop() + tab.getTop() + radius * 2;
        canvas.drawCircle(x, y, radius, dotPaint);
    }
}
