/*
 * Wraps three mail-account requests: sending a code to an address, binding that address with a
 * code and password, and resetting a password for it with a code. Each posts through
 * CommonApi.postResult and returns the server's reply String after SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.EmailBindContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class EmailBindLogic implements EmailBindContract.Model {
    @Override
    public Observable<String> sendEmailCode(String email) {
        // No showLoading call is made, so these requests keep the client's default for that flag.
        return ApiClient.instance().build().create(CommonApi.class)
                .postResult(CommonParamsMapUtils.getEmailCodeParams(email))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> bindEmail(String email, String code, String pwd) {
        // email, code and pwd go in that order to UserParamsMapUtils.getMailAccountBindNewParams.
        return ApiClient.instance().build().create(CommonApi.class)
                .postResult(UserParamsMapUtils.getMailAccountBindNewParams(email, code, pwd))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> forgetPwdForEmail(String email, String code, String pwd) {
        // Takes the same inputs as bindEmail, but a different map builder,
        // getMailAccountForgetPwdParams, selects the reset request.
        return ApiClient.instance().build().create(CommonApi.class)
                .postResult(UserParamsMapUtils.getMailAccountForgetPwdParams(email, code, pwd))
                .compose(new SchedulerTransformer<>());
    }

}
