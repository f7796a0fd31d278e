/*
 * Decides during touch interception whether the nearest ViewPager2 ancestor may take a gesture. It
 * does this by turning requestDisallowInterceptTouchEvent on or off on its parent, which passes
 * the request up through the ancestors. On ACTION_DOWN it stores the start point in
 * initialX/initialY and blocks interception. Later ACTION_MOVE events compare their position with
 * that start point to make the decision. The host never intercepts by itself; it always returns
 * the FrameLayout result.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a scrolling child placed inside a ViewPager2 page: while the child can still scroll in the
 * direction of the gesture, the enclosing ViewPager2 does not take it.
 */
public class NestedScrollableHost extends FrameLayout {
    private final int touchSlop;
    private float initialX, initialY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Walks up the parent chain and returns null when no ancestor is a ViewPager2; in that case
     * the host does nothing special.
     */
    private ViewPager2 parentPager() {
        ViewParent p = getParent();
        while (p != null && !(p instanceof ViewPager2)) p = p.getParent();
        return (ViewPager2) p;
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canChildScroll(int orientation, float delta) {
        View c = child();
        if (c == null) return false;
        // The direction is the opposite sign of the finger movement: a delta of +30 (finger moving
        // right or down) checks direction -1, meaning content before the current position.
        int direction = -(int) Math.signum(delta);
        return orientation == ViewPager2.ORIENTATION_HORIZONTAL ? c.canScrollHorizontally(direction)
                : c.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 pager = parentPager();
        if (pager != null) {
            int orientation = pager.getOrientation();
            // Returns early in effect when the child cannot scroll along the pager's axis at all,
            // so the pager handles the gesture normally.
            if (canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f)) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    initialX = e.getX();
                    initialY = e.getY();
                    // Blocks every ancestor from intercepting until a later move decides
                    // otherwise.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = e.getX() - initialX, dy = e.getY() - initialY;
                    boolean horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Movement along the pager's own axis counts half. With a horizontal pager, dx
                    // = 40 and dy = 10 give scaledDx = 20 and scaledDy = 10.
                    float scaledDx = Math.abs(dx) * (horizontal ? 0.5f : 1f);
                    float scaledDy = Math.abs(dy) * (horizontal ? 1f : 0.5f);
                    // No decision is made until the scaled movement passes the touch slop; with a
                    // slop of 16, dx = 30 gives 15 and still waits.
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // When the gesture runs mostly across the pager's axis, the ancestors may
                        // intercept it again.
                        if (horizontal == (scaledDy > scaledDx)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // When the gesture runs along the pager's axis, the pager is kept out
                            // only while the child can still scroll in the gesture's direction.
                            getParent().requestDisallowInterceptTouchEvent(canChildScroll(orientation, horizontal ? dx : dy));
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
