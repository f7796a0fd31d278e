/*
 * Model for the promotion screen. It fetches the promotion details through UserApi and posts a
 * withdrawal through CommonApi. Each call builds an ApiClient from the Context and applies
 * SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.Promote;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.PromoteContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class PromoteLogic implements PromoteContract.Model {
    @Override
    public Observable<Promote> getPromoteDetail(Context context) {
        //创建被观察者
        return ApiClient.with(context).setLoading(false).build()
                .create(UserApi.class).getPromoteDetail(UserParamsMapUtils.getPromoteParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> withdrawal(Context context) {
        //创建被观察者
        return  ApiClient.with(context)
                .build()
                .create(CommonApi.class).postResult(UserParamsMapUtils.getPromoteWithdrawalParams())
                .compose(new SchedulerTransformer<>());
    }
}
