/*
 * Draws three equal bars along the bottom of its padded area. While an infinite linear animator
 * runs, its phase drives each bar's height through a sine wave; without an animator, every bar
 * sits at 30% of the height. start and stop create and drop that animator, and detaching from the
 * window stops it.
 */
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
 * Small "sound bars" under a seat: three bars that bounce while the seat holder speaks
 * ({@link #start()}) and rest flat otherwise ({@link #stop()}).
 */
public class IndicatorView extends View {
    private static final int BARS = 3;
    /**
     * Length of one full up-and-down cycle of each bar.
     */
    private static final long PERIOD_MS = 900;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float phase;
    private ValueAnimator animator;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    public void start() {
        // This guard keeps repeated calls from stacking a second animator on the one already
        // running.
        if (isRunning()) return;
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

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Resetting the phase and redrawing leaves the bars flat at once instead of frozen
        // mid-bounce.
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        // Bars and gaps take one slot each, so the width is split into five slots; e.g. 50 px
        // gives bars at 0-10, 20-30 and 40-50.
        float slot = w / (float) (BARS * 2 - 1);
        float bottom = getPaddingTop() + h;
        for (int i = 0; i < BARS; i++) {
            float level;
            if (isRunning()) {
                // Each bar runs a third of a period behind the previous one.
                double t = (phase + i / (double) BARS) * Math.PI * 2;
                // The sine is mapped from -1..1 to 0..1, so a bar's height swings between 30% and
                // 100% of the content height and grows up from the bottom.
                level = 0.3f + 0.7f * (float) ((Math.sin(t) + 1) / 2);
            } else {
                level = 0.3f;
            }
            float left = getPaddingLeft() + i * 2 * slot;
            canvas.drawRect(left, bottom - h * level, left + slot, bottom, paint);
        }
    }
}
