/*
 * Shows gift-sending banners and merges repeated sends into a running combo count. addGift first
 * looks for an active holder showing the same sender, receiver and gift image and, if one is
 * found, updates it in place; otherwise the gift goes into messageQueue to be shown later.
 * isSameItem also writes the combo total onto the incoming gift, which both the merge path and
 * holder binding then display. setShowDuration is given 3000 ms at construction.
 */
package app.chatroom

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.catalog.ViewAnimUtils
import app.util.AppHelper
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.ResourceUtils
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.databinding.ViewAvChatGiftDispatcherBinding
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

/**
 * 礼物横幅分发器
 */
class GiftDispatcherView(context: Context) : BaseGiftAdapter<GiftGiveResult>(context, 5) {

    init {
        setShowDuration(3000)
    }

    /**
     * Besides comparing, this sets next.combo: pre.combo 5 at time 1000 plus next.gift_number 2 at
     * time 3500 (gap 2500) gives 7; at time 4200 (gap 3200) the count restarts at 2.
     */
    override fun isSameItem(pre: GiftGiveResult?, next: GiftGiveResult?): Boolean {
        var same = (pre != null
                && next != null
                && pre.sender == next.sender
                && pre.accepter == next.accepter
                && pre.gift_url == next.gift_url)
        if (same) {
            // Counts continue to add up only when the same gift follows within 3 s
            next!!.combo = if (next.time - pre!!.time <= 3000L) {
                pre.combo + next.gift_number
            } else {
                next.gift_number
            }
        }
        return same
    }

    fun addGift(gift: GiftGiveResult?) {
        if (!isActive || gift == null) {
            return
        }
        // The first matching holder takes the gift and nothing is queued; isSameItem has already
        // stored the new combo on gift.
        for (holder in activeHolders) {
            if (isSameItem(holder.data, gift)) {
                holder.update(gift, true)
                refreshHolder(holder)
                return
            }
        }
        messageQueue.enqueue(gift)
    }

    override fun onItemInserted(holder: BaseGiftViewHolder) {
        super.onItemInserted(holder)
        // When this insertion fills activeHolders up to maxCount, one more delivery is allowed on
        // messageQueue.
        if (activeHolders.size == maxCount) {
            messageQueue.incrementPending()
        }
    }

    override fun createViewHolder(parent: ViewGroup): BaseGiftViewHolder {
        val binding = ViewAvChatGiftDispatcherBinding.inflate(LayoutInflater.from(getContext()), parent, false)
        return GiftViewHolder(binding)
    }

    inner class GiftViewHolder(private val binding: ViewAvChatGiftDispatcherBinding) : BaseGiftViewHolder(binding.root) {
        private var comboPending = false
        private var pendingGift: GiftGiveResult? = null
        private val comboRunnable = Runnable { pendingGift?.let { tryShowCombo(it) } }

        @SuppressLint("SetTextI18n")
        override fun bind(gift: GiftGiveResult, isCombo: Boolean) {
            // Combo updates arriving while one is already scheduled only replace the pending
            // count; it is redrawn 200 ms after the first.
            if (isCombo) {
                pendingGift = gift
                if (comboPending) {
                    return
                }
                comboPending = true
                binding.comboTv.postDelayed(comboRunnable, 200)
            } else {
                ViewAnimUtils.setViewWidth(itemView, getDp(216))
                ImageLoader3.loadAvatar(GlideHelper.with(this@GiftDispatcherView.getContext()), gift.sender_avatar).into(binding.senderAvatar)
                ImageLoader3.loadImage(GlideHelper.with(this@GiftDispatcherView.getContext()), ImageUrls.resize(gift.gift_url, 100)).into(binding.giftImg)
                binding.senderName.text = gift.sender
                binding.receiveName.text = gift.accepter
                // RTL puts the x after the number with a leading space: combo 7 shows " 7x"
                // instead of "x7".
                binding.comboTv.text = if (AppHelper.isRtl) " " + gift.combo + "x" else "x" + gift.combo
                val senderRealVip = gift.senderRealVip
                // senderRealVip picks the background: below 7 the default, 7 and 8 their own, and
                // 9 or above the v9 drawable, e.g. 12 uses v9.
                val resId: Int = when {
                    senderRealVip < 7 -> R.drawable.chat_room_bg_gift_dispatcher
                    senderRealVip == 7 -> R.drawable.chat_room_bg_gift_dispatcher_v7
                    senderRealVip == 8 -> R.drawable.chat_room_bg_gift_dispatcher_v8
                    else -> R.drawable.chat_room_bg_gift_dispatcher_v9
                }
                val bgDrawable = ResourceUtils.getDrawable(resId)
                bgDrawable.isAutoMirrored = true
                binding.bgDispatcher.setImageDrawable(bgDrawable)
                // A full bind discards any combo redraw still scheduled from an earlier gift, so
                // it cannot overwrite this gift's count.
                binding.comboTv.removeCallbacks(comboRunnable)
                pendingGift = null
                comboPending = false
            }
        }

        private fun tryShowCombo(gift: GiftGiveResult) {
            binding.comboTv.text = if (AppHelper.isRtl) " " + gift.combo + "x" else "x" + gift.combo
            ViewAnimUtils.playBounce(binding.comboTv)
            // Clearing the flag lets the next combo update schedule a fresh delayed redraw.
            comboPending = false
        }
    }
}
