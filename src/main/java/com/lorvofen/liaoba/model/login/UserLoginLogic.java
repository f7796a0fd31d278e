/*
 * Handles mail and mobile login, registration, password reset and requesting an SMS code. The two
 * logins go to UserApi.userLogin and yield a User, while registration and reset post through
 * CommonApi.postResult and yield the server's string. Each request uses a HttpUtils client for the
 * given context with disk caching off and ends with DefaultTransformer.
 */
package com.lorvofen.liaoba.model.login;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.SmsCode;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import app.util.AppHelper;
import com.lorvofen.liaoba.presenter.login.interfaces.UserLoginContract;
import com.dorvarex.base.net.http.HttpUtils;
import com.dorvarex.base.net.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class UserLoginLogic implements UserLoginContract.Model {
    @Override
    public Observable<SmsCode> getCode(Context context, String mobile, String code) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .getCode(CommonParamsMapUtils.getCodeParamsWithLogin(Integer.parseInt(code), mobile, ""))
                .compose(new DefaultTransformer<String>()).map(s -> new SmsCode());
    }

    @Override
    public Observable<User> userMailLogin(Context context, String mail, String password) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(UserApi.class)
                .userLogin(UserParamsMapUtils.getUserLoginMailParams(mail, password, AppHelper.getPushDeviceId(), 0, ""))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<User> userMobileLogin(Context context, String mobile, String password) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(UserApi.class)
                .userLogin(UserParamsMapUtils.getUserLoginMobileParams(mobile, password, "", AppHelper.getPushDeviceId(), 0, ""))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> toRegiste(Context context, String mailMobile, String password, String code, String nickname) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .postResult(UserParamsMapUtils.getRegisterParams(mailMobile, password, code, nickname, AppHelper.getPushDeviceId(), 0, ""))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<String> toResetPwd(Context context, String mailMobile, String password, String code) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .postResult(UserParamsMapUtils.getForgetPwdParams(mailMobile, password, code))
                .compose(new DefaultTransformer<>());
    }

}
