/*
 * Handles chat-room info editing, sending text edits and avatar uploads as HTTP requests while
 * passing the room-level operations to a ChatRoomInfoEditLogic object held in a field. The two
 * edit paths each get a HttpUtils client for the given context with disk caching turned off. They
 * build their parameters with ChatRoomParamsMapUtils.getChatRoomInfoEditParams, so the same id and
 * code reach the server whether text or an image is changed.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoEditResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract;
import com.dorvarex.base.net.http.HttpUtils;
import com.dorvarex.base.net.transformer.DefaultTransformer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;

public class ChatRoonInfoEditLogic implements ChatRoomInfoEditContract.Model {

    @Override
    public Observable<String> editInfo(Context context, String id, int code, String content) {
        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomInfoEditParams(id, code, content))
                .compose(new DefaultTransformer<>());
    }

    @Override
    public Observable<ChatRoomInfoEditResult> editAvatar(Context context, String id, int code, String avatarPath) {

        // The path is not checked here; a missing or unreadable file only surfaces as an error
        // when OkHttp writes the request body.
        File file = new File(avatarPath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives the image in the form field named thumb, with the file's own name as
        // the upload filename.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("thumb", file.getName(), requestFile);

        return HttpUtils.getInstance(context).setLoadDiskCache(false)
                .getRetrofitClient()
                .builder(ChatRoomApi.class)
                .upLoadChatRoomAvatar(body , ChatRoomParamsMapUtils.getChatRoomInfoEditParams(id, code, ""))
                .compose(new DefaultTransformer<>());
    }

    /**
     * The room-level calls this model has no own request for are the ones of
     * ChatRoomInfoEditLogic, which it forwards to.
     */
    private final ChatRoomInfoEditLogic roomCalls = new ChatRoomInfoEditLogic();

    @Override
    public Observable<String> dismissRoom(String roomId) {
        return roomCalls.dismissRoom(roomId);
    }

    @Override
    public Observable<String> editSeatStyle(String roomId, int index, String styleId, boolean isAuth) {
        return roomCalls.editSeatStyle(roomId, index, styleId, isAuth);
    }

    @Override
    public Observable<RoomRewardBean> getRoomReward(String roomId) {
        return roomCalls.getRoomReward(roomId);
    }

    @Override
    public Observable<ChatRoomConfigBean> getSeatStyleList(String roomId) {
        return roomCalls.getSeatStyleList(roomId);
    }

    @Override
    public Observable<String> cancelRequest(String roomId) {
        return roomCalls.cancelRequest(roomId);
    }
}
