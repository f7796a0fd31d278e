/*
 * Shows match avatars in rounded images, and one flag controls both the corner radius and the
 * image source. With showRoomAvatar set, holders get a 10 dp radius and load each item's room
 * avatar; otherwise they get a 22 dp radius and load the user avatar.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.MatchListInfoBean
import com.lorvofen.liaoba.databinding.ItemMatchGamesAvatarBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import glide.ext.GlideHelper
import app.util.DensityUtils
import app.util.loadAvatar

class MatchInfoAdapter protected constructor() : BaseDBAdapter<MatchListInfoBean, ItemMatchGamesAvatarBinding>(0) {

    private var showRoomAvatar = false

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemMatchGamesAvatarBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (showRoomAvatar) {
            // The radius is set once when the holder is created, so changing the flag later
            // affects only holders created after the change.
            holder.dataBinding?.imageAvatar?.helper?.setCornerRadius(DensityUtils.dpToPx(10f).toFloat())
        } else {
            holder.dataBinding?.imageAvatar?.helper?.setCornerRadius(DensityUtils.dpToPx(22f).toFloat())
        }
        return holder
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMatchGamesAvatarBinding>, item: MatchListInfoBean) {
        holder.dataBinding?.run {
            if (showRoomAvatar) {
                // A Glide manager is fetched from the adapter's context on each bind, and the flag
                // picks roomAvatar or userAvatar for the same image view.
                GlideHelper.withContext(this@MatchInfoAdapter.context).loadAvatar(item.roomAvatar).into(imageAvatar)
            } else {
                GlideHelper.withContext(this@MatchInfoAdapter.context).loadAvatar(item.userAvatar).into(imageAvatar)
            }
        }
    }
}
