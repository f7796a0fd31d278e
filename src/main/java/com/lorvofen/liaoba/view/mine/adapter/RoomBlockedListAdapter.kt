/*
 * Lists users blocked from a room, using data binding attached by hand. A binding is created once
 * per holder when the holder is made. convert fetches that binding to set the avatar, name line
 * and block time. Taps on the remove button reach the child-click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.databinding.ItemUserBlackListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import model.BlockedUser
import app.util.DateUtils
import app.util.ImageLoader3

class RoomBlockedListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<BlockedUser, BaseViewHolder>(R.layout.item_user_black_list) {

    private val glideRequests: GlideRequestManager = GlideHelper.with(context)

    init {
        addChildClickViewIds(R.id.remove)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder?, viewType: Int) {
        // Binding here lets DataBindingUtil.getBinding in convert find it; without this step
        // convert would get null and leave the row empty.
        viewHolder?.itemView?.let { DataBindingUtil.bind<ItemUserBlackListBinding>(it) }
    }

    override fun convert(holder: BaseViewHolder, item: BlockedUser) {
        val binding = DataBindingUtil.getBinding<ItemUserBlackListBinding>(holder.itemView)
        binding?.let {
            ImageLoader3.loadAvatarFallback(glideRequests, item.avatar).into(it.avatar)
            // The line reads as the nickname, two spaces, then "ID:" followed by userId.
            it.nickname.text = item.nickname + "  ID:${item.userId}"
            it.time.text = DateUtils.formatTimestamp(item.time, "yyyy-MM-dd HH:mm")
        }
    }
}
