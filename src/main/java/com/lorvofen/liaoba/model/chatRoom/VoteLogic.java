/*
 * Starts and finishes room votes by posting to CommonApi's generic postResult, and each call
 * returns the server's String reply. Both use the Context-taking client with setShowLoading(false)
 * and SchedulerTransformer, and neither checks its inputs.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

import java.util.List;

public class VoteLogic implements VoteContract.Model {

    @Override
    public Observable<String> finishVote(Context context, int voteId, String roomId) {
        return ApiClient.getClient(context).setShowLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.finishVoteParams(voteId, roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> startVote(Context context, String roomId, String title, String name, List<String> items, int time) {
        return ApiClient.getClient(context).setShowLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.startVoteParams(title, roomId, name, items, time))
                .compose(new SchedulerTransformer<>());
    }
}
