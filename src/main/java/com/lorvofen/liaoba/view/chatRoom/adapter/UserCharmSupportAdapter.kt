/*
 * Shows the users who supported someone in a chat room, ranked by list position. Each row gets the
 * nickname, a 1-based rank, the cost value as an integer, the avatar and a crown for the top
 * three. One Glide manager and one option set are built when the adapter is created and reused by
 * every row. The init block replaces the default empty view with a transparent-backed one, shown
 * when the list has no data.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.EmptyViewBinding
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import glide.ext.GlideHelper
import app.util.getDrawableById
import com.bumptech.glide.request.RequestOptions

class UserCharmSupportAdapter(context: Context) :
    MBaseLoadMoreQuickAdapter<User, BaseViewHolder>(R.layout.item_chat_room_user_support) {

    /**
     * Bound to the constructor context and shared by all avatar loads.
     */
    private val requestManager: RequestManager = GlideHelper.with(context)
    /**
     * Memory caching stays on and the decoded resource is cached on disk. The default avatar is
     * both placeholder and error image, so a row never keeps another user's picture while loading
     * or after a failed load.
     */
    private val requestOptions: RequestOptions = RequestOptions().skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .placeholder(R.drawable.default_avatar)
        .error(R.drawable.default_avatar)

    init {
        isShowEmptyView = true
        val emptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(context))
        emptyViewBinding.emptyContent.setBackgroundResource(R.color.transparent)
        defEmptyView = emptyViewBinding.root
    }

    override fun convert(holder: BaseViewHolder, item: User) {
        holder.setText(R.id.user_name, item.getNickname())
        // The rank comes from the row's position, not from the item, so position 0 shows "1" and
        // position 9 shows "10".
        holder.setText(R.id.user_rank, (holder.adapterPosition + 1).toString())
        // The cost value is turned into an integer before formatting, so any fractional part never
        // reaches the screen.
        holder.setText(R.id.support_gold, "%d".format(item.costValue.toInt()))

        requestManager
            .load(item.avatar)
            .apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.user_avatar))

        // Only the first three ranks show a crown
        holder.getView<ImageView>(R.id.rank_img).run {
            // The else branch hides the crown because rows are recycled: a view that showed the
            // first crown at position 0 would keep it when rebound at position 5.
            val rankVisibility = when (holder.adapterPosition) {
                0 -> {
                    setImageDrawable(getDrawableById(R.drawable.chat_room_vote_king1))
                    View.VISIBLE
                }
                1 -> {
                    setImageDrawable(getDrawableById(R.drawable.chat_room_vote_king2))
                    View.VISIBLE
                }
                2 -> {
                    setImageDrawable(getDrawableById(R.drawable.chat_room_vote_king3))
                    View.VISIBLE
                }
                else -> View.GONE
            }
            setVisibility(rankVisibility)
        }
    }
}
