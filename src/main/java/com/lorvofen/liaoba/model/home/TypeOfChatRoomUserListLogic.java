/*
 * Fetches the user list for a chat-room type and a user id through UserApi.getUserList and returns
 * it as an Observable after SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomUserListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class TypeOfChatRoomUserListLogic implements TypeOfChatRoomUserListContract.Model {

    @Override
    public Observable<List<User>> getUserList(Context context,  int type, int userId) {
        // showLoading is true for this request; type and userId go unchanged into
        // HomeParamsMapUtils.getTypeofChatRoomUserListParams.
        return ApiClient.instance(context)
                .showLoading(true)
                .build()
                .create(UserApi.class)
                .getUserList(HomeParamsMapUtils.getTypeofChatRoomUserListParams(type, userId))
                .compose(new SchedulerTransformer<>());
    }
}
