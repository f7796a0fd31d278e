/*
 * Binds reward rows for a first-recharge offer. Each row shows an image, a validity label, an
 * optional gold amount and a reward-type name. The validity label's gradient background is built
 * once per view holder in onCreateDefViewHolder. After that, convert fills in the per-item content
 * on every bind, so the background depends only on layout direction and never on the item.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.bean.mine.RechargeRewardItem
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageLoader3
import app.util.asFormat
import app.util.formatResource
import app.util.isRtlLayout

class FirstRechargeRewardAdapter(context: Context) :
    BaseQuickAdapter<RechargeRewardItem, BaseViewHolder>(R.layout.item_first_recharge_reward) {

    private val requestManager = GlideHelper.withContext(context)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Read once per holder, so a row keeps the gradient and corners of the layout direction it
        // was created under.
        val isRtl = isRtlLayout()

        holder.getViewOrNull<View>(R.id.text_time)?.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            if (isRtl) {
                // In RTL the two colours swap order, which mirrors the gradient relative to
                // reading direction.
                intArrayOf(
                    Color.parseColor("#FFAF26"),
                    Color.parseColor("#FF1D1D")
                )
            } else {
                intArrayOf(
                    Color.parseColor("#FF1D1D"),
                    Color.parseColor("#FFAF26")
                )
            }
        ).apply {
            // Pairs follow GradientDrawable's top-left, top-right, bottom-right, bottom-left
            // order. LTR rounds top-right by 13dp and bottom-left by 8dp, and RTL mirrors this
            // onto top-left and bottom-right.
            cornerRadii = if (isRtl) {
                floatArrayOf(
                    13f.dp, 13f.dp, // top-left
                    0f, 0f, // top-right
                    8f.dp, 8f.dp, // bottom-right
                    0f, 0f // bottom-left
                )
            } else {
                floatArrayOf(
                    0f, 0f, // top-left
                    13f.dp, 13f.dp, // top-right
                    0f, 0f, // bottom-right
                    8f.dp, 8f.dp // bottom-left
                )
            }
        }

        return holder
    }

    override fun convert(holder: BaseViewHolder, item: RechargeRewardItem) {
        ImageLoader3
            .loadWithPlaceholder(requestManager, item.url, R.color.transparent)
            .into(holder.getView<ImageView>(R.id.image_reward))

        // validTime is treated as seconds and divided by 86400 with integer division, so 172800
        // shows 2 days and 100000 shows 1. A negative value means permanent.
        if (item.validTime > 0L) {
            holder.setText(
                R.id.text_time,
                formatResource(
                    R.string.day_format_1,
                    (item.validTime / 86400).toString()
                )
            )
        } else if (item.validTime < 0L) {
            holder.setText(R.id.text_time, R.string.permanent)
        } else {
            // Zero clears the text so a recycled row carries no stale label, and the view is then
            // hidden below.
            holder.setText(R.id.text_time, "")
        }
        holder.setVisible(R.id.text_time, item.validTime != 0L)
        // The gold group is hidden for zero or negative gold, yet text_desc is still filled. %,d
        // groups digits, so 1234567 becomes 1,234,567 in an English locale.
        holder.setVisible(R.id.group_desc, item.gold > 0L)
        holder.setText(R.id.text_desc, "%,d".asFormat(item.gold))
        // Types 1 to 6 map to label strings. Any other type yields -1, which blanks the name
        // instead of passing that value to setText as a resource id.
        val nameRes = when (item.rewardType) {
            1 -> R.string.golds
            2 -> R.string.mall_headwear
            3 -> R.string.mall_mounts
            4 -> R.string.noble
            5 -> R.string.medals_wall
            6 -> R.string.user_data_nameplate_model
            else -> -1
        }
        if (nameRes == -1) {
            holder.setText(R.id.text_name, "")
        } else {
            holder.setText(R.id.text_name, nameRes)
        }

    }


}
