/*
 * Shows each medal image URL string in the row's `medal` view. It uses one Glide `RequestManager`,
 * created from the constructor context and reused for every bind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.starvoice.R
import app.util.ImageUrls
import glide.ext.GlideHelper

class ChatRoomDetailMedalAdapter(mContext: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_room_detail_medal) {

    private val requestManager: RequestManager = GlideHelper.withContext(mContext)

    override fun convert(holder: BaseViewHolder, item: String) {
        // Asks for a 150-wide webp variant of the URL, which keeps downloads small for the small
        // medal icon.
        requestManager.load(ImageUrls.appendWidthWebp(item, 150))
            .into(holder.getView<ImageView>(R.id.medal))
    }
}
