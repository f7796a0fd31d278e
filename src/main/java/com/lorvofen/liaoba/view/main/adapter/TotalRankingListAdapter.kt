/*
 * Binds entries of a paged ranking list with data binding, in two modes fixed at construction.
 * When rankType is 3, rows describe rooms (ID, crystal level, spending medal, honour medals);
 * otherwise they describe users (sex icon, VIP medal, SVIP badge and styled name). Each row loads
 * its avatar through a shared Glide RequestManager with a placeholder picked once in init, and its
 * rank number is offset so the first data row reads 4. rankIndex only decides whether the total
 * value column is shown.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.util.AppHelper
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.RoomBadgeUtils
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.databinding.ItemTotalRankingListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import com.bumptech.glide.request.RequestOptions

class TotalRankingListAdapter(context: Context, rankType: Int,rankIndex :Int) :
    BaseLoadMordDBAdapter<Rankings, ItemTotalRankingListBinding>(R.layout.item_total_ranking_list) {
    private val requestManager: RequestManager = GlideHelper.withContext(context)
    /**
     * Built in init at a 50 dp size: room mode uses the empty-image drawable and user mode the
     * circular default avatar, so it cannot change after construction.
     */
    private val placeholder: RequestOptions
    private var rankType: Int = rankType
    private var rankIndex: Int = rankIndex
    private var isRoomRanking: Boolean = false  // 是否房间榜

    init {
        isShowEmptyView = true
        isShowLoadingView = true
        emptyViewLayoutResId = R.layout.empty_view_dark
        // Only rankType 3 selects room mode; any other value takes the user branch in convert.
        isRoomRanking = rankType == 3
        val imageSize = DensityUtils.dpToPx(50f)
        placeholder = if (isRoomRanking) {
            ImageLoader2.createPlaceholder(imageSize, R.drawable.default_empty)
        } else {
            ImageLoader2.createPlaceholder(imageSize, R.drawable.default_avatar_circle)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemTotalRankingListBinding>, item: Rankings) {
        val b = holder.dataBinding
        if (b == null) return

        requestManager
            .load(ImageUrls.appendThumbnail150Webp(item.avatar))
            .apply(placeholder)
            .into(b.avatarRanking)
        // With h header rows, the first data item sits at adapter position h, giving h + 4 - h =
        // 4, and each later row adds one whatever the header count is.
        b.tvRanking.text = (holder.getAdapterPosition() + (4 - headerLayoutCount)).toString()
        if (isRoomRanking) {
            b.tvId.text = "ID:" + item.user_no
            RoomBadgeUtils.setCrystalIcons(b.crystalLevel, item.crystalLevel)

            // The spending medal depends on cost_money. A null drawable hides the view, which also
            // removes a medal left over from a recycled row.
            val drawable = RoomBadgeUtils.getMealDrawable(item.cost_money)
            if (drawable == null) {
                b.roomMedal.visibility = View.GONE
            } else {
                b.roomMedal.visibility = View.VISIBLE
                b.roomMedal.setImageDrawable(drawable)
            }
            // Honour medals are drawn as spans at size 22 only for a non-empty room_honour; null
            // or empty hides the view.
            if(!item.room_honour.isNullOrEmpty()){
                b.roomUrlMedal.visibility = View.VISIBLE
                RoomBadgeUtils.setMedalSpansWithSize(
                    b.roomUrlMedal,
                    item.room_honour,
                    22
                )
            }else{
                b.roomUrlMedal.visibility = View.GONE
            }
        } else {
            // 处理排名提示状态
            if (item.isRankHint ?: false) {
                // 当 isRankHint 为 true 时，隐藏性别图标
                b.tvNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )

                // 隐藏VIP勋章
                b.vipMedal.visibility = View.GONE
                // The ID block is hidden as well. A null isRankHint counts as false, both here and
                // in setVipNameStyle below.
                b.llIdInfo.visibility = View.GONE
            } else {
                // 当 isRankHint 为 false 时，正常显示性别图标和ID
                b.llIdInfo.visibility = View.VISIBLE
                // 显示ID
                b.tvId.setUserNo(item.user_no,item.realVip)

                // 设置性别图标
                b.tvNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    AppHelper.getSexIcon(item.sex),
                    null
                )

                // The VIP medal depends on both vip and vip_time; a null result hides the view, so
                // a recycled row does not keep an older medal.
                val drawable = RoomBadgeUtils.getTimedMedalDrawable(item.vip, item.vip_time)
                if (drawable != null) {
                    b.vipMedal.visibility = View.VISIBLE
                    b.vipMedal.setImageDrawable(drawable)
                } else {
                    b.vipMedal.visibility = View.GONE
                }
            }
            // Runs for hint and non-hint rows alike: the effective SVIP level from vip and
            // vip_time, together with the hint flag, drives the name style, and the badge follows
            // item.svip.
            b.tvNickname.setVipNameStyle(RoomBadgeUtils.getSvipLevelEffective(item.vip, item.vip_time),item.isRankHint ?: false)
            RoomBadgeUtils.setSvipBadgeIcon(b.iconSvip, item.svip)
        }

        // Set after the mode-specific styling, in both modes, so room rows also show the nickname.
        b.tvNickname.text = item.nickname

        // 根据排行榜索引显示/隐藏总价
        if (rankIndex <= 1) {
            // rankIndex 0, 1 or any lower value shows summy in the total column; higher indexes
            // hide it.
            b.grossValue.text = item.summy
            b.llGross.visibility = View.VISIBLE
        } else {
            b.llGross.visibility = View.GONE
        }
    }

    // RTL 布局下 iconSvip 的图标靠末端对齐
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemTotalRankingListBinding> {
        val baseDataBindingHolder = super.onCreateDefViewHolder(parent, viewType)
        val binding = baseDataBindingHolder.dataBinding
        // Applied once per created holder because the RTL flag does not depend on the item;
        // iconSvip is accessed through a null check, so a missing view is skipped.
        if(AppHelper.isRtl && binding != null){
            binding.iconSvip?.scaleType = ImageView.ScaleType.FIT_END
        }
        return baseDataBindingHolder
    }
}
