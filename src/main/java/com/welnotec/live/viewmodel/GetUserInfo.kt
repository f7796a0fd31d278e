package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import com.welnotec.live.bean.LiveUserBean
import core.network.utils.addTo
import core.network.utils.subscribeHttpData
import kotlinx.coroutines.suspendCancellableCoroutine
import network.ApiClient
import kotlin.coroutines.resume

/**
 * Fetches member_info for userId in roomId and keeps only the id and follow flag. Suspends
 * until the request settles; a failed request gives null.
 */
suspend fun ChatLiveViewModel.getUserInfo(userId: String?, roomId: String): Pair<String, Int>? {
    val params = RequestParamsBuilder()
            .put("other_id", userId)
            .put("room_id", roomId)
            .put("op", "member_info")
            .buildParam("room_live")
    val iApi = ApiClient.getInstance().getServiceCreator().create(LiveApi::class.java)
    return suspendCancellableCoroutine { cont ->
        iApi.getLiveUserInfo(params).subscribeHttpData({ it: LiveUserBean ->
            if (cont.isActive) cont.resume(Pair(it.userId, it.isFollow))
        }, { if (cont.isActive) cont.resume(null) }).addTo(compositeDisposable)
    }
}
