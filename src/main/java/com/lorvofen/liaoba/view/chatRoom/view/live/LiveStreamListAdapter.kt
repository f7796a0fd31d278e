/*
 * Lists live streams with a single selection. A click moves selectedPosition and redraws only the
 * old and new rows. convert draws the selected-box icon for the row at that position, and
 * getSelectedItem reads the stream there.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.feature.live.bean.LiveStreamInfo
import com.lorvofen.liaoba.databinding.ItemChatRoomLiveStreamListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.starvoice.R
import util.safeGet
import viewext.setDrawableRes

class LiveStreamListAdapter : BaseLoadMordDBAdapter<LiveStreamInfo, ItemChatRoomLiveStreamListBinding>(
  R.layout.item_chat_room_live_stream_list,
) {
  /**
   * Starts at 0, so the first stream counts as selected until a different row is clicked.
   */
  private var selectedPosition = 0

  init {
    emptyViewLayoutResId = R.layout.empty_view_dark

    setOnItemClickListener { _, _, position ->
      if (selectedPosition != position) {
        val preSelectedPosition = selectedPosition
        selectedPosition = position
        // Both rows are refreshed so the old one loses its box icon and the new one gains it.
        // Clicking the row that is already selected does nothing.
        notifyItemChanged(preSelectedPosition)
        notifyItemChanged(selectedPosition)
      }
    }
  }

  override fun convert(holder: BaseDataBindingHolder<ItemChatRoomLiveStreamListBinding>, item: LiveStreamInfo) {
    holder.dataBinding?.run {
      tvStream.text = item.name
      if (holder.adapterPosition == selectedPosition) {
        tvStream.setDrawableRes(R.drawable.icon_box_pre)
      } else {
        tvStream.setDrawableRes(R.drawable.icon_box_nor)
      }
    }
  }

  /**
   * The result is nullable and comes from safeGet on data at selectedPosition, so callers have to
   * handle null.
   */
  fun getSelectedItem(): LiveStreamInfo? = data.safeGet(selectedPosition)
}
