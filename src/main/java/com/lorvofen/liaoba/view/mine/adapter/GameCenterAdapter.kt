/*
 * Lays out a game centre list with two row types. Type 1 holds a nested four-column grid of hot
 * games, and type 2 shows one activity banner. For type 1, the nested RecyclerView with its
 * adapter, layout manager and spacing is set up once in onCreateDefViewHolder, and convert only
 * swaps in the item's hot_list. Clicks in the nested grid are forwarded to this adapter's own
 * item-click listener. The host therefore receives the nested adapter and a position within the
 * hot-game list, not a row of this adapter.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.GameCenterItemBean
import com.lorvofen.liaoba.bean.mine.HotGame
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration2
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls

class GameCenterAdapter(val mContext: Context) : BaseMultiItemQuickAdapter<GameCenterItemBean, BaseViewHolder>() {

    private val requestManager = GlideHelper.withContext(mContext)
    /**
     * Shared placeholder shown for activity banners while they load.
     */
    private val placeholderOptions = ImageLoader2.placeholderOptions(R.drawable.default_topic)

    init {
        addItemType(1, R.layout.item_game_center_recommend)
        addItemType(2, R.layout.item_game_center_activity)
    }

    override fun convert(holder: BaseViewHolder, item: GameCenterItemBean) {
        when (item.itemType) {

            1 -> {
                // Takes effect only if onCreateDefViewHolder already installed a
                // GameCenterRecommendAdapter; otherwise the row is left unchanged.
                val recyclerView = holder.getViewOrNull<RecyclerView>(R.id.item_recycler)
                recyclerView?.run {
                    adapter.run {
                        if (adapter is GameCenterRecommendAdapter) {
                            (adapter as GameCenterRecommendAdapter).setList(item.hot_list)
                        }
                    }
                }
            }

            // For item types [1, 2, 2], the row at position 1 keeps its title and the row at
            // position 2 hides it. A type-2 row at position 0 always shows the title.
            2 -> {
                // the title is shown only on the first item of a run of activity items
                holder.setGone(
                    R.id.item_title,
                    holder.layoutPosition != 0 && getItem(holder.layoutPosition - 1).itemType == 2
                )
                // Requests a 720px-wide WebP form of the banner URL. A missing gameActivity passes
                // null to the URL helper.
                requestManager.load(ImageUrls.appendWidthWebp(item.gameActivity?.avatar, 720))
                    .apply(placeholderOptions)
                    .into(holder.getView(R.id.act_img) as ImageView)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            1 -> {
                val recyclerView: RecyclerView? = holder.getViewOrNull(R.id.item_recycler)
                recyclerView?.run {
                    adapter = GameCenterRecommendAdapter().apply {
                        // The outer listener is looked up at click time, so a listener set after
                        // the holder was created still receives the click.
                        setOnItemClickListener { adapter, view, position ->
                            this@GameCenterAdapter.getOnItemClickListener()?.onItemClick(adapter, view, position)
                        }
                    }
                    layoutManager = GridLayoutManager(context, 4)
                    val space = DisplayUtils.dpToPx(12f)
                    val top = DisplayUtils.dpToPx(10f)
                    // Gives 12dp between cells and a 10dp top offset, converted to pixels once per
                    // holder.
                    addItemDecoration(GridSpacingItemDecoration2(top, space))
                }
            }
        }
        return holder
    }

    /**
     * Declared inner so it shares the outer adapter's Glide request manager.
     */
    inner class GameCenterRecommendAdapter :
        BaseQuickAdapter<HotGame, BaseViewHolder>(R.layout.item_game_center_recommend_game) {
        override fun convert(holder: BaseViewHolder, item: HotGame) {
            requestManager.load(item.icon).into(holder.getView(R.id.game_avatar) as ImageView)
        }
    }
}
