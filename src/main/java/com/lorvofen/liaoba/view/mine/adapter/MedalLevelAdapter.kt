/*
 * Shows a row of medal-level icons with one selected entry. The icon comes from the row position,
 * not from the Medals item. The item only decides whether the "can receive" tag shows.
 * setSelectedPosition moves the highlight with payload 1, so only the selection flag is redrawn
 * instead of the whole row.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageLoader2

class MedalLevelAdapter(context: Context) :
    BaseQuickAdapter<Medals, BaseViewHolder>(R.layout.item_medal_level) {

    private val requestManager = GlideHelper.withContext(context)
    /**
     * Starts at 0, so the first medal is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition = 0
    private val options = ImageLoader2.placeholderOptions(R.drawable.medal_default)

    init {
        addChildClickViewIds(R.id.medal_level)
    }

    override fun convert(holder: BaseViewHolder, item: Medals) {
        // Positions 0 to 11 map to medal_level_1 to medal_level_12, so position 3 shows
        // medal_level_4; position 12 and beyond fall back to medal_default.
        val imgResId = when (holder.adapterPosition) {
            0 -> R.drawable.medal_level_1
            1 -> R.drawable.medal_level_2
            2 -> R.drawable.medal_level_3
            3 -> R.drawable.medal_level_4
            4 -> R.drawable.medal_level_5
            5 -> R.drawable.medal_level_6
            6 -> R.drawable.medal_level_7
            7 -> R.drawable.medal_level_8
            8 -> R.drawable.medal_level_9
            9 -> R.drawable.medal_level_10
            10 -> R.drawable.medal_level_11
            11 -> R.drawable.medal_level_12
            else -> R.drawable.medal_default
        }
        requestManager.load( imgResId)
            .apply(options)
            .into(holder.getView<ImageView>(R.id.medal_level))

        // The arrow between medals is hidden on the last row only, so it never points past the
        // end.
        holder.setGone(R.id.arrow, holder.adapterPosition == itemCount - 1)
        holder.getView<ImageView>(R.id.medal_level).isSelected =
            holder.adapterPosition == selectedPosition
        // The tag shows only when the item reports it can be received.
        holder.setGone(R.id.medal_receive_tag, !item.isCanReceive)
    }

    /**
     * Payload bind: only the selected state is re-evaluated, so the icon load is not repeated when
     * the highlight moves.
     */
    override fun convert(helper: BaseViewHolder, item: Medals, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        helper.getView<ImageView>(R.id.medal_level).isSelected =
            helper.adapterPosition == selectedPosition
    }

    /**
     * Both the old and the new row are refreshed so that one loses the highlight and the other
     * gains it; if the position is unchanged, the same row is notified twice.
     */
    fun setSelectedPosition(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldPosition, 1)
        notifyItemChanged(selectedPosition, 1)
    }
}
