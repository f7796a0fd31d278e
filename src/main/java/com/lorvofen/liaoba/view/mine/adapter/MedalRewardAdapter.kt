/*
 * Lists a medal's rewards as a gift image plus a value caption whose format depends on the reward
 * type. When the adapter is built with showSvipTag = true, the SVIP tag shows on every row.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.SpannableUtils

class MedalRewardAdapter(context: Context,private val showSvipTag:Boolean = false) :
    BaseAdapter<Medals.MedalReward, BaseViewHolder>(R.layout.item_medal_reward) {
    private val requestManager: RequestManager = GlideHelper.withContext(context)

    override fun convert(holder: BaseViewHolder, item: Medals.MedalReward) {
        requestManager.load(item.giftUrl).into(holder.getView<ImageView>(R.id.img))
        holder.setGone(R.id.img_svip_tag, !showSvipTag)
        // Type 6 or 10 with value 3 shows "x3", type 8 or 9 shows "3d", type 11 shows the raw
        // value, and any other type shows an empty caption.
        holder.setText(R.id.tv_value, when (item.type) {
            6, 10 -> "x${item.value}"
            8, 9 -> "${item.value}d"
            11 -> item.value
            else -> ""
        })

        // setCompoundDrawable runs in both branches, so a recycled view that last showed a type-11
        // row is reset rather than keeping the gold icon.
        if (item.type == 11) {
            SpannableUtils.setCompoundDrawable(holder.getView<TextView>(R.id.tv_value), R.drawable.icon_gold_small, 0)
        } else {
            SpannableUtils.setCompoundDrawable(holder.getView<TextView>(R.id.tv_value), 0, 0)
        }
    }
}
