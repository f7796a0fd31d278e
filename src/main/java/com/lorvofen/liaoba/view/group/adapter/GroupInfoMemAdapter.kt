/*
 * Shows group member avatars in a compact preview capped at maxCount items. Each holder's data
 * binding is created in onItemViewHolderCreated when the holder is built, and convert reads it
 * back later with getBinding. If a view was never bound, convert draws nothing.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.databinding.ItemGroupInfoMemBinding
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import util.appendThumbnail150Webp

class GroupInfoMemAdapter(context: Context, private var maxCount: Int) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_info_mem) {

    private val requestManager = GlideHelper.withContext(context)

    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        val binding = DataBindingUtil.getBinding<ItemGroupInfoMemBinding>(holder.itemView)
        binding?.let {
            // Loads the avatar URL after appendThumbnail150Webp, using the default avatar both as
            // the placeholder and on error.
            requestManager.load(item.avatar.appendThumbnail150Webp())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(it.avatar)
        }
    }

    override fun getDefItemCount(): Int {
        // The members shown are at most maxCount, one grid row. BaseQuickAdapter adds header and
        // footer rows outside getDefItemCount.
        return minOf(super.getDefItemCount(), maxCount)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemGroupInfoMemBinding>(viewHolder.itemView)
    }
}
