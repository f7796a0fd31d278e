/*
 * Loads paged lists of ChatRoom through HomeApi getChatRoomList, with a client built from the
 * caller's Context and caching turned off. The two methods share that chain and differ only in the
 * HomeParamsMapUtils builder that turns the page into parameters.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeNewRoomContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class HomeNewRoomLogic implements HomeNewRoomContract.Model {

    /**
     * Parameters come from getChatRoomHelpListParams(page).
     */
    @Override
    public Observable<List<ChatRoom>> getChatRoomHelpList(Context context, int page) {
        return  ApiClient.getWithContext(context)
                .setCache(false)
                .build()
                .create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomHelpListParams(page))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Parameters come from getNewRoomListParams(page).
     */
    @Override
    public Observable<List<ChatRoom>> getChatRoomList(Context context, int page) {
        return ApiClient.getWithContext(context)
                .setCache(false)
                .build()
                .create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getNewRoomListParams(page))
                .compose(new SchedulerTransformer<>());
    }


}
