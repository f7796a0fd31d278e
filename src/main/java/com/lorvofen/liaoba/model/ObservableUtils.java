/*
 * Turns the parameter builders into RxJava Observables: each method builds an ApiClient, creates a
 * UserApi or CommonApi service, passes it the signed map and composes a SchedulerTransformer. Only
 * the user-detail request is built with caching on.
 */
package com.lorvofen.liaoba.model;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class ObservableUtils {
    public static Observable<AliPayInfo> getAliPayObservable(Context context) {
        return ApiClient.with(context).setCacheable(false).build().create(UserApi.class).getAliPayInfo(UserParamsMapUtils.getAliPayParams()).compose(new SchedulerTransformer<AliPayInfo>());
    }

    public static Observable<User> getUserCenterOnservable(Context context, String dynamicUserId) {
        return ApiClient.with(context).setCacheable(true).build().create(UserApi.class).getUserInfo(UserParamsMapUtils.getUserDetailParams(dynamicUserId)).compose(new SchedulerTransformer<User>());
    }

    public static Observable<String> getCodeWithMobileAndLogin(Context context, int sendType, String mobile, String regionCode) {
        // The map is built when this method runs, not on subscription, so SMS_VERIFY_CODE is
        // consumed even if the Observable is never subscribed.
        return ApiClient.with(context).setCacheable(false).build().create(CommonApi.class).getCode(CommonParamsMapUtils.getCodeParamsWithLogin(sendType, mobile, regionCode)).compose(new SchedulerTransformer<String>());
    }

    public static Observable<String> getCodeWithinMobile(int sendType) {
        // Unlike the other methods, this one calls ApiClient.with() with no Context argument.
        return ApiClient.with().setCacheable(false).build().create(CommonApi.class).getCode(CommonParamsMapUtils.getCodeParams(sendType)).compose(new SchedulerTransformer<String>());
    }
}
