/*
 * Builds one marquee item per gift-wall record, showing a gift-count icon, the two avatars and the
 * gift picture. BaseMarqueeAdapter calls createView for each item, and all images load through one
 * Glide request manager.
 */
package ui.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.util.GiftNumberUtils
import app.util.ImageUrls
import app.util.ResourceUtils
import com.lorvofen.liaoba.bean.discovery.DisGiftWall
import com.lorvofen.liaoba.common.widget.marqueen.BaseMarqueeAdapter
import com.lorvofen.liaoba.databinding.MarqueeItemCountryChatRoomListGiftWallBinding
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class GiftWallMarqueeAdapter(context: Context): BaseMarqueeAdapter<View, DisGiftWall>(context) {
    /**
     * Keeps the constructor context for inflating in createView, since the plain constructor
     * parameter is not a property.
     */
    private val context3 = context
    /**
     * A single request manager, built once from the context, is shared by every view this adapter
     * creates.
     */
    private val requestManager = GlideHelper.withContext(context)

    /**
     * Inflates a new binding on each call; with null data it returns the bare layout without
     * setting any image.
     */
    override fun createView(data: DisGiftWall?): View {
        val binding = MarqueeItemCountryChatRoomListGiftWallBinding.inflate(LayoutInflater.from(context3), null, false)
        data?.run {
            // 礼物数量
            val ico = GiftNumberUtils.getGiftResource(number)
            // A resource id of 0 means the count has no icon, so the image is cleared instead of 0
            // being passed to getDrawable.
            binding.giftNum.setImageDrawable(if (ico == 0) null else ResourceUtils.getDrawable(ico))
            // 用户1头像
            requestManager.load(ImageUrls.appendThumbnail150Webp(sender_avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding.userAvatar1)
            // 用户2头像
            requestManager.load(ImageUrls.appendThumbnail150Webp(recepter_avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding.userAvatar2)
            // 礼物
            requestManager.load(ImageUrls.appendThumbnail150Webp(gift_url))
                .placeholder(R.drawable.icon_gift_placeholder)
                .error(R.drawable.icon_gift_placeholder)
                .into(binding.giftThumb)
        }
        // The root is returned unattached; the base adapter decides where it goes.
        return binding.root
    }
}
