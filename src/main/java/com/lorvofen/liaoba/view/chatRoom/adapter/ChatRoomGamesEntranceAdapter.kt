/*
 * Lists room game entries as a mix of section titles and game icons in one grid or list. Item type
 * 0 inflates the entrance layout and type 1 inflates the title layout. `convert` sends each item
 * to `bindTitle` or `bindIcon` by its `itemType`. Title views are styled once when they are
 * created in `onCreateDefViewHolder`, and the bind step only sets their text. Icon loads go
 * through a nullable `RequestManager`, so when it is null no remote image is loaded or cleared.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import app.util.ResourceUtils
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.utils.getDp
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.starvoice.R

class ChatRoomGamesEntranceAdapter(context: Context) : BaseMultiItemQuickAdapter<H5GamesBean, BaseViewHolder>() {

    init {
        // The `itemType` value each `H5GamesBean` reports must be 0 or 1 to match a layout
        // registered here.
        addItemType(0, R.layout.item_chat_room_game_entrance)
        addItemType(1, R.layout.layout_title)
    }

    private var requestManager: RequestManager? = ImageLoader.getCachedInstance().getRequestManager(context)

    override fun convert(holder: BaseViewHolder, item: H5GamesBean) {
        // Any `itemType` other than 1 is bound as a game icon.
        if (item.itemType == 1) {
            bindTitle(holder, item)
        } else {
            bindIcon(holder, item)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val vh = super.onCreateDefViewHolder(parent, viewType)
        // Text size, color and padding are applied once when the view holder is created, so
        // rebinding a recycled title does not repeat them.
        if (viewType == 1) {
            // Set text size and color
            vh.getViewOrNull<TextView>(R.id.title)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            vh.getViewOrNull<TextView>(R.id.title)?.setTextColor(ResourceUtils.getColor2(R.color.white))
            // 14 dp of padding goes on the left, right and bottom, with none on top.
            val dp = getDp(14)
            vh.getViewOrNull<TextView>(R.id.title)?.setPadding(dp, 0, dp, dp)
        }
        return vh
    }

    private fun bindIcon(holder: BaseViewHolder, bean: H5GamesBean) {
        if (!TextUtils.isEmpty(bean.icon)) {
            requestManager?.load(bean.icon)
                ?.placeholder(R.drawable.chat_room_game_preload)
                ?.error(R.drawable.chat_room_game_preload)
                ?.into(holder.getView<ImageView>(R.id.image))
        } else {
            // Clearing first stops an earlier load for this recycled view from finishing later and
            // covering the fallback drawable.
            requestManager?.clear(holder.getView<ImageView>(R.id.image))
            holder.setImageDrawable(R.id.image, ResourceUtils.getDrawable(R.drawable.chat_room_icon_game))
        }
        // The red dot is shown only when `redDot` equals 1; `setVisible` keeps its space while it
        // is hidden.
        holder.setVisible(R.id.view_dot, bean.redDot == 1)
    }

    private fun bindTitle(holder: BaseViewHolder, bean: H5GamesBean) {
        // `styleType` 2 gives the together-game heading and 3 gives the room-game heading; every
        // other value gives the lucky-game heading.
        val res = when (bean.styleType) {
            2 -> R.string.together_game
            3 -> R.string.game_style_room
            else -> R.string.game_style_lucky
        }
        holder.setText(R.id.title, res)
    }
}
