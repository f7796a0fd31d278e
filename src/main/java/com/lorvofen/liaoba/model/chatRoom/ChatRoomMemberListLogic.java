/*
 * Supplies the member list screen's model: two paged member-list fetches, revoking a member's
 * role, and giving up one's own role. All of them go through ApiClient with params from
 * ChatRoomParamsMapUtils. getNewMemberList adds a post-processing step that fills each member's
 * active, charm and wealth badge levels from raw values via RoomBadgeUtils before the list reaches
 * the caller. getMemberList returns the server list untouched.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMemberListContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.util.RoomBadgeUtils;

import io.reactivex.Observable;

import java.util.List;

import mainthread.MainThreadScheduler;
import network.ApiClient;
import schedulers.IoScheduler;

public class ChatRoomMemberListLogic implements ChatRoomMemberListContract.Model {

    /**
     * targetId comes before roomId both in this signature and in the params helper.
     */
    @Override
    public Observable<String> authCancel(Context context, String targetId, String roomId) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomAuthCancelParams(targetId, roomId))
                .compose(new SchedulerTransformer<String>());
    }

    /**
     * Both member-list fetches use the same getChatRoomMemberlist endpoint. They differ in the
     * params (this one has no type) and in whether badge levels are filled in.
     */
    @Override
    public Observable<List<ChatRoomOnlineMember>> getMemberList(Context context, String roomId, int page) {
        return ApiClient.with(context)
                .showLoading(true)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomMemberlist(ChatRoomParamsMapUtils.getChatRoomMemberListParams(page,roomId))
                .compose(new SchedulerTransformer<List<ChatRoomOnlineMember>>());
    }

    /**
     * The list hops to the computation scheduler for the badge loop, then back to
     * MainThreadScheduler, so subscribers receive it on the main thread whatever thread
     * SchedulerTransformer left it on.
     */
    @Override
    public Observable<List<ChatRoomOnlineMember>> getNewMemberList(Context context, String roomId, int page,int type) {
        return ApiClient.with(context)
                .showLoading(true)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomMemberlist(ChatRoomParamsMapUtils.getNewChatRoomMemberListParams(page,roomId,type))
                .compose(new SchedulerTransformer<List<ChatRoomOnlineMember>>())
                .observeOn(IoScheduler.computation())
                .flatMap(users ->
                        Observable.<List<ChatRoomOnlineMember>>create(e -> {
                            // Each member is changed in place and the same list instance is
                            // emitted: active_value maps to the rich level, charm_value to charm
                            // and contribution_value to wealth. An empty list skips the loop and
                            // is emitted as is.
                            for (ChatRoomOnlineMember bean :users) {
                                bean.setActiveLevel(RoomBadgeUtils.getRichLevel(bean.getActive_value()));
                                bean.setCharmLevel(RoomBadgeUtils.getCharmLevel(bean.getCharm_value()));
                                bean.setWealthLevel(RoomBadgeUtils.getWealthLevel(bean.getContribution_value()));

                            }
                            // Emission is skipped once the subscriber has disposed, so a closed
                            // screen gets no late list.
                            if (!e.isDisposed()) {
                                e.onNext(users);
                            }
                        })
                )
                .observeOn(MainThreadScheduler.get());
    }

    /**
     * Gives up the caller's role in the room. ChatRoomOnlineViewLogic builds the same request
     * privately for its blocking flow.
     */
    @Override
    public Observable<String> giveUpRole(Context context, String roomId) {
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(roomId))
                .compose(new SchedulerTransformer<String>());
    }
}
