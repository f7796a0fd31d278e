/*
 * Wraps three room blacklist requests as Observables: a paged fetch of blocked members, a keyword
 * search for a member and removal of a member. Each request is built from a params helper and
 * composed with SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class ChatRoomBlackListLogic implements ChatRoomBlackListContract.Model {

    @Override
    public Observable<List<BlackMember>> getBlackList(Context context, String roomId, int lastPosition) {
        // lastPosition goes straight to the params helper, so how paging works is decided there.
        // The client is built with showLoading(false).
        return ApiClient.with(context).showLoading(false).build()
                .create(ChatRoomApi.class)
                .getChatRoomBlackList(ChatRoomParamsMapUtils.getChatRoomBlackListParams(roomId, lastPosition))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BlackMember> getSearchList(String roomId, String keyword) {
        // Emits a single BlackMember rather than a list. The constant 2 and roomId go to the
        // shared search helper together with the keyword.
        return ApiClient.builder().build().create(CommonApi.class)
                .getSearchBlackUser(CommonParamsMapUtils.getBlackListSearchParams(keyword, 2, roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> removeBlackList(Context context, String roomId, String userId) {
        // The 0L argument is passed unchanged to the removal params helper.
        return ApiClient.with(context).showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRemoveBlackListParams(roomId, userId, 0L))
                .compose(new SchedulerTransformer<>());
    }

}
