/*
 * Shows group member avatars in a ranking row, each ringed in the borderColor given at
 * construction. The binding is attached when a holder is created and read back in convert, so the
 * border colour is set once per holder rather than on every bind.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.databinding.ItemGroupInfoMemRankBinding
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import math.max
import util.appendThumbnail150Webp

class GroupInfoMemRankAdapter(context: Context, private val borderColor: Int) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_info_mem_rank) {

    private val requestManager = GlideHelper.withContext(context)

    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        val binding = DataBindingUtil.getBinding<ItemGroupInfoMemRankBinding>(holder.itemView)
        binding?.let {
            requestManager.load(item.avatar.appendThumbnail150Webp())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(it.avatar)
        }
    }

    override fun getItemCount(): Int {
        // This overrides getItemCount, the total that BaseQuickAdapter also uses for any header,
        // footer or load-more rows, and passes it through max with 3.
        return super.getItemCount().max(3)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemGroupInfoMemRankBinding>(viewHolder.itemView)?.apply {
            avatar.setBorderColor(this@GroupInfoMemRankAdapter.borderColor)
        }
    }
}
