package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

/**
 * Model of the wallet screens: the user's own detail (balances included).
 */
public class UserCenterLogic implements UserDetailContract.UserCenterModel {

    @Override
    public Observable getUserDetail(Context context, String userId) {
        // Same request as UserDetailLogic.getUserDetail, without the loading indicator.
        return ApiClient.with(context).showLoading(false).build()
                .create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getUserDetailParams(userId))
                .compose(new SchedulerTransformer<>());
    }
}
