/*
 * Binds one row per past round of the user: the round label, the time, the result image, a
 * won-or-lost section and a nested horizontal list of that round's bets. The round's result and
 * each bet both map a target id to its image through GalriVanGameDialog.getResultDrawable.
 */
package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.NumberFormatter
import app.util.DateUtils
import app.util.StringFormats
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.Bet
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R

/**
 * The user's lucky fruit rounds: round, time, the winning target, the user's bets and the gold won
 * (or the lost hint when nothing was won).
 */
class GalriVanRecordAdapter :
    MBaseLoadMoreQuickAdapter<GalriVanRecordBean, BaseViewHolder>(R.layout.item_chat_room_lucky_fruit_record) {

    override fun convert(holder: BaseViewHolder, item: GalriVanRecordBean) {
        holder.setText(R.id.game_round, StringFormats.formatResource(R.string.lucky_fruit_round_count_1, item.round))
        holder.setText(R.id.game_time, DateUtils.formatTimestampString(item.createTime, "yyyy-MM-dd HH:mm:ss"))
        holder.setImageDrawable(R.id.image_game_result, GalriVanGameDialog.getResultDrawable(item.winType))
        // Any positive win shows the won block and hides the lost hint, and zero or less does the
        // opposite. Both are set on every bind because row holders are reused.
        val won = item.winGold > 0
        holder.getView<View>(R.id.ll_won).visibility = if (won) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.tv_lose).visibility = if (won) View.GONE else View.VISIBLE
        holder.setText(R.id.tv_gold_won, NumberFormatter.formatShort(item.winGold))
        // Each bind gives the nested list a new layout manager and a new BetAdapter filled with
        // this round's bets, so a reused row never keeps another round's bets.
        holder.getView<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = BetAdapter().apply { setList(item.list) }
        }
    }

    /** One bet of a round: the target's image and the gold bet on it. */
    private class BetAdapter : BaseQuickAdapter<Bet, BaseViewHolder>(R.layout.item_lucky_fruit_record_bet) {
        override fun convert(holder: BaseViewHolder, item: Bet) {
            holder.setImageDrawable(R.id.bet, GalriVanGameDialog.getResultDrawable(item.type))
            holder.setText(R.id.bet_gold, NumberFormatter.formatShort(item.gold))
        }
    }
}
