/*
 * onInterceptTouchEvent watches each gesture and takes it over once a vertical move passes the
 * slop while the inner view can no longer scroll that way. onTouchEvent then turns raw offsets
 * from the down point into distances and passes them through notifyDistance. On release the layout
 * either reports a dismiss or runs springBack, which feeds shrinking distances back through the
 * same path. Both touch handlers share downX, downY, dragging and backAnimator.
 */
package com.lorvofen.liaoba.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A container that can be dragged away: a drag that the inner scrolling view does not use moves the
 * content (reported to the {@link DragDistanceListener}, which usually calls
 * {@link #applyDragDistance(int, int)}); released past the dismiss slop it reports a dismiss, otherwise
 * the content springs back. While dragging the background fades (alpha variable), the content can
 * shrink (scale variable), follow horizontally (translation-X variable) and move above its start
 * (translation-Y-top variable).
 */
public class DragLayout extends FrameLayout {

    /** Drag callbacks; screens implement the ones they need (the names differ between screens). */
    public interface DragDistanceListener {
        /**
         * Each update calls all three change methods in turn, and a dismiss calls all three
         * dismiss methods. A screen that overrides more than one method of a set hears the same
         * distance more than once.
         */
        default void onDragDistanceChange(int dx, int dy) {
        }

        default void onDragDistanceChanged(int dx, int dy) {
        }

        default void onDragOffsetChanged(int dx, int dy) {
        }

        default void onDragDismiss(int dx, int dy) {
        }

        default void onDragDismissed(int dx, int dy) {
        }

        default void onDismissTriggered(int dx, int dy) {
        }
    }

    /** Current background alpha (0..255). */
    public int mAlpha = 255;

    private DragDistanceListener listener;
    private View innerView;
    private boolean alphaVariable = true;
    private boolean scaleVariable = true;
    private boolean translationXVariable = true;
    private boolean translationYTopVariable = true;
    private int mDismissSlop;
    private final int touchSlop;

    private float downX, downY;
    private boolean dragging;
    private ValueAnimator backAnimator;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDismissSlop = (int) (120 * getResources().getDisplayMetrics().density);
    }

    public void setOnDragDistanceChangeListener(DragDistanceListener listener) {
        this.listener = listener;
    }

    /** The scrolling child: a drag starts only when it cannot scroll further in the drag direction. */
    public void setInnerView(View innerView) {
        this.innerView = innerView;
    }

    public boolean isAlphaVariable() { return alphaVariable; }
    public void setAlphaVariable(boolean v) { alphaVariable = v; }
    public boolean isScaleVariable() { return scaleVariable; }
    public void setScaleVariable(boolean v) { scaleVariable = v; }
    public boolean isTranslationXVariable() { return translationXVariable; }
    public void setTranslationXVariable(boolean v) { translationXVariable = v; }
    public boolean isTranslationYTopVariable() { return translationYTopVariable; }
    public void setTranslationYTopVariable(boolean v) { translationYTopVariable = v; }

    /** Drag distance (px) beyond which a release dismisses. */
    public void setMDismissSlop(int slop) { mDismissSlop = slop; }
    public int getMDismissSlop() { return mDismissSlop; }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down cancels any running spring-back and clears the drag flag. The down point
                // is the origin for every offset of this gesture.
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                if (backAnimator != null) backAnimator.cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX, dy = ev.getRawY() - downY;
                // Only a mostly vertical move past the slop can start a drag. With a slop of 16,
                // dx 5 and dy 20 qualifies, but dx 30 and dy 20 does not.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    // A downward finger move (direction -1) is taken only when the inner view is
                    // already at its top, and an upward move only when it is at its bottom.
                    int direction = dy > 0 ? -1 : 1;
                    boolean innerCanScroll = innerView != null && innerView.canScrollVertically(direction);
                    // Upward drags are allowed only while the content may move above its start.
                    boolean allowed = dy > 0 || translationYTopVariable;
                    if (!innerCanScroll && allowed) {
                        dragging = true;
                        // Returning true takes the rest of the gesture from the child; later moves
                        // arrive in onTouchEvent with dragging already set.
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                // Reached when no child took the down. Returning true keeps the following moves
                // coming here, so an empty area can be dragged too.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE: {
                int dx = (int) (ev.getRawX() - downX), dy = (int) (ev.getRawY() - downY);
                if (!dragging && Math.abs(dy) > touchSlop) dragging = true;
                if (dragging) {
                    // Offsets are clamped before notifying: dx becomes 0 without horizontal
                    // follow, and dy cannot go below 0 without upward movement.
                    notifyDistance(translationXVariable ? dx : 0, translationYTopVariable ? dy : Math.max(0, dy));
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragging) {
                    dragging = false;
                    int dx = translationXVariable ? (int) (ev.getRawX() - downX) : 0;
                    int dy = (int) (ev.getRawY() - downY);
                    if (!translationYTopVariable) dy = Math.max(0, dy);
                    // Only a real ACTION_UP past the slop dismisses; a cancelled gesture always
                    // springs back. With a 360 px slop, a release at dy 300 springs back.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) > mDismissSlop) {
                        if (listener != null) {
                            listener.onDragDismiss(dx, dy);
                            listener.onDragDismissed(dx, dy);
                            listener.onDismissTriggered(dx, dy);
                        }
                    } else {
                        springBack(dx, dy);
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * With a listener, the distance is only reported and the listener must move the content
     * itself. Without one, the content is moved directly.
     */
    private void notifyDistance(int dx, int dy) {
        if (listener != null) {
            listener.onDragDistanceChange(dx, dy);
            listener.onDragDistanceChanged(dx, dy);
            listener.onDragOffsetChanged(dx, dy);
        } else {
            applyDragDistance(dx, dy);
        }
    }

    private void springBack(final int fromX, final int fromY) {
        // Animates a factor from 1 to 0 over 200 ms and replays the release offsets scaled by it.
        // Starting from dy 300, the halfway frame reports 150 and the last frame 0.
        backAnimator = ValueAnimator.ofFloat(1f, 0f);
        backAnimator.setDuration(200);
        backAnimator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            notifyDistance((int) (fromX * f), (int) (fromY * f));
        });
        backAnimator.start();
    }

    /** Moves the content by ({@code dx}, {@code dy}) and updates fade and scale for that distance. */
    public void applyDragDistance(int dx, int dy) {
        // Only the first child is moved and scaled; the background fading is this layout's own.
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (!translationYTopVariable && dy < 0) dy = 0;
        // Progress is the vertical distance as a share of the height, capped at 1. The minimum of
        // 1 avoids dividing by zero before layout. With height 1000 and dy 400, progress is 0.4,
        // scale 0.88 and alpha 153.
        float h = Math.max(1, getHeight());
        float progress = Math.min(1f, Math.abs(dy) / h);
        if (content != null) {
            content.setTranslationY(dy);
            content.setTranslationX(translationXVariable ? dx : 0);
            float scale = scaleVariable ? 1f - progress * 0.3f : 1f;
            content.setScaleX(scale);
            content.setScaleY(scale);
        }
        if (alphaVariable) {
            mAlpha = (int) (255 * (1f - progress));
            Drawable bg = getBackground();
            if (bg != null) bg.setAlpha(mAlpha);
        }
    }

    public void updateDragDistance(int dx, int dy) {
        applyDragDistance(dx, dy);
    }
}
