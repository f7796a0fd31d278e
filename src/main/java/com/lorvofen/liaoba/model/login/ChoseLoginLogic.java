/*
 * Logs a user in with a Facebook, WeChat, Google or QQ account, sending the credentials to
 * UserApi.getUserInfo and delivering the reply as a User. Each method builds its parameters with
 * that provider's own UserParamsMapUtils builder. Every builder also gets
 * AppHelper.getPushDeviceId() and the same trailing 0 and empty string, so the current push device
 * id goes out with every login.
 */
package com.lorvofen.liaoba.model.login;

import android.content.Context;

import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import app.util.AppHelper;
import com.lorvofen.liaoba.presenter.login.interfaces.ChoseLoginContract;
import com.dorvarex.base.net.http.HttpUtils;
import com.dorvarex.base.net.transformer.DefaultTransformer;

import io.reactivex.Observable;

/**
 * 登录
 */
public class ChoseLoginLogic implements ChoseLoginContract.Model {
    @Override
    public Observable<User> facebookLogin(Context context, String openId, String token) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getFacebookLoginParams(openId, token, AppHelper.getPushDeviceId(), 0, ""))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<User> wxLogin(Context context, String openId, String token, String unionid) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getWxLoginParams(unionid, openId, token, AppHelper.getPushDeviceId(), 0, ""))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<User> GoogleLogin(Context context, String openId, String token) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getGoogleLoginParams(openId, token, AppHelper.getPushDeviceId(), 0, ""))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<User> qqLogin(Context context, String openId, String token) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getQQLoginParams(openId, token, AppHelper.getPushDeviceId(), 0, ""))
                .compose(new DefaultTransformer<>());
    }

}
