/*
 * Lists a user's skill PK records as data-bound rows, each with the opponent's avatar, a formatted
 * skill-and-level line, the target's nickname, hit or miss text and an optional skill icon.
 * convert looks up skill names and icons in ChatRoomConfig by the record's type. An empty list
 * shows the battle record empty layout, and no loading view is used.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.databinding.ItemAvChatRoomUserPkRecordBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import config.ChatRoomConfig
import app.util.StringFormats
import util.getDrawable

class AVChatRoomUserPkRecordAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<SkillRecordBean, ItemAvChatRoomUserPkRecordBinding>(R.layout.item_av_chat_room_user_pk_record) {

    private val requestManager = GlideHelper.withContext(mContext)

    init {
        isShowLoadingView = false
        isShowEmptyView = true
        emptyViewLayoutResId = R.layout.user_battle_record_empty_view
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomUserPkRecordBinding>,
        item: SkillRecordBean
    ) {
        holder.dataBinding?.run {
            requestManager.load(item.opAvatar).into(this.avatar)
            this.record.text = StringFormats.formatResourceMessage(
                R.string.av_chat_room_user_pk_record,
                ChatRoomConfig.getSkillName(item.type),
                item.level.toString()
            )
            this.target.text = item.nickname
            this.hitStatus.setText(if (item.isHit) R.string.skill_hit else R.string.skill_miss)
            val propRes = ChatRoomConfig.getSkillIconRes(item.type)
            // A resource id of 0 means this skill type has no icon, so the view is hidden. Both
            // branches set visibility so that a recycled row which showed an icon does not keep
            // it.
            if (propRes == 0) {
                this.props.isVisible = false
            } else {
                this.props.isVisible = true
                this.props.setImageDrawable(getDrawable(propRes))
            }
        }
    }
}
