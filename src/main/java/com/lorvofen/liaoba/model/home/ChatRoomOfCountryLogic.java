/*
 * Fetches one page of chat rooms for a country code and type string from
 * HomeApi.getChatRoomOfCountry, with logging off, and returns it through SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomOfCountryContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

import java.util.List;

public class ChatRoomOfCountryLogic implements ChatRoomOfCountryContract.Model {

    @Override
    public Observable<List<ChatRoom>> getChatRoomList(Context context, int page, String countryCode, String type) {
        // The client is built from the caller's Context, and the page, country code and type are
        // passed unchanged to the parameter builder.
        return ApiClient.builder(context).setLogEnabled(false).build()
                .create(HomeApi.class)
                .getChatRoomOfCountry(HomeParamsMapUtils.getChatRoomOfCountry(page, countryCode, type))
                .compose(new SchedulerTransformer<List<ChatRoom>>());
    }
}
