/*
 * Keeps a search history of at most ten strings in which a newly added entry replaces an older
 * copy of itself. Each entry is shown as a rounded chip whose fill is white or the search grey,
 * chosen by the constructor flag.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import app.util.DisplayUtils
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R

class BrowseHistoryAdapter (private val useWhiteBackground:Boolean = false) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {
    /**
     * Inserts first, then removes the first other copy and stops there. For example, addData(0,
     * "c") on [a, b, c] gives [c, a, b, c] and then [c, a, b]. Only index 10 is trimmed, which
     * keeps the cap as long as the list held at most ten entries before the call.
     */
    override fun addData(position: Int, data: String) {
        super.addData(position, data)

        for ((index, existing) in this.data.withIndex()) {
            if (existing == data && index != position) {
                removeAt(index)
                break
            }
        }
        if (this.data.size > 10) {
            removeAt(10)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_search, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // The chip background, width cap and text colour are set once per created holder, not on
        // every bind.
        val drawable = GradientDrawable()
        if (useWhiteBackground) {
            drawable.setColor(ResourceUtils.getColor2(R.color.white))
        }else{
            drawable.setColor(ResourceUtils.getColor2(R.color.bg_search))
        }
        drawable.setCornerRadius(DisplayUtils.dpToPx(14F).toFloat())
        holder.getViewOrNull<TextView>(R.id.text_search)?.let {
            it.background = drawable
            it.maxWidth = DisplayUtils.dpToPx(150F)
            it.setTextColor(ResourceUtils.getColor2(R.color.text_normal))
        }
        return holder
    }
}
