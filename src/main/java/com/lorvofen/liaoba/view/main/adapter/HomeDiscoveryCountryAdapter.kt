/*
 * Shows country tiles with a name and a flag. An item flagged isMore becomes a fixed "more" tile
 * with its own string and icon. The layout id passed to the base class is 0, and
 * onCreateDefViewHolder supplies the real layout. requestManager is set only in the Context
 * constructor, so instances must be built through it.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.starvoice.R
import app.util.ImageLoader3

class HomeDiscoveryCountryAdapter protected constructor() : BaseQuickAdapter<CountryBean, BaseViewHolder>(0) {

    private lateinit var requestManager: RequestManager

    /** Country tiles (item_home_discovery_country); flags load through [context]. */
    constructor(context: Context) : this() {
        // convert uses this without a check, so it must exist before the first bind.
        requestManager = Glide.with(context)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, R.layout.item_home_discovery_country)

    override fun convert(helper: BaseViewHolder, item: CountryBean) {
        if (item.isMore) {
            helper.setText(R.id.country_name, R.string.chat_room_more)
            requestManager.load(R.drawable.country_icon_more).into(helper.getView(R.id.country_img))
        } else {
            helper.setText(R.id.country_name, item.name)
            ImageLoader3.loadDefaultImage(requestManager, item.countryFlag)
                .into(helper.getView(R.id.country_img))
        }
    }
}
