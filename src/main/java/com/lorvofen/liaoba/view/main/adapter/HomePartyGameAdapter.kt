/*
 * Binds HotGame entries as banner rows in one of two modes, fixed by listType at construction.
 * Mode 1 uses bindLegacyBanner; tapping opens GameSheepMatchActivity for game types 1 and 2 and
 * shows a toast for anything else. Mode 2 uses bindDiscountBanner; tapping opens MatchActivity
 * with the item's gameType. Known game types get a local name string and drawable, while unknown
 * ones get an empty name and a banner loaded from bannerUrl at width 720. Any other listType
 * registers no click listener, and convert binds nothing.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.HotGame
import com.lorvofen.liaoba.databinding.ItemHomeGamesPartyGameBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.liaoba.view.main.activity.MatchActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import toast.ToastUtils
import app.util.ImageUrls
import app.util.ResourceUtils

/**
 * 首页游戏列表adapter
 */
class HomePartyGameAdapter(mContext: Context, private val listType: Int) : BaseDBAdapter<HotGame, ItemHomeGamesPartyGameBinding>(R.layout.item_home_games_party_game) {

    /**
     * Used only for the bannerUrl fallback in both bind methods.
     */
    private val requestManager: GlideRequestManager = GlideHelper.withContext(mContext)

    init {

        // The listener is picked once here. listType is a val, so the click behaviour and
        // convert's branch always match.
        if (listType == 1) {
            setOnItemClickListener { _, _, position ->
                getItemOrNull(position)?.let {
                    // Types 1 and 2 pass that same number to GameSheepMatchActivity. Every other
                    // type shows an update-version toast instead of opening a game.
                    when (it.gameType) {
                        1 ->
                            GameSheepMatchActivity.start(mContext, 1)
                        2 ->
                            GameSheepMatchActivity.start(mContext, 2)
                        else -> ToastUtils.showToast(mContext, R.string.update_version)
                    }
                }
            }
        }
        else if (listType == 2) {
            setOnItemClickListener { _, _, position ->
                getItemOrNull(position)?.let {
                    // Every gameType is passed on unchecked, including types whose banner came
                    // from the URL fallback.
                    MatchActivity.start(mContext, it.gameType)
                }
            }
        }
    }

    companion object

    @SuppressLint("SetTextI18n")
    private fun bindLegacyBanner(holder: BaseDataBindingHolder<ItemHomeGamesPartyGameBinding>, game: HotGame) {
        // If dataBinding is null, nothing in the row is bound, including the player count.
        holder.dataBinding?.let { itemBinding ->
            when (game.gameType) {
                1 -> {
                    itemBinding.gameName.setText(R.string.game_sheep)
                    itemBinding.gameBgImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.home_games_banner_sheep))
                }
                2 -> {
                    itemBinding.gameName.setText(R.string.game_snake_ladder)
                    itemBinding.gameBgImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.home_games_banner_snake))
                }
                else -> {
                    // The name is cleared so a recycled row does not keep an earlier game's title.
                    // default_topic shows until the remote banner loads.
                    itemBinding.gameName.text = ""
                    requestManager.load(ImageUrls.appendWidthWebp(game.bannerUrl, 720))
                        .placeholder(R.drawable.default_topic).into(itemBinding.gameBgImg)
                }
            }

            // Set after the when, so every gameType branch updates the player count.
            itemBinding.tvPlayerNum.text = game.totalNum
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemHomeGamesPartyGameBinding>, item: HotGame) {
        // Only 1 and 2 are handled. Any other listType leaves the row unbound.
        when (listType) {
            1 -> bindLegacyBanner(holder, item)
            2 -> bindDiscountBanner(holder, item)
        }
    }

    private fun bindDiscountBanner(holder: BaseDataBindingHolder<ItemHomeGamesPartyGameBinding>, game: HotGame) {
        holder.dataBinding?.let { itemBinding ->
            when (game.gameType) {
                1 -> {
                    itemBinding.gameName.setText(R.string.ludo)
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_ludo).apply {
                        isAutoMirrored = true
                    }.also {
                        itemBinding.gameBgImg.setImageDrawable(it)
                    }
                }
                2 -> {
                    itemBinding.gameName.setText(R.string.domino)
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_domino).apply {
                        isAutoMirrored = true
                    }.also {
                        itemBinding.gameBgImg.setImageDrawable(it)
                    }
                }
                4 -> {
                    itemBinding.gameName.setText(R.string.game_drum)
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_drum).apply {
                        isAutoMirrored = true
                    }.also {
                        itemBinding.gameBgImg.setImageDrawable(it)
                    }
                }
                7 -> {
                    itemBinding.gameName.setText(R.string.game_uno)
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_uno).apply {
                        isAutoMirrored = true
                    }.also {
                        itemBinding.gameBgImg.setImageDrawable(it)
                    }
                }
                16 -> {
                    itemBinding.gameName.setText(R.string.game_jackaroo)
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_jackroo).also {
                        itemBinding.gameBgImg.setImageDrawable(it)
                    }
                }
                19 -> {
                    itemBinding.gameName.setText(R.string.game_backgammon)
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_backgammon).also {
                        itemBinding.gameBgImg.setImageDrawable(it)
                    }
                }
                12 -> {
                    itemBinding.gameName.setText(R.string.game_crush)
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_crush).apply {
                        isAutoMirrored = true
                    }.also {
                        itemBinding.gameBgImg.setImageDrawable(it)
                    }
                }
                13 -> {
                    itemBinding.gameName.setText(R.string.game_baloot)
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_baloot).apply {
                        isAutoMirrored = true
                    }.also {
                        itemBinding.gameBgImg.setImageDrawable(it)
                    }
                }
                14 -> {
                    itemBinding.gameName.setText(R.string.game_carrom)
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_carrom).apply {
                        isAutoMirrored = true
                    }.also {
                        itemBinding.gameBgImg.setImageDrawable(it)
                    }
                }
                200 -> {
                    itemBinding.gameName.setText(R.string.game_fruit)
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_fruit).apply {
                        isAutoMirrored = true
                    }.also {
                        itemBinding.gameBgImg.setImageDrawable(it)
                    }
                }
                201 -> {
                    itemBinding.gameName.setText(R.string.game_slot)
                    ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_slot).apply {
                        isAutoMirrored = true
                    }.also {
                        itemBinding.gameBgImg.setImageDrawable(it)
                    }
                }
                else -> {
                    itemBinding.gameName.text = ""
                    // Unlike legacy mode, the placeholder here is a colour rather than the
                    // default_topic drawable. For example, gameType 30 shows that colour until the
                    // bannerUrl image, requested at width 720, arrives.
                    requestManager.load(ImageUrls.appendWidthWebp(game.bannerUrl, 720))
                        .placeholder(R.color.image_preload_color).into(itemBinding.gameBgImg)
                }
            }

            // Runs for every gameType, after its banner and name are set.
            itemBinding.tvPlayerNum.text = game.totalNum
        }
    }
}
