package com.lorvofen.liaoba.view.chatRoom.view.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The "speaking" ripple around a seat's avatar: rings that grow from the avatar's edge
 * ({@link #setRadius}) outwards by {@link #setMaxRadius} and fade, while the user speaks.
 */
public class PortraitAnimationView extends View {
    private static final int RINGS = 2;
    private static final long PERIOD_MS = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;
    private int maxRadius;
    private int color = Color.WHITE;
    private float phase;
    private ValueAnimator animator;

    public PortraitAnimationView(Context context) {
        this(context, null);
    }

    public PortraitAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PortraitAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Radius (px) of the avatar the rings start from. */
    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = Math.max(0, radius);
        invalidate();
    }

    /** How far (px) beyond the avatar's edge the rings grow. */
    public int getMaxRadius() {
        return maxRadius;
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = Math.max(0, maxRadius);
        invalidate();
    }

    /** Colour of the rings (the seat holder's name colour). */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /** Starts the rings (the user speaks). */
    public void startSpread() {
        setVisibility(VISIBLE);
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PERIOD_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Stops the rings (the user stopped speaking); the view stays. */
    public void stopSpread() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0f;
        invalidate();
    }

    /** Stops the rings and clears them (seat emptied, closed or muted). */
    public void resetSpread() {
        stopSpread();
    }

    /** Shows the view and starts the rings. */
    public void show() {
        startSpread();
    }

    /** Stops the rings and hides the view. */
    public void dismiss() {
        stopSpread();
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpread();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null || maxRadius <= 0) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < RINGS; i++) {
            float p = (phase + (float) i / RINGS) % 1f;
            float r = radius + maxRadius * p;
            int alpha = (int) (160 * (1f - p));
            paint.setColor(color);
            paint.setAlpha(alpha);
            canvas.drawCircle(cx, cy, r, paint);
        }
    }
}
