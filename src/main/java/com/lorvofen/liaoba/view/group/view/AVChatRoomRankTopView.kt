/*
 * Shows one top-ranked chat room user: an avatar inside a decorative headwear frame, a name, a
 * user number and a tag with the ranking value. The frame image and sizes are set once from a
 * styled attribute when the view is created. bindRanking is called later with each entry's data
 * and can be called again to rebind. Both steps work through the same view binding.
 */
package com.lorvofen.liaoba.view.group.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.ImageLoader3
import com.lorvofen.liaoba.R.styleable
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.databinding.ViewAvChatRoomRankTopBinding
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class AVChatRoomRankTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views are already children of this
     * FrameLayout when the init block runs.
     */
    private val binding =
        ViewAvChatRoomRankTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyStyledAttributes(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyStyledAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes, as when the view is built in code, no headwear style is applied and
        // the frame keeps the sizes and image from the layout file.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.AVChatRoomRankTopView
            )
            // Reads the first attribute of the styleable; if it is not set, the default 1 selects
            // the first headwear style.
            applyHeadwearStyle(
                typedArray.getInt(
                    0,
                    0x01
                )
            )
            typedArray.recycle()
        }
    }

    /**
     * Style 1 uses a larger frame (58 dp avatar in a 131 dp frame). Styles 2 and 3 both use 54 dp
     * inside 91 dp and differ only in the image. Any other value leaves the layout unchanged.
     */
    private fun applyHeadwearStyle(style: Int) {
        when (style) {
            0x01 -> {
                binding.avatarHeadwear.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_headwear1)
                )
                // Assigning the edited params back through the setter makes the view request a new
                // layout.
                binding.avatar.layoutParams = binding.avatar.layoutParams.apply {
                    width = DensityUtils.dpToPx(58f)
                    height = DensityUtils.dpToPx(58f)
                }

                binding.avatarHeadwear.layoutParams = binding.avatarHeadwear.layoutParams.apply {
                    width = DensityUtils.dpToPx(131f)
                    height = DensityUtils.dpToPx(131f)
                }
            }
            0x02 -> {
                binding.avatarHeadwear.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_headwear2)
                )

                binding.avatar.layoutParams = binding.avatar.layoutParams.apply {
                    width = DensityUtils.dpToPx(54f)
                    height = DensityUtils.dpToPx(54f)
                }

                binding.avatarHeadwear.layoutParams = binding.avatarHeadwear.layoutParams.apply {
                    width = DensityUtils.dpToPx(91f)
                    height = DensityUtils.dpToPx(91f)
                }
            }
            0x03 -> {
                binding.avatarHeadwear.setImageDrawable(
                    ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_headwear3)
                )

                binding.avatar.layoutParams = binding.avatar.layoutParams.apply {
                    width = DensityUtils.dpToPx(54f)
                    height = DensityUtils.dpToPx(54f)
                }

                binding.avatarHeadwear.layoutParams = binding.avatarHeadwear.layoutParams.apply {
                    width = DensityUtils.dpToPx(91f)
                    height = DensityUtils.dpToPx(91f)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindRanking(rank: Int, position: Int, rankings: Rankings, listener: View.OnClickListener?) {
        // A rounded 9 dp background for the value text, colored below by rank.
        val tag = GradientDrawable()
        tag.cornerRadius = DensityUtils.dpToPx(9f).toFloat()

        // Ranks 0 and 1 share the gold icon but get orange and red tags, and rank 2 uses the
        // active icon on blue. Any other rank yields 0, meaning no icon.
        var drawable = when (rank) {
            0x00 -> {
                tag.setColor(Color.parseColor("#ff8a00"))
                R.drawable.icon_rang_gold
            }
            0x01 -> {
                tag.setColor(Color.parseColor("#f5566c"))
                R.drawable.icon_rang_gold
            }
            0x02 -> {
                tag.setColor(Color.parseColor("#2c65d6"))
                R.drawable.icon_rank_active
            }
            else -> {
                0
            }
        }

        // For other ranks the value text, icon and background are left as they were, so a reused
        // view can still show an earlier entry's value.
        if (drawable != 0) {
            binding.tvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceUtils.getDrawable(drawable), null, null, null)
            binding.tvValue.background = tag
            binding.tvValue.text = rankings.summy
        }

        binding.name.text = rankings.nickname
        binding.tvId.setEnableSpecialIdColorFul(false)
        binding.tvId.showUserNo(rankings.user_no, 0)
        ImageLoader3.loadAvatar(
            GlideHelper.with(context),
            rankings.avatar
        ).into(binding.avatar)

        // Forwards the click with the avatar as the view. With a null listener the avatar still
        // becomes clickable, but nothing happens.
        binding.avatar.setOnClickListener {
            listener?.onClick(binding.avatar)
        }
    }

}
