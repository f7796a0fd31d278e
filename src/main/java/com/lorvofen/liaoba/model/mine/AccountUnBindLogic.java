/*
 * Supports unbinding in two calls: getVerifyCode requests a code through ObservableUtils, and
 * unBindAccount posts the account type with a code through CommonApi and returns the reply String.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountUnBindContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class AccountUnBindLogic implements AccountUnBindContract.Model  {
    @Override
    public Observable<String> getVerifyCode(int account) {
        // Delegates to ObservableUtils.getCodeWithinMobile and passes the int account as is.
        return ObservableUtils.getCodeWithinMobile(account);
    }

    @Override
    public Observable<String> unBindAccount( int type, String code) {
        // No showLoading call is made here, so the builder keeps whatever default ApiClient gives
        // that flag.
        return ApiClient.instance().build().create(CommonApi.class)
                .postResult(UserParamsMapUtils.getAccountUnBindParams(type, code))
                .compose(new SchedulerTransformer<>());
    }
}
