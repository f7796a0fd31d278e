/*
 * Renders room avatar-frame items in a prop mall grid, and can also fill the list with a fixed set
 * of SVIP-level frames. loadSvipItems builds eleven local items for levels 12 down to 2, each with
 * its frame image URL, appends them and ends paging. convert then binds one of two row shapes.
 * SVIP items (svipLevel > 0) show the active button and an "SVIP n" label without the gold icon.
 * Other items show a gold-icon price only when isPay. The highlighted row comes from
 * getSelectedItem in the PropMallAdapter base and is matched on both id and svipLevel.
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
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import viewext.setTextDrawable

class PropMallFrameAdapter(context: Context) :
    PropMallAdapter(R.layout.item_mall_room_frame) {

    /**
     * Obtained once from the constructor context and reused for every bind.
     */
    private val glideRequests: RequestManager = ImageLoader2.getRequestManager(context)

    init {
        // Taps on the active button go to the adapter's child-click listener; convert shows that
        // button only for SVIP rows.
        addChildClickViewIds(R.id.active)
    }

    /**
     * SVIP 各等级（12 级到 2 级）的数据，都是写死的本地数据
     */
    fun loadSvipItems() {
        val items = ArrayList<PropItemBean>()

        PropItemBean().apply {
            svipLevel = 12
            shop_show = RoomBadgeUtils.getRoomAvatarBorderUrl(12, "")
            items.add(this)
        }

        PropItemBean().apply {
            svipLevel = 11
            shop_show = RoomBadgeUtils.getRoomAvatarBorderUrl(11, "")
            items.add(this)
        }

        PropItemBean().apply {
            svipLevel = 10
            shop_show = RoomBadgeUtils.getRoomAvatarBorderUrl(10, "")
            items.add(this)
        }

        PropItemBean().apply {
            svipLevel = 9
            shop_show = RoomBadgeUtils.getRoomAvatarBorderUrl(9, "")
            items.add(this)
        }

        PropItemBean().apply {
            svipLevel = 8
            shop_show = RoomBadgeUtils.getRoomAvatarBorderUrl(8, "")
            items.add(this)
        }

        PropItemBean().apply {
            svipLevel = 7
            shop_show = RoomBadgeUtils.getRoomAvatarBorderUrl(7, "")
            items.add(this)
        }

        PropItemBean().apply {
            svipLevel = 6
            shop_show = RoomBadgeUtils.getRoomAvatarBorderUrl(6, "")
            items.add(this)
        }

        PropItemBean().apply {
            svipLevel = 5
            shop_show = RoomBadgeUtils.getRoomAvatarBorderUrl(5, "")
            items.add(this)
        }

        PropItemBean().apply {
            svipLevel = 4
            shop_show = RoomBadgeUtils.getRoomAvatarBorderUrl(4, "")
            items.add(this)
        }

        PropItemBean().apply {
            svipLevel = 3
            shop_show = RoomBadgeUtils.getRoomAvatarBorderUrl(3, "")
            items.add(this)
        }

        PropItemBean().apply {
            svipLevel = 2
            shop_show = RoomBadgeUtils.getRoomAvatarBorderUrl(2, "")
            items.add(this)
        }


        // addData appends after any rows already present rather than replacing them.
        addData(items)
        // Passing true ends load-more and hides its footer, so no further page is requested for
        // this fixed list.
        loadMoreModule.loadMoreEnd(true)
    }

    override fun convert(holder: BaseViewHolder, item: PropItemBean) {
        // 对于 SVIP 账户权益的提示
        if (item.svipLevel > 0) {
            holder.setVisible(R.id.active, true)
            holder.setVisible(R.id.price, true)
            holder.setText(R.id.price, "SVIP ${item.svipLevel}")
            (holder.getView(R.id.price) as TextView).setTextDrawable(null)
        } else {
            // Each view set in one branch is also set in the other, because a recycled holder may
            // have shown the other kind of row.
            holder.setVisible(R.id.active, false)
            holder.setVisible(R.id.price, item.isPay)
            holder.setText(R.id.price, item.price)
            (holder.getView(R.id.price) as TextView).setTextDrawable(ResourceUtils.getDrawable(R.drawable.icon_gold_small))
        }

        glideRequests.load(item.shop_show)
            .into(holder.getView(R.id.image) as ImageView)

        // The locally built SVIP items never set id, so they share its default value; comparing
        // svipLevel as well keeps only one of them highlighted.
        holder.setBackgroundResource(
            R.id.item_view, if (getSelectedItem()?.id == item.id && getSelectedItem()?.svipLevel == item.svipLevel) {
                R.drawable.bg_item_prop_mall_pre
            } else {
                R.drawable.bg_item_prop_mall_nor
            }
        )

        // The new tag is removed from layout, not just hidden, unless item.isNew.
        holder.setGone(R.id.tag_new, !item.isNew)
    }
}
