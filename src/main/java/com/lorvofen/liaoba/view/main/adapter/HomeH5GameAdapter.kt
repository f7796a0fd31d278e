/*
 * Shows HotGame tiles and opens the matching game when a tile is tapped. The click listener set in
 * init routes by gameType: 0 opens jumpUrl in WebViewActivity, 1 and 2 start
 * GameSheepMatchActivity with that type, 4 opens the URL from H5constant, and any other type shows
 * the update_version toast. bindGameItem gives types 1 to 4 fixed names and images; other types
 * use the server-provided name with a local icon, or a remote banner when no icon resource is set.
 * Type 3 therefore shows its own tile but falls to the toast when tapped.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.mine.HotGame
import com.lorvofen.liaoba.databinding.ItemHomeGamesH5GameBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.ImageUrls
import app.util.ResourceUtils
import toast.ToastUtils

class HomeH5GameAdapter(mContext: Context, private val viewType : Int) :
    BaseDBAdapter<HotGame, ItemHomeGamesH5GameBinding>(R.layout.item_home_games_h5_game) {

    private val requestManager = GlideHelper.withContext(mContext)

    init {
        setOnItemClickListener { _, _, position ->
            val item = this.getItemOrNull(position)
            item?.let {
                when (it.gameType) {
                    0 -> {
                        // TextUtils.isEmpty treats null and "" alike, so a game of type 0 with no
                        // URL ignores the tap.
                        if (!TextUtils.isEmpty(it.jumpUrl))
                            WebViewActivity.start(mContext, it.jumpUrl)
                    }
                    1,2 -> {
                       // Types 1 and 2 share one activity, which receives the type to tell them
                       // apart.
                       GameSheepMatchActivity.start(mContext, it.gameType)
                    }
                    4 -> {
                        WebViewActivity.start(mContext, H5constant.INSTANCE.getURL_GAME_CAMEL_PARK())
                    }
                    else -> {
                        ToastUtils.showToast(mContext, R.string.update_version)
                    }
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindGameItem(holder: BaseDataBindingHolder<ItemHomeGamesH5GameBinding>, game: HotGame) {
        holder.dataBinding?.apply {
            when(game.gameType){
                1 -> {
                    gameName.setText(R.string.game_sheep)
                    gameBgImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.game_im_tools_icon_sheep))
                }
                2 ->{
                    gameName.setText(R.string.game_snake_ladder)
                    gameBgImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.game_im_tools_icon_snake))
                }
                3 -> {
                    gameName.setText(R.string.game_billiard)
                    gameBgImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.game_im_tools_icon_billiard))
                }
                4 ->{
                    gameName.setText(R.string.game_camel_park)
                    gameBgImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.game_im_tools_icon_camel))
                }
                else -> {
                    gameName.text = game.gameName
                    // 0 is never a valid Android resource id, so it means no local icon, and the
                    // banner URL is loaded instead.
                    if (game.gameIconRes != 0) {
                        gameBgImg.setImageDrawable(ResourceUtils.getDrawable(game.gameIconRes))
                    } else {
                        // default_topic shows while the banner loads and stays there if loading
                        // fails.
                        requestManager.load(ImageUrls.appendWidthWebp(game.bannerUrl, 200))
                            .placeholder(R.drawable.default_topic).into(gameBgImg)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemHomeGamesH5GameBinding>, item: HotGame) {
        // All binding happens in bindGameItem.
        bindGameItem(holder, item)
    }
}
