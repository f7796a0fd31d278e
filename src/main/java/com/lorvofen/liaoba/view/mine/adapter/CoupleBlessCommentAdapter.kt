/*
 * Shows a fixed list of eight bless phrases from string resources, one phrase per row, in
 * text_bless.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util.AppHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R

/**
 * The strings are resolved once, when the adapter is built. A later locale change is therefore not
 * picked up by an existing adapter. The list is mutable, so callers can still add or remove
 * phrases.
 */
class CoupleBlessCommentAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_couple_house_bless_comment,
    mutableListOf(
        AppHelper.getStringById(R.string.couple_house_bless_string_1),
        AppHelper.getStringById(R.string.couple_house_bless_string_2),
        AppHelper.getStringById(R.string.couple_house_bless_string_3),
        AppHelper.getStringById(R.string.couple_house_bless_string_4),
        AppHelper.getStringById(R.string.couple_house_bless_string_5),
        AppHelper.getStringById(R.string.couple_house_bless_string_6),
        AppHelper.getStringById(R.string.couple_house_bless_string_7),
        AppHelper.getStringById(R.string.couple_house_bless_string_8)
    )
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_bless, item)
    }
}
