package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.SmsCode;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.ChangePwdContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

/**
 * Implements ChangePwdContract.Model2.
 */
public class ChangePwdLogic implements ChangePwdContract.Model2, ChangePwdContract.Model {

    @Override
    public Observable<String> changePwd2(Context context, String oldPwd, String newPwd) {
        // Both passwords go to the helper as given. No loading indicator is shown.
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getPwdChange2Params(oldPwd, newPwd))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The code from the first step goes with the new password; the server checks it against the
     * code it sent to the account's mobile number.
     */
    @Override
    public Observable<String> changePwd(Context context, String code, String newPwd) {
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getPwdChangeParams(code, newPwd))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Sends an SMS code (send_type 0) to the mobile number stored on the logged-in account.
     */
    @Override
    public Observable<SmsCode> getCode(Context context) {
        return ApiClient.instance(context).showLoading(false)
                .build()
                .create(CommonApi.class)
                .getCode(CommonParamsMapUtils.getCodeParams(0))
                .compose(new SchedulerTransformer<>())
                .map(result -> new SmsCode());
    }
}
