package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter

/**
 * Tracks a single selected item for all prop mall lists.
 */
abstract class PropMallAdapter(layoutResId: Int) :
    MBaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder>(layoutResId) {

    /**
     * A value of -1 means nothing has been selected yet.
     */
    private var selectedPosition = -1
    private var selectedItem: PropItemBean? = null
    fun getSelectedItem(): PropItemBean? {
        return selectedItem
    }

    fun selectItem(position: Int, itemBean: PropItemBean) {
        itemBean.isSelected = true
        selectedItem = itemBean
        notifyItemChanged(position)
        // The old position is cleared only if it is still within the current data, since the list
        // may have shrunk after the earlier selection.
        if (selectedPosition > -1 && selectedPosition < data.size && selectedPosition != position) {
            notifyItemChanged(selectedPosition)
            getItem(selectedPosition).isSelected = false
        }
        selectedPosition = position
    }

    /** Mall lists are paged from 1, the page addDataWithPage treats as the first. */
    fun getFirstPage(): Int = 1

    /**
     * Records [item] as the selected one without touching any row; the caller updates the rows
     * and the stored position itself.
     */
    fun markSelected(item: PropItemBean?) {
        selectedItem = item
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}
