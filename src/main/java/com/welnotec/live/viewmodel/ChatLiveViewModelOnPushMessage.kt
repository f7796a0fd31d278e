/*
 * Drops the cached entry keyed by the room id plus "_-1", then passes an OperationMessage(7) to
 * the new-message listener.
 */
package com.welnotec.live.viewmodel

import cache.CacheManager
import com.welnotec.live.message.OperationMessage

/**
 * 直播间推送消息
 */
fun ChatLiveViewModel.onPushMessage(roomId: String) {
  CacheManager.getInstance().remove(roomId + "_-1")
  // The listener is only notified when newMessageListener is not null.
  newMessageListener?.onNewMessage(OperationMessage(7))
}
