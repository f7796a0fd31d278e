/*
 * Binds chat rooms into the data-bound new-room item. It shows a rounded square WebP avatar, the
 * online count, name, description and country flag. The Glide manager and the corner options are
 * built once in the constructor and reused for every bind.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import androidx.core.view.isGone
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.databinding.ItemHomeNewRoomBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class ChatRoomNewAdapter :
    BaseDBAdapter<ChatRoom, ItemHomeNewRoomBinding> {

    private val requestManager: GlideRequestManager

    private val cornerTransform: RequestOptions

    constructor(context: Context) : super(R.layout.item_home_new_room) {
        requestManager = GlideHelper.with(context)
        // The corner radius is 10 dp converted to pixels for this context's density, so the avatar
        // rounding matches on every screen.
        cornerTransform = ImageLoader2.buildCornerOptions(
            DisplayUtils.dpToPx(
                context,
                10f
            )
        )
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHomeNewRoomBinding>, item: ChatRoom) {
        // If the holder has no binding, the whole bind is skipped and the row keeps its old
        // content.
        holder.dataBinding?.apply {

            // The avatar URL is rewritten to a 200 px square WebP before the rounded-corner
            // options are applied.
            requestManager.load(ImageUrls.appendFillSquareWebp(item.room_avatar, 200))
                .apply(cornerTransform)
                .into(imageAvatar)

            textOnline.setText(item.online_num.toString())
            textRoomName.setText(item.room_name)
            textDesc.setText(item.room_report)
            // An empty country hides the flag, but the load below still runs with that value.
            imageCountry.isGone = item.country.isEmpty()
            requestManager.load(item.country)
                .into(imageCountry)
        }

    }
}
