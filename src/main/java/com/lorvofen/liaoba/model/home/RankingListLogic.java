/*
 * Fetches one page of the plain ranking list: a HomeApi request built from page and size is
 * returned as an Observable list of Rankings after SchedulerTransformer is applied.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class RankingListLogic implements RankingListContract.Model {

    @Override
    public Observable<List<Rankings>> getRankingList(Context context, int page, int size) {
        // Unlike the CP ranking model, this request sets showLoading true; page and size pass
        // unchanged into the parameter map.
        return ApiClient.instance(context).showLoading(true).build().create(HomeApi.class)
                .getRankingList(HomeParamsMapUtils.getRankingListParams(page, size))
                .compose(new SchedulerTransformer<>());
    }
}
