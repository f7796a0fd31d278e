/*
 * Shows a list of theme image URLs, where an empty string marks the entry for adding a theme. Each
 * holder is built with a neutral rounded background. convert then either shows the fixed add icon
 * or loads the URL through ImageLoader3 with the same 10dp rounding.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.ItemCoupleHouseThemeBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.ImageLoader3
import app.util.dpToPx
import app.util.getColor2
import util.getDrawable
import app.util.loadTransformedImageNoCache

class CoupleHouseThemeAdapter(context: Context) :
    BaseDBAdapter<String, ItemCoupleHouseThemeBinding>(R.layout.item_couple_house_theme) {
    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)
    override fun convert(
        holder: BaseDataBindingHolder<ItemCoupleHouseThemeBinding>,
        item: String
    ) {
        holder.dataBinding?.let { vh ->
            // An empty item stands for the "add theme" entry
            if (item.isEmpty()) {
                vh.imageTheme.setImageDrawable(getDrawable(R.drawable.icon_couple_house_theme_add))
            } else {
                // The 10dp radius passed here equals the cornerRadius of the tile background built
                // in onCreateDefViewHolder, so the image and its tile keep the same rounding.
                ImageLoader3.loadTransformedImageNoCache(
                    requestManager,
                    item,
                    dpToPx(10f),
                    R.drawable.default_empty_dark
                )
                    .into(vh.imageTheme)
            }
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemCoupleHouseThemeBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val drawable = GradientDrawable().apply {
            setColor(getColor2(R.color.main_bg_new))
            // The background is set once per created holder rather than in convert, so rebinding a
            // recycled row reuses the same background.
            cornerRadius = dpToPx(10f).toFloat()
        }
        holder.dataBinding?.imageTheme?.background = drawable
        return holder
    }
}
