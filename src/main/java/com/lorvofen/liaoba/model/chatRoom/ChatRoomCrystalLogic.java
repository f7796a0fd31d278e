/*
 * Fetches the crystal information list for one room through the chat room API. The client is built
 * with showLoading(false), and the result is composed with SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomCrystalContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class ChatRoomCrystalLogic implements ChatRoomCrystalContract.Model {

    @Override
    public Observable<List<CrystalInfoBean>> getRoomCrystalInfo(Context context, String roomId) {
        // The context is taken because the client is built through ApiClient.with(context) rather
        // than the no-context builder.
        return ApiClient.with(context).showLoading(false).build()
                .create(ChatRoomApi.class)
                .getChatRoomCrystalInfo(ChatRoomParamsMapUtils.getChatRoomCrystalInfo(roomId))
                .compose(new SchedulerTransformer<>());
    }
}
