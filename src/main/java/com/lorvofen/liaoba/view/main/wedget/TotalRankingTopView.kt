/*
 * Renders one top-three card of a ranking list. The rankStyle XML attribute is read once, right
 * after inflation, and picks the background image, the headwear frame and the medal-row colour.
 * bind then fills in the name, the ID, the avatar, the badges and the click handling for one
 * Rankings entry. Type 3 shows the honour, cost and rank badge row through bindRoomMedal. Other
 * types show the sex, VIP and SVIP icons and hide that row. The gross value is shown only when
 * rank is 1 or lower.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.util.AppHelper
import app.util.DisplayUtils
import app.util.ImageLoader2
import app.util.ImageUrls
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import com.lorvofen.liaoba.R.styleable
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.databinding.ViewTotalRankTopBinding
import com.lorvofen.starvoice.R
import app.viewext.setIconDrawable

class TotalRankingTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTotalRankTopBinding

    init {
        // The binding must exist before readStyleAttributes runs, because applyRankStyle writes
        // into its views.
        binding = ViewTotalRankTopBinding.inflate(LayoutInflater.from(context), this, true)
        readStyleAttributes(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun readStyleAttributes(context: Context, attrs: AttributeSet?) {
        // When the view is created without XML attributes, no style is applied and the layout's
        // own images stay.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, styleable.TotalRankTopView)

            // When the attribute is missing, the style defaults to 1, which gives the first-place
            // look.
            val rankStyle = typedArray.getInt(styleable.TotalRankTopView_rankStyle, 1)

            applyRankStyle(rankStyle)

            typedArray.recycle()
        }
    }

    private fun applyRankStyle(rankStyle: Int) {
        // A new rounded drawable with 12 dp corners is built on each call, and its colour is set
        // per style below.
        val roundedDrawable = GradientDrawable().apply {
            cornerRadius = DisplayUtils.dpToPx(12f).toFloat() // 圆角半径
        }

        // For values other than 1 to 3 the images are left unchanged, and the drawable is used
        // without any colour set.
        when (rankStyle) {
            1 -> {
                roundedDrawable.setColor(Color.parseColor("#be1d33"))
                binding.topBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_top1_bg))
                binding.avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_top1_headwear))
            }
            2 -> {
                roundedDrawable.setColor(Color.parseColor("#1d5cbf"))
                binding.topBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_top2_bg))
                binding.avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_top2_headwear))
            }
            3 -> {
                roundedDrawable.setColor(Color.parseColor("#a25535"))
                binding.topBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_top3_bg))
                binding.avatarHeadwear.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_top3_headwear))
            }
        }

        binding.viewRoomMedal.background = roundedDrawable
    }

    /**
     * Puts the honour medals and the cost and rank badges into view. The medal container and view
     * are hidden together when there is no drawable and no honour span.
     */
    private fun bindRoomMedal(rank: Int, rankInfo: Rankings, view: AppCompatTextView) {
        val honourList = rankInfo.room_honour
        val roomCostDrawable = RoomBadgeUtils.getMealDrawable(rankInfo.cost_money)
        // Rank 3 always uses the month-rank drawable with argument 1, while other ranks look their
        // drawable up by user_id.
        val rankDrawable = if (rank == 3) {
            RoomBadgeUtils.getRoomMonthRankDrawable(1)
        } else {
            RoomBadgeUtils.getRoomRankDrawable(rankInfo.user_id)
        }
        var honourSpan: SpannableStringBuilder? = null

        // Honour spans are built at size 22 only when the list has entries. Otherwise honourSpan
        // stays null.
        if (!honourList.isNullOrEmpty()) {
            honourSpan = RoomBadgeUtils.buildMedalSpansWithSize(
                view,
                honourList,
                22
            )
        }
        val hasDrawable = (roomCostDrawable != null)
                || (rankDrawable != null)
        val hasSpan = honourSpan != null

        // Both views are hidden only when there is no cost drawable, no rank drawable and no
        // honour span. If any one of these exists, both views are shown.
        if (!hasDrawable && !hasSpan) {
            binding.viewRoomMedal.visibility = View.GONE
            view.visibility = View.GONE
        } else {
            binding.viewRoomMedal.visibility = View.VISIBLE
            view.visibility = View.VISIBLE

            // Honour spans come first, and the cost and rank images are appended after them.
            val roomSpan = honourSpan ?: SpannableStringBuilder()

            val size = if (honourList.isNullOrEmpty()) 0 else honourList.size

            if (roomCostDrawable != null) {
                val roomCostSpan = SpannableUtils.createDrawableImageSpan(roomCostDrawable)
                roomSpan.append(roomCostSpan)
            }

            if (rankDrawable != null) {
                val rankSpan = SpannableUtils.createDrawableImageSpan(rankDrawable)
                roomSpan.append(rankSpan)
            }

            // The resulting text holds the honour medals first, then the cost image, then the rank
            // image, each included only if present.
            view.text = roomSpan
        }

    }

    @SuppressLint("SetTextI18n")
    fun bind(type: Int, rank: Int, rankInfo: Rankings, onClickListener: OnClickListener?) {
        val binding = binding
        //设置头像框大小
        val avatarFrameSize = DisplayUtils.dpToPx(70f)
        with(binding) {
            name.setVipNameStyle(rankInfo.realVip, rankInfo.isRankHint)
            name.text = rankInfo.nickname
            when (type) {
                3 -> {
                    // Type 3 shows the number with a plain "ID:" prefix. Other types pass the VIP
                    // flag to setUserNo instead.
                    tvId.text = "ID:" + rankInfo.user_no
                    // Only this path supplies R.drawable.default_empty as the placeholder image.
                    ImageLoader2.loadAvatarWithPlaceholder(context, ImageUrls.appendThumbnail150Webp(rankInfo.avatar), avatarFrameSize, avatar, R.drawable.default_empty)
                    bindRoomMedal(rank, rankInfo, roomUrlMedal)
                }

                else -> {
                    tvId.setUserNo(rankInfo.user_no,rankInfo.realVip)
                    ImageLoader2.loadAvatar(context, ImageUrls.appendThumbnail150Webp(rankInfo.avatar), avatarFrameSize, avatar)
                    // Sex icon and timed VIP medal are shown only when isRankHint is false.
                    if (!rankInfo.isRankHint) {
                        name.setIconDrawable(AppHelper.getSexIcon(rankInfo.sex))
                        val vipTimeBadgeIcon = RoomBadgeUtils.getTimedMedalDrawable(rankInfo.vip, rankInfo.vip_time)
                        if (vipTimeBadgeIcon != null) {
                            vipMedal.visibility = VISIBLE
                            vipMedal.setImageDrawable(vipTimeBadgeIcon)
                        } else {
                            vipMedal.visibility = GONE
                        }
                    } else {
                        // The icon is cleared and the VIP medal hidden, so nothing from an earlier
                        // bind of this view stays visible.
                        name.setIconDrawable(null)
                        vipMedal.visibility = GONE
                    }
                    RoomBadgeUtils.setSvipBadgeIcon(iconSvip, rankInfo.svip)
                    // Only the medal background is hidden here. The medal text view keeps whatever
                    // state it already had.
                    viewRoomMedal.visibility = View.GONE
                }
            }

            // Only rank 1 or lower shows the gross value. For example, rank 2 or 3 hides it.
            if (rank > 1) {
                grossValue.visibility = View.GONE
            } else {
                grossValue.visibility = View.VISIBLE
                grossValue.text = rankInfo.summy
            }

            // The avatar view itself is passed to the listener. When the listener is null, a tap
            // does nothing.
            avatar.setOnClickListener {
               onClickListener?.onClick(avatar)
            }

        }
    }

}
