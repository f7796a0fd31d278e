/*
 * Binds each Player to a seat row. An empty userId shows an empty-seat image; otherwise the avatar
 * and nickname are loaded, and one marker view shows the self mark, the other mark, or nothing.
 * setSelfId rebinds every row when the id changes. setHighlightOthers and setTargetUserId only
 * store values, which take effect on the next bind.
 */
package com.lorvofen.game.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.game.bean.Player
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.callback.DrawableRes
import app.callback.LayoutRes
import app.callback.ViewIdRes
import com.bumptech.glide.request.RequestOptions

class PlayerSeatAdapter(type: Int, context: Context) : BaseQuickAdapter<Player, BaseViewHolder>(LayoutRes.game_player_item) {

    internal var selfId: String = ""

    private var highlightOthers: Boolean = false

    private var targetUserId: String = ""

    private val glide: RequestManager
    private val options: RequestOptions

    private val emptyRes: Int

    init {
        glide = Glide.with(context)
        options = RequestOptions().run {
            skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(DrawableRes.ic_default_avatar)
                .error(DrawableRes.ic_default_avatar)
        } as RequestOptions
        // Image shown on an empty seat, chosen by the layout type
        emptyRes = when (type) {
            5 -> DrawableRes.ic_seat_empty_horizontal
            7 -> DrawableRes.ic_seat_empty_vertical
            else -> DrawableRes.ic_seat_empty
        }
    }

    fun setSelfId(id: String) {
        // Skips the full-list refresh when the id is unchanged.
        if (selfId == id) {
            return
        }
        selfId = id
        notifyDataSetChanged()
    }

    fun setHighlightOthers(highlight: Boolean) {
        highlightOthers = highlight
    }

    fun setTargetUserId(id: String) {
        targetUserId = id
    }

    override fun convert(holder: BaseViewHolder, item: Player) {
        if (item.userId.isEmpty()) {
            // Loaded without options, so the placeholder and error avatar are not used for empty
            // seats.
            glide.load(emptyRes).into(holder.getView<ImageView>(ViewIdRes.img_header))
            // Views are recycled, so the marker and nickname left by a previous player must be
            // cleared.
            holder.setGone(ViewIdRes.iv_region, true)
            holder.setText(ViewIdRes.tv_nick_name, "")
            return
        }
        glide.load(item.avatar).apply(options).into(holder.getView<ImageView>(ViewIdRes.img_header))
        holder.setText(ViewIdRes.tv_nick_name, item.nickname)
        val imgView = holder.getView<ImageView>(ViewIdRes.iv_region)
        // Checked before the highlight rule, so the local player keeps the self mark even while
        // others are highlighted.
        if (selfId == item.userId) {
            imgView.setImageResource(DrawableRes.ic_mark_self)
            holder.setGone(ViewIdRes.iv_region, false)
            return
        }
        // With highlighting on and targetUserId "B", player "C" gets the other mark, while "B"
        // falls through to a hidden marker.
        if (highlightOthers && item.userId != targetUserId) {
            imgView.setImageResource(DrawableRes.ic_mark_other)
            holder.setGone(ViewIdRes.iv_region, false)
            return
        }
        holder.setGone(ViewIdRes.iv_region, true)
    }
}
