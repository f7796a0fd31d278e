/*
 * Fetches one FAQ entry by its id from CommonApi.getFaqDetailById and returns it as an Observable
 * of FaqDetailBean after SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class FaqDetailLogic implements FAQDetailContract.Model {

    @Override
    public Observable<FaqDetailBean> getFaqDetailById(Context context, String id) {
        // The id String passes unchanged to CommonParamsMapUtils.getFAQDetailParams, and
        // showLoading is false for this lookup.
        return ApiClient.instance(context).showLoading(false).build().create(CommonApi.class)
                .getFaqDetailById(CommonParamsMapUtils.getFAQDetailParams(id))
                .compose(new SchedulerTransformer<>());
    }


}
