/*
 * Backs the "mine" home tab: room lists, recommendations and actions on a single room, each
 * returned as an Observable from an ApiClient service call passed through SchedulerTransformer.
 * blockRoom combines the parameter builders used by deleteRecentlyRoom, unfollowRoom and exitRoom
 * with a local database write into one zipped call that yields an empty String. Two client styles
 * appear: getDefault() or getWithContext(context) followed by build().create(...), and
 * getRetry().createService(...). Parameters come either from RequestParamsBuilder or from the
 * ParamsMapUtils helpers.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeRecommendUser;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.util.AppHelper;

import io.reactivex.Observable;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;
import network.ApiClient;

import java.util.List;

public class HomeMineLogic implements HomeMineContract.Model {

    /**
     * Posts hurdle_apply to "index_hurdle". startTime is turned into text by string concatenation,
     * so 42 becomes "42" and a null Long becomes "null".
     */
    @Override
    public Observable<String> applyColumn(String id, String roomId, Long startTime, String reason) {
        return ApiClient.getDefault()
                .build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("op", "hurdle_apply")
                        .add("start_time", startTime + "")
                        .add("reason", reason)
                        .add("room_id", roomId)
                        .add("id", id)
                        .build("index_hurdle"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Zips three server posts with a local insert. The result is emitted only after all four have
     * emitted, and an error from any one fails the whole call. The combiner ignores every value
     * and returns "".
     */
    @Override
    public Observable<String> blockRoom(ChatRoom chatRoom) {
        Observable<String> result = Observable.zip(
                ApiClient.getRetry()
                        .createService(CommonApi.class)
                        .postResult(HomeParamsMapUtils.deleteRecentlyRoom(chatRoom.getRoom_id()))
                        .compose(new SchedulerTransformer<>()),
                ApiClient.getRetry().
                        createService(CommonApi.class)
                        .postResult(ChatRoomParamsMapUtils.getChatRoomAttentionParams(chatRoom.getRoom_id(), 2))
                        .compose(new SchedulerTransformer<>()),
                ApiClient.getRetry()
                        .createService(CommonApi.class)
                        .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(chatRoom.getRoom_id()))
                        .compose(new SchedulerTransformer<>()),
                Observable.create(emitter -> {
                    // Records the room in the local recent-room table under the current user id.
                    // HomeRecommendLoginc.getHomeRecommend reads this same table to drop such
                    // rooms from its recommendations.
                    LocalDb.Companion.getDatabase(BaseApplication.getInstance())
                            .getMessageDao()
                            .insertRecentRoom(AppHelper.getUserId(), chatRoom.getRoom_id(), chatRoom);

                    // A single "" gives zip a value from this source; nothing is emitted once the
                    // subscriber is disposed.
                    if (!emitter.isDisposed()) {
                        emitter.onNext("");
                    }
                }),
                (s, s2, s3, mineRecentlyBean) -> {
                    return "";
                });

        // subscribeOn applies to the whole zip, so the local insert above runs on
        // IoScheduler.io(); the result is delivered on MainThreadScheduler.main().
        return result.subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.main());
    }

    /**
     * The getChatRoomInfo call with create-room parameters returns the room as a ChatRoom.
     */
    @Override
    public Observable<ChatRoom> createRoom(Context context) {
        return ApiClient.getWithContext(context)
                .setCache(false)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomInfo(ChatRoomParamsMapUtils.getCreateRoomParams())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Same parameters as the first request inside blockRoom, sent on their own.
     */
    @Override
    public Observable<String> deleteRecentlyRoom(Context context, String room_id) {
        return ApiClient.getWithContext(context)
                .setCache(false)
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.deleteRecentlyRoom(room_id))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Same give-up-role parameters as the third request in blockRoom.
     */
    @Override
    public Observable<String> exitRoom(String room_id) {
        return ApiClient.getDefault()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(room_id))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * type and page go straight into the getChatRoomByType parameter builder.
     */
    @Override
    public Observable<List<ChatRoom>> getChatRoomByType(int type, int page) {
        return ApiClient.getDefault()
                .setCache(false)
                .build()
                .create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomByType(type, page))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * No setCache(false) here, unlike getChatRoomByType and getRecommendRooms.
     */
    @Override
    public Observable<List<ChatRoom>> getMyRoomList() {
        return ApiClient.getDefault()
                .build()
                .create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getMyChatRoomList())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<ChatRoom>> getRecommendRooms() {
        return ApiClient.getDefault()
                .setCache(false)
                .build()
                .create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomRecommendJoinParams())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Uses the put/buildParam builder methods instead of add/build, with op my_follow_list on
     * "index_collect_room".
     */
    @Override
    public Observable<List<HomeRecommendUser>> getRecommendUsers() {
        return ApiClient.getDefault()
                .build()
                .create(HomeApi.class)
                .getRecommendUsers(new RequestParamsBuilder()
                        .put("op", "my_follow_list")
                        .buildParam("index_collect_room"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Sends every id in the list in one request built by getChatRoomRecommendJoinAllParams.
     */
    @Override
    public Observable<String> joinAllRecommendRooms(List<String> list) {
        return ApiClient.getDefault()
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.getChatRoomRecommendJoinAllParams(list))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * type is put as an int, not as text, under the "room_set" endpoint.
     */
    @Override
    public Observable<String> roomSet(String id, int type) {
        return ApiClient.getRetry()
                .createService(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "room_set")
                        .put("room_id", id)
                        .put("type", type)
                        .buildParam("room_set"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Posts share_message to the "message" endpoint with the share type and the room, action and
     * object ids.
     */
    @Override
    public Observable<String> shareMessage(int shareType, String roomId, String actionId, String objectId) {
        return ApiClient.getRetry()
                .createService(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "share_message")
                        .put("action_id", actionId)
                        .put("object_id", objectId)
                        .put("type", shareType)
                        .put("room_id", roomId)
                        .buildParam("message"))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Passes 2 to getChatRoomAttentionParams, the same value blockRoom uses for its second
     * request.
     */
    @Override
    public Observable<String> unfollowRoom(String room_id) {
        return ApiClient.getDefault()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomAttentionParams(room_id, 2))
                .compose(new SchedulerTransformer<>());
    }


}
