/*
 * Clips the image's normal drawing to a circle or a rounded rectangle, chosen from layout
 * attributes or the setters. Each draw rebuilds one reused path from the current size and shape,
 * then clips the canvas to it before the image draws.
 */
package com.lorvofen.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a shape: a circle ({@link #SHAPE_CIRCLE}) or a rounded rectangle with a corner
 * radius (default 8dp). Layouts may give {@code app:shape="circle"} / {@code app:radius}.
 */
public class ShapeImageView extends AppCompatImageView {
    public static final int SHAPE_ROUND_RECT = 0;
    public static final int SHAPE_CIRCLE = 1;
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private int shape = SHAPE_ROUND_RECT;
    private float radius;

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Default corner radius in pixels, e.g. 16 px at density 2.
        radius = 8 * density;
        if (attrs != null) {
            // The app attributes are read as raw strings, so only a literal value works: circle,
            // oval or 1 gives the circle, and anything else keeps the rounded rectangle.
            String s = attrs.getAttributeValue(APP_NS, "shape");
            if ("circle".equalsIgnoreCase(s) || "1".equals(s) || "oval".equalsIgnoreCase(s)) shape = SHAPE_CIRCLE;
            String r = attrs.getAttributeValue(APP_NS, "radius");
            // Only a dp value is parsed, e.g. 12dp at density 3 gives 36 px; other units,
            // references or unparsable numbers leave the default.
            if (r != null && r.endsWith("dp")) {
                try {
                    radius = Float.parseFloat(r.substring(0, r.length() - 2)) * density;
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }

    public int getShape() {
        return shape;
    }

    /** Corner radius in px (rounded-rectangle shape). */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // With no size yet there is nothing to clip against, so the image draws unclipped.
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        clip.reset();
        rect.set(0, 0, w, h);
        if (shape == SHAPE_CIRCLE) {
            // The circle fits the shorter side, e.g. a 200 x 100 view gets radius 50 centred at
            // (100, 50).
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // Saving and restoring keeps the clip from affecting whatever the canvas draws after this
        // view.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
