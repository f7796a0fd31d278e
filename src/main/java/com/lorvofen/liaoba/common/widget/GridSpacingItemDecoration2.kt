/*
 * Spaces the cells of a GridLayoutManager grid so that every column keeps the same content width.
 * Rows after the first get verticalSpacing above them, and horizontalSpacing is split between each
 * cell's two sides according to its column. Layout direction is read once, when the decoration is
 * created, and mirrors the split. Any other layout manager, and any position before
 * positionOffset, gets the default offsets.
 */
package com.lorvofen.liaoba.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppHelper

/**
 * @Description : Grid间隔装饰类
 */
class GridSpacingItemDecoration2(private val verticalSpacing: Int, private val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {
    /**
     * Leading adapter items to leave out of the grid arithmetic, such as a header; only the
     * three-argument constructor sets it.
     */
    private var positionOffset = 0
    private val isRtl = AppHelper.isRtlLayout()

    constructor(verticalSpacing: Int, horizontalSpacing: Int, positionOffset: Int) : this(verticalSpacing, horizontalSpacing) {
        this.positionOffset = positionOffset
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Position within the grid, after skipping the offset items; it is negative for the
            // skipped items.
            val position = parent.getChildAdapterPosition(view) - positionOffset
            val spanCount = layoutManager.spanCount
            val column = position % spanCount
            if (position < 0) {
                super.getItemOffsets(outRect, view, parent, state)
                return
            }
            // Only the first row has no top gap.
            if (position / spanCount == 0) {
                outRect.top = 0
            } else {
                outRect.top = verticalSpacing
            }
            if (isRtl) {
                // right -> left
                outRect.right = column * horizontalSpacing / spanCount
                // The split is mirrored here so column 0 sits at the right edge.
                outRect.left = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            } else {
                // left -> right
                outRect.left = column * horizontalSpacing / spanCount
                // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 0/20,
                // 10/10 and 20/0, so every cell gives up 20 pixels and inner gaps are 30.
                outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
