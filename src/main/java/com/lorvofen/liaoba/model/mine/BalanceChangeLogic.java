/*
 * Serves the balance-change screen with three independent calls. getBate reads a Bate bean from
 * CommonApi.getBate, and getGold reads the user through the shared user-center Observable.
 * balanceChange posts an amount through UserApi.postResult and returns the reply text. Each server
 * call built here uses showLoading false and SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.BalanceChangeContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class BalanceChangeLogic implements BalanceChangeContract.Model {
    @Override
    public Observable<Bate> getBate(Context context) {
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(CommonApi.class)
                .getBate(CommonParamsMapUtils.getBateParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<User> getGold(Context context, String uid) {
        // Reuses ObservableUtils.getUserCenterOnservable, so the User returned is whatever that
        // shared helper loads for uid.
        return ObservableUtils.getUserCenterOnservable(context, uid);
    }

    @Override
    public Observable<String> balanceChange(Context context, String gold) {
        // gold is passed as a String, so any number formatting must happen before this call.
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(UserApi.class)
                .postResult(UserParamsMapUtils.getBalanceChange(gold))
                .compose(new SchedulerTransformer<>());
    }
}
