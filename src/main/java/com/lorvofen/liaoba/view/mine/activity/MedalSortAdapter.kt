/*
 * Adapter for medal reordering: each cell's CustomMedalView is filled from shop_show and
 * customImage, and moveItem shifts an entry so the data list matches the dragged position.
 */
package com.lorvofen.liaoba.view.mine.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.view.main.wedget.CustomMedalView
import com.lorvofen.starvoice.R

class MedalSortAdapter :
    BaseQuickAdapter<BackPacket, BaseViewHolder>(R.layout.item_backpack_medal) {
    override fun convert(helper: BaseViewHolder, item: BackPacket) {
        helper.getViewOrNull<CustomMedalView>(R.id.medal)?.setMedalImages(item.shop_show, item.customImage)
    }

    /**
     * 移动item
     */
    fun moveItem(oldPosition: Int, newPosition: Int) {
        // Removes and then inserts at newPosition, so moving 0 to 2 in [A,B,C] gives [B,C,A].
        // notifyItemMoved animates the move without rebinding every cell.
        val item: BackPacket = data.removeAt(oldPosition)
        data.add(newPosition, item)
        notifyItemMoved(oldPosition, newPosition)
    }
}
