/*
 * Model for the finger-guessing game dialog: it loads the single game gift and the gift list,
 * plays a round and fetches the room's game record. Every method builds the client with a context
 * and showLoading(false), fills params from ChatRoomParamsMapUtils and returns the parsed bean
 * through SchedulerTransformer. No state is kept between calls.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingDialogContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class FingerGuessingDialogLogic implements FingerGuessingDialogContract.Model {

    /**
     * The transformer's type is inferred from the return type here, unlike the explicit type
     * arguments in the other methods.
     */
    @Override
    public Observable<FingerGuessingGift> getGameGift(Context context) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getFingerGuessingGift(ChatRoomParamsMapUtils.getFingerGuessingGiftParams())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<FingerGuessingGift>> getGameGiftList(Context context) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getFingerGuessingGiftList(ChatRoomParamsMapUtils.getFingerGuessingGiftListParams())
                .compose(new SchedulerTransformer<List<FingerGuessingGift>>());
    }

    /**
     * roomId, num, giftId and count reach getToFingerGuessingGameParams in that order. Their
     * meaning is set by that helper and the server, and none of them is checked here.
     */
    @Override
    public Observable<FingerGuessingGameResult> toPlayGame(Context context,
                                                    String roomId,
                                                    int num,
                                                    String giftId,
                                                    int count) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getFingerGuessingGameResult(ChatRoomParamsMapUtils.getToFingerGuessingGameParams(roomId,num,giftId,count))
                .compose(new SchedulerTransformer<FingerGuessingGameResult>());
    }

    /**
     * Records are fetched by room only; no page is passed.
     */
    @Override
    public Observable<List<GameRecord>> getGameRecord(Context context, String roomId) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getGameRecord(ChatRoomParamsMapUtils.getGameRecordParams(roomId))
                .compose(new SchedulerTransformer<List<GameRecord>>());
    }
}
