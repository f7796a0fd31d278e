/*
 * Lists chat bubbles for the prop mall, in two kinds. Shop bubbles have an image from shop_show
 * and a price. Local VIP bubbles, built by loadBubbleData, carry a drawable and a vipLevel.
 * convert tells the two apart by vipLevel greater than zero, lays out the row for that kind, then
 * highlights it when it matches the item held as the parent's selected item.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.starvoice.R
import app.util.ImageLoader2
import app.util.RoomBadgeUtils
import app.util.SpannableUtils

/**
 * 商城气泡适配器
 */
class PropMallBubbleAdapter(context: Context) : PropMallAdapter(R.layout.item_mall_bubble) {
    private val requestManager: RequestManager = ImageLoader2.getRequestManager(context)

    /**
     * Clicks on the activate button and the preview view go to whatever item child click listener
     * is set on this adapter.
     */
    init {
        addChildClickViewIds(R.id.active, R.id.bubble_preview)
    }

    /**
     * Adds ten VIP bubble entries, from level 10 down to level 1, so the highest level appears
     * first. addData appends them after any rows already present.
     */
    fun loadBubbleData() {
        val dataList = mutableListOf<PropItemBean>()
        val itemData10 = PropItemBean()
        itemData10.vipLevel = 10
        itemData10.vipBubble = R.drawable.chat_room_bubble_v10
        dataList.add(itemData10)
        val itemData9 = PropItemBean()
        itemData9.vipLevel = 9
        itemData9.vipBubble = R.drawable.chat_room_bubble_v9
        dataList.add(itemData9)
        val itemData8 = PropItemBean()
        itemData8.vipLevel = 8
        itemData8.vipBubble = R.drawable.chat_room_bubble_v8
        dataList.add(itemData8)
        val itemData7 = PropItemBean()
        itemData7.vipLevel = 7
        itemData7.vipBubble = R.drawable.chat_room_bubble_v7
        dataList.add(itemData7)
        val itemData6 = PropItemBean()
        itemData6.vipLevel = 6
        itemData6.vipBubble = R.drawable.chat_room_bubble_v6
        dataList.add(itemData6)
        val itemData5 = PropItemBean()
        itemData5.vipLevel = 5
        itemData5.vipBubble = R.drawable.chat_room_bubble_v5
        dataList.add(itemData5)
        val itemData4 = PropItemBean()
        itemData4.vipLevel = 4
        itemData4.vipBubble = R.drawable.chat_room_bubble_v4
        dataList.add(itemData4)
        val itemData3 = PropItemBean()
        itemData3.vipLevel = 3
        itemData3.vipBubble = R.drawable.chat_room_bubble_v3
        dataList.add(itemData3)
        val itemData2 = PropItemBean()
        itemData2.vipLevel = 2
        itemData2.vipBubble = R.drawable.chat_room_bubble_v2
        dataList.add(itemData2)
        val itemData1 = PropItemBean()
        itemData1.vipLevel = 1
        itemData1.vipBubble = R.drawable.chat_room_bubble_v1
        dataList.add(itemData1)
        addData(dataList)
        // Marks paging as finished and hides the end-of-list footer, so the load-more module asks
        // for no further page for this local list.
        loadMoreModule.loadMoreEnd(true)
    }

    override fun convert(holder: BaseViewHolder, item: PropItemBean) {
        if (item.vipLevel > 0) {
            // VIP等级
            holder.setImageResource(R.id.image, item.vipBubble)
            // VIP rows show the noble name for the level in the price view instead of a price.
            holder.setGone(R.id.price, false)
            holder.setGone(R.id.active, false)
            holder.setGone(R.id.bubble_preview, true)
            holder.setText(R.id.price, RoomBadgeUtils.getNobleName(item.vipLevel))
            val price = holder.getView<TextView>(R.id.price)
            // The drawables are cleared because a recycled row may still carry the gold icon set
            // by the shop branch.
            price.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else {
            // 商店气泡
            requestManager.load(item.shop_show).into(holder.getView<ImageView>(R.id.image))
            // setVisible keeps the price's space when isPay is false, so the layout does not shift
            // between paid and free bubbles.
            holder.setVisible(R.id.price, item.isPay)
            holder.setText(R.id.price, item.price)
            holder.setGone(R.id.active, true)
            holder.setGone(R.id.bubble_preview, false)
            // The gold icon is set on every shop bind, pairing with the VIP branch that clears it.
            SpannableUtils.setCompoundDrawable(
                holder.getView<TextView>(R.id.price),
                R.drawable.icon_gold_small,
                0
            )
        }
        val selectedItem = this.getSelectedItem()
        val selectedItemId = selectedItem?.id
        // The selection is matched by id for shop bubbles and by vipLevel for local VIP bubbles,
        // so the highlight follows the item rather than its position.
        val isSelected = if (item.vipLevel > 0) selectedItem?.vipLevel == item.vipLevel else selectedItemId == item.id
        holder.setBackgroundResource(
            R.id.item_view,
            if (isSelected) R.drawable.bg_item_prop_mall_pre else R.drawable.bg_item_prop_mall_nor
        )
        // Each bind sets the new tag either way, so a recycled row does not keep a stale tag.
        holder.setGone(R.id.tag_new, !item.isNew)
    }
}
