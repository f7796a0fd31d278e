/*
 * Backs the room detail dialog. Most methods post a single room action (giving up a role,
 * following, joining as member, pinning, recommending) or fetch room info. Block state is kept in
 * the local message database, keyed by the current user id and the room id. userBlockRoom ties the
 * two together: it zips the network clean-up calls that apply with the local block write, so the
 * caller gets one result. Only getChatRoomInfo builds its client with showLoading(true).
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import app.util.AppHelper;

import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class ChatRoomDetailDialogLogic implements ChatRoomDetailDialogContract.Model {

    /**
     * Used only by userBlockRoom, which sends it on every block so the recent-room entry for
     * roomUniId is deleted through HomeParamsMapUtils.deleteRecentlyRoom.
     */
    private Observable<String> deleteRoomRecently(String roomUniId) {
        return ApiClient.builder().showLoading(false).build().create(CommonApi.class)
                .postResult(HomeParamsMapUtils.deleteRecentlyRoom(roomUniId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ChatRoom> getChatRoomInfo(Context context, String roomId) {
        return ApiClient.with(context).showLoading(true).build()
                .create(ChatRoomApi.class)
                .getChatRoomInfo(ChatRoomParamsMapUtils.getChatRoomDetailInfo(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> giveUpRole(Context context, String roomId) {
        return ApiClient.with(context).showLoading(false).build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> recommendRoom(String roomId, int isRecommend) {
        // Uses ApiClient.getInstance().getService instead of building a client. Both op and the
        // buildParam key are "room_set", and isRecommend is sent as the "type" value.
        return ApiClient.getInstance().getService(CommonApi.class).postResult(
                new RequestParamsBuilder()
                        .put("op", "room_set")
                        .put("room_id", roomId)
                        .put("type", isRecommend)
                        .buildParam("room_set")
        ).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> roomAttention(Context context, String roomId, int operation) {
        // userBlockRoom calls this with operation 2, and with the application as context, when
        // blocking with isTarget set.
        return ApiClient.with(context).showLoading(false).build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomAttentionParams(roomId, operation))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> toMember(Context context, String roomId) {
        return ApiClient.with(context).showLoading(false).build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getToMemberParams(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> toStickRoom(Context context, String roomId, int isStick) {
        return ApiClient.with(context).showLoading(false).build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTickRoomCastParams(roomId, isStick))
                .compose(new SchedulerTransformer<>());
    }

    private Observable<String> getUserBlockObservable(String roomId, boolean block) {
        // Runs the local database write on the IO scheduler. A block stores the room info
        // currently held by ChatRoomManager alongside the user and room ids; an unblock removes
        // that pair.
        return Observable.<String>create(emitter -> {
            if (block) {
                LocalDb.Companion.getInstance(BaseApplication.getInstance()).getMessageDao()
                        .addBlockRoom(AppHelper.getUserId(), roomId, ChatRoomManager.getInstance().getRoomInfo());
            } else {
                LocalDb.Companion.getInstance(BaseApplication.getInstance()).getMessageDao()
                        .removeBlockRoom(AppHelper.getUserId(), roomId);
            }
            if (!emitter.isDisposed()) {
                // Emits one empty string and never calls onComplete. That is enough for zip, which
                // combines the first item from each source.
                emitter.onNext("");
            }
        }).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<Boolean> checkBlockRoom(String roomId) {
        return Observable.<Boolean>create(emitter -> {
            if (!emitter.isDisposed()) {
                // Emits the stored block flag for the current user and room once. It is read on
                // the IO scheduler and delivered on the main thread.
                emitter.onNext(LocalDb.Companion.getInstance(BaseApplication.getInstance()).getMessageDao()
                        .isBlockRoom(AppHelper.getUserId(), roomId));
            }
        }).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> userBlockRoom(String roomId, boolean block, boolean isTarget, boolean isUp) {
        // Unblocking is purely local; no server request is made.
        if (!block) {
            return getUserBlockObservable(roomId, false);
        } else {
            // Every block deletes the recent entry and writes the local block. isTarget adds the
            // follow call with operation 2, and isUp adds giveUpRole; for example, isTarget true
            // with isUp false zips three sources. Zip emits "" once each source has emitted, and
            // fails if any source errors. The local write is subscribed alongside the network
            // calls, so it does not wait on their results.
            if (isTarget && isUp) {
                return Observable.zip(deleteRoomRecently(roomId),
                        roomAttention(BaseApplication.getInstance(), roomId, 2),
                        giveUpRole(BaseApplication.getInstance(), roomId),
                        getUserBlockObservable(roomId, block),
                        (s, roomEntity, message, blockState) -> "")
                        .subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread());
            } else if (isTarget) {
                return Observable.zip(deleteRoomRecently(roomId),
                        roomAttention(BaseApplication.getInstance(), roomId, 2),
                        getUserBlockObservable(roomId, block),
                        (s, roomEntity, blockState) -> "")
                        .subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread());
            } else if (isUp) {
                return Observable.zip(deleteRoomRecently(roomId),
                        giveUpRole(BaseApplication.getInstance(), roomId),
                        getUserBlockObservable(roomId, block),
                        (s, message, blockState) -> "")
                        .subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread());
            } else {
                return Observable.zip(deleteRoomRecently(roomId),
                        getUserBlockObservable(roomId, block),
                        (s, blockState) -> "").subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread());
            }
        }
    }
}
