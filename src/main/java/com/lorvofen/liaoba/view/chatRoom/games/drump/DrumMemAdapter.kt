package com.lorvofen.liaoba.view.chatRoom.games.drump

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import app.util.AppHelper
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import chatroom2.ChatRoomManager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.game.bean.Player
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

/**
 * Seat list of one drum team.
 *
 * @param page 0 for the join page (open seats show the team's join icon, creator and kick marks),
 * 1 for the end page (result rows with gold and the escaped / managed mark).
 * @param team 2 for the creator's team (red), 1 for the other team (blue); it picks the join icon.
 */
class DrumMemAdapter(context: Context, private val page: Int, private val team: Int) :
    BaseQuickAdapter<Player, BaseViewHolder>(
        if (page == 0) R.layout.ludo_join_member_item else R.layout.ludo_end_member_item
    ) {

    private val requestManager: RequestManager = GlideHelper.with(context)

    private val requestOptions: RequestOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)

    private var creatorId: String = ""

    private var isSelfHost = false

    /** End page only: whether this team won; a losing team's gold is not shown. */
    private var isWinner = false

    private val joinIconRes: Int
        get() = if (team == 2) R.drawable.drum_member_join_red else R.drawable.drum_member_join_blue

    /**
     * Rows already bound keep their marks until rebound, as with the Ludo join list.
     */
    fun setCreatorId(creatorId: String?) {
        this.creatorId = creatorId ?: ""
        this.isSelfHost = this.creatorId == AppHelper.getUserId()
    }

    fun setWinner(winner: Boolean) {
        isWinner = winner
    }

    /**
     * Filled seats only; the padding blanks (empty userId) are not counted.
     */
    fun getPlayerCount(): Int = data.count { !TextUtils.isEmpty(it.userId) }

    override fun convert(holder: BaseViewHolder, item: Player) {
        if (page == 0) convertJoin(holder, item) else convertEnd(holder, item)
    }

    private fun convertJoin(holder: BaseViewHolder, item: Player) {
        val avatar: ImageView = holder.getView(R.id.join_mem_avatar)
        if (TextUtils.isEmpty(item.userId)) {
            holder.setText(R.id.user_name, "")
            requestManager.load(joinIconRes).apply(requestOptions).into(avatar)
            holder.setGone(R.id.role_icon, true)
            return
        }
        holder.setText(R.id.user_name, item.nickname)
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.avatar)).apply(requestOptions).into(avatar)
        // The creator badge first; otherwise the creator or room owner sees a kill mark on others.
        if (creatorId == item.userId) {
            holder.setGone(R.id.role_icon, false)
            holder.setImageDrawable(R.id.role_icon, ResourceUtils.getDrawable(R.drawable.ludo_icon_creator))
        } else if ((isSelfHost || ChatRoomManager.getInstance().isRoomOwner) && AppHelper.getUserId() != item.userId) {
            holder.setGone(R.id.role_icon, false)
            holder.setImageDrawable(R.id.role_icon, ResourceUtils.getDrawable(R.drawable.ludo_icon_kill))
        } else {
            holder.setGone(R.id.role_icon, true)
        }
    }

    private fun convertEnd(holder: BaseViewHolder, item: Player) {
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.avatar)).apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.mem_avatar))
        holder.setText(R.id.nickname, item.nickname)
        if (isWinner && item.golds > 0) {
            holder.setGone(R.id.tv_gold, false)
            holder.setText(R.id.tv_gold, item.golds.toString())
        } else {
            holder.setGone(R.id.tv_gold, true)
        }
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
