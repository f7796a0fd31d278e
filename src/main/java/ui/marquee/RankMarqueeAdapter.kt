/*
 * Builds one marquee item per country rank entry, showing up to three avatars and the rank name.
 * BaseMarqueeAdapter calls createView for each item, and all images load through one shared Glide
 * request manager.
 */
package ui.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.util.ImageUrls
import com.lorvofen.liaoba.bean.discovery.CountryMarqueeRankBean
import com.lorvofen.liaoba.common.widget.marqueen.BaseMarqueeAdapter
import com.lorvofen.liaoba.databinding.MarqueeItemCountryChatRoomListRankBinding
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

/**
 * The context is kept as a property so that createView can inflate from it.
 */
class RankMarqueeAdapter(private val context: Context): BaseMarqueeAdapter<View, CountryMarqueeRankBean>(context) {
    private val requestManager = GlideHelper.withContext(context)

    /**
     * The placeholder drawable is chosen just before the avatar loads: room entries get the room
     * default, and other entries or null data get the user avatar default.
     */
    override fun createView(data: CountryMarqueeRankBean?): View {
        // Inflated with no parent and not attached, so the base adapter places the returned root.
        val binding = MarqueeItemCountryChatRoomListRankBinding.inflate(LayoutInflater.from(context), null, false)
        // 加载头像
        val level = if (data?.isRoom == true) R.drawable.default_room else R.drawable.default_avatar
        data?.run {
            // Only the first three URLs are used. The size checks below keep each index in range,
            // so a list with two URLs leaves avatar3 unloaded.
            list?.run {
                if (list.size > 0) {
                    requestManager.load(ImageUrls.appendThumbnail150Webp(list[0])) // list[0]：头像1
                        .placeholder(level)
                        .error(level)
                        .into(binding.avatar1)
                }
                if (list.size > 1) {
                    requestManager.load(ImageUrls.appendThumbnail150Webp(list[1])) // list[1]：头像2
                        .placeholder(level)
                        .error(level)
                        .into(binding.avatar2)
                }
                if (list.size > 2) {
                    requestManager.load(ImageUrls.appendThumbnail150Webp(list[2])) // list[2]：头像3
                        .placeholder(level)
                        .error(level)
                        .into(binding.avatar3)
                }
            }
        }
        // With null data the name is set to null, which empties the text.
        binding.rankName.text = data?.rank_name
        // Returns the root even when data or its list is null, showing only what was set.
        return binding.root
    }
}
