package com.lorvofen.liaoba.view.common.wedget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that scrolls by itself (tickers of blessings, broadcasts, moments): every
 * {@code interval} ms it smooth-scrolls {@code distance} px, starting after {@code delay} ms. With
 * {@code loop} it jumps back to the start when the end is reached. Touch can be turned off; a bound
 * lifecycle stops the scrolling when it is destroyed and pauses it while stopped.
 */
public class AutoScrollRecyclerView extends RecyclerView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private boolean loop = true;
    private long interval = 2000L;
    private int distance;
    private boolean touchEnabled = true;
    /** HORIZONTAL or VERTICAL once set; -1 follows the layout manager. */
    private int scrollOrientation = -1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            if (!canScrollVertically(1) && !canScrollHorizontally(1)) {
                if (loop) scrollToPosition(0);
            } else {
                boolean vertical = scrollOrientation >= 0
                        ? scrollOrientation == VERTICAL
                        : getLayoutManager() == null || getLayoutManager().canScrollVertically();
                int d = distance > 0 ? distance : Math.max(1, (vertical ? getHeight() : getWidth()) / 3);
                if (vertical) smoothScrollBy(0, d);
                else smoothScrollBy(d, 0);
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The direction set by {@link #setScrollOrientation(int)}; -1 while it follows the layout manager. */
    public int getScrollOrientation() {
        return scrollOrientation;
    }

    /** Direction of the automatic scroll: {@link #HORIZONTAL} (0) or {@link #VERTICAL} (1). */
    public void setScrollOrientation(int orientation) {
        this.scrollOrientation = orientation == HORIZONTAL ? HORIZONTAL : VERTICAL;
    }

    /**
     * Sets a linear layout manager in the scroll direction (vertical if none was set); with
     * {@code circle} the automatic scroll starts over from the first item at the end.
     */
    public void setCircleLinearLayoutManager(boolean circle) {
        this.loop = circle;
        int orientation = scrollOrientation == HORIZONTAL ? HORIZONTAL : VERTICAL;
        setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext(), orientation, false));
    }

    /** Starts scrolling: after {@code delay} ms, {@code distance} px every {@code interval} ms. */
    public void startAutoScroll(boolean loop, long delay, long interval, int distance) {
        this.loop = loop;
        this.interval = Math.max(16L, interval);
        this.distance = distance;
        handler.removeCallbacks(tick);
        running = true;
        handler.postDelayed(tick, Math.max(0L, delay));
    }

    /** Starts (or restarts) with the current settings. */
    public void startAutoScroll() {
        startAutoScroll(loop, interval, interval, distance);
    }

    public void startScroll() {
        startAutoScroll();
    }

    public void start() {
        startAutoScroll();
    }

    public void startRollAuto() {
        startAutoScroll();
    }

    /** Stops scrolling; {@code reset} also goes back to the first item. */
    public void stopAutoScroll(boolean reset) {
        running = false;
        handler.removeCallbacks(tick);
        if (reset) scrollToPosition(0);
    }

    public void stopAutoScroll() {
        stopAutoScroll(false);
    }

    public void stop() {
        stopAutoScroll(false);
    }

    /** Whether the automatic scroll is running (same as {@link #isAutoScrolling()}). */
    public boolean isAutoScroll() {
        return isAutoScrolling();
    }

    /** Starts ({@code true}) or stops ({@code false}) the automatic scroll. */
    public void setAutoScroll(boolean autoScroll) {
        if (autoScroll) startAutoScroll();
        else stopAutoScroll(false);
    }

    public boolean isAutoScrolling() {
        return running;
    }

    /** false: the user cannot drag or tap the list. */
    public void setTouchEvent(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Pauses while the lifecycle is stopped, stops for good when it is destroyed. */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) return;
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            private boolean wasRunning;

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                wasRunning = running;
                stopAutoScroll(false);
            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                if (wasRunning) startAutoScroll();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                stopAutoScroll(false);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return touchEnabled && super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return touchEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
