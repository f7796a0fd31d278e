/*
 * Binds game rooms into a load-more list. Each row shows the room name, the online count, an
 * optional gold amount, a country image, a join or watch button, a game-type badge and a
 * horizontal list of seat users. Tapping the row or its enter button calls
 * ChatRoomNavigator.joinRoom with the item's roomId. onCreateDefViewHolder gives each row's inner
 * RecyclerView a layout manager, the shared view pool and its own RoomOnlineAdapter. convert then
 * only replaces that inner adapter's data, so binding depends on holders created through that
 * method.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.notification.ChatRoomNavigator
import app.util.ResourceUtils

class HomeNewGameAdapter(context: Context) : BaseLoadMoreQuickAdapter<GameRoomBean, BaseViewHolder>(
    R.layout.item_home_game_room
) {
    /**
     * Tied to the constructor context. It loads the country images and is handed to every nested
     * RoomOnlineAdapter, so all rows share one manager.
     */
    private val requestManager: RequestManager = GlideHelper.withContext(context)
    /**
     * One pool shared by every row's inner list, so seat item views from one row can be reused by
     * another row's list.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    init {
        // The id must be registered here, or the child-click listener below never gets taps on the
        // enter button.
        addChildClickViewIds(R.id.enter_room)
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.enter_room) {
                val bean = getItem(position)
                ChatRoomNavigator.joinRoom(context, bean.roomId)
            }
        }

        // A tap anywhere else on the row joins the same room, so the row and the button act the
        // same.
        setOnItemClickListener { _, _, position ->
            val bean = getItem(position)
            ChatRoomNavigator.joinRoom(context, bean.roomId)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val recyclerView = baseViewHolder.getView<RecyclerView>(R.id.recycler_user)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // When an inner list is detached, its children are recycled into the shared pool and
        // become available to other rows.
        layoutManager.setRecycleChildrenOnDetach(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.setRecycledViewPool(recycledViewPool)
        // convert finds seat data only through this RoomOnlineAdapter; a row whose inner list held
        // another adapter would get no seats.
        recyclerView.setAdapter(RoomOnlineAdapter(requestManager, 1))
        return baseViewHolder
    }

    override fun convert(holder: BaseViewHolder?, bean: GameRoomBean?) {
        if (holder != null) {
            if (bean != null) {
                holder.setText(R.id.room_name, bean.roomName)
                holder.setText(R.id.room_online, bean.onlineNum)
                // Gold shows only when it is positive: gold 150 shows "150", while 0 or less hides
                // the view. setGone runs in both cases, so a recycled holder never keeps the
                // previous item's visibility.
                var isGone = true
                if (bean.getGold() > 0) {
                    holder.setText(R.id.gold, bean.getGold().toString())
                    isGone = false
                }
                holder.setGone(R.id.gold, isGone)
                requestManager.load(bean.country)
                    .into(holder.getView<ImageView>(R.id.country))
                // Status 0 gets the join style and any other status gets the watch style. Each
                // branch sets the background, the text colour and the text, so a reused row keeps
                // none of the other style.
                if (bean.status == 0) {
                    holder.setBackgroundResource(R.id.enter_room, R.drawable.bg_common_btn)
                    holder.setTextColor(R.id.enter_room, ResourceUtils.getColor2(R.color.white))
                    holder.setText(R.id.enter_room, R.string.turntable_join)
                } else {
                    holder.setBackgroundResource(R.id.enter_room, R.drawable.task_action_go)
                    holder.setTextColor(R.id.enter_room, ResourceUtils.getColor2(R.color.colorAccent))
                    holder.setText(R.id.enter_room, R.string.watch)
                }
                // gameType 1 picks a ludo icon by number: 2 gives the _2 icon and any other number
                // gives _1. gameType 5 picks by type 1 to 7, and other types fall back to the
                // lucky icon. Every other gameType hides the badge.
                when (bean.gameType) {
                    1 -> {
                        holder.setGone(R.id.game_type, false)
                        if (bean.number == 2) {
                            holder.setImageDrawable(
                                R.id.game_type,
                                ResourceUtils.getDrawable(R.drawable.icon_game_ludo_2)
                            )
                        } else {
                            holder.setImageDrawable(
                                R.id.game_type,
                                ResourceUtils.getDrawable(R.drawable.icon_game_ludo_1)
                            )
                        }
                    }
                    5 -> {
                        holder.setGone(R.id.game_type, false)
                        when (bean.type) {
                            1 -> holder.setImageDrawable(
                                R.id.game_type,
                                ResourceUtils.getDrawable(R.drawable.icon_home_game_turn_gift)
                            )
                            2 -> holder.setImageDrawable(
                                R.id.game_type,
                                ResourceUtils.getDrawable(R.drawable.icon_home_game_turn_specific)
                            )
                            3 -> holder.setImageDrawable(
                                R.id.game_type,
                                ResourceUtils.getDrawable(R.drawable.icon_home_game_turn_custom)
                            )
                            4 -> holder.setImageDrawable(
                                R.id.game_type,
                                ResourceUtils.getDrawable(R.drawable.icon_prize_b)
                            )
                            5 -> holder.setImageDrawable(
                                R.id.game_type,
                                ResourceUtils.getDrawable(R.drawable.icon_mora_b)
                            )
                            6 -> holder.setImageDrawable(
                                R.id.game_type,
                                ResourceUtils.getDrawable(R.drawable.icon_treasure_b)
                            )
                            7 -> holder.setImageDrawable(
                                R.id.game_type,
                                ResourceUtils.getDrawable(R.drawable.icon_home_game_calculator)
                            )
                            else -> holder.setImageDrawable(
                                R.id.game_type,
                                ResourceUtils.getDrawable(R.drawable.icon_home_game_turn_lucky)
                            )
                        }
                    }
                    else -> holder.setGone(R.id.game_type, true)
                }
                val recyclerView = holder.getView<RecyclerView>(R.id.recycler_user)
                val adapter = recyclerView.adapter
                if (adapter is RoomOnlineAdapter) {
                    // If getSeatInfoToView returns null, null is passed to setNewInstance.
                    // Otherwise toMutableList hands the inner adapter a new mutable list.
                    val instance = bean.getSeatInfoToView()?.toMutableList()
                    adapter.setNewInstance(instance)
                }
            }
        }
    }
}
