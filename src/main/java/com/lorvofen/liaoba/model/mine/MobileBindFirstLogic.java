/*
 * Model for the first step of mobile binding. Each method builds an ApiClient from the given
 * Context with setLoading(false), calls one CommonApi endpoint with a parameter map from a helper,
 * and returns that Observable after SchedulerTransformer is applied. The class has no fields, so
 * calls share no state.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindFirstContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class MobileBindFirstLogic implements MobileBindFirstContract.Model {

    @Override
    public Observable<String> getCode(int type, Context context) {
        //创建被观察者
        return ApiClient.with(context).setLoading(false).build()
                .create(CommonApi.class)
                .getCode(CommonParamsMapUtils.getCodeParams(type))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> testMobile(Context context, String mobile, String code) {
        //创建被观察者
        return ApiClient.with(context).setLoading(false).build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getTestMobileParams(mobile, code))
                .compose(new SchedulerTransformer<>());
    }
}
