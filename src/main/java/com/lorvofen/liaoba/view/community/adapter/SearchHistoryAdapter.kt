/*
 * Lists search history strings as rounded text chips. Each new holder gets its own
 * GradientDrawable once, filled with bg_search and rounded by 8dp converted to pixels, so convert
 * only sets the text.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R

import app.util.DensityUtils
import app.util.ResourceUtils

class SearchHistoryAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_search, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        val gd = GradientDrawable()
        gd.setColor(ResourceUtils.getColor2(R.color.bg_search))
        gd.setCornerRadius(DensityUtils.dpToPx(8f).toFloat())

        // A layout without text_search keeps its default background, because getViewOrNull returns
        // null and the assignment is skipped.
        holder.getViewOrNull<TextView>(R.id.text_search)?.background = gd

        return holder
    }
}
