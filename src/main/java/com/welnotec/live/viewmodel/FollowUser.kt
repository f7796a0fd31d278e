package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.UserParamsMapUtils
import core.network.utils.addTo
import core.network.utils.subscribeHttpData
import kotlinx.coroutines.suspendCancellableCoroutine
import network.ApiClient
import kotlin.coroutines.resume

/**
 * Always sends a follow (true), never an unfollow. The result is (userId, 1) once the success
 * callback has run, null on a failure.
 */
suspend fun ChatLiveViewModel.followUser(userId: String?): Pair<String?, Int>? = suspendCancellableCoroutine { cont ->
    val iApi = ApiClient.getInstance().getServiceCreator().create(CommonApi::class.java)
    iApi.postResult(UserParamsMapUtils.getFollowParams(userId, true)).subscribeHttpData({
        if (cont.isActive) cont.resume(Pair(userId, 1))
    }, {
        if (cont.isActive) cont.resume(null)
    }).addTo(compositeDisposable)
}
