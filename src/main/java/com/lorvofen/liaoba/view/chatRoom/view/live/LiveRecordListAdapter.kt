/*
 * Binds each live record to its list row. Each row shows the name, an avatar with a default image
 * and a sex icon. It also shows the wealth, charm and activity level badges, the formatted add
 * time and a label chosen by the record type.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord
import com.lorvofen.liaoba.databinding.ItemLiveRecordListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import glide.ext.GlideHelper
import glide.ext.GlideRequestManager
import app.util.DateUtils
import util.loadAvatarWithDefault
import app.util.setCachedAvatarById
import app.util.setCachedImageById
import app.util.setCachedRoomImageById
import app.util.setDefaultImage

class LiveRecordListAdapter(mContext: Context) : BaseLoadMordDBAdapter<LiveRecord, ItemLiveRecordListBinding>(
  R.layout.item_live_record_list,
) {
  /**
   * One Glide request manager, built from the context passed in, serves the avatar load of every
   * row.
   */
  private val requestManager: GlideRequestManager = GlideHelper.withContext(mContext)

  override fun convert(holder: BaseDataBindingHolder<ItemLiveRecordListBinding>, item: LiveRecord) {
    holder.dataBinding?.run {
      nickname.text = item.nickname
      
      loadAvatarWithDefault(requestManager, item.avatar)
        .into(avatar)
      
      imageSex.setDefaultImage(item.sex)
      chatRoomWealth.setCachedRoomImageById(item.wealthLevel)
      chatRoomCharm.setCachedAvatarById(item.charmLevel)
      chatRoomActive.setCachedImageById(item.activeLevel)
      
      // addTime is rendered with a year/month/day pattern and a 24-hour clock.
      tvTime.text = DateUtils.formatTimestampString(item.addTime, "yyyy/MM/dd HH:mm")
      // Only type 2 gets the live stream label; every other value falls back to the second label.
      tvLiveType.setText(if (item.type == 2) R.string.chat_room_live_stream else R.string.chat_room_operation_photo_graph)
    }
  }
}
