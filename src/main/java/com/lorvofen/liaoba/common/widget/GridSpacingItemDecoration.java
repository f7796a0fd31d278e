/*
 * Sets spacing offsets around each item of a grid laid out by GridLayoutManager. Any other layout
 * manager gets the base class's default offsets. Each item at or after startPosition gets
 * horizontalSpacing on one side and verticalSpacing above or below it. Which sides are used
 * depends on the layout direction and the reverse flag.
 */
package com.lorvofen.liaoba.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;

/**
 * 已过时
 */
@Deprecated
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int verticalSpacing;
    private int horizontalSpacing;
    private int startPosition;
    private boolean reverse;
    /**
     * This is read once, when the decoration is built, from AppHelper.isRtlLayout(), so a later
     * change of layout direction does not reach this instance.
     */
    private boolean rtl = AppHelper.isRtlLayout();

    public GridSpacingItemDecoration(int verticalSpacing, int horizontalSpacing) {
        this(verticalSpacing, horizontalSpacing, 0, false);
    }

    public GridSpacingItemDecoration(int verticalSpacing, int horizontalSpacing, int startPosition) {
        this(verticalSpacing, horizontalSpacing, startPosition, false);
    }

    public GridSpacingItemDecoration(int verticalSpacing, int horizontalSpacing, boolean reverse) {
        this(verticalSpacing, horizontalSpacing, 0, reverse);
    }

    /**
     * startPosition is the first adapter position that receives spacing. reverse moves the
     * vertical spacing from the top of each item to its bottom.
     */
    public GridSpacingItemDecoration(int verticalSpacing,
                                     int horizontalSpacing, int startPosition, boolean reverse) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.startPosition = startPosition;
        this.reverse = reverse;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();

        if (manager instanceof GridLayoutManager) {
            int position = parent.getChildAdapterPosition(view);
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            // Items before startPosition keep whatever rect holds on entry. The position is the
            // adapter index, not the index among the visible children.
            if (position >= startPosition) {
                // Columns are matched relative to startPosition: with spanCount 3 and
                // startPosition 1, positions 1, 4 and 7 take this branch. In both branches the
                // offsets depend only on rtl and reverse.
                if ((position % spanCount) == (startPosition % spanCount)) {
                    if (rtl) {
                        if (reverse) {
                            rect.set(horizontalSpacing, 0, 0, verticalSpacing);
                        } else {
                            rect.set(horizontalSpacing, verticalSpacing, 0, 0);
                        }
                    } else {
                        if (reverse) {
                            rect.set(0, 0, horizontalSpacing, verticalSpacing);
                        } else {
                            // For example, with verticalSpacing 8 and horizontalSpacing 4 in
                            // left-to-right order, the rect is left 0, top 8, right 4, bottom 0.
                            rect.set(0, verticalSpacing, horizontalSpacing, 0);
                        }
                    }
                } else {
                    if (rtl) {
                        if (reverse) {
                            rect.set(horizontalSpacing, 0, 0, verticalSpacing);
                        } else {
                            rect.set(horizontalSpacing, verticalSpacing, 0, 0);
                        }
                    } else {
                        if (reverse) {
                            rect.set(0, 0, horizontalSpacing, verticalSpacing);
                        } else {
                            rect.set(0, verticalSpacing, horizontalSpacing, 0);
                        }
                    }
                }
            }
        } else {
            super.getItemOffsets(rect, view, parent, state);
        }
    }
}
