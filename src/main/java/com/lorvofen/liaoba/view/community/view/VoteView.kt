/*
 * Builds a vote card: a rounded, padded vertical list with one VoteItemView per option, followed
 * by a footer with the total vote count and the time left. Each call to setVoteData rebuilds all
 * children and works out once whether results should be visible, then passes that to every item.
 * The click listener is handed to items at bind time, so setOnItemClickListener must run before
 * setVoteData to reach them.
 */
package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppHelper
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.ResourceUtils
import app.util.StringFormats
import app.util.TimeUtils
import com.lorvofen.feature.live.utils.dp
import com.lorvofen.liaoba.R.styleable
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.starvoice.R

class VoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var backgroundColor = Color.parseColor("#F5F6FA")
    private var textColor = ResourceUtils.getColor2(R.color.color_aaaabd)
    private var itemClickListener: OnItemClickListener2? = null

    /**
     * Attribute 0 overrides the background colour and attribute 1 the footer text colour; the
     * background shape is built after reading them so the override applies.
     */
    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.VoteView)
            backgroundColor = array.getColor(0, backgroundColor)
            textColor = array.getColor(1, textColor)
            array.recycle()
        }
        orientation = VERTICAL
        val dp = 10.dp
        val bg = GradientDrawable()
        bg.cornerRadius = dp.toFloat()
        bg.setColor(backgroundColor)
        background = bg
        setPadding(dp, dp, dp, dp)
    }

    /**
     * Returns true as soon as any option has selected == 1, meaning the user already voted.
     */
    private fun hasSelectedVote(bean: List<VotePostBean>): Boolean {
        for (i in 0 until bean.size) {
            if (bean[i].selected == 1) {
                return true
            }
        }
        return false
    }

    private fun createFooter(totalVote: Int, endTime: String): View {
        val bottomLayout = LinearLayout(context)
        val tvTotalVote = TextView(context)
        tvTotalVote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        tvTotalVote.setTextColor(textColor)
        tvTotalVote.text =
            StringFormats.formatResource(R.string.post_vote_total, totalVote.toString())
        bottomLayout.addView(tvTotalVote)
        val tvEndVote = TextView(context)
        tvEndVote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        tvEndVote.setTextColor(textColor)
        // endTime and server time share one unit; a positive difference is shown as hours and
        // minutes, otherwise the ended text.
        val timeLeft = endTime.toLong() - TimeUtils.getServerTime()
        tvEndVote.text =
            if (timeLeft > 0) DateUtils.formatHoursMinutes(timeLeft) else AppHelper.getStringById(R.string.post_vote_end)
        val endLp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        endLp.marginStart = DisplayUtils.dpToPx(12f)
        tvEndVote.layoutParams = endLp
        bottomLayout.addView(tvEndVote)
        val blp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        blp.setMargins(0, DisplayUtils.dpToPx(3f), 0, 0)
        bottomLayout.layoutParams = blp
        return bottomLayout
    }

    fun setVoteData(
        totalVote: Int, endTime: String, userId: String, position: Int,
        bean: List<VotePostBean>?
    ) {
        // A null or empty list returns before removeAllViews, so the previously shown options stay
        // on screen.
        if (bean == null || bean.isEmpty()) {
            return
        }
        removeAllViews()
        val isVoted = hasSelectedVote(bean)
        // endTime must parse as a Long or toLong throws; it is compared against server time, not
        // the device clock.
        val timeout = endTime.toLong() < TimeUtils.getServerTime()
        // Results are also shown to the post's own author.
        val me = userId == AppHelper.getUserId()
        val size = bean.size
        for (i in 0 until size) {
            val votePostBean = bean[i]
            val voteItem = VoteItemView(context)
            voteItem.bindData(timeout, isVoted, me, totalVote, position, votePostBean, itemClickListener)
            val lp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Every option but the first gets an 8 dp gap above it.
            if (i != 0) {
                lp.topMargin = DisplayUtils.dpToPx(8f)
            }
            addView(voteItem, lp)
        }
        // The footer goes last, under the options.
        addView(createFooter(totalVote, endTime))
        requestLayout()
    }

    interface OnItemClickListener2 {
        /**
         * VoteItemView passes the option's id as postId and its recordId as itemId.
         */
        fun onItemClick2(postId: Int, itemId: Int, position: Int)
    }

    /**
     * Only items bound after this call receive the listener.
     */
    fun setOnItemClickListener(listener: OnItemClickListener2?) {
        itemClickListener = listener
    }
}
