/*
 * Fills the view with a top-to-bottom gradient, clipped by a quadratic curve along the bottom. The
 * side edges end arcHeight above the bottom and the middle of the curve reaches the bottom edge.
 * Changing the colours or the arc depth redraws the view.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/** A header background: a filled shape whose bottom edge is a downward arc. */
public class ArcHeaderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int startColor = 0xFF8C5CFF;
    private int endColor = 0xFFB388FF;
    private float arcHeight;

    public ArcHeaderView(Context context) {
        this(context, null);
    }

    public ArcHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 30 dp converted to pixels, e.g. 90 px at density 3.
        arcHeight = 30 * getResources().getDisplayMetrics().density;
    }

    /** Gradient colours from top to bottom. */
    public void setColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    public void setArcHeight(float px) {
        arcHeight = px;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        // Capped so the side edges never start above the top.
        float a = Math.min(arcHeight, h);
        paint.setShader(new LinearGradient(0, 0, 0, h, startColor, endColor, Shader.TileMode.CLAMP));
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h - a);
        // The control point is at h + a, so the curve's midpoint lies at h, halfway between h - a
        // and h + a. With h = 300 and a = 90, the sides end at 210 and the centre reaches 300.
        path.quadTo(w / 2f, h + a, 0, h - a);
        path.close();
        canvas.drawPath(path, paint);
        paint.setShader(null);
    }
}
