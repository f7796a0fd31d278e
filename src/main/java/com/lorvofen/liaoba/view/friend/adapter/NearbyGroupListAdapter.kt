/*
 * Lists nearby groups in data-binding rows showing avatar, name, group number, introduction and
 * distance. A tap on a row opens GroupInfoDetailsActivity for that group, using the context given
 * at construction. The join button is registered as a child-click view, so its taps go to whatever
 * child-click listener the owner sets.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.view.View
import app.util.ImageLoader3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.friend.NearbyGroupBean
import com.lorvofen.liaoba.databinding.ItemNearbyGroupListItemBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.starvoice.R
import glide.ext.AppRequestManager
import glide.ext.GlideHelper

class NearbyGroupListAdapter(mContext:Context) :
    BaseDBAdapter<NearbyGroupBean, ItemNearbyGroupListItemBinding>(R.layout.item_nearby_group_list_item) {

    private val requestManager: AppRequestManager
    init {
        requestManager = mContext.let { GlideHelper.with(it) }

        addChildClickViewIds(R.id.join)
        setOnItemClickListener { adapter, view, position ->
            onGroupItemClick(
                mContext,
                adapter,
                view,
                position
            )
        }
    }

    private fun onGroupItemClick(
        mContext: Context,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // getItemOrNull yields null for an out-of-range position, so nothing opens; a null group
        // id is passed as an empty string.
        getItemOrNull(position)?.let {
            GroupInfoDetailsActivity.start(
                mContext,
                it.id ?: ""
            )
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemNearbyGroupListItemBinding>, item: NearbyGroupBean) {
        // A null binding skips the bind; the avatar is loaded through the shared RequestManager
        // via ImageLoader3.
        holder.dataBinding?.let {
            ImageLoader3.loadAvatar(requestManager, item.faceUrl).into(it.avatar)
            holder.dataBinding?.groupName?.text = item.name
            holder.dataBinding?.groupNum?.text = item.groupNumber
            holder.dataBinding?.groupDesc?.text = item.introduction
            holder.dataBinding?.textDistance?.text = item.mDistance
        }
    }
}
