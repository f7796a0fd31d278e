/*
 * Asks the server for a finger-guessing match result and returns it as an Observable. The request
 * params are built from the room id, the user id and the gesture code fin, and the response passes
 * through the shared SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingVsDialogContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class FingerGuessingVsLogic implements FingerGuessingVsDialogContract.Model {
    @Override
    public Observable<FingerGuessingVsResult> toFingerPk(Context context, String id, String userId, int fin) {
        // Uses the Context-taking client and passes false to setShowLoading, unlike the
        // no-argument client used by the other room models.
        return ApiClient.getClient(context).setShowLoading(false).build().create(ChatRoomApi.class)
                .getFingerGuessingVsResult(ChatRoomParamsMapUtils.getFingerGuessingVsParams(id, userId, fin))
                .compose(new SchedulerTransformer<>());
    }
}
