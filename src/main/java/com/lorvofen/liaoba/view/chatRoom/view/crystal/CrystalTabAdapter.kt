/*
 * Binds crystal tabs in a list, choosing an icon by crystal_type and showing a flash marker only
 * on the selected tab.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.lorvofen.starvoice.R
import kotlin.properties.Delegates

class CrystalTabAdapter() : BaseQuickAdapter<CrystalInfoBean, BaseViewHolder>(R.layout.item_crystal_tab) {
    /**
     * A change refreshes only the old and new rows, with payload 1, which the payload convert
     * handles by toggling the flash alone. The value starts at 0, so the first tab begins
     * selected.
     */
    var clickPosition: Int by Delegates.observable(0, { property, oldValue, newValue ->
        if (oldValue != newValue){
            notifyItemChanged(oldValue,1)
            notifyItemChanged(newValue,1)
        }
    })

    override fun convert(holder: BaseViewHolder, item: CrystalInfoBean) {
        holder.setVisible(R.id.image_flash,clickPosition == holder.bindingAdapterPosition)
        // Types 1 to 4 each map to their own drawable; any other value gets the gold one.
        holder.setImageResource(R.id.image_tab, when(item.crystal_type){
            1-> R.drawable.green_crystal_tab
            2-> R.drawable.blue_crystal_tab
            3-> R.drawable.purple_crystal_tab
            4-> R.drawable.red_crystal_tab
            else -> R.drawable.gold_crystal_tab
        })
    }



    override fun convert(holder: BaseViewHolder, item: CrystalInfoBean,payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads[0]==1){
            holder.setVisible(R.id.image_flash,clickPosition == holder.bindingAdapterPosition)
        }
    }
}
