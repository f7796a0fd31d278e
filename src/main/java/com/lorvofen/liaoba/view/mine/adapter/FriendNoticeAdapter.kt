/*
 * Renders friend-request notices in a load-more list. Each row shows the sender's profile line
 * with level badges, plus action buttons that depend on the request's status. A data binding is
 * attached once per row in onItemViewHolderCreated and looked up again in convert, which returns
 * early if the holder, binding or bean is missing. Two pill backgrounds are built once and shared
 * by the agree button of every row. Clicks on the avatar and the three buttons are registered as
 * child clicks, so the host handles them through the adapter's child-click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.databinding.ItemGuildNoticeBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import glide.ext.GlideHelper
import app.util.DateUtils
import app.util.ImageLoader3
import app.util.RoomBadgeUtils
import app.util.asColor
import app.util.formatResource
import com.bumptech.glide.request.RequestOptions

class FriendNoticeAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<FriendNoticeBean, BaseViewHolder>(R.layout.item_guild_notice) {
    private val requestManager = GlideHelper.withContext(context)
    private val requestOptions = RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    private val themeBackground =
        GradientDrawable().apply {
            setColor(R.color.text_theme.asColor())
            // A 300px radius makes the button a pill for any height up to 600px.
            cornerRadius = 300f
        }

    private val grayBackground =
        GradientDrawable().apply {
            setColor(R.color.gray.asColor())
            cornerRadius = 300f
        }

    init {
        addChildClickViewIds(R.id.avatar, R.id.apply_agree, R.id.apply_refuse, R.id.apply_block)
    }


    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int,
    ) {
        // Attaching here lets getBinding in convert find this binding on every later bind of the
        // same row.
        DataBindingUtil.bind<ItemGuildNoticeBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseViewHolder?,
        bean: FriendNoticeBean?,
    ) {
        holder ?: return
        val binding =
            DataBindingUtil.getBinding<ItemGuildNoticeBinding>(holder.itemView) ?: return
        bean ?: return
        ImageLoader3.loadAvatar(requestManager, bean.avatar).into(binding.viewDetailInfo.avatar)
        binding.viewDetailInfo.tvTime.text = DateUtils.formatTimeAgo(bean.addTime)
        binding.viewDetailInfo.name.text = bean.nickname
        ImageLoader3.loadDefaultImage(requestManager, bean.countryFlag).into(binding.viewDetailInfo.countryFlag)
        ImageLoader3.setCachedImageWithTime(binding.viewDetailInfo.vipMedal, bean.vip, bean.vipTime)
        ImageLoader3.setCachedRoomImageById(binding.viewDetailInfo.wealth, bean.wealthLevel)
        ImageLoader3.setCachedAvatarById(binding.viewDetailInfo.charm, bean.charmLevel)
        ImageLoader3.setCachedImageById(binding.viewDetailInfo.active, bean.activeLevel)
        RoomBadgeUtils.setSvipBadgeIcon(binding.viewDetailInfo.iconSvip, bean.svipLevel)
        // Must run after the badge loaders above, because it reads the visibility they set. The
        // divider shows only if at least one badge is visible.
        binding.viewDetailInfo.line.isVisible = (
            binding.viewDetailInfo.wealth.isVisible ||
                binding.viewDetailInfo.charm.isVisible ||
                binding.viewDetailInfo.active.isVisible ||
                binding.viewDetailInfo.vipMedal.isVisible ||
                binding.viewDetailInfo.iconSvip.isVisible
        )
        // The request text is formatted with an empty argument, so the sender's name appears only
        // in the name view.
        binding.viewDetailInfo.tvContent.text = formatResource(R.string.friend_apply_request, "")

        // status 1未处理，2同意，3拒绝
        when (bean.status) {
            // For a pending request all three buttons show. The agree button gets its label and
            // theme background back, since a recycled row may have replaced them.
            1 -> {
                binding.applyBlock.isVisible = true
                binding.applyRefuse.isVisible = true
                binding.applyAgree.setText(R.string.agree)
                binding.applyRefuse.setText(R.string.refuse)
                binding.applyBlock.setText(R.string.block)
                binding.applyAgree.background = themeBackground
            }
            // A handled request collapses to a single gray, relabelled agree button. Refuse and
            // block are hidden explicitly because rows are reused.
            2 -> {
                binding.applyBlock.isVisible = false
                binding.applyRefuse.isVisible = false
                binding.applyAgree.setText(R.string.approved)
                binding.applyAgree.background = grayBackground
            }
            3 -> {
                binding.applyBlock.isVisible = false
                binding.applyRefuse.isVisible = false
                binding.applyAgree.setText(R.string.rejected)
                binding.applyAgree.background = grayBackground
            }
            else -> {
                // Any other status is shown as ignored, with the same gray single-button layout.
                binding.applyBlock.isVisible = false
                binding.applyRefuse.isVisible = false
                binding.applyAgree.setText(R.string.ignore)
                binding.applyAgree.background = grayBackground
            }
        }
    }
}
