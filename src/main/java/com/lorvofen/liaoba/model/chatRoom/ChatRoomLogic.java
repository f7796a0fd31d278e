/*
 * Implements the chat-room model contract: each method turns one room action or query into an
 * RxJava Observable for the presenter. Most methods send a single request through ApiClient, with
 * parameters from ChatRoomParamsMapUtils, HomeParamsMapUtils or RequestParamsBuilder, and apply
 * SchedulerTransformer to the result. A few reshape the response before it reaches the caller.
 * refreshRoomInfo normalises game and PK data on an io thread, getBackpack reduces the bag list to
 * one boolean, and checkIsFirstRechargeAndShowDialog caches a first-recharge flag in
 * ChatRoomManager. uploadImage adapts a callback upload into a stream, and crystalModuleCountDown
 * and startTimer are local tick timers. The class holds no fields, so the recharge flag in
 * ChatRoomManager is the only state shared between calls.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;
import android.text.TextUtils;

import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import chatroom2.ChatRoomManager;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomImageBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GamesBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

import io.reactivex.Observable;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;
import network.ApiClient;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Stateless model: every method builds its request when called and returns the Observable. None of
 * them subscribes, so nothing is sent until the caller subscribes.
 */
public class ChatRoomLogic implements ChatRoomContract.Model {
    @Override
    public Observable<ChatRoom> refreshRoomInfo(final Context context,
                                                final String rid) {
        // This is the only request here built with showLoading(true). After SchedulerTransformer
        // the stream moves to an io thread, so the reshaping in map runs off the main thread. It
        // then switches back to the main thread, so subscribers receive the finished ChatRoom
        // there.
        return ApiClient.with(context)
                .showLoading(true)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomInfo(ChatRoomParamsMapUtils.getChatRoomDetailInfo(rid))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .map(
                        object -> {
                            // 游戏处理
                            GamesBean third_game_info = object.getThird_game_info();
                            // At most one game is promoted into gameInfo. The checks run in order
                            // ludo, domino, okey, drum, then commonGame, and the first one whose
                            // info has a non-empty id wins. For example, if both ludo and domino
                            // carry ids, ludo is chosen with gameType -1 and domino is left
                            // untouched.
                            if (third_game_info != null) {
                                if (third_game_info.getLudo() != null
                                        && third_game_info.getLudo().getGameInfo() != null
                                        && !TextUtils.isEmpty(third_game_info.getLudo().getGameInfo().getId())) {
                                    // The negative gameType tags which branch supplied the game:
                                    // -1 ludo, -2 domino, -3 okey, -4 drum. commonGame gets no tag
                                    // and keeps whatever type it already has.
                                    third_game_info.getLudo().setGameType(-1);
                                    third_game_info.setGameInfo(third_game_info.getLudo());
                                } else if (third_game_info.getDomino() != null
                                        && third_game_info.getDomino().getGameInfo() != null
                                        && !TextUtils.isEmpty(third_game_info.getDomino().getGameInfo().getId())) {
                                    third_game_info.getDomino().setGameType(-2);
                                    third_game_info.setGameInfo(third_game_info.getDomino());
                                } else if (third_game_info.getOkey() != null
                                        && third_game_info.getOkey().getGameInfo() != null
                                        && !TextUtils.isEmpty(third_game_info.getOkey().getGameInfo().getId())) {
                                    third_game_info.getOkey().setGameType(-3);
                                    third_game_info.setGameInfo(third_game_info.getOkey());
                                } else if (third_game_info.getDrum() != null
                                        && third_game_info.getDrum().getGameInfo() != null
                                        && !TextUtils.isEmpty(third_game_info.getDrum().getGameInfo().getId())) {
                                    third_game_info.getDrum().setGameType(-4);
                                    third_game_info.setGameInfo(third_game_info.getDrum());
                                } else if (third_game_info.getCommonGame() != null
                                        && third_game_info.getCommonGame().getGameInfo() != null
                                        && !TextUtils.isEmpty(third_game_info.getCommonGame().getGameInfo().getGameId())) {
                                    // commonGame is judged by getGameId rather than getId, unlike
                                    // the four branches above.
                                    third_game_info.setGameInfo(third_game_info.getCommonGame());
                                }

                                // 处理PK逻辑
                                if (object.getPkRoomInfo() != null) {
                                    // The setting is copied out before the PK info may be cleared
                                    // below, so the room keeps its PK setting even when the active
                                    // PK is dropped.
                                    object.setPkSetting(object.getPkRoomInfo().getSetting());
                                    // && binds tighter than ||, so the PK is dropped when pkId is
                                    // empty, or when status is above 0 and remainTime is 0 or
                                    // less. Example: pkId "p1", status 2, remainTime 0 gives null.
                                    // The same PK with status 0 is kept whatever the remaining
                                    // time.
                                    if (TextUtils.isEmpty(object.getPkRoomInfo().getPkId()) ||
                                            object.getPkRoomInfo().getStatus() > 0
                                                    && object.getPkRoomInfo().getRemainTime() <= 0) {
                                        object.setPkRoomInfo(null);
                                    }
                                }
                                if (object.getTGameInfo() != null) {

                                    // A TGameInfo whose gameType is 0 is treated as no game and
                                    // cleared, so callers only need a null check.
                                    if (object.getTGameInfo().getGameType() == 0) {
                                        object.setTGameInfo(null);
                                    }
                                }
                            }
                            return object;
                        }
                ).observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * Sends the leave parameters for the room id and returns the raw string result, without a
     * loading indicator.
     */
    @Override
    public Observable<String> levelRoom(final Context context,
                                        String id) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getLevelChatRoomParams(id))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> acceptInvite(int mic, String roomId, String userId) {
        // Uses the context-free client, so the accept request is tied to no screen context. mic,
        // roomId and userId go straight into the parameter map.
        return ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.acceptInvite(mic, roomId, userId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> authCancel(final Context context,
                                         String rid,
                                         String rpl) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomAuthCancelParams(rid, rpl))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Returns the PkInfoBean parsed by ChatRoomApi for the accepted pkId in room rid. The response
     * is not post-processed.
     */
    @Override
    public Observable<PkInfoBean> acceptPk(final Context context,
                                           String pkId, String rid) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .acceptPk(ChatRoomParamsMapUtils.getAcceptPkParams(pkId, rid))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Same shape as authSetMember and authCancel: only the parameter builder differs, and each
     * returns the raw string result.
     */
    @Override
    public Observable<String> authSetAdmin(final Context context,
                                           String rid,
                                           String rpl) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getNewChatRoomAdminSetParams(rid, rpl))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> authSetMember(final Context context,
                                            String rid,
                                            String rpl) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getNewChatRoomMemberSetParams(rid, rpl))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> autoStartTheTurnGame(String roomId, boolean open, TurntableGift turntableGift) {
        // turntableGift must be non-null, because its id and number are read while the request is
        // being built, before anything is subscribed.
        return ApiClient.getInstance().showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTurntableStartParams(roomId,
                        open,
                        turntableGift.getId(),
                        turntableGift.getNumber()))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> cancelTogetherGame(String roomId) {

        // Sends op RoomMeeting with the fixed type "15". roomMeetingOn uses the same op with types
        // "11" and "12".
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "RoomMeeting")
                        .put("room_id", roomId)
                        .put("type", "15")
                        .buildParam("room"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> changeSeatMicStatus(String chatRoomId,
                                                  int seatIndex,
                                                  boolean isOpen) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getSeatMicStatusChangeParams(
                        chatRoomId,
                        seatIndex,
                        isOpen))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 获取房间等级
     */
    @Override
    public Observable<RoomLevelBean> checkFlashPhotoPermission(String rid) {
        // Despite the method name, the request only fetches the room level (op room_level under
        // room_set). Deciding whether the level allows the action is left to the subscriber.
        return ApiClient.getInstance().showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getRoomLevel(new RequestParamsBuilder().add("room_id", rid)
                        .add("op", "room_level")
                        .build("room_set"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Boolean> checkIsFirstRechargeAndShowDialog() {
        // The flag is read when the method is called, not when the Observable is subscribed. State
        // 1 short-circuits to true without any request. Any other value, including the 2 stored
        // after a negative answer, triggers a fresh config request.
        int flag = ChatRoomManager.getInstance().getFirstRechargeState();
        if (flag == 1) {
            // Emits true once and never calls onComplete, so subscribers waiting for completion
            // will not see it.
            return Observable.create(emitter -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(true);
                }
            });
        } else {
            // Fetches the app config (op get_config_rule under deploy) and moves to the
            // computation scheduler for the flatMap before returning to the main thread.
            return ApiClient.getInstance()
                    .build()
                    .create(CommonApi.class)
                    .getAppConfig(new RequestParamsBuilder().add("op", "get_config_rule")
                            .build("deploy"))
                    .compose(new SchedulerTransformer<>())
                    .observeOn(IoScheduler.computation())
                    .flatMap(
                            config ->
                                    Observable.<Boolean>create(emitter -> {
                                        // 是否充值
                                        if (config.isRecharge() == 1) {
                                            // Caching 1 makes later calls take the no-request
                                            // branch above. isRecharge() == 1 maps to state 1 and
                                            // true, and every other value maps to state 2 and
                                            // false.
                                            ChatRoomManager.getInstance().setFirstRechargeState(1);
                                            if (!emitter.isDisposed()) {
                                                emitter.onNext(true);
                                            }
                                        } else {
                                            ChatRoomManager.getInstance().setFirstRechargeState(2);
                                            if (!emitter.isDisposed()) {
                                                emitter.onNext(false);
                                            }
                                        }
                                    }))
                    .observeOn(MainThreadScheduler.mainThread());
        }
    }

    @Override
    public Observable<Long> crystalModuleCountDown(int times) {
        // Emits 0, 1, … times-1, one per second, with the first tick after one second, and then
        // completes. For times = 3 the values are 0, 1 and 2 at about 1 s, 2 s and 3 s. A times of
        // 0 completes without emitting.
        return Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .take(times)
                .subscribeOn(IoScheduler.newThread())
                .observeOn(MainThreadScheduler.mainThread());
    }

    /**
     * 房间内查看背包
     */
    @Override
    public Observable<Boolean> getBackpack() {
        // Fetches the bag list with the fixed arguments (1, 0). The Observable emits true when the
        // bag has nothing usable and false otherwise.
        return ApiClient.getInstance().showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getBagList(ChatRoomParamsMapUtils.getBagList(1, 0))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .flatMap(
                        backpackBeans ->
                                Observable.<Boolean>create(emitter -> {
                                    // The bag counts as empty unless some item has a positive
                                    // count. Example: counts [0, 0] emit true, and counts [0, 3]
                                    // emit false at the first positive item.
                                    boolean isBagEmpty = true;
                                    if (!backpackBeans.isEmpty()) {
                                        for (BackpackBean backpackBean : backpackBeans) {
                                            if (backpackBean.getNumberForInt() > 0) {
                                                isBagEmpty = false;
                                                break;
                                            }
                                        }
                                        if (!isBagEmpty) {
                                            if (!emitter.isDisposed()) {
                                                emitter.onNext(false);
                                            }
                                            // The return stops the true emission below once false
                                            // has been sent. Neither path calls onComplete.
                                            return;
                                        }
                                    }
                                    // Reached for an empty list or a list whose counts are all 0
                                    // or less.
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(true);
                                    }
                                }))
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<CrystalMessageStructBean> getCrystalResult(String id) {
        // Queries op check_reward under crystal for the given id and returns the parsed
        // CrystalMessageStructBean.
        return ApiClient.getInstance().showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getCrystalResult(new RequestParamsBuilder().add("id", id)
                        .add("op", "check_reward")
                        .build("crystal"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ChatRoomActivityBean> getCurrentActivity(final String rid) {
        // Fetches the room's current activity with the context-free client. The result is passed
        // through unchanged.
        return ApiClient.getInstance()
                .build()
                .create(ChatRoomApi.class)
                .getCurrentActivity(ChatRoomParamsMapUtils.getCurrentActvityParams(rid))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<ChatRoomMessage>> getFingerGuessingHistory(final Context context,
                                                                      String room_id) {
        // Returns the history messages for room_id as the list parsed by ChatRoomApi, with no
        // filtering here.
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getFingerGuessingHistory(ChatRoomParamsMapUtils.getFingerGuessingHistory(room_id))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<BroadcastBean>> getLastBroadcast() {
        // Requests the broadcast list through HomeApi with the fixed argument 1 and returns the
        // list as received.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(HomeApi.class)
                .getBroadcastList(HomeParamsMapUtils.getBroadcastListParams(1))
                .compose(new SchedulerTransformer<>());
    }
    // 我的房间

    @Override
    public Observable<List<ChatRoom>> getMyRoom() {
        // Uses the generic HomeApi room-list endpoint with the fixed arguments (4, 1) rather than
        // a room-specific call.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomByType(4, 1))
                .compose(new SchedulerTransformer<>());
    }
    //PK相关

    @Override
    public Observable<PkResult> getPkResult(final Context context,
                                            String pkId) {
        // Fetches the PkResult for pkId, using the context-bound client with no loading indicator.
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getPkResult(ChatRoomParamsMapUtils.getPkResultParams(pkId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> getShortLink(String url) {
        // The url goes out as the content field of op short_link under deploy, and the returned
        // string is passed on unchanged.
        return ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(
                        new RequestParamsBuilder()
                                .put("op", "short_link")
                                .put("content", url)
                                .buildParam("deploy"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Integer> getUserPermissionToOperation(final Context context,
                                                            String room_id,
                                                            String user_id) {
        // postResultForInt parses the response as an Integer. The meaning of the value is left to
        // the presenter.
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResultForInt(ChatRoomParamsMapUtils.getUserPermissionParams(room_id, user_id))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 房间邀请上麦
     */
    @Override
    public Observable<String> inviteToSeat(String toUid, String roomId, int seatIndex) {
        // Asks the server to invite toUid to seatIndex in roomId. The string result is returned as
        // is.
        return ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getInviteToSeatParams(toUid, roomId, seatIndex))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ChatRoom> joinRoom(final Context context,
                                         String rid,
                                         String tmpPassword) {

        // Hits the same getChatRoomInfo endpoint as refreshRoomInfo, but with join parameters that
        // include tmpPassword. It skips the game and PK normalisation and the io/main thread hops,
        // so subscribers get the ChatRoom exactly as parsed.
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomInfo(ChatRoomParamsMapUtils.getJoinRoomParams(rid,
                        tmpPassword))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> killOutOfRoom(final Context context,
                                            String rid,
                                            ChatRoomUser chatRoomUser,
                                            long time) {
        // chatRoomUser must be non-null because its id is read while building the request. Only
        // that id and time are sent with rid.
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(
                        ChatRoomParamsMapUtils.getKillOutOfRoomParams(rid,
                                chatRoomUser.getId(), time))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 房间内踢下麦
     */
    @Override
    public Observable<String> killOutOfSeat(String roomId, int seatIndex, String userId) {
        // Identifies the target by both seatIndex and userId, and returns the raw string result.
        return ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getKillOutOfSeatParams(roomId, seatIndex, userId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> setRoomPassword(final Context context,
                                              String rid,
                                              String password) {
        // Sends rid and password through the password-setting parameter builder. The request runs
        // with no loading indicator.
        return ApiClient.with(context).showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRoomPasswordSetParams(rid,
                        password))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> roomAttention(final Context context,
                                            String rid,
                                            int f) {
        // Sends rid and the int f as they are. Their interpretation happens in
        // ChatRoomParamsMapUtils.
        return ApiClient.with(context).showLoading(false).build().create(CommonApi.class)
                .postResult(
                        ChatRoomParamsMapUtils.getChatRoomAttentionParams(rid, f))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> roomClosure(final Context context,
                                          String rid,
                                          String password,
                                          String off_word) {
        // Passes password and off_word alongside rid to the closure parameter builder.
        return ApiClient.with(context).showLoading(false).build().create(CommonApi.class)
                .postResult(
                        ChatRoomParamsMapUtils.getRoomClosureParams(rid, password, off_word))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ChatRoomInfoChangeMessage> roomMeetingOn(String roomId, boolean isOn) {
        // isOn true sends type "11" and false sends "12", both under op RoomMeeting. The response
        // is parsed as a ChatRoomInfoChangeMessage.
        return ApiClient.getInstance().build().create(ChatRoomApi.class)
                .roomMeetingOn(new RequestParamsBuilder()
                        .add("op", "RoomMeeting")
                        .add("room_id", roomId)
                        .add("type", isOn ? "11" : "12")
                        .build("room"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> editInfo(String rid, int type, String content) {
        // type selects which room field the content edits. The mapping lives in
        // ChatRoomParamsMapUtils.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomInfoEditParams(rid, type, content))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> roomPutToFirst(final Context context,
                                             String rid) {
        // Puts the room with rid first through a plain post and returns the raw string result.
        return ApiClient.with(context).showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRoomPutToFirstParams(rid))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> roomScreenMute(String roomId,
                                             boolean open) {
        // The boolean is turned into the string the parameter builder expects: open gives "1" and
        // closed gives "2".
        return ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.setRoomScreenMute(roomId, open ? "1" : "2"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> roomSuperLock(final Context context,
                                            String rid,
                                            String password) {
        // Same shape as setRoomPassword, but the parameters come from the super-lock builder.
        return ApiClient.with(context).showLoading(false).build().create(CommonApi.class)
                .postResult(
                        ChatRoomParamsMapUtils.getRoomSuperLockParams(rid, password))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> screenClean(final String roomId) {
        // Builds the client through getDefault().createApi and posts through ChatRoomApi.
        // messageClear sends the same op room_clear_msg and room_id through CommonApi.
        return ApiClient.getDefault()
                .createApi(ChatRoomApi.class)
                .postResult(
                        new RequestParamsBuilder()
                                .put("op", "room_clear_msg")
                                .put("room_id", roomId)
                                .buildParam("room_set"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> changeSeatStatus(String chatRoomId,
                                               int type,
                                               boolean isOpen) {
        // type and isOpen go to the seat-status builder. changeSeatMicStatus and
        // changeSeatVoiceStatus use sibling builders with their own arguments.
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getSeatStatusChangeParams(chatRoomId,
                        type,
                        isOpen))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> changeSeatVoiceStatus(String chatRoomId, int type, boolean isOpen, String user_id) {
        // Unlike the other two seat changes, this one also names user_id.
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getSeatVoiceStatusChangeParams(chatRoomId,
                        type,
                        isOpen,
                        user_id))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> sendGlobeBroadcast(String rid, String content) {
        // Sends the content as op vip_floating under deploy, together with the room id.
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "vip_floating")
                        .put("content", content)
                        .put("room_id", rid)
                        .buildParam("deploy"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Long> startTimer(int delaySeconds, int intervalseconds, int times) {
        // The first value arrives after delaySeconds, and later ones arrive every intervalseconds.
        // take(times) caps the count and then completes. Example: delay 2, interval 5, times 3
        // emits 0, 1 and 2 at about 2 s, 7 s and 12 s.
        return Observable.interval(delaySeconds, intervalseconds, TimeUnit.SECONDS)
                .take(times)
                .subscribeOn(IoScheduler.newThread())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> subscribeActivity(String id, boolean isSubscribe) {
        // The id and the follow flag are mapped by HomeParamsMapUtils.getActivityFollowParams.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.getActivityFollowParams(id, isSubscribe))
                .compose(new SchedulerTransformer<>());
    }

    /**
     * 下麦成为观众
     */
    @Override
    public Observable<String> toMember(String roomId) {
        // Moves the current user from a seat to the audience in roomId. The string result is
        // returned unchanged.
        return ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getToMemberParams(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> upSeat(final Context context,
                                     String rid,
                                     int type,
                                     int index) {
        // type and index are passed to the up-seat builder together with rid.
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomUpSeatParams(rid, type, index))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<ChatRoomImageBean> uploadImage(final Context context,
                                                     final ChatRoomImageBean chatRoomImageBean) {
        // Wraps the callback-based chat image upload in an Observable. subscribeOn(io) makes the
        // upload call start on an io thread, and results are delivered on the main thread. The
        // stream emits at most one value or one error and never calls onComplete.
        return Observable.<ChatRoomImageBean>create(
                emitter ->
                        BaseApplication.getInstance()
                                .getCache()
                                .uploadChatImage(chatRoomImageBean.getUrl(),
                                        new UploadManager.UploadCallback() {
                                            @Override
                                            public void onFailure(final String message) {
                                                if (!emitter.isDisposed()) {
                                                    // The failure message is dropped. Subscribers get a
                                                    // bare Throwable and cannot tell why the upload
                                                    // failed.
                                                    emitter.onError(new Throwable());
                                                }
                                            }

                                            @Override
                                            public void onProgress(final int progress) {
                                                // Progress is not emitted on the stream. It is
                                                // forwarded to UploadHelper together with this
                                                // callback.
                                                UploadHelper.notifyStatus(this, progress);
                                            }

                                            @Override
                                            public void onSuccess(String pImageUrl,
                                                                  String fileKey) {
                                                // The caller's bean is modified in place: its url is
                                                // replaced by the uploaded image url, and the same
                                                // instance is emitted.
                                                chatRoomImageBean.setUrl(pImageUrl);
                                                if (!emitter.isDisposed()) {
                                                    emitter.onNext(chatRoomImageBean);
                                                }
                                            }
                                        }))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> uploadYoutubeVideo(String videoIdOrUrl, String channelId, String roomId) {
        // videoIdOrUrl is sent as video_id and channelId as video_url. is_auto is always 1.
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "upload_video")
                        .put("room_id", roomId)
                        .put("video_id", videoIdOrUrl)
                        .put("video_url", channelId)
                        .put("is_auto", 1)
                        .buildParam("index_youtube"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> operateYoutubeVideo(int operationType, String channelId, int status) {
        // operationType, channelId and status go to the YouTube operation builder. The response is
        // returned as a string.
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.operateRoomYoutube(operationType, channelId, status))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> messageClear(String roomId) {

        // Clears the room's messages with op room_clear_msg under room_set, the same parameters
        // screenClean sends.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "room_clear_msg")
                        .put("room_id", roomId)
                        .buildParam("room_set"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> liveManager(String roomId, int type, String liveId) {
        // This is the only request here built with buildJsonObjectParam rather than buildParam.
        // type is put as an int, not a string.
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("type", type)
                        .put("op", "room_live_handle")
                        .put("live_id", liveId)
                        .put("room_id", roomId)
                        .buildJsonObjectParam("room_set"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> reportInvite(String roomId, String toUid) {
        // Reports the invite of toUid to roomId and returns the raw string result.
        return ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.reportInvite(roomId, toUid))
                .compose(new SchedulerTransformer<>());
    }
}
