/*
 * Binds the gift-category tabs and keeps at most one marked selected, by index. selectPosition
 * changes the index, refreshes the old and new rows with payload 1 so that only the selected state
 * is rebound, and scrolls the attached RecyclerView to the new tab. The RecyclerView reference is
 * held only between attach and detach. Both view types share one layout, and type 0 hides the
 * order icon when its holder is created.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.GiftType
import com.lorvofen.starvoice.R

import app.util.ResourceUtils

/**
 * 礼物的类型
 */
class GiftTypeAdapter(data: MutableList<GiftType>) :
    BaseMultiItemQuickAdapter<GiftType, BaseViewHolder>(data) {
    /**
     * Becomes -1 after an out-of-range selectPosition call, which leaves no tab selected.
     */
    internal var selectedPosition = 0
    private var recyclerView: RecyclerView? = null

    val selectPosition: Int get() = selectedPosition

    fun selectPosition(position: Int) {
        // An in-range position moves the highlight; e.g. going from 1 to 3 refreshes rows 1 and 3
        // and scrolls to 3. Any other value sets the index to -1 and refreshes only the old row.
        if (position in 0 until itemCount) {
            val oldSelected = selectedPosition
            selectedPosition = position

            // 从旧的局部刷新选中
            if (oldSelected >= 0) {
                notifyItemChanged(oldSelected, 1)
            }

            // 在新的局部刷新选中
            notifyItemChanged(position, 1)

            // 滚动到选中项
            recyclerView?.scrollToPosition(position)
        } else {
            val oldSelected = selectedPosition
            selectedPosition = -1
            notifyItemChanged(oldSelected, 1)
        }
    }

    override fun convert(helper: BaseViewHolder, item: GiftType) {
        helper.setText(R.id.text_gift_type, item.typeName)

        helper.getViewOrNull<TextView>(R.id.text_gift_type)
            ?.isSelected = selectedPosition == helper.adapterPosition

        // 根据排行类型设置型
        when (item.orderType % 3) {
            1 -> helper.setImageDrawable(R.id.image_gift_order, ResourceUtils.getDrawable(R.drawable.icon_gift_order_2))
            2 -> helper.setImageDrawable(R.id.image_gift_order, ResourceUtils.getDrawable(R.drawable.icon_gift_order_3))
            else -> helper.setImageDrawable(R.id.image_gift_order, ResourceUtils.getDrawable(R.drawable.icon_gift_order_1))
        }
    }

    /**
     * Payload 1 rebinds only the selected state, and payload 2 rebinds only the order icon using
     * the same modulo rule as convert; only the first payload is read.
     */
    override fun convert(helper: BaseViewHolder, item: GiftType, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        when (payloads[0]) {
            1 -> {
                helper.getViewOrNull<TextView>(R.id.text_gift_type)
                    ?.isSelected = selectedPosition == helper.adapterPosition
            }
            2 -> {
                // 根据排行类型设置型
                when (item.orderType % 3) {
                    1 -> helper.setImageDrawable(R.id.image_gift_order,
                        ResourceUtils.getDrawable(R.drawable.icon_gift_order_2))
                    2 -> helper.setImageDrawable(R.id.image_gift_order,
                        ResourceUtils.getDrawable(R.drawable.icon_gift_order_3))
                    else -> helper.setImageDrawable(R.id.image_gift_order,
                        ResourceUtils.getDrawable(R.drawable.icon_gift_order_1))
                }
            }
        }
    }

    @Override
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    @Override
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    @Override
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Type 0 tabs never show the order icon; it is hidden once here because convert sets the
        // image but never changes its visibility.
        holder.setGone(R.id.image_gift_order, viewType == 0)
        return holder
    }

    init {
        addItemType(1, R.layout.item_gift_type)
        addItemType(0, R.layout.item_gift_type)
    }
}
