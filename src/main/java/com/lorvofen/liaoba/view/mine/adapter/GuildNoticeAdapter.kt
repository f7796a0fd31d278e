/*
 * Shows guild notices in a list where both view types use one row layout. Type 0 rows show the
 * sender's profile, level badges and a status-dependent action area; type 1 rows show plain
 * content with the family name. onItemViewHolderCreated attaches a data binding to each new row
 * and hides the action and badge views for type 1 once. convert later looks that binding up again,
 * and it skips the row if none is attached. Click targets are registered in init, and clicks are
 * handled through the base adapter's child-click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.databinding.ItemGuildNoticeBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.lorvofen.starvoice.R
import util.DateUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import glide.ext.GlideHelper
import com.bumptech.glide.request.RequestOptions
import app.util.AppHelper
import app.util.DateUtils
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import app.util.loadDefaultImage
import app.util.loadTransformedImage
import app.util.setCachedAvatarById
import app.util.setCachedImageById
import app.util.setCachedImageWithTime
import app.util.setCachedRoomImageById

class GuildNoticeAdapter(context: Context) : BaseLoadMoreMultipleItemQuickAdapter<GuildNoticeBean, BaseViewHolder>() {

    private val requestManager: RequestManager = GlideHelper.withContext(context)
    private val requestOptions: RequestOptions = RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
    /**
     * One drawable instance is shared as the background of every enter-room button and every agree
     * button, so changing it restyles all of them at once.
     */
    private val themeBackground: GradientDrawable = GradientDrawable()
    private val grayBackground: GradientDrawable = GradientDrawable()

    init {
        addItemType(0, R.layout.item_guild_notice)
        addItemType(1, R.layout.item_guild_notice)
        themeBackground.setColor(ResourceUtils.getColor2(R.color.text_theme))
        // A radius far larger than any button's half-height gives fully rounded ends.
        themeBackground.cornerRadius = 300f
        grayBackground.setColor(ResourceUtils.getColor2(R.color.gray))
        grayBackground.cornerRadius = 300f
        // Only these child views report clicks to the adapter's child-click listener.
        addChildClickViewIds(R.id.enter_room, R.id.avatar, R.id.apply_agree, R.id.apply_refuse, R.id.tv_content)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        // getViewOrNull leaves the background unset if the layout lacks the enter-room view,
        // instead of throwing.
        viewHolder.getViewOrNull<TextView>(R.id.enter_room)?.background = themeBackground
        return viewHolder
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding must be attached here because convert only looks it up with getBinding and
        // returns early when nothing was bound.
        val binding = DataBindingUtil.bind<ItemGuildNoticeBinding>(viewHolder.itemView)
        // A holder never changes view type, so hiding these views once is enough: type 1 rows
        // never show the action row or badges, and convert never makes them visible again for that
        // type.
        if (binding != null && viewType == 1) {
            binding.llApplyAction.visibility = View.GONE
            binding.viewDetailInfo.countryFlag.visibility = View.GONE
            binding.viewDetailInfo.line.visibility = View.GONE
            binding.viewDetailInfo.wealth.visibility = View.GONE
            binding.viewDetailInfo.charm.visibility = View.GONE
            binding.viewDetailInfo.active.visibility = View.GONE
            binding.viewDetailInfo.vipMedal.visibility = View.GONE
            binding.viewDetailInfo.iconSvip.visibility = View.GONE
        }
    }
    /**
     * Rows are recycled, so every branch sets each visibility it depends on instead of relying on
     * layout defaults or on what an earlier bind left.
     */
    override fun convert(holder: BaseViewHolder, bean: GuildNoticeBean?) {
        holder ?: return
        val binding = DataBindingUtil.getBinding<ItemGuildNoticeBinding>(holder.itemView) ?: return
        bean ?: return
        // Type 0 is a notice with a full sender profile, and any other type takes the plain branch
        // at the bottom.
        if (holder.itemViewType == 0) {
            requestManager.loadTransformedImage(bean.avatar).into(binding.viewDetailInfo.avatar)
            binding.viewDetailInfo.tvTime.text = DateUtils.formatTimeAgo(bean.addTime)
            binding.viewDetailInfo.name.text = bean.nickname
            binding.applyBlock.visibility = View.GONE
            requestManager.loadDefaultImage(bean.countryFlag).into(binding.viewDetailInfo.countryFlag)
            binding.viewDetailInfo.vipMedal.setCachedImageWithTime(bean.vip, DateUtil.toLong(bean.vipTime))
            binding.viewDetailInfo.wealth.setCachedRoomImageById(bean.wealthLevel)
            binding.viewDetailInfo.charm.setCachedAvatarById(bean.charmLevel)
            binding.viewDetailInfo.active.setCachedImageById(bean.activeLevel)
            RoomBadgeUtils.setSvipBadgeIcon(binding.viewDetailInfo.iconSvip, bean.svipLevel)
            // This must run after the badge setters above, because it reads the visibility they
            // leave. The separator shows only if at least one of the five badges is visible.
            binding.viewDetailInfo.line.visibility = if (binding.viewDetailInfo.wealth.visibility == View.VISIBLE || binding.viewDetailInfo.charm.visibility == View.VISIBLE || binding.viewDetailInfo.active.visibility == View.VISIBLE || binding.viewDetailInfo.vipMedal.visibility == View.VISIBLE || binding.viewDetailInfo.iconSvip.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            when (bean.type) {
                1 -> {//公会申请
                    binding.enterRoom.visibility = View.GONE
                    // Status 1 means pending, 2 approved, 3 rejected, 4 ignored and 5 left. Any
                    // other value falls to the update-version message.
                    when (bean.status) {
                        1 -> {
                            binding.viewDetailInfo.tvContent.text = StringFormats.formatResourceMessage(R.string.family_join_request, "")
                            // Only a pending request shows the agree and refuse buttons. Their
                            // backgrounds and labels are reset on each bind because holders are
                            // reused.
                            binding.llApplyAction.visibility = View.VISIBLE
                            binding.applyAgree.visibility = View.VISIBLE
                            binding.applyRefuse.visibility = View.VISIBLE
                            binding.actionHint.visibility = View.GONE
                            binding.applyAgree.setText(R.string.agree)
                            binding.applyRefuse.setText(R.string.refuse)
                            binding.applyAgree.background = themeBackground
                        }

                        2 -> {
                            binding.llApplyAction.visibility = View.GONE
                            binding.viewDetailInfo.tvContent.text = StringFormats.formatResourceMessage(R.string.family_join_request, "")
                            binding.actionHint.visibility = View.VISIBLE
                            // When another member handled the request, the hint names that member.
                            // When the current user handled it, a generic "approved" is shown
                            // instead.
                            if (bean.operationId != AppHelper.getUserId())
                                binding.actionHint.text =
                                    StringFormats.formatResourceMessage(
                                        R.string.approved_by,
                                        bean.operationName
                                    )
                            else
                                binding.actionHint.setText(R.string.approved)
                        }

                        3 -> {
                            binding.llApplyAction.visibility = View.GONE
                            binding.viewDetailInfo.tvContent.text = StringFormats.formatResourceMessage(R.string.family_join_request, "")
                            binding.actionHint.visibility = View.VISIBLE
                            if (bean.operationId != AppHelper.getUserId())
                                binding.actionHint.text =
                                    StringFormats.formatResource(
                                        R.string.rejected_by,
                                        bean.operationName
                                    )
                            else
                                binding.actionHint.setText(R.string.rejected)
                        }

                        4 -> {
                            binding.llApplyAction.visibility = View.GONE
                            binding.viewDetailInfo.tvContent.text = StringFormats.formatResourceMessage(R.string.family_join_request, "")
                            binding.actionHint.visibility = View.VISIBLE
                            binding.actionHint.setText(R.string.ignore)
                        }

                        5 -> {
                            binding.llApplyAction.visibility = View.GONE
                            // A departure uses the exit-notice text, not the join-request text
                            // used by the other statuses.
                            binding.viewDetailInfo.tvContent.text = StringFormats.formatResource(R.string.family_exit_notice, "")
                            binding.actionHint.visibility = View.VISIBLE
                            binding.actionHint.setText(R.string.left)
                        }

                        else -> {
                            binding.llApplyAction.visibility = View.GONE
                            binding.actionHint.visibility = View.GONE
                            // Unrecognised statuses get the update-version text and no action or
                            // hint.
                            binding.viewDetailInfo.tvContent.setText(R.string.update_version)
                        }
                    }
                }

                2 -> {//族群
                    when (bean.status) {
                        0 -> {
                            // The invitation lapses once the server clock is more than 86400*3 =
                            // 259200 units past addTime. For example, with addTime 1000 and server
                            // time 260300, the difference 259300 exceeds the limit, so the row
                            // shows the ignore hint and no enter button.
                            if (RoomBadgeUtils.getServerTime() - DateUtil.toLong(bean.addTime)  > 86400L*3) {
                                binding.enterRoom.visibility = View.GONE
                                binding.actionHint.visibility = View.VISIBLE
                                binding.actionHint.setText(R.string.ignore)
                            } else {
                                binding.enterRoom.visibility = View.VISIBLE
                                binding.actionHint.visibility = View.GONE
                            }
                            binding.applyRefuse.visibility = View.GONE
                            binding.applyAgree.visibility = View.GONE
                            // The action row stays visible while agree and refuse are hidden,
                            // which leaves the enter-room button or the hint inside it.
                            binding.llApplyAction.visibility = View.VISIBLE
                            binding.viewDetailInfo.tvContent.text = StringFormats.formatResource(R.string.family_gather_request, "")
                        }

                        8 -> {
                            binding.enterRoom.visibility = View.VISIBLE
                            binding.actionHint.visibility = View.GONE
                            binding.applyRefuse.visibility = View.GONE
                            binding.applyAgree.visibility = View.GONE
                            binding.llApplyAction.visibility = View.VISIBLE
                            // The bind notice is built from the current user's family name and the
                            // bound group's name.
                            binding.viewDetailInfo.tvContent.text = StringFormats.formatResource(R.string.family_notice_group_bind, AppHelper.getFamily(), bean.groupName)
                        }

                        else -> {
                            binding.llApplyAction.visibility = View.GONE
                            binding.actionHint.visibility = View.GONE
                            binding.viewDetailInfo.tvContent.setText(R.string.update_version)
                        }
                    }
                }
            }
        } else {
            // Here the name slot carries the notice content, and the content slot carries the
            // family name in the accent colour.
            binding.viewDetailInfo.name.text = bean.getContent()
            binding.viewDetailInfo.tvContent.setTextColor(ResourceUtils.getColor2(R.color.colorAccent))
            binding.viewDetailInfo.tvContent.text = SpannableString(AppHelper.getFamily())
            binding.viewDetailInfo.tvTime.text = DateUtils.formatTimeAgo(bean.addTime)
            requestManager.loadTransformedImage(bean.avatar).into(binding.viewDetailInfo.avatar)
        }
    }
}
