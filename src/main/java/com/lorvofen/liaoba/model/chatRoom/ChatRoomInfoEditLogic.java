/*
 * Serves the room info editor: it cancels pending operations, dismisses the room, edits room
 * fields or the avatar, sets the seat style, and reads reward details and the seat style config.
 * Two requests are built inline with RequestParamsBuilder as JSON objects under the "deploy" key;
 * the rest come from ChatRoomParamsMapUtils. Every call is composed with SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoEditResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class ChatRoomInfoEditLogic implements ChatRoomInfoEditContract.Model {

    @Override
    public Observable<String> cancelRequest(String operationId) {
        return ApiClient.builder().showLoading(false).build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.cancelRequest(operationId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> dismissRoom(String roomId) {
        return ApiClient.builder().showLoading(false).build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.dismissRoom(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ChatRoomInfoEditResult> editAvatar(Context context, String paramFirstValue, int paramsIndex, String paramSecondValue) {
        // Uses the same params as editInfo but sends them to the avatar upload endpoint, which
        // returns a ChatRoomInfoEditResult instead of a plain string.
        return ApiClient.with(context).showLoading(false).build()
                .create(ChatRoomApi.class)
                .upLoadChatRoomAvatar(ChatRoomParamsMapUtils.getChatRoomInfoEditParams(paramFirstValue, paramsIndex, paramSecondValue))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> editInfo(Context context, String paramFirstValue, int paramsIndex, String paramSecondValue) {
        // How the first and second values are used depends on paramsIndex, which the shared params
        // helper interprets.
        return ApiClient.with(context).showLoading(false).build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomInfoEditParams(paramFirstValue, paramsIndex, paramSecondValue))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> editSeatStyle(String roomId, int seatNum, String styleId, boolean isUse) {
        // isUse is sent as "use_room_bg" 1 or 0. seatNum and styleId are sent alongside the room
        // id under op "edit_room_style".
        return ApiClient.builder().showLoading(false).build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("room_id", roomId).put("seat_number", seatNum)
                        .put("style_id", styleId).put("op", "edit_room_style")
                        .put("use_room_bg", isUse ? 1 : 0)
                        .buildJsonObjectParam("deploy"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<RoomRewardBean> getRoomReward(String roomId) {
        // The only method here that builds its client without a showLoading call, so the builder's
        // default applies.
        return ApiClient.builder().build()
                .create(ChatRoomApi.class)
                .getChatRoomRewardDetails(ChatRoomParamsMapUtils.getRoomRewardDetail(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ChatRoomConfigBean> getSeatStyleList(String operationId) {
        // operationId is sent as the "room_id" value of the "get_config" request.
        return ApiClient.builder().showLoading(false).build()
                .create(ChatRoomApi.class)
                .getChatRoomConfig(new RequestParamsBuilder()
                        .put("op", "get_config").put("room_id", operationId)
                        .buildJsonObjectParam("deploy"))
                .compose(new SchedulerTransformer<>());
    }
}
