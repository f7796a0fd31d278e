/*
 * Loads one page of an activity topic's detail. It posts op "hurdle_info" with the page and id to
 * the "index_hurdle" module and returns the parsed bean through SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityTopicDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class ActivityTopicDetailLogic implements ActivityTopicDetailContract.Model {
    @Override
    public Observable<ActivityTopicDetailBean> getActivityTopicDetail(String id, int page) {
        return ApiClient.builder()
                .build()
                .create(HomeApi.class)
                .getActivityTopicDetail(new RequestParamsBuilder()
                        .add("op", "hurdle_info")
                        .add("page", "" + page)
                        .add("id", id)
                        .build("index_hurdle"))
                .compose(new SchedulerTransformer<ActivityTopicDetailBean>());
    }
}
