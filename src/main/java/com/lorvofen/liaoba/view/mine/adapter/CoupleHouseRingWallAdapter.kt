/*
 * Shows ring props as images, each on a rounded tile whose fill color comes from a fixed palette
 * chosen by the row's position. A newly created holder gets a neutral rounded background, so the
 * tile has a shape before any data binds, and convert then swaps in the palette color. selectProp
 * rewrites the in-use flag on every loaded item, so only items whose id equals the chosen one keep
 * 1.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.databinding.ItemCoupleHouseRingBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.dpToPx
import app.util.getColor2

class CoupleHouseRingWallAdapter(context: Context) :
    BaseDBAdapter<RingPropBean, ItemCoupleHouseRingBinding>(R.layout.item_couple_house_ring) {
    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)

    // Background colors, cycled by item position
    private val colors = arrayOf(
        "#CFE9FA",
        "#FCD9F3",
        "#FFD6DC",
        "#CFE9FA",
        "#FCD9F3",
    )
    override fun convert(
        holder: BaseDataBindingHolder<ItemCoupleHouseRingBinding>,
        item: RingPropBean
    ) {
        holder.dataBinding?.let { vh ->
            requestManager.load(item.propShow).into(vh.imageRing)
            val drawable = GradientDrawable().apply {
                // The position modulo the palette size picks the color. With five entries,
                // position 7 gives 7 % 5 = 2, which is "#FFD6DC", and positions 0 to 5 use entries
                // 0, 1, 2, 0, 1, 0.
                setColor(Color.parseColor(this@CoupleHouseRingWallAdapter.colors[holder.adapterPosition % this@CoupleHouseRingWallAdapter.colors.size]))
                cornerRadius = dpToPx(8f).toFloat()
            }
            holder.dataBinding?.imageRing?.background = drawable
        }
    }

    // Marks the prop with the same id as in use and all others as not in use
    fun selectProp(bean: RingPropBean) {
        data.forEach {
            // Every item sharing the chosen propId is set to 1, and an id that matches no item
            // leaves all items at 0.
            it.use = if (bean.propId == it.propId) {
                1
            } else {
                0
            }
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemCoupleHouseRingBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val drawable = GradientDrawable().apply {
            setColor(getColor2(R.color.main_bg_new))
            cornerRadius = dpToPx(8f).toFloat()
        }
        holder.dataBinding?.imageRing?.background = drawable
        return holder
    }
}
