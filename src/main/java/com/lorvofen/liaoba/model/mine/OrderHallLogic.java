/*
 * Model for the order hall and its moderation actions. The order list and the order detail come
 * from UserApi appeal endpoints, and submitting an appeal and the two ban actions post through
 * CommonApi.postResult. Every method builds its own ApiClient from the Context and applies
 * SchedulerTransformer. Only orderAppealSubmit calls setLoading(false); the others leave loading
 * at the builder's default.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class OrderHallLogic implements OrderHallContract.Model {

    @Override
    public Observable<List<OrderHallBean>> getOrderHallList(Context context, int page, int orderState) {
        //创建被观察者
        return ApiClient.with(context).build()
                .create(UserApi.class).getOrderAppealList(UserParamsMapUtils.getOrderHallList(page, orderState))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<OrderHallBean> getOrderHallDetail(Context context, String orderId) {
        //创建被观察者
        return ApiClient.with(context).build()
                .create(UserApi.class).getOrderAppealDetail(UserParamsMapUtils.getOrderAppealDetail(orderId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> orderAppealSubmit(Context context, String orderNo, String describe, String images) {
        //创建被观察者
        return ApiClient.with(context).setLoading(false).build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getOrderAppealSubmitParams(orderNo, describe, images))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> bannedId(Context context, String openId, String reason, int daysToAdd) {
        //创建被观察者
        return ApiClient.with(context).build()
                .create(CommonApi.class).postResult(UserParamsMapUtils.getSuperBannedIdWithTimeParams(openId, reason, daysToAdd))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> bannedDevice(Context context, String openId, String reason) {
        //创建被观察者
        return ApiClient.with(context)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperBannedDeviceParams(openId, reason))
                .compose(new SchedulerTransformer<>());
    }
}
