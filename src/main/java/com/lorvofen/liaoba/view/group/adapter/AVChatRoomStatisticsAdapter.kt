/*
 * Lists a chat room's online members. Each row has a running index, a user block with avatar,
 * remark or nickname, sex, SVIP, wealth, charm, active and VIP badges, and two labelled counters.
 * The nickname colour is set to white once when a holder is created, and convert fills everything
 * else on every bind. Taps on the avatar go to the item child click listener with the row
 * position.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.databinding.ItemAvChatRoomStatisticsBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import app.util.RoomBadgeUtils
import app.util.loadAvatar
import app.util.setCachedAvatarByDouble
import app.util.setCachedImageByDouble
import app.util.setCachedImageWithTime
import app.util.setCachedRoomImageByDouble
import app.util.setDefaultImage
import util.DateUtil

class AVChatRoomStatisticsAdapter(context: Context) :
    BaseLoadMordDBAdapter<ChatRoomOnlineMember, ItemAvChatRoomStatisticsBinding>(R.layout.item_av_chat_room_statistics) {

    private val requestManager = GlideHelper.withContext(context)

    init {
        addChildClickViewIds(R.id.avatar)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomStatisticsBinding>,
        item: ChatRoomOnlineMember
    ) {
        holder.dataBinding?.apply {
            // Counts data rows from 1 whatever the header count. With one header, position 1 shows
            // 1 - 1 + 1 = 1.
            listIndex.text = (holder.adapterPosition - headerLayoutCount + 1).toString()
            viewUser.apply {
                requestManager.loadAvatar(item.avatar).into(avatar)
                nickname.text = item.nicknameOrRemark
                setDefaultImage(imageSex, DateUtil.sexIconRes(item.sex))
                RoomBadgeUtils.setSvipBadgeIcon(imageSvip, item.svip)
                setCachedRoomImageByDouble(imageWealth, item.contribution_value)
                //贡献，颜值，活跃度
                setCachedAvatarByDouble(imageCharm, item.charm_value)
                setCachedImageByDouble(imageActive, item.active_value)
                // The VIP badge takes both the level and vip_time, unlike the other badges, which
                // take a single value.
                setCachedImageWithTime(imageVip, item.vip, item.vip_time)
            }
            // The label, colon and value form one string. The white span covers only the value's
            // own 0 to length range before it is appended, so the label keeps the view's default
            // colour.
            activeValue.text = SpannableStringBuilder(context.getString(R.string.active_point))
                .append(": ")
                .append(SpannableStringBuilder(item.activePoint.toString()).apply {
                    setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                })
            // Built the same way as the active line, so only the number is white.
            skillTimes.text = SpannableStringBuilder(context.getString(R.string.skill_point))
                .append(": ")
                .append(SpannableStringBuilder(item.skillPoint.toString()).apply {
                    setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                })
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemAvChatRoomStatisticsBinding> {
        val dataBindingHolder = super.onCreateDefViewHolder(parent, viewType)
        // The colour is the same for every row and convert never changes it, so setting it once
        // per holder is enough.
        dataBindingHolder.dataBinding?.viewUser?.nickname?.setTextColor(Color.WHITE)
        return dataBindingHolder
    }
}
