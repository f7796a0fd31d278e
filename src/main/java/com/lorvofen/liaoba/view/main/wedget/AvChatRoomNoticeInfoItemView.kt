/*
 * Shows a chat group's title, formatted message count and avatar above a flipping marquee that
 * cycles through the group's skill record and top record. setData fills all of these and rebuilds
 * the marquee list. The marquee starts flipping on window attach and after each setData, and stops
 * on detach. A tap opens the group chat through TencentImManager, throttled per view by the
 * last-click time kept in ViewClickUtils.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import config.ChatRoomConfig
import click.ViewClickUtils
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.databinding.ViewLivingGroupNoticeInfoBinding
import com.lorvofen.liaoba.tencentIM.TencentImManager
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.group.marquee.GroupMarqueeAdapter
import app.util.ImageLoader3

class AvChatRoomNoticeInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewLivingGroupNoticeInfoBinding.inflate(LayoutInflater.from(context), this, true)
    private val requestManager = GlideHelper.withContext(context)
    private val marqueeFactory = GroupMarqueeAdapter(context)

    init {
        binding.contentMarquee.apply {
            // The first entry appears without its in-animation, and later entries flip every 3000
            // ms.
            setAnimateFirstView(false)
            flipInterval = 3000
            setInOutAnimation(R.anim.recommend_week_activity_in, R.anim.recommend_week_activity_out)
            setMarqueeFactory(marqueeFactory)
        }
        // Lets the background drawable mirror in right-to-left layouts; nothing happens when there
        // is no drawable.
        binding.livingGroupBg.drawable?.isAutoMirrored = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.contentMarquee.startFlipping()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.contentMarquee.stopFlipping()
    }

    fun setData(data: LivingGroupCountInfo) {
        // The listener is replaced on every call, so a tap always acts on the latest data.
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val clickTime = System.currentTimeMillis()
                // Taps within 3000 ms of the last accepted tap are ignored. If the last accepted
                // tap was at 10000, a tap at 12500 is dropped and one at 13100 goes through.
                // Dropped taps do not move the timestamp.
                if (clickTime - ViewClickUtils.getLastClickTime(this@AvChatRoomNoticeInfoItemView) > 3000) {
                    // With a null groupId no chat opens, but the tap still resets the throttle.
                    if (context != null && data.groupId != null) {
                        TencentImManager.getInstance()
                            .startChat(context, data.groupId ?: "", "")
                    }
                    ViewClickUtils.setLastClickTime(this@AvChatRoomNoticeInfoItemView, clickTime)
                }
            }
        })
        binding.livingGroupTitle.text = data.title
        binding.livingGroupNoticeCount.text = ChatRoomConfig.formatCount(data.messageCount)
        ImageLoader3
            .loadImage(requestManager, data.groupAvatar)
            .into(binding.groupAvatar)
        val list = arrayListOf<LivingGroupCountInfo>()
        // The skill record is added first, so it flips in before the top record. Each entry is a
        // fresh holder with only that one record set.
        if (data.skillRecord?.userId.isNullOrEmpty().not()) {
            data.skillRecord?.let { info ->
                val temp = LivingGroupCountInfo().apply {
                    this.skillRecord = info
                }
                list.add(temp)
            }
        }
        if (data.topRecord?.content.isNullOrEmpty().not()) {
            data.topRecord?.let { info ->
                val temp = LivingGroupCountInfo().apply {
                    this.topRecord = info
                }
                list.add(temp)
            }
        }
        marqueeFactory.setData(list)
        binding.contentMarquee.startFlipping()
        // The marquee is hidden when neither record qualifies, for example when the skill userId
        // is empty and the top content is null.
        binding.contentMarquee.isGone = list.isEmpty()
    }

}
