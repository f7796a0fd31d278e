/*
 * Lays out a content view with a load-more view parked just past its end edge, then reveals that
 * load-more view as the user over-pulls. Child 0 is the content and child 1 is the load-more view;
 * if only one child exists, an 80dp ImageView is added as child 1. Horizontal nested scroll that
 * the child could not consume builds up in totalUnconsumed and scrolls this view through the
 * Scroller. Once the pull reaches the load-more width, the listener fires. The stop callback snaps
 * back over 500 ms. While a pull is active, dispatchTouchEvent feeds damped finger movement into
 * the same counter.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Scroller
import androidx.core.view.NestedScrollingParent
import androidx.core.view.NestedScrollingParentHelper
import app.util.AppHelper
import app.util.DisplayUtils
import kotlin.math.abs
import kotlin.properties.Delegates

class CustomHorizontalView : ViewGroup, NestedScrollingParent {
    private val nestedScrollHelper = NestedScrollingParentHelper(this)

    /**
     * Running sum of the deltas passed to scrollByDelta, including zero deltas; reset to 0 when
     * nested scrolling stops.
     */
    var temp = 0

    /**
     * Width of the load-more view plus its start margin, set in onLayout; 0 until then, which
     * keeps the load-more trigger off.
     */
    private var contentWidth = 0

    private var loadMoreListener: OnLoadMoreListener? = null

    private var contentView: View? = null
    private var loadMoreView: View? = null

    private var lastTouchX = 0f

    // Triggers load-more once the pull distance reaches the load-more view's width
    private var totalUnconsumed by Delegates.observable(0, onChange = { prop, old, newValue ->
        if (loadMoreView != null && contentWidth != 0) {
            // In RTL the load-more view sits to the left, so the pull builds up as negative
            // values; flipping the sign lets one threshold serve both directions.
            val pulledDistance = if (isRtl) -newValue else newValue
            // Worked example: a 240px load-more view with no margin gives contentWidth 240, so any
            // assignment of 230 or more fires the listener. The check runs on every assignment, so
            // it fires again for each further step past the threshold.
            if (pulledDistance >= contentWidth - 10) {
                loadMoreListener?.onLoadMore()
                // A synthetic ACTION_UP sent through this view's own dispatch resets lastTouchX
                // and passes the up to the children, ending the gesture from their side.
                val motionEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0)
                dispatchTouchEvent(motionEvent)
                motionEvent.recycle()
            }
        }
    })

    /**
     * Only triggers a redraw when the value actually changes; assigning the same value does
     * nothing.
     */
    var isLoadMoreEnable by Delegates.observable(false, onChange = { prop, old, newValue ->
        if (old != newValue) {
            invalidate()
        }
    })

    private val scroller: Scroller = Scroller(context)

    private var isRtl = false

    constructor(context: Context)
            : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    fun setOnLoadMoreListener(onLoadMoreListener: () -> Unit) {
        this.loadMoreListener = object : OnLoadMoreListener {
            override fun onLoadMore() {
                onLoadMoreListener.invoke()
            }
        }
    }

    /**
     * Chains from the scroller's final target rather than its current position, so a new animation
     * starts where the previous one was heading.
     */
    private fun smoothScrollBy(
        dx: Int,
        dy: Int,
        duration: Int
    ) {
        scroller.startScroll(
            scroller.finalX, scroller.finalY, dx, dy, duration
        )
        invalidate()
    }

    /**
     * Uses Scroller's default duration, and chains from finalX so quick successive deltas add up
     * instead of restarting from the on-screen offset. A zero delta starts nothing and returns
     * false.
     */
    private fun scrollByDelta(delta: Int): Boolean {
        temp += delta
        if (delta == 0) {
            return false
        }
        scroller.startScroll(
            scroller.finalX,
            scroller.finalY,
            delta, 0
        )
        invalidate()
        return true
    }

    /**
     * Scrolls by the negative of the final target, which lands the animation at offset (0, 0),
     * where the load-more view is hidden again.
     */
    private fun settleToStart(
        duration: Int
    ) {
        smoothScrollBy(
            -scroller.finalX,
            -scroller.finalY,
            duration
        )
    }

    override fun getNestedScrollAxes(): Int {
        return nestedScrollHelper.nestedScrollAxes
    }

    override fun onStartNestedScroll(
        child: View,
        target: View,
        axes: Int
    ): Boolean {
        // Accepts the nested scroll only when the horizontal axis bit is set, so vertical-only
        // scrolling children are ignored.
        return (axes and SCROLL_AXIS_HORIZONTAL) != 0
    }

    override fun onNestedScrollAccepted(
        child: View,
        target: View,
        axes: Int
    ) {
        nestedScrollHelper.onNestedScrollAccepted(
            child, target, axes
        )
        super.onNestedScrollAccepted(child, target, axes)
    }

    /**
     * Consumes nothing before the child, so the child scrolls first and only its leftovers reach
     * onNestedScroll.
     */
    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray
    ) {

    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return super.onNestedFling(target, velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return super.onNestedPreFling(target, velocityX, velocityY)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // dxUnconsumed is what the child could not scroll, which happens at its edge; that
        // remainder both grows the pull counter and moves this view.
        if (dxUnconsumed != 0) {
            totalUnconsumed += dxUnconsumed
            scrollByDelta(dxUnconsumed)
        }
    }

    override fun onStopNestedScroll(child: View) {
        nestedScrollHelper.onStopNestedScroll(child)
        // Clearing the counter fires the observer with 0, which is below any threshold, and then
        // the view animates back to its start.
        totalUnconsumed = 0
        temp = 0
        settleToStart(500)
    }

    override fun computeScroll() {
        // Each frame moves to the scroller's current point and asks for another frame until
        // computeScrollOffset reports the animation is done.
        if (scroller.computeScrollOffset()) {
            scrollTo(
                scroller.currX,
                scroller.currY
            )
            // Keep on drawing until the animation has finished.
            invalidate()
        }
        super.computeScroll()
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(
            context,
            attrs
        )
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Only this class's LayoutParams pass, so any other child params are rebuilt through
        // generateLayoutParams when the child is added.
        return p is LayoutParams
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Up to two children are allowed: content and an optional load-more view.
        if (childCount > 2) {
            throw RuntimeException("Most only one view")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            this.isRtl = AppHelper.isRtlLayout()
        }

        // Edit mode returns before a fallback ImageView is added. After the fallback is added,
        // childCount is 2, so a later attach reuses it instead of adding another.
        if (childCount == 0 || isInEditMode) return

        if (childCount > 0) {
            contentView = getChildAt(0)
        }

        if (childCount > 1) {
            loadMoreView = getChildAt(1)
        } else {
            loadMoreView = ImageView(context)
            this.addView(
                loadMoreView,
                DisplayUtils.dpToPx(80f),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            // This cast requires every child's params to be MarginLayoutParams.
            val lp: ViewGroup.MarginLayoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
            var left = 0
            var top = 0
            var right = 0
            // A child that is neither the content nor the load-more view keeps these zeros and is
            // laid out with no size.
            var bottom = 0

            if (contentView != null && child == contentView) {
                left = lp.marginStart + this.paddingStart
                // Centres the content vertically. Example: height 600 and child height 200 give
                // top = 300 - 100 = 200.
                top = ((b - t).div(2)) - child.measuredHeight.div(2)
                right = left + child.measuredWidth
                bottom = top + child.measuredHeight
            }

            if (loadMoreView != null) {
                if (child == loadMoreView) {
                    val loadMoreWidth = child.measuredWidth
                    val loadMore = (if (child.layoutParams is MarginLayoutParams) {
                        (child.layoutParams as MarginLayoutParams).marginStart
                    } else 0)

                    this.contentWidth = loadMoreWidth + loadMore

                    // Example: a 1080px-wide view puts a 240px load-more view at 1080..1320, just
                    // off the right edge. In RTL it goes at -240..0, off the left edge; a scroll
                    // offset of 240 or -240 brings it fully into view.
                    left = if (isRtl) -contentWidth else measuredWidth
                    top = this.paddingTop
                    bottom = top + child.measuredHeight
                    right = left + loadMoreWidth
                }
            }

            child.layout(left, top, right, bottom)
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // The width is the sum of all children's measured widths plus minimumWidth. The height
        // ignores the children and resolves suggestedMinimumHeight against the spec, so in
        // practice it comes from an exact or at-most parent spec.
        var totalWidth = minimumWidth
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            // This cast fails unless the child carries this class's LayoutParams, which
            // checkLayoutParams enforces on add.
            val lp: LayoutParams = child.layoutParams as LayoutParams
            val widthSpec = getChildMeasureSpec(
                widthMeasureSpec,
                paddingStart + paddingEnd + lp.leftMargin + lp.rightMargin,
                lp.width
            )
            val heightSpec = getChildMeasureSpec(
                heightMeasureSpec,
                paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin,
                lp.height
            )
            child.measure(widthSpec, heightSpec)
            totalWidth += child.measuredWidth
        }
        setMeasuredDimension(
            resolveSize(totalWidth, widthMeasureSpec),
            resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    class LayoutParams : ViewGroup.MarginLayoutParams {
        constructor(width: Int, height: Int) : super(width, height)

        constructor(p: ViewGroup.LayoutParams?) : super(p)

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // dx is positive when the finger moves left. The 0.45 factor damps it. Example:
                // moving from x 500 to 480 gives dx 19.5 and consumeX 8, after truncation of
                // 8.775.
                val dx = (lastTouchX - event.x - 0.5f)
                val consumeX = (dx * 0.45f).toInt()

                // Any move that rounds to zero is swallowed and lastTouchX is kept, so tiny moves
                // add up until they are worth at least 1px. Children never see these events.
                if (abs(consumeX) < 1) {
                    return false
                }
                lastTouchX = event.x

                // While a pull is active, finger moves shrink or grow it and the event is withheld
                // from children. Crossing zero clamps to 0, jumps back instantly, and hands the
                // event on as normal.
                if (totalUnconsumed > 0) {
                    totalUnconsumed += consumeX
                    if (totalUnconsumed <= 0) {
                        totalUnconsumed = 0
                        settleToStart(0)
                        return super.dispatchTouchEvent(event)
                    } else {
                        scrollByDelta(consumeX)
                        return false
                    }
                } else if (totalUnconsumed < 0) {
                    totalUnconsumed += consumeX
                    if (totalUnconsumed >= 0) {
                        totalUnconsumed = 0
                        settleToStart(0)
                        return super.dispatchTouchEvent(event)
                    } else {
                        scrollByDelta(consumeX)
                        return false
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                lastTouchX = 0f
            }
            MotionEvent.ACTION_UP -> {
                lastTouchX = 0f
            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * Never intercepts; the pull comes only from nested scrolling and the dispatch logic above.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    /**
     * Claims to scroll in both directions for every direction value, so callers that query
     * canScrollHorizontally always see this view as scrollable.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return true
    }
}
