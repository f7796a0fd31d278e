/*
 * Starts a live broadcast by sending a start_live request and suspends until the server answers.
 * Success resumes with the returned StartLiveInfo. Failure also resumes normally, with a
 * StartLiveInfo built from the error's code, message and data. Callers must therefore tell the
 * outcomes apart by those fields rather than by catching an exception. The subscription is added
 * to compositeDisposable.
 */
package com.welnotec.live.viewmodel

import app.util.AppHelper
import com.lorvofen.feature.live.bean.StartLiveInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import core.network.utils.addTo
import core.network.utils.subscribeHttpResult
import kotlinx.coroutines.suspendCancellableCoroutine
import network.ApiClient
import kotlin.coroutines.resume

/**
 * 开始直播
 */
suspend fun ChatLiveViewModel.startLive(
  type: String,
  roomId: String,
  isGather: Boolean,
  streamUrl: String
): StartLiveInfo? = suspendCancellableCoroutine { cont ->
  ApiClient.getDefault().createApi(LiveApi::class.java).startLive(RequestParamsBuilder()
      .put("op", "start_live")
      .put("type", type)
      .put("room_id", roomId)
      .put("is_gather", if (isGather) 1 else 0)
      .put("stream_url", streamUrl)
      .buildParam("room_live")).subscribeHttpResult({
    // Each successful gather start adds one to the stored room_live_to_gather_fan_count, read with
    // a default of 0, so the first one stores 1.
    if (isGather) {
      AppHelper.putInt("room_live_to_gather_fan_count", AppHelper.getInt("room_live_to_gather_fan_count", 0) + 1)
    }
    // Resume happens only while the coroutine is still active.
    if (cont.isActive) cont.resume(it)
  }, {
    // The error code is turned into a String to fit StartLiveInfo's code field.
    if (cont.isActive) cont.resume(StartLiveInfo(code = it.code.toString(), message = it.message, data = it.data))
  }).addTo(compositeDisposable)
}
