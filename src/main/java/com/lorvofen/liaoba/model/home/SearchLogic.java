/*
 * Backs the search screen with five server queries: users by keyword, chat rooms by keyword, a
 * recommended list, a user by id and a banned-user lookup. Each call builds a fresh ApiClient with
 * showLoading false and picks UserApi, HomeApi or CommonApi. It sends a parameter map and composes
 * the reply with SchedulerTransformer. The methods share no state, so they can be called in any
 * order.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class SearchLogic implements SearchContract.Model {

    @Override
    public Observable<List<User>> searchUser(Context context, int type, String keyword) {
        // The argument order flips here: keyword comes before type when the parameter map is
        // built.
        return ApiClient.instance(context).showLoading(false).build().create(UserApi.class)
                .getUserList(HomeParamsMapUtils.getSearchUserParams(keyword, type))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<ChatRoom>> searchChatRoom(Context context, int type, String keyword) {
        // Room search mirrors user search but goes to HomeApi.getChatRoomList and returns a list
        // of ChatRoom.
        return ApiClient.instance(context).showLoading(false).build().create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getSearchRoomParams(keyword, type))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<String>> getRecommendUser() {
        // Uses put and buildParam under "buddy" rather than add and build, and the reply is read
        // as a list of Strings through postResultStringArrayList.
        return ApiClient.instance().showLoading(false).build().create(CommonApi.class)
                .postResultStringArrayList(new RequestParamsBuilder()
                        .put("op", "recommend_list")
                        .buildParam("buddy"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<User> searchUserWithId(Context context, String keyword) {
        // This method and searchUserBanned both call UserApi.getUserInfo; only the parameter map
        // differs, so both return the same User shape.
        return ApiClient.instance(context).showLoading(false).build().create(UserApi.class)
                .getUserInfo(HomeParamsMapUtils.getSearchUserWithIdParams(keyword))
                .compose(new SchedulerTransformer<>());
    }


    @Override
    public Observable<User> searchUserBanned(Context context, String userId) {
        return ApiClient.instance(context).showLoading(false).build().create(UserApi.class)
                .getUserInfo(HomeParamsMapUtils.getSearchUserBannedParams(userId))
                .compose(new SchedulerTransformer<>());
    }


}
