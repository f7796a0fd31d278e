/*
 * Binds each online chat room member to a data-bound row showing avatar, nickname, level and VIP
 * badges, and an admin marker. The base adapter inflates the row layout and builds holders through
 * onCreateDefViewHolder, which adds a click effect to the nickname. convert then refills every
 * view for each bound member. Taps on the avatar are reported through the adapter's child click
 * listener, and an empty list shows the dark empty layout.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.databinding.ItemAvChatRoomUserListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import util.DateUtil
import glide.ext.GlideHelper
import app.widget.applyClickEffect
import app.util.RoomBadgeUtils
import app.util.loadDefaultImage
import app.util.setCachedAvatarById
import app.util.setCachedImageById
import app.util.setCachedImageWithTime
import app.util.setCachedRoomImageById
import app.util.setDefaultImage

class AVChatRoomUserListAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<ChatRoomOnlineMember, ItemAvChatRoomUserListBinding>(R.layout.item_av_chat_room_user_list) {

    private val requestManager = GlideHelper.withContext(mContext)

    init {
        isShowLoadingView = true
        isShowEmptyView = true
        emptyViewLayoutResId = R.layout.empty_view_dark
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomUserListBinding>,
        item: ChatRoomOnlineMember
    ) {
        // Every view is set on each bind, including the admin marker's hidden state, so a recycled
        // row never keeps the previous member's values; a holder without a binding is left as it
        // is.
        holder.dataBinding?.run {
            requestManager.loadDefaultImage(item.avatar).into(this.avatar)
            this.nickname.setTextColor(RoomBadgeUtils.getVipColorByTime(item.vip, item.vip_time, R.color.white))
            this.nickname.text = item.getNicknameOrRemark()
            this.imageSex.setDefaultImage(DateUtil.getSexIcon(item.sex))
            RoomBadgeUtils.setSvipBadgeIcon(iconSvip, item.svip)
            this.iconWealth.setCachedRoomImageById(item.wealthLevel)
            this.iconCharm.setCachedAvatarById(if (item.isCharmHint) 0 else item.charmLevel)
            this.iconActive.setCachedImageById(item.activeLevel)
            this.userRole.isVisible = item.is_admin == 1
            this.vipMedal.setCachedImageWithTime(item.vip, item.vip_time)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemAvChatRoomUserListBinding> {
        // This runs once per created holder, so the click effect is not reapplied on every rebind.
        return super.onCreateDefViewHolder(parent, viewType).apply {
            dataBinding?.nickname?.applyClickEffect()
        }
    }
}
