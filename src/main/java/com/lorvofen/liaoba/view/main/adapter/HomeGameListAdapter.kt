/*
 * Binds the home game section: item type 0 is a vertical list of rooms, and types 1 to 6 are game
 * cards. Each card has a title with an icon, up to three rank avatars, a player count and a
 * three-column grid of rooms. onCreateDefViewHolder builds each holder's inner RecyclerView with
 * its layout manager and adapter, and records the context, screen density, column width and Glide
 * RequestManager in fields. convert relies on those fields and casts the inner adapter back to the
 * type installed for that view type, so each holder must be created here before it is bound.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.GameInfo
import com.lorvofen.starvoice.R
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.StringFormats

/**
 * The view type of each row comes from GameInfo.itemType, which the base class matches against the
 * layouts registered in init.
 */
class HomeGameListAdapter : BaseMultiItemQuickAdapter<GameInfo, BaseViewHolder>() {
    /**
     * Set in onCreateDefViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestManager: RequestManager
    private lateinit var mContext: Context
    /**
     * Holds the display density, not a pixel height; convert multiplies it by 55 to turn dp into
     * pixels.
     */
    private var itemHeight: Float = 0f
    private var itemWidth: Float = 0f

    init {
        // Type 0 is the treasure (red packet) room list, types 1 to 6 the game cards.
        addItemType(0, R.layout.item_home_game_treasure)
        (1..6).forEach { addItemType(it, R.layout.item_home_game_game) }
    }

    /**
     * Chooses the title text and start-side icon by card type; the rank area stays hidden for
     * types 1 and 6 and is shown for 2 to 5.
     */
    private fun bindGameTitle(helper: BaseViewHolder, item: GameInfo) {
        when (item.itemType) {
            1 -> {
                helper.getView<TextView>(R.id.game_title).setText(R.string.turntable)
                helper.setGone(R.id.rl_rank, true)
                // The relative variant puts the icon at the start edge, so it moves to the right
                // in right-to-left layouts.
                helper.getView<TextView>(R.id.game_title).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.drawable.icon_home_game_wheel), null, null, null
                )
            }

            2 -> {
                helper.getView<TextView>(R.id.game_title).setText(R.string.game_drum)
                helper.setGone(R.id.rl_rank, false)
                helper.getView<TextView>(R.id.game_title).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.drawable.icon_home_game_drum), null, null, null
                )
            }

            3 -> {
                helper.getView<TextView>(R.id.game_title).setText(R.string.ludo)
                helper.setGone(R.id.rl_rank, false)
                helper.getView<TextView>(R.id.game_title).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.drawable.icon_home_game_ludo), null, null, null
                )
            }

            4 -> {
                helper.getView<TextView>(R.id.game_title).setText(R.string.domino)
                helper.setGone(R.id.rl_rank, false)
                helper.getView<TextView>(R.id.game_title).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.drawable.icon_home_game_domino), null, null, null
                )
            }

            5 -> {
                helper.getView<TextView>(R.id.game_title).setText(R.string.game_okey)
                helper.setGone(R.id.rl_rank, false)
                helper.getView<TextView>(R.id.game_title).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.drawable.icon_home_game_okey), null, null, null
                )
            }

            6 -> {
                helper.getView<TextView>(R.id.game_title).setText(R.string.finger_guessing_game)
                helper.setGone(R.id.rl_rank, true)
                helper.getView<TextView>(R.id.game_title).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceUtils.getDrawable(R.drawable.icon_home_game_mora), null, null, null
                )
            }

        }

    }

    //显示排名前三的头像
    private fun bindRankAvatars(helper: BaseViewHolder, item: GameInfo) {
        val image1 = helper.getView<ImageView>(R.id.image1)
        val image2 = helper.getView<ImageView>(R.id.image2)
        val image3 = helper.getView<ImageView>(R.id.image3)
        val list = item.rankList
        // A null list gives a null size, and any size other than 1, 2 or 3 also lands in else,
        // hiding all three avatars.
        when (list?.size) {
            3 -> {
                // Every branch sets all three visibilities, because a recycled holder would
                // otherwise keep avatars from the item it showed before.
                image1.visibility = View.VISIBLE
                image2.visibility = View.VISIBLE
                image3.visibility = View.VISIBLE
                requestManager.load(ImageUrls.thumbnailUrl(list[0].avatar)).into(image1)
                requestManager.load(ImageUrls.thumbnailUrl(list[1].avatar)).into(image2)
                requestManager.load(list[2].avatar).into(image3)
            }

            2 -> {
                image1.visibility = View.VISIBLE
                image2.visibility = View.VISIBLE
                image3.visibility = View.GONE
                requestManager.load(ImageUrls.thumbnailUrl(list[0].avatar)).into(image1)
                requestManager.load(ImageUrls.thumbnailUrl(list[1].avatar)).into(image2)
            }

            1 -> {
                image1.visibility = View.VISIBLE
                image2.visibility = View.GONE
                image3.visibility = View.GONE
                requestManager.load(ImageUrls.thumbnailUrl(list[0].avatar)).into(image1)
            }

            else -> {
                image1.visibility = View.GONE
                image2.visibility = View.GONE
                image3.visibility = View.GONE
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: GameInfo) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
        // For type 0 the list height is 55dp per room, for example density 3 and 4 rooms gives 3 ×
        // 55 × 4 = 660 px; a null roomList gives height 0.
        if (item.itemType == 0) {
            recyclerView.layoutParams = recyclerView.layoutParams?.apply {
                height = (itemHeight * 55 * (item.roomList?.size ?: 0)).toInt()
            }
            (recyclerView.adapter as HomeGameAdapter1).setNewInstance(item.roomList)
        } else {
            bindGameTitle(helper, item)
            bindRankAvatars(helper, item)
            helper.setText(
                    R.id.player_total,
                    StringFormats.formatResource(
                            R.string.total_player,
                            if (item.totalPlayer > 9999) "9999+" else item.totalPlayer.toString()
                    )
            )
            (recyclerView.adapter as HomeGameAdapter2).setNewInstance(item.roomList)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // These fields are overwritten on every holder creation, so all holders share the last
        // values computed.
        mContext = parent.context
        // itemHeight is the screen density, so each room row is 55dp; itemWidth is one of the
        // grid's three columns.
        itemHeight = mContext.resources.displayMetrics.density
        // For example, a parent 1080 px wide gives 360 px per column.
        itemWidth = parent.width / 3f
        requestManager = Glide.with(parent.context)
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // With nested scrolling off, the inner list does not take scroll gestures from the outer
        // one.
        recyclerView?.isNestedScrollingEnabled = false
        // The pair is split so that one block of code installs the manager and adapter for either
        // branch.
        val (layoutManager, adapter) = if (viewType == 0) {
            LinearLayoutManager(mContext)  to HomeGameAdapter1(mContext)
        } else {
            // The grid's height is set to one column width, for example 360 px on a 1080 px
            // parent.
            recyclerView?.layoutParams=  recyclerView?.layoutParams?.apply {
                height = itemWidth.toInt()
            }
           GridLayoutManager(mContext, 3)  to HomeGameAdapter2(mContext)
        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        return holder
    }

}
