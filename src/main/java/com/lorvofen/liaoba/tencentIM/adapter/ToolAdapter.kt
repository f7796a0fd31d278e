/*
 * Shows a row of tool buttons whose list items are drawable resource ids, each set as the image of
 * one button in the chat tool layout.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R

class ToolAdapter(data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_im_c2c_tool, data) {
    override fun convert(bViewHelper: BaseViewHolder, item: Int) {
        setToolImage(bViewHelper, item)
    }

    protected fun setToolImage(bViewHelper: BaseViewHolder, resId: Int) {
        bViewHelper.setImageResource(R.id.btn_tool, resId)
    }
}
