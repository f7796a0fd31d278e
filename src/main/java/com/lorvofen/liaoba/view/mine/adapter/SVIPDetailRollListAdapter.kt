/*
 * Binds a marquee-style list of SVIP roll entries. Each row shows a formatted nickname-and-level
 * line, an avatar and a medal image. With two or more entries, the adapter reports INFINITE as its
 * item count and getItem folds every position back into the data by modulo, so scrolling cycles
 * through the same entries. With zero or one entry, the real size is reported and nothing repeats.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.SVipRollInfo
import com.lorvofen.liaoba.databinding.ViewSvipDetailMarqueeBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.ImageLoader3 as ImageLoader
import app.util.StringFormats

class SVIPDetailRollListAdapter(mContext: Context) :
    BaseDBAdapter<SVipRollInfo, ViewSvipDetailMarqueeBinding>(R.layout.view_svip_detail_marquee) {

    /**
     * Built once from the constructor context and reused for every row's avatar and medal loads.
     */
    private val requestManager: GlideRequestManager = GlideHelper.withContext(mContext)

    override fun convert(holder: BaseDataBindingHolder<ViewSvipDetailMarqueeBinding>, item: SVipRollInfo) {
        holder.dataBinding?.apply {
            tvContent.text = StringFormats.formatResourceMessage(
                R.string.svip_detail_roll_content,
                item.nickname,
                item.level
            )

            ImageLoader.loadImage(requestManager, item.avatar).into(avatar)
            // Transparent placeholder and error drawables leave the medal slot blank while the
            // image loads or when the load fails.
            requestManager.load(item.propShow)
                .placeholder(R.color.transparent)
                .error(R.color.transparent)
                .into(imgMedal)
        }
    }

    override fun getDefItemCount(): Int {
        if (data.size <= 1) {
            return data.size
        }
        return INFINITE
    }

    override fun getItemViewType(position: Int): Int {
        val viewType = super.getItemViewType(position)
        // These special view types of the base adapter are shown as normal items
        return if (viewType == 268436002 || viewType == 268436275) {
            0
        } else viewType
    }
    override fun getItem(position: Int): SVipRollInfo {
        var dataSize = data.size
        if (dataSize <= 0) {
            dataSize = 1
        }
        // Example: with 3 entries, position 7 reads 7 % 3 = 1, the second entry. The floor of 1
        // only keeps the modulo from dividing by zero.
        return super.getItem(position % dataSize)
    }

    companion object {
        const val INFINITE = 2147483547
    }
}
