/*
 * Binds chat room ranking rows with avatar, rank number, plain name, user number and score. The
 * score's leading icon and text colour depend only on rankType, so they are set once per view
 * holder when it is created, and convert fills only the data. Types 0 and 1 share the gold icon,
 * in orange and red text, and type 2 uses the active icon in blue. Any other type leaves no icon
 * and colour 0.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.databinding.ItemAvChatRoomRankingListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ResourceUtils
import app.util.loadAvatar

class AVChatRoomRankingListAdapter(context: Context, private val rankType: Int) :
    BaseLoadMordDBAdapter<Rankings, ItemAvChatRoomRankingListBinding>(R.layout.item_av_chat_room_ranking_list) {

    private val requestManager = GlideHelper.withContext(context)

    init {
        isShowEmptyView = true
        isShowLoadingView = true
        emptyViewLayoutResId = R.layout.empty_view_dark
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomRankingListBinding>,
        item: Rankings
    ) {
        holder.dataBinding?.apply {
            requestManager.loadAvatar(item.avatar).into(avatar)
            // Headers cancel out of the number. With h headers the first data row sits at position
            // h and shows h + 4 - h = 4, the next row shows 5, and so on.
            tvRank.text = (holder.adapterPosition + (4 - headerLayoutCount)).toString()
            tvName.setShowVipTvColor(false)
            tvName.setNameStyle(0)
            tvName.text = item.nickname

            tvUserNo.setEnableSpecialIdColorFul(false)
            tvUserNo.setUserNo(item.user_no, 0)
            grossValue.text = item.summy
        }
    }

    /**
     * rankType is fixed for the adapter's lifetime, so styling at creation covers every later bind
     * of this holder.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemAvChatRoomRankingListBinding> {
        val view = super.onCreateDefViewHolder(parent, viewType)
        var drawableLeft: Drawable? = null
        // Stays 0, which is a transparent colour int, and the icon stays null when rankType is not
        // 0, 1 or 2.
        var textColor = 0

        when (rankType) {
            0 -> {
                drawableLeft = ResourceUtils.getDrawable(R.drawable.icon_rang_gold)
                textColor = Color.parseColor("#ff8a00")
            }
            1 -> {
                drawableLeft = ResourceUtils.getDrawable(R.drawable.icon_rang_gold)
                textColor = Color.parseColor("#f5566c")
            }
            2 -> {
                drawableLeft = ResourceUtils.getDrawable(R.drawable.icon_rank_active)
                textColor = Color.parseColor("#2c65d6")
            }
        }

        view.dataBinding?.grossValue?.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, null, null, null)

        view.dataBinding?.grossValue?.setTextColor(textColor)

        return view
    }

}
