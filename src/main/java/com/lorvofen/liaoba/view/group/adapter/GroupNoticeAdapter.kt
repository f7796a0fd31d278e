/*
 * Lists group notices in two row types that share one layout. onItemViewHolderCreated binds that
 * layout to each new holder and prepares it by type. Type 0 gets a question list with its own
 * adapter; type 1 has its actions, hint, question list, flag, divider and badges hidden. convert
 * looks the binding up again and fills it. Type 0 shows a join application with badges, a
 * status-driven action area and the applicant's answers. Other types show only avatar, name text,
 * group name and time.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DateUtils
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.SpannableUtils
import app.util.StringFormats
import app.util.dpToPx
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.lorvofen.liaoba.common.widget.LineItemDecoration
import com.lorvofen.liaoba.databinding.ItemGroupNoticeListViewBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper

class GroupNoticeAdapter(mContext: Context) :
    BaseLoadMoreMultipleItemQuickAdapter<GroupNoticeBean, BaseViewHolder>() {

    /**
     * Kept for onItemViewHolderCreated, which needs a Context for the question list's layout
     * manager and divider.
     */
    private val context:Context = mContext

    private val requestManager: RequestManager = GlideHelper.withContext(mContext)

    init {
        // Both types inflate the same layout and differ only in how they are prepared and filled.
        addItemType(0, R.layout.item_group_notice_list_view)
        addItemType(1, R.layout.item_group_notice_list_view)
        addChildClickViewIds(R.id.tv_content, R.id.avatar, R.id.accept, R.id.refuse, R.id.block)
    }

    /**
     * Status 2, 3 and 4 wrap operationName in the approved, rejected and blocked templates, so
     * status 3 with name A gives the rejected_by text filled with A. Any other status returns the
     * name itself, or an empty string when it is null.
     */
    private fun formatOperationHint(operationName: String?, status: Int): String {
        return when (status) {
            2 -> StringFormats.formatResource(R.string.approved_by, operationName)
            3 -> StringFormats.formatResource(R.string.rejected_by, operationName)
            4 -> StringFormats.formatResource(R.string.blocked_by, operationName)
            else -> operationName ?: ""
        }
    }

    override fun convert(holder: BaseViewHolder, item: GroupNoticeBean) {

        when (holder.itemViewType)  {
            0 -> {
                // getBinding finds the binding attached in onItemViewHolderCreated; with none
                // attached the row is left as it was.
                val binding = DataBindingUtil.getBinding<ItemGroupNoticeListViewBinding>(holder.itemView) as ItemGroupNoticeListViewBinding? ?: return

                ImageLoader3.loadAvatar(requestManager, item.applyUserAvatar).into(binding.viewDetail.avatar)
                binding.viewDetail.name.text = item.applyUserName
                binding.viewDetail.tvContent.text = StringFormats.formatResource(R.string.group_notice_group_action_apply2, item.groupName)
                SpannableUtils.highlightText(binding.viewDetail.tvContent, item.groupName, R.color.text_normal, R.color.colorAccent)
                binding.viewDetail.tvTime.text = DateUtils.formatTimeAgo(item.addTime)
                ImageLoader3.loadDefaultImage(requestManager, item.countryFlag).into(binding.viewDetail.countryFlag)
                ImageLoader3.setCachedImageWithTime(binding.viewDetail.vipMedal, item.vip, item.vipTime)
                ImageLoader3.setCachedRoomImageById(binding.viewDetail.wealth, item.wealthLevel)
                ImageLoader3.setCachedAvatarById(binding.viewDetail.charm, item.charmLevel)
                ImageLoader3.setCachedImageById(binding.viewDetail.active, item.activeLevel)

                RoomBadgeUtils.setSvipBadgeIcon(binding.viewDetail.iconSvip, item.svipLevel);

                // This reads the visibility left by the badge calls above, so it must stay after
                // them. The divider shows when at least one of wealth, charm, active, VIP medal or
                // SVIP icon is visible.
                binding.viewDetail.line.visibility = if (
                    binding.viewDetail.wealth.visibility == View.VISIBLE
                    || binding.viewDetail.charm.visibility == View.VISIBLE
                    || binding.viewDetail.active.visibility == View.VISIBLE
                    || binding.viewDetail.vipMedal.visibility == View.VISIBLE
                    || binding.viewDetail.iconSvip.visibility == View.VISIBLE
                )
                    View.VISIBLE
                else
                    View.GONE

                // 非待处理留言，不显示操作按钮
                if (item.status == 1) {
                    binding.viewActions.visibility = View.VISIBLE
                    binding.actionHint.visibility = View.GONE
                    binding.actionHint2.visibility = View.GONE
                } else {
                    binding.viewActions.visibility = View.GONE
                    // Status 5 shows actionHint2 instead of the operator line. Every other status
                    // except 1 shows actionHint with the formatOperationHint text.
                    if (item.status == 5) {
                        binding.actionHint.visibility = View.GONE
                        binding.actionHint2.visibility = View.VISIBLE
                        binding.actionHint.text = formatOperationHint(item.operationName, item.status)
                    } else {
                        binding.actionHint.visibility = View.VISIBLE
                        binding.actionHint2.visibility = View.GONE
                        binding.actionHint.text = formatOperationHint(item.operationName, item.status)
                    }
                }

                // Null or empty answers hide the question list without touching its adapter.
                if (item.content.isNullOrEmpty()) {
                    binding.questionRecycler.visibility = View.GONE
                } else {
                    binding.questionRecycler.visibility = View.VISIBLE
                    // The adapter was installed in onItemViewHolderCreated; if the recycler holds
                    // anything else, the safe cast gives null and the update is skipped.
                    val adapter: GroupNoticeQuestionAdapter? = binding.questionRecycler.adapter as? GroupNoticeQuestionAdapter
                    if (adapter != null) {
                        adapter.setList(item.content)
                    }
                }
            }
            else -> {
                // Type 1 sets only avatar and text, so the views hidden at creation stay hidden.
                val binding = DataBindingUtil.getBinding<ItemGroupNoticeListViewBinding>(holder.itemView) as ItemGroupNoticeListViewBinding? ?: return

                ImageLoader3.loadAvatar(requestManager, item.applyUserAvatar).into(binding.viewDetail.avatar)
                binding.viewDetail.name.text = item.getApplicationContent()
                binding.viewDetail.tvContent.setTextColor(ResourceUtils.getColor2(R.color.colorAccent))
                binding.viewDetail.tvContent.text = SpannableString(item.groupName)
                binding.viewDetail.tvTime.text = DateUtils.formatTimeAgo(item.addTime)

            }
        }

    }

    /**
     * Runs once per new holder, before convert. It attaches the binding that convert looks up, so
     * without bind here convert would return early on every row.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        when(viewType) {
            0 -> {
                val binding:ItemGroupNoticeListViewBinding = DataBindingUtil.bind(viewHolder.itemView) ?: return
                // Each type-0 row owns its own LinearLayoutManager list with a 1 dp divider in the
                // question line colour; 0 and 10 dp are passed to LineItemDecoration as given.
                binding.questionRecycler.setLayoutManager(LinearLayoutManager(context))
                binding.questionRecycler.addItemDecoration(LineItemDecoration(
                    context,
                    R.color.group_notice_question_line_color,
                    1f.dpToPx(),
                    0,
                    10f.dpToPx()
                ))
                binding.questionRecycler.setAdapter(GroupNoticeQuestionAdapter())
            }
            else -> {
                // Type 1 rows hide these views once here, since convert never changes their
                // visibility for this type.
                val binding:ItemGroupNoticeListViewBinding = DataBindingUtil.bind(viewHolder.itemView) ?: return
                binding.viewActions.visibility = View.GONE
                binding.questionRecycler.visibility = View.GONE
                binding.actionHint.visibility = View.GONE
                binding.viewDetail.countryFlag.visibility = View.GONE
                binding.viewDetail.line.visibility = View.GONE
                binding.viewDetail.wealth.visibility = View.GONE
                binding.viewDetail.charm.visibility = View.GONE
                binding.viewDetail.active.visibility = View.GONE
                binding.viewDetail.vipMedal.visibility = View.GONE
                binding.viewDetail.iconSvip.visibility = View.GONE
            }
        }
    }
}
