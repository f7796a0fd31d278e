package com.welnotec.live.viewmodel

import com.lorvofen.feature.live.bean.LiveUserInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import core.network.utils.addTo
import core.network.utils.subscribeHttpData
import kotlinx.coroutines.suspendCancellableCoroutine
import network.ApiClient
import kotlin.coroutines.resume

/**
 * Sends the same member_info request as getUserInfo but reads a full LiveUserInfoBean. Returns
 * the fetched info once the success callback has run, null on a failure.
 */
suspend fun ChatLiveViewModel.getEndLiveUserInfo(userId: String?, roomId: String): LiveUserInfoBean? = suspendCancellableCoroutine { cont ->
    val params = RequestParamsBuilder()
            .put("other_id", userId)
            .put("room_id", roomId)
            .put("op", "member_info")
            .buildParam("room_live")
    val iApi = ApiClient.getInstance().getServiceCreator().create(LiveApi::class.java)
    iApi.getLiveUserDetailInfo(params).subscribeHttpData({
        if (cont.isActive) cont.resume(it)
    }, {
        if (cont.isActive) cont.resume(null)
    }).addTo(compositeDisposable)
}
