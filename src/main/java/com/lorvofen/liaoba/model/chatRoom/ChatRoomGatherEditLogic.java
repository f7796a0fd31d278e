/*
 * Sends two gather-related posts: gather, with a type, room id and message, and sendBroadcast,
 * with a spend value and message. Both go through the shared result endpoint with
 * showLoading(false).
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class ChatRoomGatherEditLogic implements ChatRoomGatherEditContract.Model {

    @Override
    public Observable<String> gather(Context context, int type, String roomId, String msg) {
        // This path always passes an empty string as the fourth params argument.
        return ApiClient.with(context).showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGatherParams(type, roomId, msg, ""))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> sendBroadcast(Context context, String spendValue, String msg) {
        // No room id is sent here; only spendValue and msg go to the params helper.
        return ApiClient.with(context).showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGatherBroadcastParams(spendValue, msg))
                .compose(new SchedulerTransformer<>());
    }

}
