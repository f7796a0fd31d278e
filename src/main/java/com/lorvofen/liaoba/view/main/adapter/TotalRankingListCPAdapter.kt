/*
 * Binds couple entries of a paged ranking list with data binding. Each row shows a left and a
 * right partner (avatar and styled name), the pair's value in short form, a couple medal by level
 * and a rank starting at 4. A missing partner resets that side to the default avatar and a blank
 * name. A second convert path handles partial updates whose first payload is 1 by playing an SVGA
 * drawable carried by the item. Taps on both avatars and the couple medal are routed as child
 * clicks.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import app.catalog.NumberFormatter
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.RoomBadgeUtils
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.home.RankingsCoupleBean
import com.lorvofen.liaoba.databinding.ItemTotalRankingListCpBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class TotalRankingListCPAdapter(context: Context, rankType: Int) :
    BaseLoadMordDBAdapter<RankingsCoupleBean, ItemTotalRankingListCpBinding>(R.layout.item_total_ranking_list_cp) {
    private val requestManager: RequestManager = GlideHelper.withContext(context)
    /**
     * One placeholder, sized from 50 dp, shared by both avatar slots on every row.
     */
    private val avatarPlaceholder: RequestOptions = ImageLoader2.createPlaceholder(DensityUtils.dpToPx(50f), R.drawable.default_avatar_circle)
    private var rankType: Int = rankType



    init {
        isShowEmptyView = true
        isShowLoadingView = true
        emptyViewLayoutResId = R.layout.empty_view_dark
        addChildClickViewIds(R.id.avatar1,R.id.avatar2,R.id.couple_medal)

    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemTotalRankingListCpBinding>, item: RankingsCoupleBean) {
        val b = holder.dataBinding?:return

        // Same offset as the single ranking list: the first data row reads 4 whatever
        // headerLayoutCount is; for example, 2 headers and position 2 give 2 + 2 = 4.
        b.tvRanking.text = (holder.getAdapterPosition() + (4 - headerLayoutCount)).toString()

        item.leftInfo?.let {
            requestManager
                .load(ImageUrls.appendThumbnail150Webp(it.avatar))
                .apply(avatarPlaceholder)
                .into(b.avatar1)

            b.name1.setNameStyle(RoomBadgeUtils.getSvipLevelEffective(it.vip, it.vipTime))
            b.name1.setText(it.nickname)

        } ?: run {
            // Clearing first cancels any load still pending from a recycled row, so it cannot
            // overwrite the default avatar set next.
            requestManager.clear(b.avatar1)
            b.avatar1.setImageResource(R.drawable.default_avatar_circle)
            b.name1.setText("")
        }

        item.rightInfo?.let {
            requestManager
                .load(ImageUrls.appendThumbnail150Webp(it.avatar))
                .apply(avatarPlaceholder)
                .into(b.avatar2)
            b.name2.setNameStyle(RoomBadgeUtils.getSvipLevelEffective(it.vip, it.vipTime))
            b.name2.setText(it.nickname)
        } ?: run {
            requestManager.clear(b.avatar2)
            b.avatar2.setImageResource(R.drawable.default_avatar_circle)
            b.name2.setText("")
        }

        // formatShort gets Locale.ENGLISH, so the short form does not follow the device locale.
        b.tvValue.text = NumberFormatter.formatShort(item.value, Locale.ENGLISH)

       b.coupleMedal.setImageDrawable(RoomBadgeUtils.getCoupleMedalIcon(item.cpLevel))

    }

    /**
     * 局部刷新
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemTotalRankingListCpBinding>,
        item: RankingsCoupleBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only a non-empty payload list whose first element equals 1 starts the SVGA; other
        // payloads get only what super.convert does.
        if (payloads.isNotEmpty() && payloads[0] == 1) {
            holder.dataBinding?.imgSvga?.run {
                setImageDrawable(item.drawable)
                startAnimation()
            }
        }
    }

    fun setOnCoupleClickListener(listener: (String, Int) -> Unit) {
    }



    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemTotalRankingListCpBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.dataBinding?.run {
            // Set for each new holder so the SVGA view does not clear its content when the row is
            // detached, for example while scrolling.
            imgSvga?.clearsAfterDetached = false
        }
        return holder
    }
}
