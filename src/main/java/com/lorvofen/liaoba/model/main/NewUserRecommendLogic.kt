/*
 * Sends the new-user recommendation requests and returns Rx streams. Each method creates a service
 * from the shared ApiClient. It fills a RequestParamsBuilder with an "op" action under the
 * "recommend" module and applies SchedulerTransformer to the response.
 */
package com.lorvofen.liaoba.model.main

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.main.interfaces.NewUserRecommendContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class NewUserRecommendLogic : NewUserRecommendContract.Model {

    override fun getRecommendUserList(page: Int): Observable<MutableList<User>> {
        return ApiClient.getInstance()!!.build()!!.create(UserApi::class.java)
            .getUserList(RequestParamsBuilder().add("op", "recommend_list").build("recommend"))
            .compose(SchedulerTransformer())
    }

    /**
     * userIds goes out unchanged as the single "follow_ids" value, so any joining of several ids
     * happens in the caller.
     */
    override fun followUsers(userIds: String): Observable<String> {
        return ApiClient.getInstance()!!.build()!!.create(CommonApi::class.java).postResult(
            RequestParamsBuilder().add("op", "follow_recommend").add("follow_ids", userIds)
                .build("recommend")
        )
            .compose(SchedulerTransformer())
    }
}
