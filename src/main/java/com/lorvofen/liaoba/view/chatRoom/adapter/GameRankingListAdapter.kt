/*
 * Renders a game ranking list. Each row shows an avatar, a nickname, a short-formatted score and a
 * rank number, and the first three rows get medal icons. onItemViewHolderCreated binds data
 * binding to each new item view and sets the gold icon and score visibility there. convert later
 * fetches that binding with getBinding, so it depends on that step having run. Because the two
 * flags are read only when a holder is created, they must be set before the list first creates
 * views.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingBean
import com.lorvofen.liaoba.databinding.ItemChatRoomGameRankingListBinding
import com.lorvofen.starvoice.R
import app.catalog.NumberFormatter
import app.util.ImageLoader
import app.util.ImageUrls
import app.util.ResourceUtils
import java.util.Locale

class GameRankingListAdapter(mContext: Context) :
    BaseQuickAdapter<GameRankingBean, BaseViewHolder>(R.layout.item_chat_room_game_ranking_list) {
    /**
     * Read only in onItemViewHolderCreated. Changing it affects only holders created afterwards.
     */
    private var showGoldIcon = true
    /**
     * Only ever hides the score. Holders created while it was false keep their score visible.
     */
    private var hideGrossValue = false
    private var requestManager: RequestManager? = null

    init {
        requestManager = ImageLoader.getCachedInstance().getRequestManager(mContext)
        // Avatar taps go to the adapter's child click listener.
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(helper: BaseViewHolder, item: GameRankingBean) {
        // A missing request manager or binding skips the whole row, so the previous contents of a
        // recycled view stay on screen.
        val manager = this.requestManager ?: return
        val binding = DataBindingUtil.getBinding<ItemChatRoomGameRankingListBinding>(helper.itemView) ?: return
        manager.load(ImageUrls.appendThumbnail150Webp(item.avatar))
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .into(binding.avatar)

        binding.name.text = item.nickname
        // Formatted with the English locale, so the result does not change with the device
        // language.
        binding.grossValue.text = NumberFormatter.formatShort(item.value, Locale.ENGLISH)
        // The rank comes from the row's position, not from the bean: position 0 shows "1".
        binding.tvRank.text = "${helper.bindingAdapterPosition + 1}"
        when (helper.bindingAdapterPosition) {
            0 -> {
                binding.iconRank.visibility = View.VISIBLE
                binding.iconRank.setImageDrawable(ResourceUtils.getDrawable(R.drawable.game_ranking_icon_top1))
            }
            1 -> {
                binding.iconRank.visibility = View.VISIBLE
                binding.iconRank.setImageDrawable(ResourceUtils.getDrawable(R.drawable.game_ranking_icon_top2))
            }
            2 -> {
                binding.iconRank.visibility = View.VISIBLE
                binding.iconRank.setImageDrawable(ResourceUtils.getDrawable(R.drawable.game_ranking_icon_top3))
            }
            else -> {
                // Rows below the top three hide the icon, so a recycled top-three view does not
                // keep its medal.
                binding.iconRank.visibility = View.GONE
            }
        }
    }

    fun setShowGoldIcon(showGoldIcon: Boolean) {
        this.showGoldIcon = showGoldIcon
    }

    fun setHideGrossValue(hideGrossValue: Boolean) {
        this.hideGrossValue = hideGrossValue
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val binding = DataBindingUtil.bind<ItemChatRoomGameRankingListBinding>(viewHolder.itemView)
        if (binding != null) {
            val icon = if (showGoldIcon) ResourceUtils.getDrawable(R.drawable.icon_rang_gold) else null
            binding.grossValue.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
            if (hideGrossValue) {
                binding.grossValue.visibility = View.GONE
            }
        }
    }
}
