package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * The board of the lucky grid games: the adapter's items laid out as the ring of a square grid,
 * clockwise from the top-left cell (eight items make a 3 x 3 board with the centre free for the
 * adapter's header view). Item views are direct children, so their x / y are board coordinates.
 */
class LuckyBaseGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** An item of the board; the id is what bets and results refer to. */
    interface GridItem {
        fun getId(): String
    }

    /** Gap between cells, px. */
    var spacing: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Setting an adapter inflates one view per item (the adapter's layout), registers it with the
     * adapter and binds it. The adapter's header view, if any, goes into the centre.
     */
    var adapter: LuckyBaseGridAdapter<*>? = null
        set(value) {
            field = value
            rebuild()
        }

    private val cells = mutableListOf<View>()
    private var centerView: View? = null

    /** Re-creates the cells from the adapter's current items. */
    fun notifyDataSetChanged() = rebuild()

    private fun rebuild() {
        removeAllViews()
        cells.clear()
        centerView = null
        val adapter = adapter ?: return
        @Suppress("UNCHECKED_CAST")
        val views = adapter.getItemViews() as? MutableList<View>
        views?.clear()
        for (i in adapter.getItems().indices) {
            val cell = adapter.createItemView() ?: break
            cells.add(cell)
            views?.add(cell)
            addView(cell)
            adapter.bindItem(i)
        }
        adapter.headerView?.let { header ->
            (header.parent as? ViewGroup)?.removeView(header)
            centerView = header
            addView(header)
        }
        requestLayout()
    }

    /** Side length of the square grid whose ring holds count cells. */
    private fun gridSide(count: Int): Int {
        if (count <= 1) return 1
        // A ring of an n x n grid has 4n - 4 cells.
        var n = ceil((count + 4) / 4.0).toInt()
        if (n < 2) n = 2
        // Few items (fewer than a ring needs) still fit one square grid.
        return maxOf(n, ceil(sqrt(count.toDouble())).toInt())
    }

    /** (column, row) of ring position i, clockwise from the top-left. */
    private fun ringCell(i: Int, n: Int): Pair<Int, Int> {
        if (n == 1) return 0 to 0
        val side = n - 1
        return when {
            i < side -> i to 0
            i < side * 2 -> side to (i - side)
            i < side * 3 -> (side - (i - side * 2)) to side
            else -> 0 to (side - (i - side * 3))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val n = gridSide(cells.size)
        val cellSize = if (n > 0) (width - paddingLeft - paddingRight - spacing * (n - 1)) / n else 0
        val cellSpec = MeasureSpec.makeMeasureSpec(maxOf(cellSize, 0), MeasureSpec.EXACTLY)
        cells.forEach { it.measure(cellSpec, cellSpec) }
        centerView?.let {
            val inner = maxOf(cellSize * (n - 2) + spacing * (n - 3), 0)
            val spec = MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY)
            it.measure(spec, spec)
        }
        val height = paddingTop + paddingBottom + cellSize * n + spacing * (n - 1)
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val n = gridSide(cells.size)
        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        cells.forEachIndexed { i, cell ->
            val (col0, row) = ringCell(i, n)
            val col = if (rtl) n - 1 - col0 else col0
            val size = cell.measuredWidth
            val left = paddingLeft + col * (size + spacing)
            val top = paddingTop + row * (size + spacing)
            cell.layout(left, top, left + size, top + size)
        }
        centerView?.let {
            val cx = (r - l) / 2
            val cy = (b - t) / 2
            it.layout(cx - it.measuredWidth / 2, cy - it.measuredHeight / 2,
                cx + it.measuredWidth / 2, cy + it.measuredHeight / 2)
        }
    }
}
