/*
 * Sends a live_room_set request for a room, carrying the given type and operation under the
 * room_live parameter group. The response is ignored by an empty success callback, and the
 * subscription is added to the view model's compositeDisposable.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import core.network.utils.addTo
import core.network.utils.subscribeHttpData
import network.ApiClient

fun ChatLiveViewModel.liveRoomSet(type: String, roomId: String, operation: String) {
    ApiClient.getInstance().getServiceFactory().createService(LiveApi::class.java).liveRoomSet(
        RequestParamsBuilder()
            .put("type", type)
            .put("room_id", roomId)
            .put("operation", operation)
            .put("op", "live_room_set")
            .buildParam("room_live")).subscribeHttpData({
    }).addTo(compositeDisposable)
}
