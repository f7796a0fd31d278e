/*
 * Shows groups as profile rows with a rounded avatar, name, member count and introduction. The
 * data binding is created once per holder in onItemViewHolderCreated and fetched again in convert,
 * so convert relies on that creation step having run. The whiteTitle flag is also applied only at
 * creation time.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import app.util.DisplayUtils
import app.util.ImageLoader3
import app.util.ImageUrls
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.ItemGroupProfileListBinding
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class ProfileGroupListAdapter(
    context: Context,
    private val whiteTitle: Boolean = false,
) : BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_group_profile_list) {

    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)
    /**
     * The 7dp corner radius is converted to pixels once, so every row uses the same value.
     */
    private val avatarRadius = DisplayUtils.dpToPx(7f)

    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        // getBinding gives null when the view was never bound, and the row is then skipped.
        val binding = DataBindingUtil.getBinding<ItemGroupProfileListBinding>(holder.itemView) ?: return
        ImageLoader3.loadTransformedImage(
            requestManager,
            ImageUrls.appendFillSquareWebp(item.groupAvatar, 200), 
            avatarRadius,
		)
            .into(binding.groupAvatar)
        binding.groupName.text = item.name
        // The member count is shown as a plain number, e.g. 1234 becomes "1234" with no grouping.
        binding.groupMem.text = item.memberAmount.toString()
        binding.groupDesc.text = item.introduction
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val binding = DataBindingUtil.bind<ItemGroupProfileListBinding>(viewHolder.itemView)
        // The white title color is set once per holder and convert never changes it, so it
        // survives recycling.
        if (binding != null && whiteTitle) {
            binding.groupName.setTextColor(Color.WHITE)
        }
    }
}
