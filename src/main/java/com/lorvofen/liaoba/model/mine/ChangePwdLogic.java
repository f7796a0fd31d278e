package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.ChangePwdContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

/**
 * Implements ChangePwdContract.Model2.
 */
public class ChangePwdLogic implements ChangePwdContract.Model2 {

    @Override
    public Observable<String> changePwd2(Context context, String oldPwd, String newPwd) {
        // Both passwords go to the helper as given. No loading indicator is shown.
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getPwdChange2Params(oldPwd, newPwd))
                .compose(new SchedulerTransformer<>());
    }
}
