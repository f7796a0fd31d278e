/*
 * Binds one online-member row: avatar, nickname or remark, a role or level badge, a sex icon,
 * level images, a nice-number mark, a VIP medal, nickname color and an optional label. A Glide
 * request manager is created once from the constructor context and shared by all avatar loads.
 * Every branch sets the visibility or image of the views it touches, so a recycled row never keeps
 * the previous member's badge or label. The wealth, charm and active images use `getViewOrNull`,
 * so a layout without those ids simply skips them.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.util.ImageLoader3
import app.util.ResourceUtils
import app.util.RoomBadgeUtils
import app.util.StringFormats
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager

class ChatRoomDetailMemberListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(R.layout.item_chat_room_detail_member_list) {

    private val requestManager: GlideRequestManager = GlideHelper.withContext(context)

    init {
        limitItemCount = 1
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoomOnlineMember) {

        // Inside this block, `it` and `item` are the same member object; both names are used
        // below.
        item.let {
            ImageLoader3.loadImage(requestManager, item.avatar)
                .into(holder.getView<ImageView>(R.id.avatar))

            holder.setText(R.id.nickname, item.getNicknameOrRemark())

            // `user_type` 2 shows the member icon and 3 shows the admin icon. Any other value
            // falls back to the level icon when `levelResource` is positive, and otherwise hides
            // the badge.
            when (it.user_type) {
                2 -> {
                    holder.getView<View>(R.id.chat_room_auth_type).visibility = View.VISIBLE
                    holder.setImageResource(
                        R.id.chat_room_auth_type,
                        R.drawable.chat_room_icon_member
                    )
                }

                3 -> {
                    holder.getView<View>(R.id.chat_room_auth_type).visibility = View.VISIBLE
                    holder.setImageResource(R.id.chat_room_auth_type, R.drawable.chat_room_icon_admin)
                }

                else -> {
                    if (item.levelResource > 0) {
                        holder.getView<View>(R.id.chat_room_auth_type).visibility = View.VISIBLE
                        holder.setImageResource(R.id.chat_room_auth_type, item.levelResource)
                    } else {
                        holder.getView<View>(R.id.chat_room_auth_type).visibility = View.GONE
                    }
                }
            }

            // `sex` is parsed to a number: 1 gives the boy icon, 2 gives the girl icon, and any
            // other result gives the unknown icon.
            when (StringFormats.parseIntSafe(it.sex)) {
                1 -> {
                    holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_boy))
                }

                2 -> {
                    holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_girl))
                }

                else -> {
                    holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_sex_unknow))
                }
            }
            // 小屋用户标识
            holder.getViewOrNull<ImageView>(R.id.chat_room_wealth)?.let {
                // Each level image is written only when its view exists in the inflated layout,
                // through its own cached-image helper keyed by that level.
                ImageLoader3.setCachedRoomImageById(it, item.wealthLevel)
            }

            holder.getViewOrNull<ImageView>(R.id.chat_room_charm)?.let {
                ImageLoader3.setCachedAvatarById(it, item.charmLevel)
            }

            holder.getViewOrNull<ImageView>(R.id.chat_room_active)?.let {
                ImageLoader3.setCachedImageById(it, item.activeLevel)
            }

            // The nice-number mark is hidden unless `isNiceNumber` is true.
            holder.setGone(R.id.chat_room_nice_num, !item.isNiceNumber)

            // The medal and the nickname color both depend on `vip` together with `vip_time`.
            // White is passed as the color to use when the VIP styling does not apply.
            holder.setImageDrawable(
                R.id.vip_medal,
                RoomBadgeUtils.getTimedMedalDrawable(it.vip, it.vip_time)
            )
            holder.setTextColor(
                R.id.nickname,
                RoomBadgeUtils.getVipColorByTime(it.vip, it.vip_time, R.color.white)
            )

            // A null or empty label hides `tv_label`; otherwise the view is made visible and
            // filled.
            if (TextUtils.isEmpty(it.label)) {
                holder.setGone(R.id.tv_label, true)
            } else {
                holder.setGone(R.id.tv_label, false)
                holder.setText(R.id.tv_label, it.label)
            }
        }
    }
}
