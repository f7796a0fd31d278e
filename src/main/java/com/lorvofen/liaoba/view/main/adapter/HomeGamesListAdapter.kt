/*
 * Binds rows of game rooms through data binding. Each row shows the room name, online count,
 * country image, room avatar, a game icon and badge chosen by gameType, and a status label with
 * its colour pair. onCreateDefViewHolder gives each row a horizontal nested AvatarAdapter. convert
 * fills that adapter from buildSeatList, and forwards taps on any avatar to this adapter's own
 * item click listener, so tapping a seat acts like tapping the row. An empty string in the seat
 * list marks an open seat and is drawn with a themed placeholder instead of a loaded avatar.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.databinding.ItemHomeGamesListBinding
import com.lorvofen.liaoba.databinding.ItemHomeGamesUserListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import app.util.ImageLoader3
import app.util.ResourceUtils
import ui.applyClickStyle
import ui.setLottieColor

/**
 * The constructor context is used both for this adapter's Glide requests and for each nested
 * AvatarAdapter.
 */
class HomeGamesListAdapter(mContext: Context) :
        BaseLoadMordDBAdapter<GameRoomBean, ItemHomeGamesListBinding>(R.layout.item_home_games_list) {


    private val mContext = mContext
    private val requestManager = Glide.with(mContext)
    /**
     * Colour pair given to the status view's helper when a room is in play (any status other than
     * 0).
     */
    private val gamingColors = intArrayOf(
            Color.parseColor("#FF754F"),
            Color.parseColor("#FC9C4E")
    )

    /**
     * Colour pair used when status is 0.
     */
    private val waitingColors = intArrayOf(
        Color.parseColor("#8E7AFF"),
        Color.parseColor("#BF9BFF")
    )

    override fun convert(holder: BaseDataBindingHolder<ItemHomeGamesListBinding>, item: GameRoomBean) {

        holder.dataBinding?.apply {
            (recyclerUser.adapter as? AvatarAdapter)?.apply {
                setList(buildSeatList(item))
                // The listener is set again on every bind so that it refers to the current holder;
                // the header count is subtracted to get a data index, for example adapterPosition
                // 3 with one header gives 2.
                setOnItemClickListener { _, _, _ ->
                     this@HomeGamesListAdapter.getOnItemClickListener()?.onItemClick(this@HomeGamesListAdapter,
                         holder.itemView,holder.adapterPosition - this@HomeGamesListAdapter.headerLayoutCount)
                }
            }
            roomName.text = item.roomName
            roomOnline.text = item.onlineNum
            requestManager.load(item.country).into(country)

            ImageLoader3.loadImage(requestManager, item.roomAvatar).into(roomAvatar)
            // Each listed branch sets the badge visibility itself, because recycled rows keep
            // their previous state; type 1 picks its badge by number (2 gives icon_game_ludo_2,
            // anything else icon_game_ludo_1), and type 8 shows a badge only when isMagic is 1.
            when (item.gameType) {
                1 -> {
                    (holder.dataBinding as ItemHomeGamesListBinding).gameType.visibility = View.VISIBLE
                    if (item.number == 2) {
                        (holder.dataBinding as ItemHomeGamesListBinding).gameType.setImageDrawable(
                                ResourceUtils.getDrawable(R.drawable.icon_game_ludo_2)
                        )

                    } else {
                        (holder.dataBinding as ItemHomeGamesListBinding).gameType.setImageDrawable(
                                ResourceUtils.getDrawable(R.drawable.icon_game_ludo_1)
                        )

                    }
                    gameIcon.setImageDrawable(
                            ResourceUtils.getDrawable(R.drawable.icon_ludo_s)
                    )
                }

                7 -> {
                    (holder.dataBinding as ItemHomeGamesListBinding).gameType.visibility = View.GONE
                    (holder.dataBinding as ItemHomeGamesListBinding).gameIcon.setImageDrawable(
                            ResourceUtils.getDrawable(R.drawable.icon_uno_s)
                    )
                }
                8 -> {
                    if (item.isMagic == 1) {
                        (holder.dataBinding as ItemHomeGamesListBinding).gameType.visibility = View.VISIBLE
                        (holder.dataBinding as ItemHomeGamesListBinding).gameType.setImageDrawable(
                                ResourceUtils.getDrawable(R.drawable.home_games_list_icon_magic)
                        )
                    } else {
                        (holder.dataBinding as ItemHomeGamesListBinding).gameType.visibility = View.GONE
                    }
                    gameIcon.setImageDrawable(
                            ResourceUtils.getDrawable(R.drawable.icon_magic_ludo_s)
                    )
                }

                4 -> {
                    (holder.dataBinding as ItemHomeGamesListBinding).gameType.visibility = View.GONE
                    gameIcon.setImageDrawable(
                            ResourceUtils.getDrawable(R.drawable.icon_dump_s)
                    )
                }

                12 -> {
                    (holder.dataBinding as ItemHomeGamesListBinding).gameType.visibility = View.GONE
                    gameIcon.setImageDrawable(
                            ResourceUtils.getDrawable(R.drawable.icon_crush_s)
                    )
                }

                13 -> {
                    (holder.dataBinding as ItemHomeGamesListBinding).gameType.visibility = View.GONE
                    gameIcon.setImageDrawable(
                            ResourceUtils.getDrawable(R.drawable.icon_baloot_s)
                    )
                }

               14 -> {
                    (holder.dataBinding as ItemHomeGamesListBinding).gameType.visibility = View.GONE
                    gameIcon.setImageDrawable(
                            ResourceUtils.getDrawable(R.drawable.icon_carrom_s)
                    )
                }
                2 -> {
                    (holder.dataBinding as ItemHomeGamesListBinding).gameType.visibility = View.GONE
                    gameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_domino_s))
                }
                else -> (holder.dataBinding as ItemHomeGamesListBinding).gameType.visibility = View.GONE
            }

            // Only status 0 counts as waiting; every other value is shown as gaming.
            if (item.status == 0) {//等待中
                gameState.helper.setColors(waitingColors)
                gameState.setText(R.string.waiting)
            } else {//游戏中

                gameState.helper.setColors(gamingColors)
                gameState.setText(R.string.gaming)
            }

        }

    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemHomeGamesListBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.dataBinding?.apply {
            val layout = LinearLayoutManager(context)
            layout.orientation = RecyclerView.HORIZONTAL
            // The row's avatar views go back to the shared pool when the nested list is detached.
            layout.recycleChildrenOnDetach = true
            this.recyclerUser.layoutManager = layout
            this.recyclerUser.adapter = AvatarAdapter(mContext)
            roomName.applyClickStyle()
            lottieRoomOnline.setLottieColor("Rectangle 1111", R.color.theme_color)
                .setLottieColor("Rectangle 1113", R.color.theme_color)
                .setLottieColor("Rectangle 1114", R.color.theme_color)
        }
        return holder
    }

    /**
     * Copies at most the first four seats, so the add below never changes seatInfo; with status 0
     * and fewer than four seats one empty placeholder is appended, for example two seats give [a,
     * b, ""], six seats give the first four, and a null seatInfo with status 0 gives [""].
     */
    private fun buildSeatList(bean: GameRoomBean): MutableList<String> {
        val list = bean.seatInfo?.let {if (it.size > 4) ArrayList(it.subList(0, 4)) else ArrayList(it)  } ?: ArrayList()
        if (bean.status==0 && list.size < 4){
            list.add("")
        }
        return list

    }

    /**
     * Draws one seat per string, using a themed drawable for empty strings and a loaded avatar
     * otherwise.
     */
    class AvatarAdapter(mContext: Context) :
        BaseDBAdapter<String, ItemHomeGamesUserListBinding>(R.layout.item_home_games_user_list){
        private val requestManager = Glide.with(mContext)
        override fun convert(
            holder: BaseDataBindingHolder<ItemHomeGamesUserListBinding>,
            item: String
        ) {
            holder.dataBinding?.apply {
                // Empty strings are the open-seat placeholders that buildSeatList adds.
                if (item.isEmpty()){
                    imageUserAvatar.setImageDrawable(
                        ResourceUtils.resolveThemeDrawable(context, R.attr.main_home_game_online_empty)
                    )
                }else{
                   ImageLoader3.loadAvatar(requestManager,item).into(imageUserAvatar)
                }
            }

        }

    }

}
