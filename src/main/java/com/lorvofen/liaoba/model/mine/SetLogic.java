/*
 * Model for the settings screen. Three calls post one setting each, and Alipay info is delegated
 * to ObservableUtils. The requests use two RequestParamsBuilder styles: put with buildParam for
 * setFriendLevel and setHideRoomState, and add with build for setSayHiStatus. getAfterStatusParams
 * builds the map for setGoAfterStatus. All four posts use ApiClient.builder() with default loading
 * and SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.SetContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class SetLogic implements SetContract.Model {

    @Override
    public Observable<AliPayInfo> getAliPay(Context context) {
        // Loading and scheduling for this call are decided in ObservableUtils.getAliPayObservable,
        // not here.
        return ObservableUtils.getAliPayObservable(context);
    }

    @Override
    public Observable<String> setFriendLevel(String level) {
        //创建被观察者
        return  ApiClient.builder()
                .build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "apply_level")
                        .put("apply_level", level)
                        .buildParam("change_user"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> setHideRoomState(boolean isOffline) {
        //创建被观察者
        return  ApiClient.builder()
                .build()
                .create(CommonApi.class).postResult(new RequestParamsBuilder()
                        .put("op", "sub_auto")
                        .put("type", isOffline ? 1 : 0)
                        .buildParam("sub"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> setGoAfterStatus(boolean isOpen) {
        //创建被观察者
        return  ApiClient.builder()
                .build()
                .create(CommonApi.class).postResult(UserParamsMapUtils.getAfterStatusParams(isOpen))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> setSayHiStatus(boolean isClose) {
        //创建被观察者
        return  ApiClient.builder()
                .build()
                .create(CommonApi.class).postResult(new RequestParamsBuilder()
                        .add("op", "set_sayhi")
                        .add("type", isClose ? "0" : "1")
                        .build("application"))
                .compose(new SchedulerTransformer<>());
    }

}
