/*
 * Reorderable group list with load-more turned on.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context

/**
 * 群组编辑Adapter
 */
class GroupListSortAdapter(context: Context) : GroupListAdapter(context, true) {

    /**
     * 移动Item
     * @param fromPosition 被移动的Item原位置
     * @param toPosition Item要移动到的新位置
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        // After the removal, inserting at toPosition puts the item there: [A,B,C] moved from 0 to
        // 2 gives [B,C,A].
        data.removeAt(fromPosition).let {
            data.add(toPosition, it)
        }
        notifyItemMoved(fromPosition, toPosition)
    }
}
