/*
 * Binds each SupportInfo of an ActivityBean into a data-binding row that shows the reward image
 * and a count label, with an optional duration in days.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import app.util.StringFormats
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.databinding.ItemActivitySupportInfoDetailBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class ActivitySupportInfoDetailAdapter(context: Context) :
    BaseDBAdapter<ActivityBean.SupportInfo, ItemActivitySupportInfoDetailBinding>(
        R.layout.item_activity_support_info_detail
    ) {
    private val glideManager: GlideRequestManager = GlideHelper.withContext(context)

    override fun convert(
        holder: BaseDataBindingHolder<ItemActivitySupportInfoDetailBinding>,
        item: ActivityBean.SupportInfo,
    ) {
        val binding = holder.dataBinding

        // When the holder has no binding, nothing is bound.
        if (binding != null) {
            glideManager
                .load(item.show_url)
                .placeholder(R.drawable.icon_gift_placeholder)
                .error(R.drawable.icon_gift_placeholder)
                .into(binding.image)
            // An empty, null or "0" effect_time means no duration, so gift_num 3 shows as "*3";
            // otherwise effect_time "7" gives "*7d *3".
            if (item.effect_time.isNullOrEmpty() || item.effect_time.equals("0")) {
                binding.tvNum.text = StringFormats.formatString("*%s",item.gift_num.toString())

            } else {
                binding.tvNum.text = StringFormats.formatString("*%sd *%s",item.effect_time, item.gift_num.toString())
            }
        }
    }
}
