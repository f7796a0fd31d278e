/*
 * Loads the selectable room tags and posts a tag change for a room, each as one request through
 * ApiClient with params from ChatRoomParamsMapUtils.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TagSetContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class ChatRoomTagSetLogic implements TagSetContract.Model {

    /**
     * Takes no filter; the tag list params come entirely from getChatRoomTagListParams.
     */
    @Override
    public Observable<List<ChatRoomTag>> getTagList(Context context) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getTagList(ChatRoomParamsMapUtils.getChatRoomTagListParams())
                .compose(new SchedulerTransformer<List<ChatRoomTag>>());
    }

    /**
     * tag comes before roomId, and the reply is only the result string from CommonApi.postResult.
     */
    @Override
    public Observable<String> changeTag(Context context, String tag, String roomId) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTagChangeParams(tag,roomId))
                .compose(new SchedulerTransformer<String>());
    }
}
