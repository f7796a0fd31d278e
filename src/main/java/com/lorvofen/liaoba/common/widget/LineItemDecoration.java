package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Separates the items of a list: after every item but the last it leaves {@code lineSize} px for a
 * line in the given colour plus {@code space} px of empty space. The direction follows the list's
 * layout manager (below items in a vertical list, after them in a horizontal one). A transparent
 * colour or a line size of 0 gives plain spacing. {@code margin} insets the line at both ends.
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineSize;
    private final int space;
    private final int margin;

    public LineItemDecoration(Context context, @ColorRes int colorRes, int lineSize, int space) {
        this(context, colorRes, lineSize, space, 0);
    }

    public LineItemDecoration(Context context, @ColorRes int colorRes, int lineSize, int space, int margin) {
        int color;
        try {
            color = ContextCompat.getColor(context, colorRes);
        } catch (RuntimeException e) {
            color = Color.TRANSPARENT;
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.lineSize = Math.max(0, lineSize);
        this.space = Math.max(0, space);
        this.margin = Math.max(0, margin);
    }

    /**
     * For callers that give both ends: the line is inset by {@code marginStart}, at both ends as with
     * the five-argument form; {@code marginEnd} is accepted but not used separately.
     */
    public LineItemDecoration(Context context, @ColorRes int colorRes, int lineSize, int space, int marginStart, int marginEnd) {
        this(context, colorRes, lineSize, space, marginStart);
    }

    private static boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        }
        return true;
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) return false;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            int spans = ((GridLayoutManager) lm).getSpanCount();
            return position >= count - ((count % spans == 0) ? spans : count % spans);
        }
        return position == count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int size = lineSize + space;
        if (isVertical(parent)) {
            outRect.set(0, 0, 0, size);
        } else if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(size, 0, 0, 0);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (lineSize == 0 || paint.getColor() == Color.TRANSPARENT) return;
        boolean vertical = isVertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                canvas.drawRect(child.getLeft() + margin, top, child.getRight() - margin, top + lineSize, paint);
            } else {
                int left = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                        ? child.getLeft() - lp.leftMargin - lineSize + Math.round(child.getTranslationX())
                        : child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                canvas.drawRect(left, child.getTop() + margin, left + lineSize, child.getBottom() - margin, paint);
            }
        }
    }
}
