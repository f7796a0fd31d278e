/*
 * Builds a room_live change_stream request that carries the room, the mode flag and the stream
 * URL. It then wraps the callback-based API call in a cancellable suspension so callers can await
 * the outcome.
 */
package com.welnotec.live.viewmodel

import app.util.AppHelper
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import core.network.utils.addTo
import core.network.utils.subscribeHttpData
import kotlinx.coroutines.suspendCancellableCoroutine
import network.ApiClient
import kotlin.coroutines.resume

/**
 * Sends is_gather as 1 or 0. Suspends until the request settles: true once the server accepts
 * the switch, false on a failure.
 */
suspend fun ChatLiveViewModel.changeLiveMode(roomId: String, isGather: Boolean, streamUrl: String): Boolean {
    val params = RequestParamsBuilder()
            .put("op", "change_stream")
            .put("room_id", roomId)
            .put("is_gather", if (isGather) 1 else 0)
            .put("stream_url", streamUrl)
            .buildParam("room_live")

    return suspendCancellableCoroutine { cont ->
        ApiClient.getDefault().createApi(LiveApi::class.java).changeLiveStream(params).subscribeHttpData({ liveStream ->
            if (isGather) {
                // 围观 次数统计
                val fanCount = AppHelper.getInt("room_live_to_gather_fan_count", 0)
                // The counter grows only on a successful switch into gather mode, so a stored 2
                // becomes 3 and an absent value becomes 1. Failures and switches out of gather
                // mode leave it as it is.
                AppHelper.putInt("room_live_to_gather_fan_count", fanCount + 1)
            }
            // The isActive check skips resuming once the caller has been cancelled mid-request.
            if (cont.isActive) cont.resume(true)
        }, { if (cont.isActive) cont.resume(false) }).addTo(compositeDisposable)
    }
}
