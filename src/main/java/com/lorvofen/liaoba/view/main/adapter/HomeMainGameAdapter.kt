/*
 * Adapts game-room beans for the home game tab in two view types. Type 0 is a room card with a
 * horizontal strip of seated users and an enter button. Type 1 hosts a vertical nested list backed
 * by HomeNewGameAdapter. Nested lists and their adapters are built once per holder in
 * onCreateDefViewHolder, and convert only pushes each bean's data into the adapter already
 * attached to the bound holder. Item clicks look the bean up by position and join its room through
 * ChatRoomNavigator.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.notification.ChatRoomNavigator
import app.util.DensityUtils
import app.util.getColor2
import util.getDrawable

class HomeMainGameAdapter : BaseLoadMoreMultipleItemQuickAdapter<GameRoomBean, BaseViewHolder>() {

    /**
     * Being lazy, the request manager reads the adapter context only when the first image is
     * loaded, not at construction.
     */
    private val requestManager: RequestManager by lazy { GlideHelper.withContext(context) }

    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            0 -> {
                val recyclerUser = baseViewHolder.getView<RecyclerView>(R.id.recycler_user)
                recyclerUser.run {
                    // Each type-0 holder gets its own horizontal manager, and
                    // recycleChildrenOnDetach hands the strip's children back for reuse when the
                    // strip is detached.
                    val layoutManager = LinearLayoutManager(this@HomeMainGameAdapter.context)
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    layoutManager.recycleChildrenOnDetach = true
                    setLayoutManager(layoutManager)
                    setRecycledViewPool(recycledViewPool)
                    // The nested adapter shares this adapter's request manager and receives 1 as
                    // its second argument.
                    adapter = RoomOnlineAdapter(requestManager, 1)
                }
                // This registration and the listener run on every type-0 holder creation; each
                // call to the listener setter replaces the previous one, so item taps keep routing
                // to enterRoom.
                addChildClickViewIds(R.id.enter_room)
                setOnItemClickListener { adapter, view, position -> enterRoom(adapter, view, position) }
            }
            1 -> {
                val recyclerGather = baseViewHolder.getViewOrNull<RecyclerView>(R.id.recycler_gather)
                if (recyclerGather != null) {
                    // The gather list is fixed at 212dp high, animates additions and removals over
                    // 500ms, and uses a default vertical LinearLayoutManager.
                    recyclerGather.layoutParams.height = DensityUtils.dpToPx(212f)
                    recyclerGather.itemAnimator?.addDuration = 500L
                    recyclerGather.itemAnimator?.removeDuration = 500L
                    recyclerGather.layoutManager = LinearLayoutManager(context)
                    // Type 1 binding feeds its data to the adapter of the bound holder's list.
                    recyclerGather.adapter = HomeNewGameAdapter(context)
                }
            }
        }
        return baseViewHolder
    }

    private fun enterRoom(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position reported by the click listener selects the bean, and its roomId is what
        // gets joined.
        val gameRoomBean = getItem(position)
        ChatRoomNavigator.joinRoom(context, gameRoomBean.roomId)
    }

    override fun convert(holder: BaseViewHolder, bean: GameRoomBean?) {
        // The base class binding runs first, before the per-type work below.
        super.convert(holder, bean)
        holder ?: return
        when (holder.itemViewType) {
            0 -> {
                bean ?: return
                holder.setText(R.id.room_name, bean.roomName)
                holder.setText(R.id.room_online, bean.onlineNum)
                // Gold is shown only when positive; zero or a negative value hides the view
                // entirely.
                if (bean.getGold() > 0) {
                    holder.setText(R.id.gold, bean.getGold().toString())
                    holder.setGone(R.id.gold, false)
                } else {
                    holder.setGone(R.id.gold, true)
                }
                requestManager.load(bean.country).into(holder.getView<ImageView>(R.id.country))

                // Status 0 gives the enter button the join style and text; any other status
                // switches it to the accent-coloured watch style.
                if (bean.status == 0) {
                    holder.setBackgroundResource(R.id.enter_room, R.drawable.bg_common_btn)
                    holder.setTextColor(R.id.enter_room, getColor2(R.color.white))
                    holder.setText(R.id.enter_room, R.string.turntable_join)
                }else{
                    holder.setBackgroundResource(R.id.enter_room, R.drawable.task_action_go)
                    holder.setTextColor(R.id.enter_room, getColor2(R.color.colorAccent))
                    holder.setText(R.id.enter_room, R.string.watch)
                }

                // 游戏类型
                when (bean.gameType) {
                    // For this game type, number 2 picks icon_game_ludo_2 and any other number
                    // picks icon_game_ludo_1.
                    1 -> { // Ludo
                        holder.setGone(R.id.game_type, false)
                        if (bean.number == 2) {
                            holder.setImageDrawable(R.id.game_type, getDrawable(R.drawable.icon_game_ludo_2))
                        } else {
                            holder.setImageDrawable(R.id.game_type, getDrawable(R.drawable.icon_game_ludo_1))
                        }
                    }
                    // Game type 5 chooses its icon from sub-type 1 to 7, with unmatched sub-types
                    // using the lucky icon; every gameType other than 1 and 5 hides the icon.
                    5 -> {
                        holder.setGone(R.id.game_type, false)
                        when (bean.type) { // 1：转盘礼物 2：特定礼物 3：自定义
                            1 -> {
                                holder.setImageDrawable(R.id.game_type, getDrawable(R.drawable.icon_home_game_turn_gift))
                            }
                            2 -> {
                                holder.setImageDrawable(R.id.game_type, getDrawable(R.drawable.icon_home_game_turn_specific))
                            }
                            3 -> {
                                holder.setImageDrawable(R.id.game_type, getDrawable(R.drawable.icon_home_game_turn_custom))
                            }
                            4 -> {
                                holder.setImageDrawable(R.id.game_type, getDrawable(R.drawable.icon_prize_b))
                            }
                            5 -> {
                                // 猜拳
                                holder.setImageDrawable(R.id.game_type, getDrawable(R.drawable.icon_mora_b))
                            }
                            6 -> {
                                // 寻宝
                                holder.setImageDrawable(R.id.game_type, getDrawable(R.drawable.icon_treasure_b))
                            }
                            7 -> {
                                // 计算器
                                holder.setImageDrawable(R.id.game_type, getDrawable(R.drawable.icon_home_game_calculator))
                            }
                            else -> {
                                holder.setImageDrawable(R.id.game_type, getDrawable(R.drawable.icon_home_game_turn_lucky))
                            }
                        }
                    }
                    else -> {
                        holder.setGone(R.id.game_type, true)
                    }
                }

                // The seat list replaces the strip's data, and a null seat list passes null
                // through; the type check skips a strip whose adapter is not a RoomOnlineAdapter.
                val recyclerUser = holder.getView<RecyclerView>(R.id.recycler_user)
                val onlineAdapter = recyclerUser.adapter
                if (onlineAdapter is RoomOnlineAdapter) {
                    onlineAdapter.setNewInstance(bean.getSeatInfoToView()?.toMutableList())
                }
            }
            1 -> {
                bean ?: return
                // A type-1 holder without recycler_gather yields null here and is left unbound;
                // otherwise getGameRooms replaces the nested list's contents.
                val gatherAdapter = holder.getViewOrNull<RecyclerView>(R.id.recycler_gather)?.adapter
                if (gatherAdapter is HomeNewGameAdapter) {
                    gatherAdapter.setNewInstance(bean.getGameRooms())
                }
            }
        }
    }

}
