/*
 * Binds players into result rows that show the avatar, the nickname, a gold count when it is
 * positive and a status tag for players who escaped or were managed.
 */
package com.lorvofen.liaoba.view.chatRoom.ludo

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader2
import app.util.ImageUrls
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.game.bean.Player
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import com.bumptech.glide.request.RequestOptions

class LudoResultMemAdapter(mContext: Context) : BaseQuickAdapter<Player, BaseViewHolder>(R.layout.ludo_end_member_item) {
    private var context: Context = mContext

    /**
     * Glide manager bound to the constructor's context and used for every avatar load.
     */
    private val requestManager: RequestManager = GlideHelper.with(mContext)

    private val requestOptions: RequestOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)

    override fun convert(holder: BaseViewHolder, item: Player) {
        requestManager.load(ImageUrls.appendThumbnail150Webp(item.avatar)).apply(requestOptions).into(holder.getView<ImageView>(R.id.mem_avatar))
        // Zero or negative golds hide the count entirely rather than showing 0.
        if (item.golds > 0) {
            holder.setGone(R.id.tv_gold, false)
            holder.setText(R.id.tv_gold, item.golds.toString())
        } else {
            holder.setGone(R.id.tv_gold, true)
        }
        // Escaped is checked first, so a player who both escaped and was managed is shown as
        // escaped. Each branch also sets visibility, so a recycled row drops an old tag.
        if (item.isEscaped()) {
            holder.setGone(R.id.tv_status, false)
            holder.setBackgroundResource(R.id.tv_status, R.drawable.games_result_mem_status_left)
            holder.setText(R.id.tv_status, R.string.games_runaway)
        } else if (item.isManaged()) {
            holder.setGone(R.id.tv_status, false)
            holder.setBackgroundResource(R.id.tv_status, R.drawable.games_result_mem_status_auto)
            holder.setText(R.id.tv_status, R.string.games_auto)
        } else {
            holder.setGone(R.id.tv_status, true)
        }
        holder.setText(R.id.nickname, item.nickname)
    }
}
