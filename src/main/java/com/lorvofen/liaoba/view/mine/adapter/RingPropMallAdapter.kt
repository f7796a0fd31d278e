/*
 * Binds ring props in the mall and keeps its own selection instead of using the PropMallAdapter
 * base. Every row shares the ring card style, so that style is applied once when a holder is
 * created. convert fills only the per-item fields. setSelectedItem records the chosen item, finds
 * its adapter position, and refreshes just the old and new rows.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.ResourceUtils

class RingPropMallAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder>(R.layout.item_mall_special) {

    private val glideRequests: GlideRequestManager = GlideHelper.with(context)
    /**
     * selectedItem drives the highlight in convert; selectedPosition is the adapter position,
     * headers included, of the last highlighted row, or -1 when none.
     */
    private var selectedItem: PropItemBean? = null
    private var selectedPosition: Int = -1

    /**
     * Fixed ring background and name colour are set here, so convert never has to reset them.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.setImageDrawable(R.id.card_bg, ResourceUtils.getDrawable(R.drawable.bg_item_prop_mall_special))
        holder.setTextColor(R.id.name, Color.parseColor("#b913e9"))
        return holder
    }

    override fun convert(holder: BaseViewHolder?, item: PropItemBean) {
        holder?.run {
            setText(R.id.price, item.price)

            glideRequests.load(item.shop_show)
                .into(getView<ImageView>(R.id.image))

            // Matched by id; resource 0 clears the highlight on every other row.
            if (selectedItem != null) {
                if (selectedItem!!.id == item.id)
                    setBackgroundResource(
                        R.id.select_bg,
                        R.drawable.bg_item_prop_mall_special_pre
                    )
                else
                    (setBackgroundResource(R.id.select_bg, 0))
            } else {
                setBackgroundResource(R.id.select_bg, 0)
            }

            // Same rule as the other mall adapters: hidden when unpaid or when the price truncates
            // to zero.
            setGone(
                R.id.price,
                !item.isPay || item.priceToDouble.toInt() == 0
            )
            setText(R.id.name, item.prop_name)
            setGone(R.id.tag_new, !item.isNew)
        }
    }

    /**
     * Scans all of data, so if several items share the id the last match wins. The position
     * includes headers; with one header and a match at data index 2 it becomes 3. A null item
     * leaves the new position at -1, so only the old row is refreshed.
     */
    fun setSelectedItem(item: PropItemBean?) {
        var newSelectedPosition = -1
        if (item != null) {
            var position = 0

            for (value in data) {
                if (value.id == item.id) {
                    newSelectedPosition = headerLayoutCount + position
                }
                ++position
            }
        }

        selectedItem = item
        // Counts header and data rows; a stored position outside this range, such as -1 or one
        // left over after the data shrank, is skipped.
        val count = data.size + headerLayoutCount
        // 刷新旧的和新的选中项
        if (selectedPosition in 0 until count) {
            notifyItemChanged(selectedPosition)
        }

        if (newSelectedPosition in 0 until count) {
            notifyItemChanged(newSelectedPosition)
        }

        // Stored after notifying, so the next call can refresh this row to clear its highlight.
        selectedPosition = newSelectedPosition
    }
}
