package com.lorvofen.liaoba.view.chatRoom.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress bar (0 to 100): a track and a filled part drawn as rounded bars, with the
 * colours from {@link ProgressConfig}. Progress can be set at once or animated.
 */
public class CustomProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ProgressConfig config = new ProgressConfig();
    private float currentProgress;
    private ValueAnimator animator;

    public CustomProgressView(Context context) {
        this(context, null);
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyConfig();
    }

    /** Colours and cap style of the bar. */
    public void setConfigs(ProgressConfig config) {
        this.config = config == null ? new ProgressConfig() : config;
        applyConfig();
        invalidate();
    }

    private void applyConfig() {
        trackPaint.setColor(config.main_path_color);
        progressPaint.setColor(config.mainPaintColor);
    }

    /** The progress in whole percent. */
    public int getCurrentProgress() {
        return Math.round(currentProgress);
    }

    /** Sets the progress in whole percent (clamped to 0..100) at once. */
    public void setCurrentProgress(int progress) {
        setCurrentProgress((float) progress);
    }

    /** Sets the progress (clamped to 0..100) at once. */
    public void setCurrentProgress(float progress) {
        cancelAnimation();
        currentProgress = clamp(progress);
        invalidate();
    }

    /** Animates from the current progress to [progress] in a short time. */
    public void setProgressAnim(float progress) {
        animateProgress(progress, 600);
    }

    /** Animates from the current progress to [progress] over [durationMs]. */
    public void animateProgress(float progress, long durationMs) {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(currentProgress, clamp(progress));
        animator.setDuration(Math.max(0, durationMs));
        animator.addUpdateListener(a -> {
            currentProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private static float clamp(float progress) {
        if (Float.isNaN(progress)) return 0f;
        return Math.max(0f, Math.min(100f, progress));
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) return;
        float radius = config.main_p_cap == 0 ? (bottom - top) / 2f : 0f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float filled = (right - left) * currentProgress / 100f;
        if (filled <= 0f) return;
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            rect.set(right - filled, top, right, bottom);
        } else {
            rect.set(left, top, left + filled, bottom);
        }
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }

    /** The bar's colours; main_p_cap 0 = round ends, other = square ends. */
    public static class ProgressConfig {
        /** Colour of the filled part. */
        public int mainPaintColor = Color.parseColor("#F9B61B");
        /** Second colour of the filled part (kept for a gradient; the bar is drawn in one colour). */
        public int secondPaintColor = Color.parseColor("#F9B61B");
        public int main_p_cap = 0;
        /** Colour of the track. */
        public int main_path_color = Color.parseColor("#33000000");
        public int second_path_color = Color.parseColor("#33000000");
    }
}
