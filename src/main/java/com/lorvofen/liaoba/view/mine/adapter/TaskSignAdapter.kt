package com.lorvofen.liaoba.view.mine.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.TaskSignBean
import com.lorvofen.starvoice.R

/**
 * The seven days of the daily check-in streak: six normal days (type 1) and the seventh, double
 * width day (type 2). Days up to the current streak show as checked in.
 */
class TaskSignAdapter @JvmOverloads constructor(
    private var signNumber: Int = 0,
    data: MutableList<TaskSignBean>? = null
) : BaseQuickAdapter<TaskSignBean, BaseViewHolder>(0, data ?: createWeek()) {

    private var spanSizeLookup: SpanSizeLookup? = null

    /** Column count of each day in a grid, e.g. from its bean's span size. */
    fun interface SpanSizeLookup {
        fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int
    }

    fun setSpanSizeLookup(lookup: SpanSizeLookup?) {
        spanSizeLookup = lookup
    }

    /** The current streak in days; the caller refreshes the list. */
    fun setSignNumber(signNumber: Int) {
        this.signNumber = signNumber
    }

    /**
     * Shows the first signTimes days as checked in. signTimes already counts today once isSigned,
     * so isSigned changes nothing here.
     */
    fun updateCheckInState(isSigned: Boolean, signTimes: Int) {
        signNumber = signTimes
        notifyDataSetChanged()
    }

    override fun getDefItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(
            parent,
            if (viewType == TYPE_SPECIAL) R.layout.item_task_sign_especial else R.layout.item_task_sign_normal
        )

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val lookup = spanSizeLookup ?: return
        val grid = recyclerView.layoutManager as? GridLayoutManager ?: return
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = lookup.getSpanSize(grid, position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: TaskSignBean) {
        val day = holder.bindingAdapterPosition - headerLayoutCount + 1
        val checked = day in 1..signNumber
        holder.setText(R.id.day_position, day.toString())
        if (item.type == TYPE_SPECIAL) {
            holder.getView<View>(R.id.signed).visibility = if (checked) View.VISIBLE else View.GONE
        } else {
            holder.getView<View>(R.id.checked_in).visibility = if (checked) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.reward).visibility = if (checked) View.GONE else View.VISIBLE
        }
    }

    private companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_SPECIAL = 2

        fun createWeek(): MutableList<TaskSignBean> =
            MutableList(7) { if (it == 6) TaskSignBean(TYPE_SPECIAL, 2) else TaskSignBean(TYPE_NORMAL, 1) }
    }
}
