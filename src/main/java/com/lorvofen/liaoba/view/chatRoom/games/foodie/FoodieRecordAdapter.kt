/*
 * Lists past rounds. Each row shows the time and round number, the winning food image, the total
 * won, and a strip of the player's bets. The bet strip is rebuilt on every bind by inflating one
 * small view per bet. The init block sets limitItemCount to 9, enables the empty and loading
 * views, and clears the empty layout's content background.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.catalog.NumberFormatter
import app.util.DateUtils
import app.util.StringFormats
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieRecordBean
import com.lorvofen.liaoba.databinding.EmptyViewBinding
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import foodie.FoodieFormatter
import glide.ext.GlideHelper
import network.parseDoubleSafe

class FoodieRecordAdapter(context: Context) :
    MBaseLoadMoreQuickAdapter<FoodieRecordBean, BaseViewHolder>(R.layout.item_chat_room_foodie_record) {

    init {
        limitItemCount = 9
        isShowEmptyView = true
        isShowLoadingView = true

        defEmptyView = EmptyViewBinding.inflate(LayoutInflater.from(context)).apply {
            emptyContent.background = null
        }.root
    }

    override fun convert(holder: BaseViewHolder, item: FoodieRecordBean) {
        // The date and the clock time sit on separate lines, and the formatted round is appended
        // as a third line below.
        val time = DateUtils.formatTimestampString(item.createTime, "yyyy-MM-dd\nHH:mm:ss")
        val round = StringFormats.formatResource(R.string.lucky_fruit_round_count_1, item.round)
        holder.setText(R.id.tvTime, "$time\n$round")
        GlideHelper.withContext(context).load(FoodieFormatter.getFoodImageUrl(item.winType.toInt())).into(holder.getView<ImageView>(R.id.ivReward))
        // Sums winGold over all bets as Long, so wins of 100 and 250 show 350. A null list counts
        // as 0.
        holder.setText(R.id.tvGold, NumberFormatter.formatGrouped((item.list?.sumOf { bet -> bet.winGold.toLong() } ?: 0L).toDouble()))

        // If the layout is missing, the row keeps the time, image and total set above, and no bets
        // are drawn.
        val betLayout: LinearLayout = holder.getViewOrNull(R.id.llBet) ?: return
        // Cleared first so a recycled row does not keep the bet views of the item it showed
        // before.
        betLayout.removeAllViews()

        item.list?.forEach { bet ->
            val betView: View = LayoutInflater.from(context).inflate(R.layout.item_chat_room_foodie_bet, null)
            val betImage = betView.findViewById<ImageView>(R.id.bet)
            val tvBetGold = betView.findViewById<TextView>(R.id.bet_gold)
            // The bet gold is a string parsed through parseDoubleSafe before grouping.
            tvBetGold.text = NumberFormatter.formatGrouped(bet.gold.parseDoubleSafe())
            GlideHelper.withContext(context).load(FoodieFormatter.getFoodImageUrl(bet.type.toInt())).into(betImage)
            betLayout.addView(betView)
        }
    }
}
