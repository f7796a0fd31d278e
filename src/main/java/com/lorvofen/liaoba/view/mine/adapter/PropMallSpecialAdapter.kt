/*
 * Binds special prop cards in the prop mall, such as rings, friendship cards and relationship
 * cards. Each item's specialType integer drives two separate mappings: the card background and the
 * coloured name label. A new type therefore needs a branch in both. The selected item comes from
 * the PropMallAdapter base and is matched on id only. The price is hidden for free items.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.AppHelper
import app.util.ResourceUtils

class PropMallSpecialAdapter(context: Context) : PropMallAdapter(R.layout.item_mall_special) {

    /**
     * Nullable, so convert loads images through safe calls and skips loading if it is null.
     */
    private var glideRequests: RequestManager? = GlideHelper.with(context)

    /**
     * Types 3 and 7 share one background, and 1 and 2 each get their own; every other value,
     * including 4 to 6, falls to the expandable background.
     */
    private fun getSpecialBackground(specialType: Int): Drawable {
        return when (specialType) {
            2 -> {
                ResourceUtils.getDrawable(R.drawable.bg_item_prop_mall_forver)
            }
            3, 7 -> {
                ResourceUtils.getDrawable(R.drawable.bg_item_prop_mall_close)
            }
            1 -> {
                ResourceUtils.getDrawable(R.drawable.bg_item_prop_mall_special)

            }
            else -> {
                ResourceUtils.getDrawable(R.drawable.bg_item_prop_mall_expandable)
            }
        }
    }

    /**
     * Maps specialType to a label and a colour. For example, 5 gives the recovery card string in
     * #10948b. Unknown types get an empty label in that same colour, so a recycled name view is
     * cleared rather than keeping an earlier card's text.
     */
    private fun bindSpecialType(view: TextView, item: PropItemBean) {
        var string = ""
        var color = 0
        when (item.specialType) {
            1 -> {
                color = Color.parseColor("#b913e9")
                string = AppHelper.getString(R.string.engagement_ring)
            }
            2 -> {
                color = Color.parseColor("#ca6900")
                string = AppHelper.getString(R.string.special_friend_forever)
            }
            3 -> {
                color = Color.parseColor("#098bcb")
                string = AppHelper.getString(R.string.special_friend_close)
            }
            4 -> {
                color = Color.parseColor("#10948b")
                string = AppHelper.getString(R.string.mall_special_expandable_card)
            }
            5 -> {
                color = Color.parseColor("#10948b")
                string = AppHelper.getString(R.string.mall_special_recovery_card)
            }
            6 -> {
                color = Color.parseColor("#10948b")
                string = AppHelper.getString(R.string.mall_special_separation_card)
            }
            7 -> {
                color = Color.parseColor("#098bcb")
                string = AppHelper.getString(R.string.id_store)
            }
            else -> {
                color = Color.parseColor("#10948b")
                string = ""
            }
        }

        view.setTextColor(color)
        view.text = string
    }

    override fun convert(holder: BaseViewHolder, item: PropItemBean) {
        holder.setText(R.id.price, item.price)

        glideRequests?.load(item.shop_show)
            ?.into(holder.getView(R.id.image) as ImageView)

        // Only the selected item's select_bg gets the highlight drawable; resource 0 removes the
        // background on every other row, which recycled holders need.
        if (getSelectedItem() != null) {
            if (getSelectedItem()!!.id == item.id)
                holder.setBackgroundResource(
                    R.id.select_bg,
                    R.drawable.bg_item_prop_mall_special_pre
                )
            else
                (holder.setBackgroundResource(R.id.select_bg, 0))
        } else {
            holder.setBackgroundResource(R.id.select_bg, 0)
        }


        // The card background is set on every bind because it depends on the item's specialType.
        holder.setImageDrawable(R.id.card_bg, getSpecialBackground(item.specialType))
        // The price is gone when the item is not paid or its price truncates to zero; for example,
        // priceToDouble 0.5 becomes 0 and is hidden.
        holder.setGone(
            R.id.price,
            !item.isPay || item.priceToDouble.toInt() == 0
        )

        bindSpecialType(holder.getView(R.id.name), item)
        holder.setGone(R.id.tag_new, !item.isNew)
    }
}
