/*
 * Binds each BannedType row of item_region_type, showing its content as text and ticking the
 * checkbox from its isSelected flag.
 */
package com.lorvofen.liaoba.view.community.activity

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.BannedType
import com.lorvofen.starvoice.R

class RegionAdapter(data: MutableList<BannedType>) :
    BaseQuickAdapter<BannedType, BaseViewHolder>(R.layout.item_region_type, data) {
    override fun convert(holder: BaseViewHolder, item: BannedType) {
        holder.setText(R.id.text, item.content)
        holder.getView<CheckBox>(R.id.btn).isChecked = item.isSelected
    }
}
