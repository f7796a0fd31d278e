/*
 * Shows one vote option with either its share of the votes or a vote icon, and reports taps
 * through the listener it is bound with.
 */
package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.util.StringFormats
import com.lorvofen.liaoba.bean.community.VotePostBean
import com.lorvofen.liaoba.databinding.ItemPostVoteBinding
import java.util.Locale

class VoteItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding : ItemPostVoteBinding? = null
    init {
        binding = ItemPostVoteBinding.inflate(LayoutInflater.from(context), this, true)
    }
    fun bindData(isTimeout : Boolean, isVoted : Boolean, isMe : Boolean, totalVote : Int,
                 position : Int, date: VotePostBean, listener : VoteView.OnItemClickListener2?) {
        binding?.textVote?.text = date.option
        // selected == 1 marks the option this user picked; the flag goes to isSelected on the root
        // and on the percentage text so their selectors can restyle them.
        val selected = date.selected == 1
        binding?.root?.isSelected = selected
        binding?.textProgress?.isSelected = selected
        // The click listener is replaced on every bind and still fires after results are shown; it
        // passes the option's id and recordId with the list position.
        setOnClickListener {
            if (listener != null) {
                listener.onItemClick2(date.id, date.recordId, position)
            }
        }
        // Results are shown once the user has voted, once the vote has ended, or when the post is
        // the user's own.
        if (isVoted || isTimeout || isMe) {
            var voteProgress = 0.0
            if (totalVote != 0) {
                // Computed in tenths of a percent, then divided by 10 and printed with one
                // decimal: 3 of 8 votes gives 375.0, shown as "37.5%". A zero total shows 0.0%,
                // and Locale.ENGLISH keeps the decimal point a dot.
                voteProgress = 1000.0 * date.voteNumber / totalVote
            }
            binding?.textProgress?.text = StringFormats.formatStringWithLocale(
                    "%1$.1f", Locale.ENGLISH, voteProgress / 10) + "%"
            binding?.textProgress?.visibility = VISIBLE
            binding?.imageVote?.visibility = GONE
        } else {
            binding?.textProgress?.visibility = GONE
            binding?.imageVote?.visibility = VISIBLE
        }
    }
}
