package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import com.welnotec.live.bean.LiveUserBean
import core.network.utils.addTo
import core.network.utils.subscribeHttpData
import network.ApiClient

/**
 * Fetches member_info for userId in roomId and keeps only the id and follow flag. Returns null
 * unless the success callback has set followInfo first.
 */
suspend fun ChatLiveViewModel.getUserInfo(userId: String?, roomId: String): Pair<String, Int>? {
    var followInfo: Pair<String, Int>? = null
    val params = RequestParamsBuilder()
            .put("other_id", userId)
            .put("room_id", roomId)
            .put("op", "member_info")
            .buildParam("room_live")
    val iApi = ApiClient.getInstance().getServiceCreator().create(LiveApi::class.java)
    subscribeHttpData(iApi.getLiveUserInfo(params)) { it: LiveUserBean ->
        followInfo = Pair(it.userId, it.isFollow)
    }.addTo(compositeDisposable)
    return followInfo
}
