package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

/**
 * Paints a bar of dividerHeight pixels in the main_bg color under every laid-out child, the last
 * one included.
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    int dividerHeight = 5;
    Paint dividerPaint;
    public ColorDividerDecoration(Context context, int dividerHeight) {
        dividerPaint = new Paint();
        dividerPaint.setColor(context.getResources().getColor(R.color.main_bg));
        this.dividerHeight = dividerHeight;
    }

    /**
     * A bar of dividerHeight pixels in the color colorRes. The offsets and the bar are the ones
     * above: only the bar under each child; gap (the callers' column gap) adds no offset.
     */
    public ColorDividerDecoration(Context context, int colorRes, int gap, int dividerHeight) {
        this(context, dividerHeight);
        dividerPaint.setColor(context.getResources().getColor(colorRes));
    }

    /** As the four-argument form; marginStart is not applied, the bar spans the padded width. */
    public ColorDividerDecoration(Context context, int colorRes, int gap, int dividerHeight, int marginStart) {
        this(context, colorRes, gap, dividerHeight);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This offset and the bar in onDraw must use the same height, or the bar overlaps the next
        // item or leaves a gap.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Bars cover only the padded width: a width of 1080 with 16 px padding on each side draws
        // from 16 to 1064.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView view = new RecyclerView(parent.getContext());
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // divider is drawn directly below each child
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
