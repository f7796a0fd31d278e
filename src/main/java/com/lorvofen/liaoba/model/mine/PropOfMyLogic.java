/*
 * Model for the user's own props, the backpack. It fetches the backpack list and posts delete, use
 * and cancel-use actions keyed by a prop's sign. Each result passes through SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropOfMyContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.util.AppHelper;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class PropOfMyLogic implements PropOfMyContract.Model {
    @Override
    public Observable<List<BackPacket>> getBackPacket(Context context) {
        // This is the only call here with loading on. The user id comes from AppHelper.getUserId()
        // rather than from a parameter.
        return ApiClient.with(context).setLoading(true)
                .build()
                .create(UserApi.class).getBackPacket(UserParamsMapUtils.getBackPacketParams(AppHelper.getUserId()))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> deleteProp(String sign) {
        // Deletion posts through UserApi.postResult, while use and cancel-use post through
        // CommonApi.postResult.
        return ApiClient.builder().setLoading(false)
                .build()
                .create(UserApi.class).postResult(UserParamsMapUtils.deleteProp(sign))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> backPacketInUse(Context context, String sign) {
        return ApiClient.with(context).setLoading(false)
                .build()
                .create(CommonApi.class).postResult(UserParamsMapUtils.getPropInUse(sign))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> cancelUse(String sign) {
        return ApiClient.builder().setLoading(false)
                .build()
                .create(CommonApi.class).postResult(UserParamsMapUtils.getPropUnUse(sign))
                .compose(new SchedulerTransformer<>());
    }
}
