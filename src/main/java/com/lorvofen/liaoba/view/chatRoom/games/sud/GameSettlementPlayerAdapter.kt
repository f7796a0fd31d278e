package com.lorvofen.liaoba.view.chatRoom.games.sud

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader2
import app.util.ImageUrls
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.game.bean.Player
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

/**
 * One row per player on the settlement page of the room games (Ludo, Uno, Carrom, Baloot,
 * Jackaroo, Crush, Backgammon). gameType is the game id the dialog passes; it is kept for the
 * per-game look and does not change the row content.
 */
class GameSettlementPlayerAdapter(context: Context, private val gameType: Int) :
    BaseQuickAdapter<Player, BaseViewHolder>(R.layout.ludo_end_member_item) {

    private val requestManager: RequestManager = GlideHelper.with(context)

    private val requestOptions: RequestOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)

    /** Zero-stake games hide the gold column. Shown by default. */
    private var showGold = true

    fun getGameType(): Int = gameType

    /**
     * Takes effect for the rows bound afterwards; callers set it before setList.
     */
    fun setShowGold(show: Boolean) {
        showGold = show
    }

    /** Same as [setShowGold]. */
    fun setGoldVisible(visible: Boolean) {
        setShowGold(visible)
    }

    override fun convert(holder: BaseViewHolder, item: Player) {
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.avatar)).apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.mem_avatar))
        holder.setText(R.id.nickname, item.nickname)
        // The gold is a signed result: a loss shows with its minus sign, a win gets a plus.
        if (showGold) {
            holder.setGone(R.id.tv_gold, false)
            holder.setText(R.id.tv_gold, if (item.golds > 0) "+${item.golds}" else item.golds.toString())
        } else {
            holder.setGone(R.id.tv_gold, true)
        }
        // Escaped takes priority over managed; every branch sets visibility as holders are reused.
        when {
            item.isEscaped() -> {
                holder.setGone(R.id.tv_status, false)
                holder.setBackgroundResource(R.id.tv_status, R.drawable.games_result_mem_status_left)
                holder.setText(R.id.tv_status, R.string.games_runaway)
            }
            item.isManaged() -> {
                holder.setGone(R.id.tv_status, false)
                holder.setBackgroundResource(R.id.tv_status, R.drawable.games_result_mem_status_auto)
                holder.setText(R.id.tv_status, R.string.games_auto)
            }
            else -> holder.setGone(R.id.tv_status, true)
        }
    }
}
