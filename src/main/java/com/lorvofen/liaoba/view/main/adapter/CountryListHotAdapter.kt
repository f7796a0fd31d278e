/*
 * Lists hot countries with a name and a flag image. An optional hot icon is controlled by one flag
 * shared by all rows.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class CountryListHotAdapter :
    BaseQuickAdapter<CountryBean, BaseViewHolder> {

    private val requestManager: GlideRequestManager

    private var showHotIcon = false

    constructor(context: Context) : super(R.layout.item_country_list_hot) {
        requestManager = GlideHelper.with(context)
    }

    override fun convert(holder: BaseViewHolder, item: CountryBean) {
        // Every row shows the hot icon when showHotIcon is true and hides it when false.
        holder.setGone(R.id.icon_hot, !showHotIcon)
        holder.setText(R.id.country_name, item.name)

        ImageLoader3.loadDefaultImage(requestManager, item.countryFlag).into(
            holder.getView<ImageView>(
                R.id.country_flag
            )
        )
    }


    /**
     * Sets the flag without notifying the adapter, so only rows bound after this call use the new
     * value.
     */
    fun setShowHotIcon(showHotIcon: Boolean) {
        this.showHotIcon = showHotIcon
    }

}
