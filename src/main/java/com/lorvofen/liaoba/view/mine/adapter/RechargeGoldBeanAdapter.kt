/*
 * Binds recharge packages as a gold amount plus a price button whose taps reach the child-click
 * listener. The constructor flag chooses the price text. With true, the item's preformatted price
 * string is shown. Otherwise item.money is formatted through the rmbFormat string resource.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.RechargeBean
import com.lorvofen.starvoice.R
import app.util.StringFormats

class RechargeGoldBeanAdapter(
    private val useFormattedPrice: Boolean
) : BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.item_recharge_gold_bean) {

    init {
        addChildClickViewIds(R.id.text_price)
    }

    override fun convert(holder: BaseViewHolder, item: RechargeBean) {
        holder.setText(R.id.text_gold_bean, item.resultGold)
        if (useFormattedPrice) {
            holder.setText(R.id.text_price, item.formattedPrice)
        } else {
            holder.setText(R.id.text_price, StringFormats.formatResource(R.string.rmbFormat, item.money))
        }
    }
}
