/*
 * Binds dynamic emoji thumbnails through one Glide request manager made from the constructor's
 * context. An emoji with assetsFileId 0 loads a remote face image. Any other emoji loads its local
 * drawable resource.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageUrls

class DynamicEmojiNewAdapter(context: Context) :
        BaseQuickAdapter<DynamicEmoji, BaseViewHolder>(R.layout.item_chat_room_dynamic_emoji) {
    private val requestManager = GlideHelper.withContext(context)

    override fun convert(helper: BaseViewHolder, item: DynamicEmoji) {
        // Remote images are requested as 150 px fill-square WebP. The preload drawable shows while
        // loading and stays on failure.
        if (item.assetsFileId == 0) {
            requestManager.load(ImageUrls.appendFillSquareWebp(item.faceImage, 150))
                    .placeholder(R.drawable.chat_room_emoji_preload)
                    .error(R.drawable.chat_room_emoji_preload)
                    .into(helper.getView<ImageView>(R.id.image))
        } else {
            // The local drawable path sets no placeholder or error image.
            requestManager.load(item.drawableRes)
                    .into(helper.getView<ImageView>(R.id.image))
        }
    }
}
