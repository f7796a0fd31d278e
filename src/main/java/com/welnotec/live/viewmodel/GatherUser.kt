/*
 * Sends a room_live gather_user request for roomId and calls sendToIM(4) only on success. It
 * returns no value, and no failure handler is passed.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import core.network.utils.addTo
import core.network.utils.subscribeHttpData
import network.ApiClient

suspend fun ChatLiveViewModel.gatherUser(roomId: String) {
    val params = RequestParamsBuilder()
            .put("room_id", roomId)
            .put("op", "gather_user")
            .buildParam("room_live")
    val iApi = ApiClient.getInstance().getServiceCreator().create(LiveApi::class.java)
    subscribeHttpData(iApi.gatherUser(params)) {
        sendToIM(4)
    }.addTo(compositeDisposable)
}
