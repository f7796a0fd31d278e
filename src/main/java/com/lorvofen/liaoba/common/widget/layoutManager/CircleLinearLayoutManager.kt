/*
 * Lays out RecyclerView items in a single row or column that wraps around: after the last adapter
 * position comes position 0, so the list scrolls without end in both directions. onLayoutChildren
 * fills the viewport, starting from the current first child's edge so a relayout keeps the scroll
 * place. Each scroll first fills new views at the edge that is moving into view, then shifts all
 * children, then recycles those that left the viewport. Child index 0 is always the start-most
 * visible item, which the fill and recycle loops depend on. RTL mirrors the horizontal direction
 * and right-aligns items in vertical mode.
 */
package com.lorvofen.liaoba.common.widget.layoutManager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.AppHelper

class CircleLinearLayoutManager() : RecyclerView.LayoutManager() {
    /**
     * Only the one-argument constructor changes this; it is not changed after construction.
     */
    private var orientation = RecyclerView.HORIZONTAL
    /**
     * Read once at construction, so a later change of layout direction is not picked up.
     */
    private var isRtl = AppHelper.isRtlLayout()

    constructor(orientation: Int) : this() {
        this.orientation = orientation
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Children default to wrap_content in both directions.
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun canScrollHorizontally(): Boolean {
        return orientation == RecyclerView.HORIZONTAL
    }

    override fun canScrollVertically(): Boolean {
        return orientation == RecyclerView.VERTICAL
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The pre-layout pass places nothing; only the real layout pass adds children.
        if (state.isPreLayout) {
            return
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            layoutHorizontal(recycler, state)
        } else {
            layoutVertical(recycler, state)
        }
    }

    private fun layoutVertical(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Positions and the running edge start at 0 and the padding edge unless a first child
        // exists to resume from.
        var currentPosition = 0
        var currentWindow = 0
        // When the data structure changed (state.didStructureChange()), layout restarts from the padding edge at position 0.
        if (state.didStructureChange()) {
            currentWindow = paddingTop
        } else if (childCount > 0) {
            // Keeps the first visible child's position and top, so a relayout does not jump back
            // to position 0.
            val firstChildView = getChildAt(0) ?: return
            currentWindow = firstChildView.top
            currentPosition = getPosition(firstChildView)
        } else {
            currentWindow = paddingTop
        }
        // All children are scrapped and then fetched again from the recycler below.
        detachAndScrapAttachedViews(recycler)
        // An empty adapter leaves no children, and the modulo below is never reached with zero.
        if (itemCount <= 0) {
            return
        }
        // Adds rows until the next top passes the bottom padding edge, wrapping positions: with 3
        // items and room for 5 rows, positions are 0, 1, 2, 0, 1.
        while (currentWindow <= height - paddingBottom) {
            val view = recycler.getViewForPosition(currentPosition)
            currentPosition = (currentPosition + 1) % itemCount
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val measureWidth = getDecoratedMeasuredWidth(view)
            val begin: Int
            val end: Int
            // RTL right-aligns the item against the right padding; otherwise it is left-aligned.
            begin = if (isRtl) {
                width - paddingRight - measureWidth
            } else {
                paddingLeft
            }
            end = begin + measureWidth
            val bottom2 = currentWindow + getDecoratedMeasuredHeight(view)
            // The right edge is clamped to the right padding, so a wider item is squeezed into the
            // available width.
            layoutDecorated(view, begin, currentWindow, if (end > width - paddingRight) width - paddingRight else end, bottom2)
            // Only the bottom margin adds space between rows; the top margin is not used for
            // placement.
            currentWindow = bottom2 + (if (view.layoutParams is ViewGroup.MarginLayoutParams) (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin else 0)
        }

    }

    private fun layoutHorizontal(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        var currentPosition = 0
        var currentWindow = 0
        if (state.didStructureChange()) {
            // In RTL the running edge is a right edge and moves leftwards.
            currentWindow = if (isRtl.not()) paddingLeft else width - paddingRight
        } else if (childCount > 0) {
            val firstChildView = getChildAt(0) ?: return
            // Resumes from the first child's leading edge: its right in RTL, its left otherwise.
            currentWindow = if (isRtl) {
                firstChildView.right
            } else {
                firstChildView.left
            }
            currentPosition = getPosition(firstChildView)
        } else {
            currentWindow = if (isRtl.not()) paddingLeft else width - paddingRight
        }
        detachAndScrapAttachedViews(recycler)

        if (itemCount <= 0) {
            return
        }
        // Fills until the running edge passes the far padding edge in the layout direction.
        while (if (isRtl) currentWindow >= paddingLeft else currentWindow <= width - paddingRight) {
            val view = recycler.getViewForPosition(currentPosition)
            currentPosition = (currentPosition + 1) % itemCount
            addView(view)
            measureChildWithMargins(view, 0, 0)
            if (isRtl) {
                val right2 = currentWindow
                val left2 = right2 - getDecoratedMeasuredWidth(view)
                layoutDecorated(view, left2, paddingTop, right2, paddingTop + getDecoratedMeasuredHeight(view))
                // Width 1000, no padding, item 300 wide with marginEnd 10: the first item spans
                // 700..1000 and the next right edge is 690.
                currentWindow = left2 - (if (view.layoutParams is ViewGroup.MarginLayoutParams) (view.layoutParams as ViewGroup.MarginLayoutParams).marginEnd else 0)
            } else {
                val left2 = currentWindow
                val right2 = left2 + getDecoratedMeasuredWidth(view)
                layoutDecorated(view, left2, paddingTop, right2, paddingTop + getDecoratedMeasuredHeight(view))
                // Same numbers in LTR: the first item spans 0..300 and the next starts at 310.
                currentWindow = right2 + (if (view.layoutParams is ViewGroup.MarginLayoutParams) (view.layoutParams as ViewGroup.MarginLayoutParams).marginEnd else 0)
            }
        }
    }

    /**
     * Reports the whole dx as consumed, since a wrapped list has no end to stop at.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (orientation == RecyclerView.VERTICAL) {
            return 0
        }
        if (itemCount <= 0) {
            return 0
        }
        // True means content moves toward the end: dx > 0 in LTR, dx < 0 in RTL. Filling uses the
        // child positions before the shift.
        fillHorizontal(recycler, if (isRtl) dx < 0 else dx > 0)
        offsetChildrenHorizontal(-dx)
        // Recycling runs after the shift, so it tests the children's new positions.
        recycleHorizontal(recycler, if (isRtl) dx < 0 else dx > 0)
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (orientation == RecyclerView.HORIZONTAL) {
            return 0
        }
        if (itemCount <= 0) {
            return 0
        }
        // dy > 0 moves toward later positions, so views are appended at the bottom; otherwise they
        // are prepended at the top.
        fillVertical(recycler, dy > 0)
        offsetChildrenVertical(-dy)
        recycleVertical(recycler, dy > 0)
        return dy
    }

    /**
     * Adds items at the trailing edge (add = true) or the leading edge until the edge child is
     * outside the viewport. Each new item is laid out against the current edge child.
     */
    private fun fillVertical(recycler: RecyclerView.Recycler, add: Boolean) {
        if (add) {
            //往底部添加
            var lastChildView = getChildAt(childCount - 1) ?: return
            // The loop continues while the last child's bottom is still at or above the bottom
            // padding edge.
            while (lastChildView.bottom <= height - paddingBottom) {
                // The new item's top is the last child's bottom plus that child's bottomMargin, as
                // in layoutVertical.
                val top = lastChildView.bottom + ((lastChildView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                // The next position wraps: with 5 items, position 4 is followed by 0.
                val view = recycler.getViewForPosition((getPosition(lastChildView) + 1) % itemCount)
                addView(view)
                measureChildWithMargins(view, 0, 0)

                val measureWidth = getDecoratedMeasuredWidth(view)
                val begin: Int = if (isRtl) {
                    width - paddingRight - measureWidth
                } else {
                    paddingLeft
                }
                val end = begin + measureWidth
                layoutDecorated(view, begin, top, if (end > width - paddingRight) width - paddingRight else end, top + getDecoratedMeasuredHeight(view))
                lastChildView = view
            }

        } else {
            //往顶部添加
            var firstChildView = getChildAt(0) ?: return
            // Prepends while the first child's top is still at or below the top padding.
            while (firstChildView.top >= paddingTop) {
                // The gap above the current first child uses that child's own bottomMargin, not
                // the new view's.
                val bottom = firstChildView.top - ((firstChildView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                // The previous position wraps: for position 0 with 5 items, -1 becomes 4.
                val view = recycler.getViewForPosition((getPosition(firstChildView) - 1).let {
                    if (it < 0) it + itemCount else it % itemCount
                })
                // Index 0 keeps the child order the same as the visual order.
                addView(view, 0)
                measureChildWithMargins(view, 0, 0)

                val measureWidth = getDecoratedMeasuredWidth(view)
                val begin: Int = if (isRtl) {
                    width - paddingRight - measureWidth
                } else {
                    paddingLeft
                }
                val end = begin + measureWidth
                layoutDecorated(view, begin, bottom - getDecoratedMeasuredHeight(view), if (end > width - paddingRight) width - paddingRight else end, bottom)
                firstChildView = view
            }
        }
    }

    /**
     * Horizontal counterpart of fillVertical; in RTL the trailing edge is the left side and items
     * grow leftwards.
     */
    private fun fillHorizontal(recycler: RecyclerView.Recycler, add: Boolean) {
        if (childCount <= 0) {
            return
        }
        if (add) {
            //往末尾添加
            var lastChildView = getChildAt(childCount - 1)
            while (lastChildView != null) {
                // The trailing edge of the last child: its left in RTL, its right otherwise.
                val rightExpectedLeft = if (isRtl) lastChildView!!.left else lastChildView!!.right
                val isLastView = lastChildView ?: break
                // Adds another item only while that edge is still inside the padded viewport.
                if (if (isRtl) rightExpectedLeft >= paddingLeft else rightExpectedLeft <= width - paddingRight) {
                    val view = recycler.getViewForPosition((getPosition(isLastView) + 1) % itemCount)
                    addView(view)
                    measureChildWithMargins(view, 0, 0)

                    val left: Int
                    val right: Int
                    if (isRtl) {
                        // In RTL the gap comes from the previous last child's marginEnd.
                        right = rightExpectedLeft - ((isLastView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)

                        left = right - getDecoratedMeasuredWidth(view)
                    } else {
                        // In LTR the gap comes from the new view's own marginEnd.
                        left = rightExpectedLeft + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)

                        right = left + getDecoratedMeasuredWidth(view)
                    }

                    layoutDecorated(view, left, paddingTop, right, paddingTop + getDecoratedMeasuredHeight(view))
                    lastChildView = view
                } else {
                    break
                }
            }

        } else {
            //往开头添加
            var firstChildView = getChildAt(0)
            while (firstChildView != null) {
                // The leading edge of the first child: its right in RTL, its left otherwise.
                val leftExpectedRight = if (isRtl) firstChildView!!.right else firstChildView!!.left
                val isFirstView = firstChildView ?: break
                // Prepends only while that leading edge is still inside the padded viewport.
                if (if (isRtl) leftExpectedRight <= width - paddingRight else leftExpectedRight >= paddingLeft) {
                    // Wraps backwards from position 0 to itemCount - 1.
                    val view = recycler.getViewForPosition((getPosition(isFirstView) - 1).let {
                        if (it < 0) it + itemCount else it % itemCount
                    })
                    addView(view, 0)
                    measureChildWithMargins(view, 0, 0)

                    val left: Int
                    val right: Int
                    if (isRtl) {
                        // In RTL the new item sits to the right of the first child, after the
                        // first child's marginEnd.
                        left = leftExpectedRight + ((isFirstView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)

                        right = left + getDecoratedMeasuredWidth(view)
                    } else {
                        // In LTR the new item ends before the first child's left edge, less the
                        // new view's marginEnd.
                        right = leftExpectedRight - ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)

                        left = right - getDecoratedMeasuredWidth(view)
                    }
                    layoutDecorated(view, left, paddingTop, right, paddingTop + getDecoratedMeasuredHeight(view))
                    firstChildView = view
                } else {
                    break
                }
            }
        }
    }

    /**
     * After a scroll toward the end, children wholly above the top padding are removed from the
     * front; otherwise children wholly below the bottom padding are removed from the back.
     */
    private fun recycleVertical(recycler: RecyclerView.Recycler, add: Boolean) {
        if (childCount <= 0) {
            return
        }
        if (add) {
            var childView = getChildAt(0)
            // Index 0 is read again after each removal, because the remaining children shift down.
            while (childView != null && childView.bottom < paddingTop) {
                removeAndRecycleView(childView, recycler)
                childView = getChildAt(0)
            }

        } else {
            var i = childCount - 1
            // The post-decrement reads the last index, then moves i to the child before it;
            // removing from the end leaves the lower indices valid.
            var childView = getChildAt(i--)
            while (childView != null && childView.top > height - paddingBottom) {
                removeAndRecycleView(childView, recycler)
                childView = getChildAt(i--)
            }
        }
    }

    /**
     * The same rule across the width: index 0 is the rightmost child in RTL and the leftmost in
     * LTR.
     */
    private fun recycleHorizontal(recycler: RecyclerView.Recycler, add: Boolean) {
        if (childCount <= 0) {
            return
        }
        if (add) {
            var childView = getChildAt(0)
            // A leading child is recycled once it is wholly past the start edge: right of the
            // right padding in RTL, left of the left padding otherwise.
            while (childView != null && if (isRtl) childView.left > width - paddingRight else childView.right < paddingLeft) {
                removeAndRecycleView(childView, recycler)
                childView = getChildAt(0)
            }

        } else {
            var i = childCount - 1
            var childView = getChildAt(i--)
            // Trailing children are recycled once they are wholly past the far edge in the layout
            // direction.
            while (childView != null && if (isRtl) childView.right < paddingLeft else childView.left > width - paddingRight) {
                removeAndRecycleView(childView, recycler)
                childView = getChildAt(i--)
            }
        }
    }
}
