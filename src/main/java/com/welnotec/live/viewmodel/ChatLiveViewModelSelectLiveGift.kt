/*
 * Posts the chosen gift ids for a room as a select_gift request under room_live. The response is
 * ignored, and the subscription joins compositeDisposable.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import core.network.utils.addTo
import core.network.utils.subscribeHttpData
import network.ApiClient
import org.json.JSONArray

/**
 * 选择直播礼物
 */
fun ChatLiveViewModel.selectLiveGift(roomId: String, list: JSONArray) {
  // The JSONArray goes into gift_ids as-is, so its contents are whatever the caller built.
  ApiClient.getDefault().createApi(LiveApi::class.java).selectLiveGifts(RequestParamsBuilder()
      .put("op", "select_gift")
      .put("room_id", roomId)
      .put("gift_ids", list)
      .buildParam("room_live")).subscribeHttpData({
  }).addTo(compositeDisposable)
}
