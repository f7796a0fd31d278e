/*
 * Backs the room's online-member view: fetching and searching members, loading a user's profile,
 * checking the abnormal online list, and blocking or unblocking a room. Member lists pass through
 * a computation-thread step that fills badge levels from raw values with RoomBadgeUtils before
 * they are observed on the main thread. Blocking combines server calls (dropping the room from
 * recent rooms, and optionally changing attention and giving up a role) with a local record in
 * LocalDb. That record is keyed by the current user id from AppHelper and the room id, and
 * checkBlockRoom later reads it.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;
import android.text.TextUtils;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.OnlineBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.util.AppHelper;
import app.util.RoomBadgeUtils;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;

import chatroom2.ChatRoomManager;
import mainthread.MainThreadScheduler;
import network.ApiClient;
import schedulers.IoScheduler;

public class ChatRoomOnlineViewLogic implements ChatRoomOnlineViewContract.Model {

    /**
     * Adds an explicit subscribeOn(io) after SchedulerTransformer, computes badge levels on the
     * computation scheduler and delivers on the main thread. The emitted list is the server list
     * itself, mutated in place.
     */
    @Override
    public Observable<List<ChatRoomOnlineMember>> getOnlineList(Context context, String roomId, int page) {
        return ApiClient.with(context)
                .showLoading(true)
                .build()
                .create(ChatRoomApi.class)
                .getOnlineList(ChatRoomParamsMapUtils.getOnlineListParams(roomId,page))
                .compose(new SchedulerTransformer<List<ChatRoomOnlineMember>>())
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.computation())
                .flatMap(users ->
                    Observable.<List<ChatRoomOnlineMember>>create(e -> {
                        for (ChatRoomOnlineMember bean :users) {
                            bean.setActiveLevel(RoomBadgeUtils.getRichLevel(bean.getActive_value()));
                            bean.setCharmLevel(RoomBadgeUtils.getCharmLevel(bean.getCharm_value()));
                            bean.setWealthLevel(RoomBadgeUtils.getWealthLevel(bean.getContribution_value()));

                        }
                        if (!e.isDisposed()) {
                            e.onNext(users);
                        }
                    })
                )
                .observeOn(MainThreadScheduler.get());

    }

    /**
     * Uses the context-free client, so no context is passed. Search results are filtered and
     * decorated on the computation scheduler before returning to the main thread.
     */
    @Override
    public Observable<List<ChatRoomOnlineMember>> searchUser(String search, String roomId) {
        return ApiClient.withoutContext()
                .build()
                .create(UserApi.class)
                .searchRoomUser(ChatRoomParamsMapUtils.searchRoomUser(search,roomId))
                .compose(new SchedulerTransformer<List<ChatRoomOnlineMember>>())
                .observeOn(IoScheduler.computation())
                .flatMap(users ->
                    Observable.<List<ChatRoomOnlineMember>>create(e -> {
                        //过滤开启 rankHint 的其他用户，保留自己
                        Iterator<ChatRoomOnlineMember> iterator = users.iterator();
                        // An explicit Iterator is used because entries are removed during the
                        // walk; removing inside a for-each loop would throw
                        // ConcurrentModificationException.
                        while (iterator.hasNext()){
                            ChatRoomOnlineMember online = iterator.next();
                            // Example: results A (rankHint, another user), B (rankHint, the
                            // current user) and C (no rankHint) leave B and C. B falls to the else
                            // branch because its id matches, so it also gets badge levels. Only
                            // kept members are decorated.
                            if(online.isRankHint()&&!TextUtils.equals(AppHelper.getUserId(),online.getUser_id())){
                                iterator.remove();
                            }else{
                                online.setActiveLevel(RoomBadgeUtils.getRichLevel(online.getActive_value()));
                                online.setCharmLevel(RoomBadgeUtils.getCharmLevel(online.getCharm_value()));
                                online.setWealthLevel(RoomBadgeUtils.getWealthLevel(online.getContribution_value()));
                            }
                        }
                        if (!e.isDisposed()) {
                            e.onNext(users);
                        }
                    })
                )
                .observeOn(MainThreadScheduler.get());
    }

    /**
     * The id is used as given with the user-detail params; nothing here checks that it belongs to
     * the room creator.
     */
    @Override
    public Observable<User> getCreatorInfo(String userId) {
        return ApiClient.withoutContext()
                .build()
                .create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getUserDetailParams(userId))
                .compose(new SchedulerTransformer<User>());
    }

    /**
     * Unblocking touches only the local record: it deletes the blocked-room row and makes no
     * server call. Blocking always drops the room from recent rooms and inserts the local row, and
     * adds roomAttention with type 2 and/or giveUpRole when the flags ask; for example,
     * attention=true and giveUp=false zip three sources. zip emits one "" only after every source
     * has emitted once, and an error from any source errors the result.
     */
    @Override
    public Observable<String> userBlockRoom(String roomId, boolean block, boolean attention, boolean giveUp) {
        if(!block){
            return getUserBlockObservable(roomId,false);
        }
        if(attention&&giveUp){
            // The combiner ignores every value, so the result only signals that all four actions
            // emitted. BaseApplication supplies the context for the two context-bound requests.
            return Observable.zip(
                    deleteRoomRecently(roomId),
                    roomAttention(BaseApplication.getInstance(),roomId,2),
                    giveUpRole(BaseApplication.getInstance(),roomId),
                    getUserBlockObservable(roomId,block),
                    (s, s2, s3,s4) -> "")
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.get());
        }else if(attention){
            return Observable.zip(
                    deleteRoomRecently(roomId),
                    roomAttention(BaseApplication.getInstance(),roomId,2),
                    getUserBlockObservable(roomId,block),
                    (s, s2,s3) -> "")
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.get());
        }else if(giveUp){
            return Observable.zip(
                    deleteRoomRecently(roomId),
                    giveUpRole(BaseApplication.getInstance(),roomId),
                    getUserBlockObservable(roomId,block),
                    (s, s2, s3) -> "")
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.get());
        }else {
            return Observable.zip(
                    deleteRoomRecently(roomId),
                    getUserBlockObservable(roomId,block),
                    (s, s2) -> "")
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.get());
        }
    }

    /**
     * Uses the context-free client and the home params helper rather than the chat room one.
     */
    private Observable<String> deleteRoomRecently(String roomId){
        return ApiClient.withoutContext()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.deleteRecentlyRoom(roomId))
                .compose(new SchedulerTransformer<String>());
    }

    /**
     * type is forwarded unchanged to the attention params; userBlockRoom always passes 2.
     */
    private Observable<String> roomAttention(Context context,String roomId,int type){
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomAttentionParams(roomId,type))
                .compose(new SchedulerTransformer<String>());
    }

    private Observable<String> giveUpRole(Context context,String roomId){
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(roomId))
                .compose(new SchedulerTransformer<String>());
    }

    /**
     * Reads the local blocked-room flag for the current user and this room on the io scheduler; no
     * server call is made.
     */
    @Override
    public Observable<Boolean> checkBlockRoom(String roomId) {
        return Observable.<Boolean>create(e->{
            if (!e.isDisposed()) {
                e.onNext(LocalDb.Companion.getInstance(BaseApplication.getInstance()).getMessageDao().isRoomBlocked(AppHelper.getUserId(),roomId));
            }
        })
        .subscribeOn(IoScheduler.io())
        .observeOn(MainThreadScheduler.get());
    }

    /**
     * Writes or deletes the local blocked-room row, then emits a single "" so it can take part in
     * userBlockRoom's zip. When saving, the room name comes from ChatRoomManager at that moment,
     * not from a parameter. The database work runs before the disposed check, so it happens even
     * if the subscriber has already gone.
     */
    private Observable<String> getUserBlockObservable(String roomId,boolean save){
        return Observable.<String>create(e->{
            if(save){
                LocalDb.Companion.getInstance(BaseApplication.getInstance()).getMessageDao().insertBlockedRoom(AppHelper.getUserId(), roomId, ChatRoomManager.getInstance().getRoomName());
            }else {
                LocalDb.Companion.getInstance(BaseApplication.getInstance()).getMessageDao().deleteBlockedRoom(AppHelper.getUserId(), roomId);
            }
            if (!e.isDisposed()) {
                e.onNext("");
            }
        })
        .subscribeOn(IoScheduler.io())
        .observeOn(MainThreadScheduler.get());
    }

    /**
     * Sends the given id list with the room id to getRealOnlineList and returns the server's
     * OnlineBean as is.
     */
    @Override
    public Observable<OnlineBean> getAbnormalList(String roomId, List<String> list) {
        return ApiClient.withoutContext()
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getRealOnlineList(ChatRoomParamsMapUtils.getOnlineRealListParams(roomId,list))
                .compose(new SchedulerTransformer<OnlineBean>());
    }

    /**
     * Always requests page 1 with the same params as the member list screen; no badge levels are
     * computed.
     */
    @Override
    public Observable<List<ChatRoomOnlineMember>> getChatRoomMember(Context context, String roomId) {
        return ApiClient.with(context)
                .showLoading(true)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomMemberlist(ChatRoomParamsMapUtils.getChatRoomMemberListParams(1,roomId))
                .compose(new SchedulerTransformer<List<ChatRoomOnlineMember>>());
    }
}
