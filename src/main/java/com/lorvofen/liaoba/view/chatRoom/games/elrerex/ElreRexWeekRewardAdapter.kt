/*
 * Renders reward tiers as a horizontal row of cards joined by two progress bars. The card's
 * position after any header rows picks one of three background and number styles. The item's type
 * picks how the value is labelled and where the image comes from. The position relative to the
 * list size decides which bars show. On every bind, the card width is recomputed from the screen
 * width and the item count, and the image's end margin depends on whether the trailing bar is
 * visible.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.util.DisplayUtils
import app.util.ImageUrls
import app.util.ResourceUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexReward
import com.lorvofen.liaoba.databinding.ItemChatRoomElreRexRewardBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class ElreRexWeekRewardAdapter protected constructor() :
    BaseDBAdapter<ElreRexReward, ItemChatRoomElreRexRewardBinding>(R.layout.item_chat_room_lucky_box_reward) {

    /**
     * Built on first use and then reused for every later bind.
     */
    private val requestManager: GlideRequestManager? by lazy { GlideHelper.withContext(context) }

    override fun convert(
        holder: BaseDataBindingHolder<ItemChatRoomElreRexRewardBinding>,
        item: ElreRexReward
    ) {
        // A holder without a binding is left untouched.
        val binding: ItemChatRoomElreRexRewardBinding = holder.dataBinding ?: return

        // Subtracting the header count makes the first data item position 0 even when headers
        // exist.
        val position = holder.adapterPosition - headerLayoutCount

        // 设置背景和数字颜色
        when (position) {
            // Position 0 gets the first style, position 1 the second, and every later position the
            // third.
            0 -> {
                binding.imgRewardBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_lucky_box_reward_bg1))
                binding.tvTime.background =
                    ResourceUtils.getDrawable(R.drawable.bg_chat_room_lucky_box_num1)
                binding.tvTime.setTextColor(Color.parseColor("#653500"))
            }

            1 -> {
                binding.imgRewardBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_lucky_box_reward_bg2))
                binding.tvTime.background =
                    ResourceUtils.getDrawable(R.drawable.bg_chat_room_lucky_box_num2)
                binding.tvTime.setTextColor(Color.parseColor("#194296"))
            }

            else -> {
                binding.imgRewardBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_lucky_box_reward_bg3))
                binding.tvTime.background =
                    ResourceUtils.getDrawable(R.drawable.bg_chat_room_lucky_box_num3)
                binding.tvTime.setTextColor(Color.parseColor("#692a00"))
            }
        }

        // 设置领取状态
        binding.tvStatusGet.visibility =
            if (!item.isGet && (item.lastProgress >= 100)) View.VISIBLE else View.GONE
        binding.tvTimes.setContent("${item.level}")
        // Together with the line above, at most one status view shows: a collected item shows
        // tvStatus, an uncollected item with lastProgress of at least 100 shows tvStatusGet, and
        // any other item shows neither.
        binding.tvStatus.visibility = if (item.isGet) View.VISIBLE else View.GONE

        // 根据类型显示数值和图片
        when (item.type) {
            // For type 4 the value is shown bare, and an empty showUrl falls back to a local
            // drawable instead of a remote load.
            4 -> {
                if (TextUtils.isEmpty(item.showUrl)) {
                    binding.imgReward.setImageDrawable(ResourceUtils.getDrawable(R.drawable.winning_gold_default))
                } else {
                    requestManager!!.load(ImageUrls.appendWidthWebp(item.showUrl, 200))
                        .placeholder(R.color.transparent)
                        .error(R.color.transparent)
                        .into(binding.imgReward)
                }
                binding.tvTime.text = "${item.value}"
            }

            1 -> {
                // For type 1, a value of 5 shows as "x5".
                binding.tvTime.text = "x${item.value}"
                requestManager!!.load(ImageUrls.appendWidthWebp(item.showUrl, 200))
                    .placeholder(R.color.transparent)
                    .error(R.color.transparent)
                    .into(binding.imgReward)
            }

            else -> {
                // Any other type gets a "d" suffix, so 7 shows as "7d". The image is loaded from
                // showUrl without the empty check used for type 4.
                binding.tvTime.text = "${item.value}d"
                requestManager!!.load(ImageUrls.appendWidthWebp(item.showUrl, 200))
                    .placeholder(R.color.transparent)
                    .error(R.color.transparent)
                    .into(binding.imgReward)
            }
        }

        // 根据位置设置进度条显示
        if (position == 0) {
            // The first card shows the leading bar, and also the trailing bar unless it is the
            // only card. The last card shows neither bar, and middle cards show only the trailing
            // bar. With 3 items, position 0 shows both, position 1 shows progressbar2 only, and
            // position 2 shows none.
            binding.progressbar.visibility = View.VISIBLE
            binding.progressbar2.visibility = if (data.size == 1) View.GONE else View.VISIBLE
        } else if (position == data.size - 1) {
            binding.progressbar.visibility = View.GONE
            binding.progressbar2.visibility = View.GONE
        } else {
            binding.progressbar.visibility = View.GONE
            binding.progressbar2.visibility = View.VISIBLE
        }
        // Progress values are assigned whether or not each bar is visible.
        binding.progressbar.progress = item.lastProgress
        binding.progressbar2.progress = item.nextProgress

        // 动态计算item宽度
        val itemNum = if (data.size < 3) {
            // An empty list counts as 3, 1 or 2 items count as themselves, and 3 or more are
            // capped at 3.
            if (data.size == 0) 3 else data.size
        } else {
            3
        }
        // This simplifies to 48 × itemNum + 114 dp, so 3 items give 258 dp and 1 item gives 162
        // dp.
        val ivTime: Float = (56 * itemNum + 114 - 8 * itemNum).toFloat()
        val screenWidth: Int = DisplayUtils.getScreenWidth()
        // The width is the screen width minus that reserved amount in pixels, integer-divided by
        // itemNum. Both bars use it.
        val itemWidth = (screenWidth - DisplayUtils.dpToPx(ivTime)) / itemNum

        // 设置进度条宽度和图片边距
        binding.progressbar.layoutParams = binding.progressbar.layoutParams.apply {
            width = itemWidth
        }
        binding.progressbar2.layoutParams = binding.progressbar2.layoutParams.apply {
            width = itemWidth
        }
        // The end margin is only set when the params are margin params. It is itemWidth minus 8 dp
        // when the trailing bar shows, so the image spans toward the next card, and 24 dp
        // otherwise.
        binding.imgReward.layoutParams = binding.imgReward.layoutParams.apply {
            (this as? ViewGroup.MarginLayoutParams)?.marginEnd =
                if (binding.progressbar2.visibility == View.VISIBLE) itemWidth - DisplayUtils.dpToPx(
                    8f
                ) else DisplayUtils.dpToPx(24f)
        }
    }
}
