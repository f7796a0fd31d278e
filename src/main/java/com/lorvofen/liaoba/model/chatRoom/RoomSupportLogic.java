/*
 * Model for a room's support feature: it reads and changes support info, history, rewards and
 * identities on the server, and merges or filters member lists locally. Most methods make one
 * request each, built by ChatRoomParamsMapUtils or by RequestParamsBuilder under the
 * "room_support" key, and pass it through SchedulerTransformer. getNewMemberList and
 * sendRemoveMessage also do list work on the IO scheduler, and both change the members list the
 * caller passes in. sendRemoveMessage then sends a text through TencentImManager.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.text.TextUtils;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.starvoice.R;

import app.util.RoomBadgeUtils;
import app.util.StringFormats;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import network.ApiClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RoomSupportLogic implements RoomSupportContract.Model {
    @Override
    public Observable<Map<String, String>> checkSupport(String roomId) {
        return ApiClient.getClient().setShowLoading(false).build().create(CommonApi.class)
                .potResultStringMap(new RequestParamsBuilder()
                        .add("room_id", roomId)
                        .add("op", "support_info")
                        .build("room_support"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> deleteIdentity(String roomId) {
        return ApiClient.getClient().setShowLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.deleteIdentity(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<ChatRoomOnlineMember>> getNewMemberList(String roomId, int page, List<ChatRoomOnlineMember> members) {
        return ApiClient.getClient().setShowLoading(true).build().create(ChatRoomApi.class)
                .getChatRoomMemberlist(ChatRoomParamsMapUtils.getNewChatRoomMemberListParams(page, roomId,3))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.getScheduler())
                .flatMap(chatRoomOnlineMembers -> Observable.<List<ChatRoomOnlineMember>>create(emitter -> {
                    try {
                            for (ChatRoomOnlineMember item : chatRoomOnlineMembers) {
                                item.setWealthLevel(RoomBadgeUtils.getWealthLevel(item.getContribution_value()));
                                item.setCharmLevel(RoomBadgeUtils.getCharmLevel(item.getCharm_value()));
                                item.setActiveLevel(RoomBadgeUtils.getRichLevel(item.getActive_value()));
                                item.is_admin = 1;

                                // A fetched member whose user id matches an entry in members is
                                // marked as supporting, takes over that entry's is_receive value
                                // and then replaces it, so the caller's list ends up holding the
                                // enriched object. For example, if members holds user "7" with
                                // is_receive 1 and the page returns "7" and "9", then "7" is
                                // flagged and written into members, and "9" is only enriched.
                                for (int i = 0; i < members.size(); i++) {
                                    // The break means only the first match is replaced. A null
                                    // user id in members throws here, and the catch turns that
                                    // into onError.
                                    if (members.get(i).getUser_id().equals(item.getUser_id())) {
                                        item.setSupport(true);
                                        item.is_receive = members.get(i).is_receive;
                                        members.set(i, item);
                                        break;
                                    }
                                }
                            }
                        emitter.onNext(chatRoomOnlineMembers);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                })).observeOn(MainThreadScheduler.getScheduler());
    }

    @Override
    public Observable<String> getPermanentInfo(String roomId) {
        return ApiClient.getClient().setShowLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getPermanentInfo(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<RoomSupportHistoryBean>> getRoomSupportHistory(String roomId, int page) {
        return ApiClient.getClient().setShowLoading(false).build().create(ChatRoomApi.class)
                .getRoomSupportHistory(ChatRoomParamsMapUtils.getRoomSupportHistory(roomId, page))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<RoomSupportInfoBean> getRoomSupportInfo(String roomId) {
        return ApiClient.getClient().setShowLoading(false).build().create(ChatRoomApi.class)
                .getRoomSupportInfo(ChatRoomParamsMapUtils.getRoomSupportInfo(roomId))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> getSupportReward(String roomId, String levelCode) {
        return ApiClient.getClient().setShowLoading(false).build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("room_id", roomId)
                        .add("level", levelCode)
                        .add("op", "get_support_reward")
                        .build("room_support"))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> quitSupport(String roomId, boolean isUserRole) {
        String option = isUserRole ? "quit_support_room" : "quit_support_admin";
         return ApiClient.getClient().setShowLoading(false).build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("room_id", roomId)
                        .add("op", option)
                        .build("room_support"))
                .compose(new SchedulerTransformer<>());

    }

    @Override
    public Observable<Integer> sendRemoveMessage(String roomId, String identityIds, List<ChatRoomOnlineMember> members) {
        return Observable.create((ObservableOnSubscribe<List<String>>) emitter -> {
            String[] ids = identityIds.split(",");
            // keep only admins that are not among the removed ids
            Iterator<ChatRoomOnlineMember> it = members.iterator();
            while(it.hasNext()){
                ChatRoomOnlineMember item = it.next();
                // Members with is_admin 0 or an empty user id are dropped before the id check. For
                // example, with identityIds "a,b" and members a (admin), c (admin) and d (is_admin
                // 0), d and a are removed and only c is notified.
                if (item.is_admin == 0 || item.getUser_id().isEmpty()) {
                    it.remove();
                    continue;
                }

                for (String id : ids) {
                    if (TextUtils.equals(id, item.getUser_id())) {
                        it.remove();
                        break;
                    }
                }
            }

            List<String> uids = new ArrayList<>();
            for (ChatRoomOnlineMember item : members) {
                uids.add(item.getUser_id());
            }

            if (!emitter.isDisposed()) {
                emitter.onNext(uids);
            }
        }).subscribeOn(IoScheduler.getScheduler())
        .observeOn(IoScheduler.getScheduler())
        .flatMap((Function<List<String>, ObservableSource<Integer>>) userIds -> {
            // When nobody is left to notify, 0 is emitted and no message is sent.
            if (userIds.size() == 0) {
                return Observable.create(emitter -> {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(0);
                    }
                });
            }

            // The text is the room_support_content_admin_remove string resource formatted with the
            // room id, and whatever sendTextToUsers emits becomes the result.
            String content = StringFormats.formatResource(R.string.room_support_content_admin_remove, roomId);
            return TencentImManager.Companion.getInstance().sendTextToUsers(userIds, content);
        }).observeOn(MainThreadScheduler.getScheduler());
    }

    @Override
    public Observable<String> uploadRoomSupportInfo(String roomId, String info) {
        return ApiClient.getClient().setShowLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.uploadRoomSupportInfo(roomId, info))
                .compose(new SchedulerTransformer<>());
    }
}
