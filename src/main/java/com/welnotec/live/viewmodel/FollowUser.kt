package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.UserParamsMapUtils
import core.network.utils.addTo
import core.network.utils.subscribeHttpData
import network.ApiClient

/**
 * Always sends a follow (true), never an unfollow. The result is (userId, 1) on success, otherwise
 * null.
 */
suspend fun ChatLiveViewModel.followUser(userId: String?): Pair<String?, Int>? {
    var followInfo: Pair<String?, Int>? = null

    val iApi = ApiClient.getInstance().getServiceCreator().create(CommonApi::class.java)
    subscribeHttpData(iApi.postResult(UserParamsMapUtils.getFollowParams(userId, true))) {
        followInfo = Pair(userId, 1)
    }.addTo(compositeDisposable)
    return followInfo
}
