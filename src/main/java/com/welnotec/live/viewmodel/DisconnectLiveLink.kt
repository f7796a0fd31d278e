package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import core.network.utils.addTo
import core.network.utils.subscribeHttpData
import network.ApiClient

/**
 * Asks the server to drop the link between userId and otherId in roomId. Returns true only once
 * the success callback has already run.
 */
suspend fun ChatLiveViewModel.disconnectLiveLink(roomId: String, userId: String, otherId: String): Boolean {
    var isSuccess = false
    val params = RequestParamsBuilder()
            .put("op", "live_link_down")
            .put("room_id", roomId)
            .put("user_id", userId)
            .put("other_id", otherId)
            .buildParam("room_live")

    subscribeHttpData(ApiClient.getDefault().createApi(LiveApi::class.java).disconnectLinkApplyList(params)) {
        isSuccess = true
    }.addTo(compositeDisposable)

    return isSuccess
}
