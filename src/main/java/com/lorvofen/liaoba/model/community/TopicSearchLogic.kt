/*
 * Sends a topic search, made of the base header and the caller's body, to CommunityApi.searchTopic
 * and returns the matching topics through SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.TopicSearchContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import okhttp3.RequestBody
import io.reactivex.Observable
import network.ApiClient

class TopicSearchLogic : TopicSearchContract.Model{
    /**
     * A fresh API client is built on every search; nothing is kept between calls.
     */
    override fun searchTopic(body: RequestBody): Observable<MutableList<TopicBean>> {
        return ApiClient.instance.config(false)
                .build()
                .create(CommunityApi::class.java)
                .searchTopic(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(SchedulerTransformer())
    }
}
