/*
 * Shows the couple ranking by ring collection. viewModel.loadCpRings delivers the ranked rows to
 * RankAdapter. Each row binds both partners' avatars, a rank number and a medal. It also binds a
 * nested five-column RingAdapter grid holding at most nine rings, plus a "more" cell when the ring
 * count exceeds nine. The row's position picks the crown, number colour and background: the first
 * three places get their own assets and the rest share one set. The grid's size decides between a
 * tall and a short background. Tapping an avatar or a ring opens the matching CoupleHouseActivity.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.CpRingsBean
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean
import com.lorvofen.liaoba.databinding.ActivityCpRankListBinding
import com.lorvofen.liaoba.databinding.ItemCpRankListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.starvoice.R
import app.couple.CoupleHouseViewModel
import app.util.DialogUtils
import app.util.DisplayUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import glide.ext.GlideHelper

class CpRankListActivity : ModelMVVMActivity<ActivityCpRankListBinding, CoupleHouseViewModel>() {

    /**
     * Returning null skips the common toolbar. The layout's own toolbar is set up at the start of
     * onInit.
     */
    override fun setToolbar(): CommonToolbar? {
        return null
    }

    override fun onInit() {
        binding.toolbar.run {
            setToolbarTitle(R.string.couple_house_ring_collection_ranking)
            // An alpha of 0 makes the status-bar strip transparent, so the page background shows
            // through.
            statusBar.background.alpha = 0
            showImageRight(R.drawable.icon_rule) {
                DialogUtils.showTipsWithTitle(
                    this@CpRankListActivity,
                    R.string.couple_house_ring_collection_ranking,
                    R.string.cp_house_ring_ranking_desc
                )
            }
        }
        binding.mRvRank.layoutManager = LinearLayoutManager(this)
        val rankAdapter = RankAdapter()
        binding.mRvRank.adapter = rankAdapter
        // Each callback replaces the whole list with setList instead of appending to it.
        viewModel.loadCpRings {
            rankAdapter.setList(it)
        }
        // Only the two avatar ids are registered as click targets, so a tap that is not mIvAvatar2
        // is a tap on mIvAvatar1 and opens user_id. A row that is not a CpRingsRankBean passes a
        // null id.
        rankAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.mIvAvatar2) {
                CoupleHouseActivity.start(this, (adapter.data[position] as? CpRingsRankBean)?.other_id)
            } else {
                CoupleHouseActivity.start(this, (adapter.data[position] as? CpRingsRankBean)?.user_id)
            }
        }
    }

    private class RankAdapter :
        BaseDBAdapter<CpRingsRankBean, ItemCpRankListBinding>(R.layout.item_cp_rank_list) {

        init {
            // Registering these ids is what routes their taps to the activity's child-click
            // listener.
            addChildClickViewIds(R.id.mIvAvatar1, R.id.mIvAvatar2)
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemCpRankListBinding>,
            item: CpRingsRankBean
        ) {
            holder.dataBinding?.run {
                // A new five-column layout manager is set on every bind, because recycled rows
                // reuse the nested RecyclerView.
                mRvRings.layoutManager = GridLayoutManager(context, 5)
                mTvRing.text = StringFormats.formatResource(
                    R.string.cp_house_ring_ranking_num,
                    item.number
                )
                // More than five rings wrap onto a second row of the five-column grid. For
                // example, 6 rings give two rows and the taller 331:172 background, while 5 rings
                // give one row and 331:121.
                val isBig = (item.ring_list?.size ?: 0) > 5
                GlideHelper.withContext(context)
                    .load(item.avatar)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(mIvAvatar1)
                GlideHelper.withContext(context)
                    .load(item.other_avatar)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .into(mIvAvatar2)
                // Both avatars are forced to 35dp square, whatever size the layout declares.
                mIvAvatar1.layoutParams = mIvAvatar1.layoutParams?.apply {
                    width = DisplayUtils.dpToPx(35f)
                    height = DisplayUtils.dpToPx(35f)
                }

                mIvAvatar2.layoutParams = mIvAvatar2.layoutParams?.apply {
                    width = DisplayUtils.dpToPx(35f)
                    height = DisplayUtils.dpToPx(35f)
                }

                mIvCp.setImageDrawable(RoomBadgeUtils.getCoupleMedalIcon(item.cp_level))

                // Every bind builds a fresh RingAdapter from this row's data.
                mRvRings.adapter = RingAdapter().apply {
                    setList(arrayListOf<CpRingsBean>().apply {
                        // Only indices 0 to 8 are added, so at most nine ring cells appear.
                        item.ring_list?.forEachIndexed { index, s ->
                            if (index < 9) {
                                add(CpRingsBean(s, RingAdapter.TYPE_NORMAL))
                            }
                        }
                        // The "more" cell depends on the parsed number field, not on ring_list's
                        // size; a null or non-numeric number counts as 0. For example, a number of
                        // "12" with twelve rings gives nine ring cells plus one more cell, ten in
                        // all.
                        if ((item.number?.toIntOrNull() ?: 0) > 9) {
                            add(CpRingsBean("", RingAdapter.TYPE_MORE))
                        }
                    })
                    // A tap on any cell of the ring grid opens this row's user_id house, never
                    // other_id.
                    setOnItemClickListener { _, _, _ ->
                        CoupleHouseActivity.start(context, item.user_id)
                    }
                }

                // dimensionRatio is width:height, so the background keeps a height proportional to
                // its width. That height has to match the grid's row count computed in isBig.
                val bgParams = mIvBg.layoutParams as? ConstraintLayout.LayoutParams
                if (isBig) {
                    bgParams?.dimensionRatio = "331:172"
                } else {
                    bgParams?.dimensionRatio = "331:121"
                }
                mIvBg.layoutParams = bgParams
                // adapterPosition is 0-based, so the first row shows "1".
                mTvNum.text = (holder.adapterPosition + 1).toString()
                // Positions 0 to 2 each get their own crown, number colour and background. Every
                // later position shares the generic set.
                when (holder.adapterPosition) {
                    0 -> {
                        mIvTop.setImageResource(R.drawable.ic_cp_rank_top1)
                        mTvNum.setTextColor(Color.parseColor("#FFF371"))
                        mIvBg.setImageResource(
                            if (isBig) R.drawable.ic_cp_rank_big1_bg
                            else R.drawable.ic_cp_rank_small1_bg
                        )
                    }
                    1 -> {
                        mIvTop.setImageResource(R.drawable.ic_cp_rank_top2)
                        mTvNum.setTextColor(Color.parseColor("#C7E9EE"))
                        mIvBg.setImageResource(
                            if (isBig) R.drawable.ic_cp_rank_big2_bg
                            else R.drawable.ic_cp_rank_small2_bg
                        )
                    }
                    2 -> {
                        mIvTop.setImageResource(R.drawable.ic_cp_rank_top3)
                        mTvNum.setTextColor(Color.parseColor("#FFE4BB"))
                        mIvBg.setImageResource(
                            if (isBig) R.drawable.ic_cp_rank_big3_bg
                            else R.drawable.ic_cp_rank_small3_bg
                        )
                    }
                    else -> {
                        mIvTop.setImageResource(R.drawable.ic_cp_rank_top_other)
                        mTvNum.setTextColor(Color.parseColor("#F2B7FF"))
                        mIvBg.setImageResource(
                            if (isBig) R.drawable.ic_cp_rank_big_bg
                            else R.drawable.ic_cp_rank_small_bg
                        )
                    }
                }
            }
        }

        private class RingAdapter :
            BaseMultiItemQuickAdapter<CpRingsBean, BaseViewHolder>() {

            init {
                addItemType(TYPE_NORMAL, R.layout.item_cp_rank_list_item)
                addItemType(TYPE_MORE, R.layout.item_cp_rank_list_item_more)
            }

            /**
             * Only TYPE_NORMAL cells load an image, the ring from ringUrl. The TYPE_MORE cell
             * shows its layout unchanged.
             */
            override fun convert(holder: BaseViewHolder, item: CpRingsBean) {
                when (item.itemType) {
                    TYPE_NORMAL -> {
                        GlideHelper.withContext(context)
                            .load(item.ringUrl)
                            .into(holder.getView<ImageView>(R.id.mIvGift))
                    }
                }
            }

            companion object {
                /**
                 * These values key the two layouts registered in init and are the item types given
                 * to CpRingsBean when the list is built.
                 */
                const val TYPE_NORMAL = 0;
                const val TYPE_MORE = 1;
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CpRankListActivity::class.java))
        }
    }
}
