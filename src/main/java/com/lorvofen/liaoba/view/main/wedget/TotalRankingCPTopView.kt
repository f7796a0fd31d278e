/*
 * Renders one couple entry of a ranking: two avatars with names, a formatted value and a
 * couple-level medal. These sit over a background and headwear chosen by a rank attribute read
 * once in init. setData fills the views and wires clicks on the avatars and the medal to open
 * CoupleHouseActivity for one user's id. onAttachedToWindow restarts the svgaRing animation when
 * it holds a drawable.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.lorvofen.liaoba.R.styleable
import com.lorvofen.liaoba.bean.home.RankingsCoupleBean
import com.lorvofen.liaoba.databinding.ViewTotalRankingCpTopBinding
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.starvoice.R

import com.bumptech.glide.Glide

import app.catalog.NumberFormatter

import app.util.DisplayUtils
import app.util.ImageLoader3
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils

import java.util.Locale

class TotalRankingCPTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val requestManager = Glide.with(context)
    private val binding = ViewTotalRankingCpTopBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        applyAttributes(context, attrs)
    }

    /**
     * Without attrs no rank style is applied. With attrs, index 0 of the styleable is read as the
     * rank, defaulting to 1, and the TypedArray is recycled afterwards.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, styleable.TotalRankingCPTopView)
            val rank = a.getInt(0, 1)
            applyRankStyle(rank)
            a.recycle()
        }
    }

    /**
     * Both headwear views get the same drawable; any rank other than 1, 2 or 3 leaves the layout's
     * own images in place.
     */
    private fun applyRankStyle(rank: Int) {
        when (rank) {
            1 -> {
                binding.headwear1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_headwear1))
                binding.headwear2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_headwear1))
                binding.imgBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_bg1))
            }

            2 -> {
                binding.headwear1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_headwear2))
                binding.headwear2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_headwear2))
                binding.imgBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_bg2))
            }

            3 -> {
                binding.headwear1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_headwear3))
                binding.headwear2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_headwear3))
                binding.imgBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_rank_cp_top_bg3))
            }
        }
    }

    /**
     * Handler for avatar1, opening the house of data.userId.
     */
    private fun openUserHouse(view: TotalRankingCPTopView, data: RankingsCoupleBean, v: View) {
        CoupleHouseActivity.launcher.start(view.getContext(), data.userId)
    }

    /**
     * Handler for avatar2, opening the house of data.otherUserId.
     */
    private fun openOtherUserHouse(view: TotalRankingCPTopView,data: RankingsCoupleBean, v: View) {
        CoupleHouseActivity.launcher.start(view.getContext(), data.otherUserId)
    }

    /**
     * Opens the same house as avatar1, data.userId.
     */
    private fun openMedalUserHouse(view: TotalRankingCPTopView, data: RankingsCoupleBean, v: View) {
        CoupleHouseActivity.launcher.start(view.getContext(), data.userId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The ring only animates when a drawable is set; checking on attach lets it start again
        // each time the view enters a window.
        if (binding.svgaRing.drawable != null) {
            binding.svgaRing.startAnimation()
        }
    }

    /**
     * A side whose info is null keeps whatever avatar and name it showed before, which matters
     * when the view is reused. Avatars load at 50dp through ImageUrls.appendThumbnail150Webp. Each
     * name is styled by RoomBadgeUtils.getSvipLevelEffective(vip, vipTime).
     */
    fun setData(data: RankingsCoupleBean) {
        val imgSize = DisplayUtils.dpToPx(50.0f)
        val binding = binding
        data.leftInfo?.let { leftInfo ->
            ImageLoader3.loadTransformedImageNoCache(
                requestManager,
                ImageUrls.appendThumbnail150Webp(leftInfo.avatar),
                imgSize,
                R.drawable.default_avatar_circle
            )
                .into(binding.avatar1)
            binding.name1.setNameStyle(
                RoomBadgeUtils.getSvipLevelEffective(
                    leftInfo.vip, leftInfo.vipTime
                )
            )
            binding.name1.text = leftInfo.nickname
        }
        data.rightInfo?.let { rightInfo ->
            ImageLoader3.loadTransformedImageNoCache(
                requestManager,
                ImageUrls.appendThumbnail150Webp(rightInfo.avatar),
                imgSize,
                R.drawable.default_avatar_circle
            )
                .into(binding.avatar2)
            binding.name2.setNameStyle(
                RoomBadgeUtils.getSvipLevelEffective(
                    rightInfo.vip, rightInfo.vipTime
                )
            )
            binding.name2.text = rightInfo.nickname
        }

        // Formatted with Locale.ENGLISH so the short form does not change with the device locale.
        binding.tvValue.text = NumberFormatter.formatShort(data.value, Locale.ENGLISH)
        // Listeners are replaced on every call, so they always act on the latest data.
        binding.avatar1.setOnClickListener { openUserHouse(this, data, it) }
        binding.avatar2.setOnClickListener { openOtherUserHouse(this, data, it) }
        // The medal icon comes from cpLevel.
        binding.coupleMedal.setImageDrawable(RoomBadgeUtils.getCoupleMedalIcon(data.cpLevel))
        binding.coupleMedal.setOnClickListener { openMedalUserHouse(this, data, it) }
    }
}
