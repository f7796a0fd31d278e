/*
 * Binds backpack prop rows: thumbnail, count badge, price, expiry time and, for some prop types, a
 * duration in days.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R

import glide.ext.GlideHelper

import app.util.ResourceUtils

import java.text.SimpleDateFormat

/**
 * 道具详情适配器
 */
class PropsDetailAdapter(context: Context) : MBaseLoadMoreQuickAdapter<BackpackBean, BaseViewHolder>(R.layout.item_chat_room_props_detail) {
    private val glide = GlideHelper.withContext(context)
    /**
     * One formatter per adapter, using the app locale and the device's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", ResourceUtils.getAppLocale())

    override fun convert(helper: BaseViewHolder, item: BackpackBean) {
        glide.load(item.thumb)
            .placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder)
            .into(helper.getView<ImageView>(R.id.image_prop))

        helper.setText(R.id.prop_number, "x" + item.numberForInt)
        // The count badge shows only above 1; e.g. 3 shows "x3", while 1 or 0 hides it.
        helper.setGone(R.id.prop_number, item.numberForInt <= 1)
        helper.setText(R.id.text_gold, item.price)

        // 到期时间
        helper.setText(R.id.text_time, dateFormat.format(item.expiredTime * 1000))
        helper.setEnabled(R.id.text_time, item.isInWeek)

        // 道具时效
        helper.setVisible(R.id.prop_effective, item.propTypeForInt in 131 until 141)
        helper.setText(R.id.prop_effective, item.effectiveTime.toString() + "d")
    }
}
