/*
 * Fetches one recommended chat room through ChatRoomApi, using the new-user recommend-room
 * parameters from HomeParamsMapUtils and applying SchedulerTransformer. No state is kept between
 * calls.
 */
package com.lorvofen.liaoba.model.home

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.home.interfaces.UserRegisterRewardContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class UserRegisterRewardLogic : UserRegisterRewardContract.Model {
    override fun getRecommendRoom(): Observable<ChatRoom?> {
        return ApiClient.getInstance().retrofit.create(ChatRoomApi::class.java)
            .getChatRoomInfo(HomeParamsMapUtils.getNewUserRecommendRoomParams())
            .compose(SchedulerTransformer())
    }
}
