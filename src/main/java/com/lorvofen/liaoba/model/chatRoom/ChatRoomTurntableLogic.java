/*
 * Drives the room turntable game with one request per step: joining, listing the gift options,
 * starting a round, fetching the spin result and cancelling. Each method builds its request from
 * ChatRoomParamsMapUtils and applies SchedulerTransformer. The class keeps no state, so any order
 * required between the steps is up to the caller and the server.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class ChatRoomTurntableLogic implements ChatRoomTurntableContract.Model {

    /**
     * Joining returns only a result string.
     */
    @Override
    public Observable<String> joinGame(Context context, String roomId) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTurntableJoinParams(roomId))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<List<TurntableGift>> getTurntableGiftList(Context context) {
        return ApiClient.with(context)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomTurnGiftList(ChatRoomParamsMapUtils.getTurntableGiftListParams())
                .compose(new SchedulerTransformer<List<TurntableGift>>());
    }

    /**
     * gift must be non-null, because its id and number are read while the request is built. A null
     * gift therefore throws NullPointerException at call time instead of reaching the Observable.
     * reduce is forwarded as is.
     */
    @Override
    public Observable<String> startTheGame(Context context, String roomId, boolean reduce, TurntableGift gift) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTurntableStartParams(roomId,reduce,gift.getId(),gift.getNumber()))
                .compose(new SchedulerTransformer<String>());
    }

    /**
     * The result request uses getTurntableStartRotateParams, not the start params, and parses a
     * TurntableResultInfo.
     */
    @Override
    public Observable<TurntableResultInfo> getGameResult(Context context, String roomId) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomTurntableResult(ChatRoomParamsMapUtils.getTurntableStartRotateParams(roomId))
                .compose(new SchedulerTransformer<TurntableResultInfo>());
    }

    /**
     * Cancelling posts only the room id.
     */
    @Override
    public Observable<String> cancelGame(Context context, String roomId) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTurntableCancelParams(roomId))
                .compose(new SchedulerTransformer<String>());
    }
}
