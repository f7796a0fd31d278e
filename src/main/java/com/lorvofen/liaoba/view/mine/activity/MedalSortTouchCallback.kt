/*
 * Lets the user reorder medal list items by long-press drag in any direction, with swiping turned
 * off. Each step of a drag passes the two current adapter positions to the adapter's moveItem.
 * While an item is held it gets a rounded highlight background, and clearView removes that
 * background when the gesture ends.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.graphics.drawable.GradientDrawable
import androidx.annotation.NonNull
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.util.DisplayUtils
import app.util.ResourceUtils
import com.lorvofen.starvoice.R

class MedalSortTouchCallback(private val adapter: MedalSortAdapter?) : ItemTouchHelper.Callback() {

    /**
     * One drawable is shared by whichever item is being dragged. The init block gives it 5dp
     * corners and the main_bg colour.
     */
    private val selectedBackground = GradientDrawable()

    init {
        selectedBackground.cornerRadius = DisplayUtils.dpToPx(5f).toFloat()
        selectedBackground.setColor(ResourceUtils.getColor(R.color.main_bg))
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Clearing the background removes the drag highlight set in onSelectedChanged. It also
        // drops any background the item view had from its layout.
        viewHolder.itemView.background = null
        super.clearView(recyclerView, viewHolder)
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun getMovementFlags(@NonNull recyclerView: RecyclerView, @NonNull viewHolder: RecyclerView.ViewHolder): Int {
        // All four directions are allowed, so an item can also move sideways, as in a grid. Swipe
        // flags of 0 mean no swipe.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        @NonNull recyclerView: RecyclerView,
        @NonNull viewHolder: RecyclerView.ViewHolder,
        @NonNull target: RecyclerView.ViewHolder
    ): Boolean {
        // ItemTouchHelper calls this each time the dragged view passes a neighbour. For example,
        // dragging from 0 past 1 to 2 gives moveItem(0,1) and then moveItem(1,2). It returns true
        // even when adapter is null, in which case the data does not change.
        adapter?.moveItem(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    /**
     * This is never reached, because swiping is disabled both by isItemViewSwipeEnabled and by the
     * zero swipe flags.
     */
    override fun onSwiped(@NonNull viewHolder: RecyclerView.ViewHolder, i: Int) {

    }

    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?, actionState: Int
    ) {
        // With swipe off, the only non-idle state is dragging. On release the state is idle and
        // the highlight is left for clearView to remove.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            viewHolder.itemView?.background = selectedBackground
        }
        super.onSelectedChanged(viewHolder, actionState)
    }
}
