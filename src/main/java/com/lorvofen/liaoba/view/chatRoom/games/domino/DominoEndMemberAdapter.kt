package com.lorvofen.liaoba.view.chatRoom.games.domino

import android.content.Context
import android.view.ViewGroup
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
 * Result rows of the Domino and Okey end page: avatar, name, won gold and the escaped / managed
 * mark.
 */
class DominoEndMemberAdapter(context: Context) :
    BaseQuickAdapter<Player, BaseViewHolder>(R.layout.domino_end_member_item) {

    private val requestManager: RequestManager = GlideHelper.with(context)

    private val requestOptions: RequestOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)

    /**
     * Number of rows sharing the recycler's width (Okey uses 3). 0, the default, keeps the item
     * layout's own width. Read when a holder is created, so set it before attaching.
     */
    private var recyclerMode = 0

    fun setRecyclerMode(mode: Int) {
        recyclerMode = mode
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (recyclerMode > 0) {
            val width = parent.measuredWidth - parent.paddingStart - parent.paddingEnd
            if (width > 0) {
                holder.itemView.layoutParams?.let {
                    it.width = width / recyclerMode
                    holder.itemView.layoutParams = it
                }
            }
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: Player) {
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.avatar)).apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.mem_avatar))
        holder.setText(R.id.nickname, item.nickname)
        // Only a positive gold is shown; zero or a loss hides the label.
        if (item.golds > 0) {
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
