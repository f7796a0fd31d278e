/*
 * Lists hot games as data-bound cards. A click starts GameSheepMatchActivity matching for gameType
 * 1 or 2; any other type shows an update toast. convert gives types 1 and 2 a fixed name and a
 * bundled banner. Every other type gets an empty name and a banner loaded from bannerUrl.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.HotGame
import com.lorvofen.liaoba.databinding.ItemHomeDiscoveryHotGameBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.AppHelper
import app.util.ImageUrls
import app.util.ResourceUtils
import toast.ToastUtils

class HomeDiscoveryHotGameAdapter(context: Context) : BaseDBAdapter<HotGame, ItemHomeDiscoveryHotGameBinding>(R.layout.item_home_discovery_hot_game) {

    /**
     * Built once from the constructor's context and used for every banner load.
     */
    private val requestManager = GlideHelper.withContext(context)

    init {
        setOnItemClickListener { _, _, position ->
            getItemOrNull(position)?.let {
                when (it.gameType) {
                    1 -> GameSheepMatchActivity.startMatch(context, 1)
                    2 -> GameSheepMatchActivity.startMatch(context, 2)
                    else -> ToastUtils.showToast(context, R.string.update_version)
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemHomeDiscoveryHotGameBinding>, item: HotGame) {
        holder.dataBinding?.apply {
            // Cancels any pending Glide load on this recycled view, so a late network banner
            // cannot overwrite the bundled drawable set below.
            requestManager.clear(gameBgImg)
            when (item.gameType) {
                1 -> {
                    gameName.text = "Sheep PK"
                    gameBgImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_sheep).apply {
                        // The bundled banner is mirrored in right-to-left layouts.
                        isAutoMirrored = AppHelper.isRtl
                    })

                }
                2 -> {
                    gameName.text = "Snake & Ladder"
                    gameBgImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.home_dis_game_banner_snake).apply {
                        isAutoMirrored = AppHelper.isRtl
                    })
                }
                else -> {
                    gameName.text = ""
                    // The banner URL gets a width of 720 appended; the placeholder shows until it
                    // loads.
                    requestManager.load(ImageUrls.appendWidthWebp(item.bannerUrl, 720))
                            .placeholder(R.drawable.default_topic)
                            .into(gameBgImg)
                }
            }

            // Set for every game type.
            tvPlayerNum.text = item.totalNum
        }
    }


}
