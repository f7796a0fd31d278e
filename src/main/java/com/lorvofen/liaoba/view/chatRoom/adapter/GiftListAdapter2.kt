/*
 * Shows a gift grid with a single selection. Each cell shows a thumbnail, name, price, an effect
 * badge and a special badge. Tapping a cell records its id as selected, reports the gift to the
 * listener and redraws every row, so only the chosen cell keeps the selected background. A gift
 * whose isFist() is true cannot be chosen; tapping it shows a toast instead.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import callback.ResultCallback
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.databinding.ItemGiftListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import effect.GiftEffectHelper
import noble.privilege.SvipPrivileges
import toast.ToastUtils
import app.util.ImageLoader2
import app.util.ResourceUtils

class GiftListAdapter2(mContext: Context) :
    BaseLoadMordDBAdapter<Gift, ItemGiftListBinding>(R.layout.item_gift_list) {
    /**
     * Called with the tapped gift only when a selection succeeds.
     */
    private var listener: ResultCallback<Gift?>? = null
    private val context: Context = mContext
    private val requestManager: RequestManager = ImageLoader2.getRequestManagerWithMemoryCache(mContext)
    /**
     * Compared with each item's id on every bind to decide which cell is highlighted.
     */
    private var selectedGiftId: String? = ""

    init {
        limitItemCount = 1
        isShowEmptyView = true
        isShowLoadingView = true
        emptyViewLayoutResId = R.layout.empty_view_dark
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<ItemGiftListBinding>, item: Gift) {
        val binding = holder.dataBinding ?: return
        holder.itemView.visibility = View.VISIBLE
        requestManager.load(item.thumb).into(binding.giftPhoto)
        binding.giftName.text = item.name
        binding.giftPrice.text = item.price
        val effectDrawable = GiftEffectHelper.getEffectIcon(item)
        // With no effect icon the badge is hidden, so a recycled view never shows the badge of
        // another gift.
        if (effectDrawable != null) {
            binding.isEffect.visibility = View.VISIBLE
            binding.isEffect.setImageDrawable(effectDrawable)
        } else {
            binding.isEffect.visibility = View.GONE
        }
        // The SVIP icon takes priority over the isSpecial() badge. Any gift with an SVIP level
        // above 0 skips the isSpecial() check, even when no SVIP icon exists.
        if (item.getSVIPLevel() > 0) {
            val giftTypeIcon = SvipPrivileges.getGiftTypeIcon(item.getSVIPLevel())
            if (giftTypeIcon != null) {
                binding.isSpecial.visibility = View.VISIBLE
                binding.isSpecial.setImageDrawable(giftTypeIcon)
            } else {
                binding.isSpecial.visibility = View.GONE
            }
        } else {
            // Value 1 shows the cp badge, values 2 and 3 share the friend badge, and any other
            // value hides it.
            when (item.isSpecial()) {
                1 -> {
                    binding.isSpecial.visibility = View.VISIBLE
                    binding.isSpecial.setImageDrawable(ResourceUtils.getDrawable(R.drawable.is_special_cp))
                }
                2, 3 -> {
                    binding.isSpecial.visibility = View.VISIBLE
                    binding.isSpecial.setImageDrawable(ResourceUtils.getDrawable(R.drawable.is_special_friend))
                }
                else -> binding.isSpecial.visibility = View.GONE
            }
        }

        if (selectedGiftId == item.id) {
            binding.giftBody.background = ResourceUtils.getDrawable(R.drawable.bg_gift_selected)
        } else {
            binding.giftBody.background = null
        }

        // The listener is set again on every bind, so the callback always captures the item
        // currently in this view.
        holder.itemView.setOnClickListener {
            if (!item.isFist()) {
                selectedGiftId = item.id
                listener?.onResult(item)
                // The whole list is redrawn so that the old selection loses its background and the
                // new one gains it.
                notifyDataSetChanged()
            } else {
                ToastUtils.show(
                    context,
                    R.string.finger_guessing_game_gift_tips
                )
            }
        }
    }

    fun setListener(listener: ResultCallback<Gift?>?) {
        this.listener = listener
    }
}
