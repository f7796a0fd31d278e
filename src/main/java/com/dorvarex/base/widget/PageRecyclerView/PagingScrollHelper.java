package com.dorvarex.base.widget.PageRecyclerView;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a RecyclerView scroll one page (its own width, or height for a vertical layout) at a time:
 * a fling moves to the next or previous page, a slow drag settles on the nearer page.
 */
public class PagingScrollHelper {

    private RecyclerView recyclerView;
    /** Total scroll along the paging axis, summed from onScrolled. */
    private int offset;
    /** Offset when the current drag started. */
    private int startOffset;
    private boolean settling;
    private ValueAnimator animator;

    public void setUpRecycleView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        this.recyclerView = recyclerView;
        offset = 0;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int velocity = vertical() ? velocityY : velocityX;
                int page = pageOf(startOffset);
                if (velocity > 0) {
                    page++;
                } else if (velocity < 0) {
                    page--;
                }
                // Ends the drag without the settle of the idle state; the page animation follows.
                settling = true;
                recyclerView.stopScroll();
                settling = false;
                scrollToPage(page);
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    stopAnimation();
                    startOffset = offset;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && !settling) {
                    int size = pageSize();
                    if (size > 0 && offset % size != 0) {
                        scrollToPage(Math.round(offset / (float) size));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                offset += vertical() ? dy : dx;
            }
        });
    }

    private boolean vertical() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        return lm != null && lm.canScrollVertically()
                && !(lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL);
    }

    private int pageSize() {
        return vertical() ? recyclerView.getHeight() : recyclerView.getWidth();
    }

    private int pageOf(int at) {
        int size = pageSize();
        return size <= 0 ? 0 : at / size;
    }

    /** Scrolls smoothly to the start of page {@code page} (never before page 0). */
    private void scrollToPage(int page) {
        int size = pageSize();
        if (size <= 0) {
            return;
        }
        int target = Math.max(0, page) * size;
        stopAnimation();
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            int delta = (int) a.getAnimatedValue() - offset;
            if (delta != 0) {
                settling = true;
                if (vertical()) {
                    recyclerView.scrollBy(0, delta);
                } else {
                    recyclerView.scrollBy(delta, 0);
                }
                settling = false;
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }
}
