/*
 * Binds a load-more list of ranked posts, where each row's rank is its adapter position plus one.
 * Ranks 1 to 3 get a gradient background, a visible decorative frame and rank-specific icons and
 * colors; every other rank falls back to white and plain icons. The constructor prepares shared
 * state once: the Glide request manager, the number format and the three gradient drawables.
 * onCreateDefViewHolder wires two nested horizontal image lists per holder, and convert then only
 * pushes data into them through setNewInstance. rankType chooses between the gift and like icon
 * sets and between decimal and plain formatting of the count. Touches on the nested lists are
 * forwarded to the row view, so the row still reacts when the user presses on them.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.RankingOfPostBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.community.view.VoiceAnimView
import com.lorvofen.starvoice.R

import glide.ext.GlideHelper

import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.AppHelper
import app.util.DensityUtils

import app.catalog.NumberFormatter

import java.text.DecimalFormat
import java.util.Locale

import com.bumptech.glide.request.RequestOptions

class PostRankingListAdapter(private val rankType: Int, mContext: Context):
    BaseLoadMoreQuickAdapter<RankingOfPostBean, BaseViewHolder>(R.layout.item_ranking_post) {

    private val mContext: Context
    private val requestManager: RequestManager

    /**
     * Built once with default_avatar passed to ImageLoader2 and reused by every row's avatar load.
     */
    private val avatarOptions: RequestOptions = ImageLoader2.getMemoryCacheOption2(R.drawable.default_avatar)
    private val numberFormat: DecimalFormat

    private val gradientOrientation: GradientDrawable.Orientation

    private val topOneBackground: GradientDrawable
    private val topTwoBackground: GradientDrawable
    private val topThreeBackground: GradientDrawable

    init {
        this.mContext = mContext
        this.requestManager = GlideHelper.with(mContext)
        // Under DecimalFormat rules the pattern "#.##" keeps at most two decimals and drops
        // trailing zeros. For example, 12.50 shows as "12.5" and 3.456 as "3.46". Locale.ENGLISH
        // keeps the dot as the decimal separator whatever the device locale.
        this.numberFormat = NumberFormatter.createFormat("#.##", Locale.ENGLISH)

        // In right-to-left layouts the gradient runs right to left, so the rank color always
        // starts at the row's leading edge and fades into white.
        this.gradientOrientation = if (AppHelper.isRtlLayout()) GradientDrawable.Orientation.RIGHT_LEFT
            else GradientDrawable.Orientation.LEFT_RIGHT

        // The three gradients are created once and assigned to every row of the matching rank, so
        // all rank-1 rows share one drawable instance.
        topOneBackground = GradientDrawable(gradientOrientation, intArrayOf(
            ResourceUtils.getColor2(R.color.post_rank_bg_top_1),
            ResourceUtils.getColor2(R.color.white)
        ))

        topTwoBackground = GradientDrawable(gradientOrientation, intArrayOf(
            ResourceUtils.getColor2(R.color.post_rank_bg_top_2),
            ResourceUtils.getColor2(R.color.white)
        ))

        topThreeBackground = GradientDrawable(gradientOrientation, intArrayOf(
            ResourceUtils.getColor2(R.color.post_rank_bg_top_3),
            ResourceUtils.getColor2(R.color.white)
        ))

        // Registers the avatar for child-click callbacks, so taps on it reach the adapter's item
        // child click listener.
        addChildClickViewIds(R.id.user_avatar)
    }

    /**
     * Passes the event to the row and returns the row's result, so presses that land on the nested
     * thumbnail list still drive the row's own touch and click handling.
     */
    private fun onImageTouch(holder: BaseViewHolder, v: View, event: MotionEvent): Boolean {
        val itemView = holder.itemView
        return itemView.onTouchEvent(event)
    }

    /**
     * Same forwarding as onImageTouch, used by the supporter avatar strip.
     */
    private fun onSupportTouch(holder: BaseViewHolder, v: View, event: MotionEvent): Boolean {
        val itemView = holder.itemView
        return itemView.onTouchEvent(event)
    }

    /**
     * Runs once per new holder. Nested adapters, layout managers and decorations are attached
     * here, so rebinding in convert only swaps data and never stacks extra decorations.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        // getViewOrNull lets a layout without post_image skip this setup instead of throwing.
        holder.getViewOrNull<RecyclerView>(R.id.post_image)?.apply {
            adapter = CommonImageAdapter(context,
                DensityUtils.dpToPx(54f),
                DensityUtils.dpToPx(10f),
                R.color.image_preload_color
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(LineItemDecoration(this@PostRankingListAdapter.mContext,
                R.color.transparent,
                0,
                DensityUtils.dpToPx(6f)))

            // When the row's onTouchEvent returns true, the listener returns true, and the nested
            // list's own onTouchEvent is then not called for that event.
            setOnTouchListener {v, event -> onImageTouch(holder, v, event) }
        }
        holder.getViewOrNull<RecyclerView>(R.id.rank_support)?.apply {
            adapter = CommonImageAdapter(context,
                DensityUtils.dpToPx(15f),
                DensityUtils.dpToPx(15f),
                R.drawable.default_avatar
            )

            layoutManager = LinearLayoutManager(this@PostRankingListAdapter.mContext, RecyclerView.HORIZONTAL, false)
            addItemDecoration(LineItemDecoration(this@PostRankingListAdapter.mContext,
                R.color.transparent,
                0,
                DensityUtils.dpToPx(5f)))

            setOnTouchListener {v, event -> onSupportTouch(holder, v, event) }
        }

        return holder
    }

    /**
     * Both arguments are nullable; if either is null nothing is bound and the holder keeps what it
     * showed before.
     */
    override fun convert(holder: BaseViewHolder?, bean: RankingOfPostBean?) {
        if (holder != null && bean != null) {
            // Rank counts from 1: position 0 shows rank 1, and position 3 shows rank 4 and takes
            // the else branch below.
            val rank: Int = holder.adapterPosition + 1
            val topView = holder.getView<TextView>(R.id.text_top)
            val rankView = holder.getView<TextView>(R.id.rank_num)
            val contentLayout = holder.getView<ViewGroup>(R.id.layout)

            // Joins the localized top string and the rank with a space, e.g. rank 2 gives the top
            // string followed by " 2".
            val topText = "%s %s".format(AppHelper.getStringById(R.string.top), rank.toString())
            topView.text = topText

            holder.setText(R.id.post_rank, rank.toString())

            // Every branch rewrites the background, the post_rank color and the rank_num icon and
            // color, so a recycled holder does not keep the previous rank's look. frame_top and
            // the topView drawables are set only for ranks 1 to 3; the else branch hides frame_top
            // instead.
            when(rank) {
                1 -> {
                    contentLayout.background = topOneBackground
                    holder.setGone(R.id.frame_top, false)
                    holder.setBackgroundResource(R.id.frame_top, R.drawable.bg_post_rank_top_1)

                    topView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_post_rank_1_l, 0, R.drawable.icon_post_rank_1_r, 0)

                    holder.setTextColorRes(R.id.post_rank, R.color.post_rank_top_1)

                    // rankType 1 picks the gift icon and any other value picks the like icon; each
                    // branch repeats this rule.
                    rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (rankType == 1) R.drawable.icon_post_rank_gift_1 else R.drawable.icon_post_rank_like_1,
                        0, 0, 0)
                    holder.setTextColorRes(R.id.rank_num, R.color.post_rank_num_1)
                }
                2 -> {
                    contentLayout.background = topTwoBackground
                    holder.setGone(R.id.frame_top, false)
                    holder.setBackgroundResource(R.id.frame_top, R.drawable.bg_post_rank_top_2)

                    topView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_post_rank_2_l, 0, R.drawable.icon_post_rank_2_r, 0)

                    holder.setTextColorRes(R.id.post_rank, R.color.post_rank_top_2)

                    rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (rankType == 1) R.drawable.icon_post_rank_gift_2 else R.drawable.icon_post_rank_like_2,
                        0, 0, 0)
                    holder.setTextColorRes(R.id.rank_num, R.color.post_rank_num_2)
                }
                3 -> {
                    contentLayout.background = topThreeBackground
                    holder.setGone(R.id.frame_top, false)
                    holder.setBackgroundResource(R.id.frame_top, R.drawable.bg_post_rank_top_3)

                    topView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_post_rank_3_l, 0, R.drawable.icon_post_rank_3_r, 0)

                    holder.setTextColorRes(R.id.post_rank, R.color.post_rank_top_3)

                    rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (rankType == 1) R.drawable.icon_post_rank_gift_3 else R.drawable.icon_post_rank_like_3,
                        0, 0, 0)
                    holder.setTextColorRes(R.id.rank_num, R.color.post_rank_num_3)
                }
                else -> {
                    // A color resource replaces the shared gradient drawable for ranks above 3.
                    contentLayout.setBackgroundResource(R.color.white)
                    holder.setGone(R.id.frame_top, true)

                    holder.setTextColorRes(R.id.post_rank, R.color.post_like)

                    rankView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (rankType == 1) R.drawable.icon_post_rank_gift else R.drawable.icon_post_rank_like,
                        0, 0, 0)
                    holder.setTextColorRes(R.id.rank_num, R.color.text_normal2)
                }
            }

            val avatarView = holder.getView<ImageView>(R.id.user_avatar)
            // The avatar URL passes through ImageUrls.appendThumbnail150Webp before Glide loads it
            // with the shared options.
            requestManager.load(ImageUrls.appendThumbnail150Webp(bean.avatar))
                .apply(avatarOptions)
                .into(avatarView)

            // With rankType 1 the count goes through the "#.##" format, e.g. 1200.5 stays "1200.5"
            // because the pattern has no grouping. Any other rankType shows number.toString()
            // unchanged.
            rankView.text = if (rankType == 1) {
                NumberFormatter.formatWith(numberFormat, bean.number)
            } else {
                bean.number.toString()
            }

            holder.setText(R.id.post_time, bean.updateTimeText)

            // content must be non-null here, since !! throws NullPointerException otherwise. An
            // empty string only hides post_content.
            holder.setGone(R.id.post_content, bean.content!!.isEmpty())
            if (bean.content!!.isNotEmpty()) {
                holder.setText(R.id.post_content, bean.content)
            }

            var globalRecyclerView = holder.getView<RecyclerView>(R.id.post_image)
            // Visibility depends on the image string, but the thumbnails shown come from
            // imageList.
            holder.setGone(R.id.post_image, bean.image!!.isEmpty())
            if (bean.image!!.isNotEmpty()) {
                val imageAdapter = globalRecyclerView.adapter
                if (imageAdapter is CommonImageAdapter) {
                    imageAdapter.setNewInstance(bean.imageList)
                }
            }

            //帖子为声音帖
            holder.setGone(
                R.id.ll_sound,
                (bean.image!!.isNotEmpty() && bean.content!!.isNotEmpty()) || bean.seconds <= 0
            )
            // Repeats the visibility condition above. The sound block appears only when seconds is
            // positive and the post lacks images or text. For example, text only with seconds 7
            // shows it, while text plus images hides it whatever seconds is.
            if (!((bean.image!!.isNotEmpty() && bean.content!!.isNotEmpty()) || bean.seconds <= 0)) {
                var globalVoiceView = holder.getView<VoiceAnimView>(R.id.post_sound)
                if (bean.voice!!.isNotEmpty()) {
                    holder.setText(R.id.post_sound_time, "${bean.seconds}S")
                    // The animation count is half the duration rounded up by integer division: 7
                    // seconds gives (7+1)/2 = 4, and 6 seconds gives 3.
                    globalVoiceView.setCountAndRefresh((bean.seconds + 1) / 2, true)
                }
            }

            // Supporter avatars are pushed on every bind with no visibility check, whatever
            // avatarList holds.
            globalRecyclerView = holder.getView<RecyclerView>(R.id.rank_support)
            val imageAdapter = globalRecyclerView.adapter
            if (imageAdapter is CommonImageAdapter) {
                imageAdapter.setNewInstance(bean.avatarList)
            }
        }
    }
}
