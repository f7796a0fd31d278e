/*
 * Loads one page of dynamic emoji for the room that ChatRoomManager currently reports.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.DynamicEmojiContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import chatroom2.ChatRoomManager;
import network.ApiClient;

public class DynamicEmojiLogic implements DynamicEmojiContract.Model {

    /**
     * The room id is not a parameter; it is read from ChatRoomManager when this method runs, so
     * the request uses whatever id the manager holds at that moment.
     */
    @Override
    public Observable<List<DynamicEmoji>> getDynamicEmojiList(int page) {
        return ApiClient.withoutContext()
                .build()
                .create(ChatRoomApi.class)
                .getDynamicEmojiList(ChatRoomParamsMapUtils.getDynamicEmojiListParams(ChatRoomManager.getInstance().getRoomId(),page))
                .compose(new SchedulerTransformer<List<DynamicEmoji>>());
    }
}
