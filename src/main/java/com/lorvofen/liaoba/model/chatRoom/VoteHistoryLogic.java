/*
 * Loads vote history for a chat room through ChatRoomApi. getVoteHistoryDetail fetches one vote by
 * its numeric id, and getVoteHistoryList fetches a list for the room with lastId added to the
 * params. Both use the Context-taking client with setShowLoading(false) and apply
 * SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteHistoryContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

import java.util.List;

public class VoteHistoryLogic implements VoteHistoryContract.Model {

    @Override
    public Observable<VoteHistoryBean> getVoteHistoryDetail(Context context, int voteId) {
        return ApiClient.getClient(context).setShowLoading(false).build().create(ChatRoomApi.class)
                .getVoteHistoryDetail(ChatRoomParamsMapUtils.getVoteHistoryDetailParams(voteId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<VoteHistoryBean>> getVoteHistoryList(Context context, String roomId, int lastId) {
        return ApiClient.getClient(context).setShowLoading(false).build().create(ChatRoomApi.class)
                .getVoteHistoryList(ChatRoomParamsMapUtils.getVoteHistoryListParams(roomId, lastId))
                .compose(new SchedulerTransformer<>());
    }
}
