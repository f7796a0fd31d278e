/*
 * Fetches one page of a room's ranking list through ChatRoomApi. The params are built from the
 * room id, ranking type, page and user id, and the results get no post-processing.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomRankingListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class ChatRoomRankingListLogic implements ChatRoomRankingListContract.Model {

    /**
     * The four arguments are forwarded to getRankingListParams in the same order. user_id is an
     * int here, while other models take ids as strings.
     */
    @Override
    public Observable<List<Rankings>> getRankingList(Context context, String roomId, int type, int page, int user_id) {
        return ApiClient.with(context)
                .showLoading(true)
                .build()
                .create(ChatRoomApi.class)
                .getRankingList(ChatRoomParamsMapUtils.getRankingListParams(roomId,type,page,user_id))
                .compose(new SchedulerTransformer<List<Rankings>>());
    }
}
