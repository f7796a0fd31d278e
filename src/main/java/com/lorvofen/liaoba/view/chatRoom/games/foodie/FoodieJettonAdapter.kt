package com.lorvofen.liaoba.view.chatRoom.games.foodie

import android.widget.ImageView
import android.widget.TextView
import app.catalog.NumberFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieJettonBean
import com.lorvofen.starvoice.R

/**
 * The bet chips under the Foodie wheel. One chip is selected at a time; the dialog reads the
 * selected chip's gold and flies the gold icon (R.id.ivGold) of that position to the bet item.
 */
class FoodieJettonAdapter : BaseQuickAdapter<FoodieJettonBean, BaseViewHolder>(R.layout.item_chat_room_foodie_bet_choice) {

    private var selectedPosition = 0

    fun getSelectedPosition(): Int = selectedPosition

    /**
     * Marks position as the only selected chip. An index outside the list selects nothing.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        data.forEachIndexed { index, bean -> bean.isSelect = index == position }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: FoodieJettonBean) {
        val selected = holder.adapterPosition == selectedPosition
        item.isSelect = selected
        holder.getView<TextView>(R.id.tvBet).text = NumberFormatter.formatShort(item.gold)
        holder.getView<ImageView>(R.id.ivGold).setImageResource(goldIcon(item.index))
        holder.setBackgroundResource(
            R.id.rlContainer,
            if (selected) R.drawable.ic_foodie_bet_choice_selected else R.drawable.ic_foodie_bet_choice_normal
        )
        // The selected chip stands out by size as well as by background.
        val scale = if (selected) 1.1f else 1.0f
        holder.itemView.scaleX = scale
        holder.itemView.scaleY = scale
    }

    /** Bigger chips get the fuller gold pile icon. */
    private fun goldIcon(index: Int): Int {
        return when (index) {
            0 -> R.drawable.gold_1
            1 -> R.drawable.gold_3
            2 -> R.drawable.gold_5
            3 -> R.drawable.gold_7
            else -> R.drawable.gold_9
        }
    }
}
