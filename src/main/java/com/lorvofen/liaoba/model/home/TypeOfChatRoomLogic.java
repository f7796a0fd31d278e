/*
 * Loads chat rooms of several kinds for a given category. Four methods take a Context and a
 * category and set showLoading true; the PK and family queries take no Context and set it false.
 * Finger-guessing and red-packet rooms come back as one TypeOfChatRoom object from
 * getTypeOfChatRoom. Turntable, star and family rooms come back as ChatRoom lists from
 * getChatRoomList, and PK rooms as HomeGameChatRoomBean items. Each result is composed with
 * SchedulerTransformer before it is returned.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.home.bean.TypeOfChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class TypeOfChatRoomLogic implements TypeOfChatRoomListContract.Model {
    @Override
    public Observable<TypeOfChatRoom> getFingerChatRoom(Context context, int category) {
                // Finger-guessing and red-packet rooms share the getTypeOfChatRoom endpoint; only
                // the HomeParamsMapUtils builder differs.
                return ApiClient.instance(context).showLoading(true).build().create(HomeApi.class)
                .getTypeOfChatRoom(HomeParamsMapUtils.getFingerGuessingRoomParams(category))
                .compose(new SchedulerTransformer<>());

    }

    @Override
    public Observable<TypeOfChatRoom> getRedPacketChatRoom(Context context, int category) {
        return ApiClient.instance(context).showLoading(true).build().create(HomeApi.class)
                .getTypeOfChatRoom(HomeParamsMapUtils.getRedPacketRoomParams(category))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<ChatRoom>> getTurntableChatRoomList(Context context, int category) {
        // Turntable and star rooms use the same getChatRoomList endpoint as room search and are
        // told apart only by the parameter map.
        return ApiClient.instance(context).showLoading(true).build().create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getTurntableChatRoomListParams(category))
                .compose(new SchedulerTransformer<>());

    }

    @Override
    public Observable<List<ChatRoom>> getStarChatRoomList(Context context, int category) {
        return ApiClient.instance(context).showLoading(true).build().create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getStarChatRoomListParams(category))
                .compose(new SchedulerTransformer<>());
    }


    @Override
    public Observable<List<HomeGameChatRoomBean>> getPkChatRoomList(int category) {
        // The PK list has its own endpoint and result type, HomeGameChatRoomBean, and builds its
        // client without a Context.
        return ApiClient.instance().showLoading(false).build().create(HomeApi.class)
                .getPkChatRoomList(HomeParamsMapUtils.getPkChatRoomList(category))
                .compose(new SchedulerTransformer<>());
    }


    @Override
    public Observable<List<ChatRoom>> getFamilyRooms(String familyId, int page) {
        // The argument order flips: page comes first when the family map is built, and familyId is
        // passed through as given.
        return ApiClient.instance().showLoading(false).build().create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getFamilyChatRoomList(page, familyId))
                .compose(new SchedulerTransformer<>());
    }
}
