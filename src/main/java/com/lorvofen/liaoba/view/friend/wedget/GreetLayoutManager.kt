/*
 * Lays out at most the first two RecyclerView items, one over the other, with scrolling disabled
 * in both directions. Each layout pass scraps all attached views and re-adds them in reverse
 * order, so item 0 is added last and drawn on top.
 */
package com.lorvofen.liaoba.view.friend.wedget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// 自定义的 RecyclerView.LayoutManager，用于管理 RecyclerView 的子视图布局
class GreetLayoutManager() : RecyclerView.LayoutManager() {
    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false

    /**
     * 默认的 LayoutParams，宽度和高度都是 WRAP_CONTENT
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        //无数据时回收所有视图
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        detachAndScrapAttachedViews(recycler)
        // 最多布局前两项，从后往前添加
        val itemCount = if (state.itemCount > 2) 1 else state.itemCount - 1
        for (i in itemCount downTo 0) {
            val view = recycler.getViewForPosition(i)
            // Item views must carry MarginLayoutParams, or this cast throws.
            val lm = view.layoutParams as ViewGroup.MarginLayoutParams
            addView(view)
            // The margin sums are passed as used space, so each child measures within the parent
            // minus its margins and is then placed at its left and top margins.
            measureChild(view, lm.rightMargin + lm.leftMargin, lm.bottomMargin + lm.topMargin)
            layoutDecorated(
                view, lm.leftMargin, lm.topMargin, getDecoratedMeasuredWidth(view) + lm.leftMargin,
                getDecoratedMeasuredHeight(view) + lm.topMargin
            )
        }
    }
}
