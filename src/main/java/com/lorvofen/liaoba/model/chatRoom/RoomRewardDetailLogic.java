/*
 * Two server calls for a room's reward. getRoomRewardDetail fetches the reward details through
 * ChatRoomApi, and withdraw posts a withdrawal through CommonApi's generic postResult. Both use
 * the default client without a setShowLoading call and apply the shared SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomRewardDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class RoomRewardDetailLogic implements RoomRewardDetailContract.Model {

    @Override
    public Observable<RoomRewardBean> getRoomRewardDetail(String roomId) {
        return ApiClient.getClient().build().create(ChatRoomApi.class)
                .getChatRoomRewardDetails(ChatRoomParamsMapUtils.getRoomRewardDetail(roomId))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The amount stays a String all the way into the request params; nothing here parses it or
     * checks its range.
     */
    @Override
    public Observable<String> withdraw(String roomId, String money) {
        return ApiClient.getClient().build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRoomRewardWithDrawParams(roomId, money))
                .compose(new SchedulerTransformer<>());
    }
}
