package com.welnotec.live.viewmodel

import com.lorvofen.feature.live.bean.LiveUserInfoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.welnotec.live.api.LiveApi
import core.network.utils.addTo
import core.network.utils.subscribeHttpData
import network.ApiClient

/**
 * Sends the same member_info request as getUserInfo but reads a full LiveUserInfoBean. Returns
 * null unless the success callback has already set userInfo.
 */
suspend fun ChatLiveViewModel.getEndLiveUserInfo(userId: String?, roomId: String): LiveUserInfoBean? {
    var userInfo: LiveUserInfoBean? = null
    val params = RequestParamsBuilder()
            .put("other_id", userId)
            .put("room_id", roomId)
            .put("op", "member_info")
            .buildParam("room_live")
    val iApi = ApiClient.getInstance().getServiceCreator().create(LiveApi::class.java)
    subscribeHttpData(iApi.getLiveUserDetailInfo(params)) {
        userInfo = it
    }.addTo(compositeDisposable)
    return userInfo
}
