/*
 * Model for system messages, wrapping two NewsApi calls. Each builds an ApiClient, applies
 * SchedulerTransformer and returns the Observable to the presenter. The paged message list uses
 * the client cache, and the unread count does not.
 */
package com.lorvofen.liaoba.model.news;

import com.lorvofen.liaoba.api.NewsApi;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.model.NewsParamsMapUtils;
import com.lorvofen.liaoba.presenter.news.interfaces.SystemMessageContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class SystemMessageLogic implements SystemMessageContract.Model {

    @Override
    public Observable<List<SystemMessage>> getMessageList(int page, int pageSize) {
        // Cache is on here, so a repeated page request may be served from the client cache.
        return ApiClient.getInstance()
                .withCache(true).build()
                .create(NewsApi.class)
                .getSystemMessageList(NewsParamsMapUtils.getSystemMessageParams(page, pageSize))
                .compose(new SchedulerTransformer<>());
    }

    /** Not cached: the unread counts must be current. */
    @Override
    public Observable<MessageNoRead> getNoReadMessage() {
        return ApiClient.getInstance()
                .withCache(false).build()
                .create(NewsApi.class)
                .getNoReadMessage(NewsParamsMapUtils.getNoReadMessage())
                .compose(new SchedulerTransformer<>());
    }
}
