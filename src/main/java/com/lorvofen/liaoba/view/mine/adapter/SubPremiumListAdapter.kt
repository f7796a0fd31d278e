/*
 * Shows subscription plans as a single-choice list. A row click calls selectPlan, which clears
 * isSelected on every plan, marks the clicked one, notifies selectedChangeListener, records
 * selectedPlan and redraws every row. convert then styles each row from its isSelected flag.
 * Selection state lives on the plan objects themselves, and selectedPlan is only written through
 * selectPlan.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.bean.SubProductDetail
import com.lorvofen.liaoba.databinding.ItemSubPremiumListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import app.util.ResourceUtils

/**
 * Needed because selectPlan redraws the whole list with notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class SubPremiumListAdapter :
    BaseDBAdapter<SubProductDetail.PlanDetail, ItemSubPremiumListBinding>(R.layout.item_sub_premium_list) {

    var selectedPlan: SubProductDetail.PlanDetail? = null
        private set
    var selectedChangeListener:((SubProductDetail.PlanDetail)->Unit)? = null
    private val normalStrokeColor = Color.parseColor("#F4C286")
    private val selectedStrokeColor = Color.parseColor("#1E1510")

    /**
     * Border widths are converted from dp to pixels once: 1 dp for unselected rows and 2 dp for
     * the selected one.
     */
    private val normalStrokeWidth = ScreenUtils.dp2px(1f)

    private val selectedStrokeWidth = ScreenUtils.dp2px(2f)

    private val normalTextColor = Color.parseColor("#FFFFFF")

    private val selectedTextColor = Color.parseColor("#FBE59C")


    init {
        setOnItemClickListener { _, _, position ->
            selectPlan(position)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSubPremiumListBinding>,
        item: SubProductDetail.PlanDetail
    ) {
        holder.dataBinding?.apply {
            mTvTime.text = item.duration
            mTvPrice.text = item.price

            // Both branches set border, background and text color, so a recycled row always
            // reflects this item's flag.
            if (item.isSelected) {
                mContentView.helper.apply {
                    setBorderColorNormal(selectedStrokeColor)
                    setBorderWidthNormal(selectedStrokeWidth)
                }
                mTvTime.background = ResourceUtils.getDrawable(R.drawable.premium_item_bg_sel)
                mTvTime.setTextColor(selectedTextColor)
            } else {
                mContentView.helper.apply {
                    setBorderColorNormal(normalStrokeColor)
                    setBorderWidthNormal(normalStrokeWidth)
                }
                mTvTime.background = ResourceUtils.getDrawable(R.drawable.premium_item_bg_nor)
                mTvTime.setTextColor(normalTextColor)
            }
        }
    }

   fun selectPlan(position: Int){
       // Positions past the end are ignored and leave the current selection unchanged.
       if(position >= data.size){
           return
       }
       data.forEach {
           it.isSelected = false
       }

       val item = getItem(position)
       item.isSelected = true
       // The listener runs before selectedPlan is updated, so during the callback selectedPlan
       // still holds the previous plan; the new one is the argument.
       selectedChangeListener?.invoke(item)
       selectedPlan = item
       notifyDataSetChanged()
    }
}
