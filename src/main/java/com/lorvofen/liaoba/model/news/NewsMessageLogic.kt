/*
 * Implements the model side of NewsMessageContract: it builds a HomeApi client from the shared
 * ApiClient's Retrofit and returns the living-group count request as an Observable already
 * composed with SchedulerTransformer, leaving subscription to the caller.
 */
package com.lorvofen.liaoba.model.news

import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.news.interfaces.NewsMessageContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import network.ApiClient

class NewsMessageLogic : NewsMessageContract.Model {

    override fun getAvChatRoomNoticeInfo(): Observable<LivingGroupCountInfo> {
        // A new HomeApi proxy is created on each call; nothing is cached in this class.
        return ApiClient.getInstance()
                .retrofit
                .create(HomeApi::class.java)
                .getLivingGroupCountInfo(RequestParamsBuilder()
                        .put("op", "chat_message_info")
                        .buildParam("group_chat"))
                .compose(SchedulerTransformer())
    }
}
