/*
 * Model for the mobile binding step. The bind request is built here as a CommonApi postResult call
 * with loading off, and requesting a code is handed entirely to a shared helper in
 * ObservableUtils.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class MobileBindLogic implements MobileBindContract.Model {

    @Override
    public Observable<String> bindMobile(Context context, String mobile, String code, String tokenA, String tokenB) {
        //创建被观察者
        return ApiClient.with(context).setLoading(false).build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getMobileBindParams(mobile, code, tokenA, tokenB))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> getCodeWithMobile(Context context, int type, String mobile, String code) {
        return ObservableUtils.getCodeWithMobileAndLogin(context, type, mobile, code);
    }
}
