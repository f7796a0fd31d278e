/*
 * ItemTouchHelper callback that lets users reorder a group list by long-press drag; swiping is
 * off. Each move passes the two adapter positions to the adapter's moveItem. A rounded highlight
 * is put on the item when a drag starts, and clearView takes it off when the drag ends.
 */
package app.group

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.view.group.adapter.GroupListSortAdapter
import com.lorvofen.starvoice.R
import app.util.DensityUtils
import app.util.ResourceUtils

class GroupSortCallback(private val groupAdapter: GroupListSortAdapter?): ItemTouchHelper.Callback() {

    /**
     * One drawable is shared by every dragged row: 5dp corners filled with the main_bg colour.
     */
    private val selectedBackground = GradientDrawable().apply {
        cornerRadius = DensityUtils.dpToPx(5.0f).toFloat()
        setColor(ResourceUtils.getColor2(R.color.main_bg))
    }

    override fun onSwiped(pd: RecyclerView.ViewHolder, direction: Int) {

    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Sets the background to null rather than putting back any background the row had before
        // the drag.
        viewHolder.itemView.background = null
        super.clearView(recyclerView, viewHolder)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder):
            Int = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0)

    override fun isItemViewSwipeEnabled() = false

    override fun isLongPressDragEnabled() = true

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true tells ItemTouchHelper the move was accepted, and it does so even when
        // groupAdapter is null.
        groupAdapter?.moveItem(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Any non-idle state gets the highlight; when the state goes back to idle, the view holder
        // passed in is null.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // 设置拖动时的背景
            viewHolder?.itemView?.background = selectedBackground
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

}
