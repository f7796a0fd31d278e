/*
 * Binds each CountryState row, showing only its stateName, on top of BaseLoadMordDBAdapter.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.databinding.ItemCountryStateListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R

class CountryStateListAdapter() :
    BaseLoadMordDBAdapter<CountryState, ItemCountryStateListBinding>(R.layout.item_country_state_list) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCountryStateListBinding>,
        item: CountryState
    ) {
        // When the holder has no binding, the row is left unbound.
        holder.dataBinding?.run {
            tvState.text = item.stateName
        }
    }
}
