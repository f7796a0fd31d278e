package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import core.network.utils.addTo
import core.network.utils.subscribeHttpData
import kotlinx.coroutines.suspendCancellableCoroutine
import network.ApiClient
import kotlin.coroutines.resume

/**
 * Asks the server to drop the link between userId and otherId in roomId. Returns true once the
 * success callback has run, false on a failure.
 */
suspend fun ChatLiveViewModel.disconnectLiveLink(roomId: String, userId: String, otherId: String): Boolean = suspendCancellableCoroutine { cont ->
    val params = RequestParamsBuilder()
            .put("op", "live_link_down")
            .put("room_id", roomId)
            .put("user_id", userId)
            .put("other_id", otherId)
            .buildParam("room_live")

    ApiClient.getDefault().createApi(LiveApi::class.java).disconnectLinkApplyList(params).subscribeHttpData({
        if (cont.isActive) cont.resume(true)
    }, {
        if (cont.isActive) cont.resume(false)
    }).addTo(compositeDisposable)
}
