/*
 * Fetches one page of HomeGameChatRoomBean items through HomeApi getPkChatRoomList, with
 * parameters from HomeParamsMapUtils.getPkChatRoomList(page) and caching turned off, composed with
 * SchedulerTransformer like the other home models.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.HomePkChatRoomContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class HomePkChatRoomLogic implements HomePkChatRoomContract.Model {

    @Override
    public Observable<List<HomeGameChatRoomBean>> getPkChatRoomList(int page) {
        return ApiClient.getDefault()
                .setCache(false)
                .build()
                .create(HomeApi.class)
                .getPkChatRoomList(HomeParamsMapUtils.getPkChatRoomList(page))
                .compose(new SchedulerTransformer<>());
    }


}
