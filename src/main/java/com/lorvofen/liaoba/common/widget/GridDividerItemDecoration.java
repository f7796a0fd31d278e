package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link LineItemDecoration} for grids: in a (vertical) GridLayoutManager the {@code lineSize + space}
 * gap is left between rows and also between columns, shared out so every cell keeps the same width;
 * there is no gap at the outer edges. Other layout managers are spaced as by LineItemDecoration.
 * The colour is drawn only for the row separators.
 */
public class GridDividerItemDecoration extends LineItemDecoration {
    private final int gap;

    public GridDividerItemDecoration(Context context, @ColorRes int colorRes, int lineSize, int space) {
        super(context, colorRes, lineSize, space);
        this.gap = Math.max(0, lineSize) + Math.max(0, space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (!(lm instanceof GridLayoutManager) || ((GridLayoutManager) lm).getOrientation() != RecyclerView.VERTICAL) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        GridLayoutManager grid = (GridLayoutManager) lm;
        int spans = grid.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
        int column = lookup.getSpanIndex(position, spans);
        int row = lookup.getSpanGroupIndex(position, spans);
        int lastRow = lookup.getSpanGroupIndex(state.getItemCount() - 1, spans);
        // column * gap / spans on the start side and gap - (column + 1) * gap / spans on the end side:
        // every cell loses the same width and neighbouring cells are gap apart.
        int start = column * gap / spans;
        int end = gap - (column + 1) * gap / spans;
        int bottom = row < lastRow ? gap : 0;
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(end, 0, start, bottom);
        } else {
            outRect.set(start, 0, end, bottom);
        }
    }
}
