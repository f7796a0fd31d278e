/*
 * Binds nearby-room beans into list rows and opens the tapped room. Each row shows a country
 * image, a room thumbnail, the room name, the distance text and the online count. A row tap looks
 * up its bean by adapter position and enters that room by its roomId.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.view.View
import app.catalog.LiveRoomLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.friend.NearbyRoomBean
import com.lorvofen.liaoba.databinding.ItemNearbyRoomListItemBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageLoader3

class NearbyRoomListAdapter :
    BaseDBAdapter<NearbyRoomBean, ItemNearbyRoomListItemBinding>(R.layout.item_nearby_room_list_item) {
    init {
        // One listener is registered at construction and shared by every row; the handler needs
        // only the clicked position.
        setOnItemClickListener { adapter, view, position ->
            onRoomClick(adapter, view, position)
        }
    }

    private fun onRoomClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getItem(position)
        LiveRoomLauncher.enterRoom(view.context, item.roomId, false)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemNearbyRoomListItemBinding>,
        item: NearbyRoomBean
    ) {
        // When dataBinding is null, the row is left unbound.
        holder.dataBinding?.apply {
            ImageLoader3.loadDefaultImage(GlideHelper.withContext(context), item.countryUrl)
                .into(imageCountry)
            ImageLoader3.loadThumbnail(GlideHelper.withContext(context), item.roomAvatar).into(imageAvatar)
            textRoomName.text = item.roomName
            textDistance.text = item.mDistance
            textOnline.text = item.onlineNum.toString()
        }
    }
}
