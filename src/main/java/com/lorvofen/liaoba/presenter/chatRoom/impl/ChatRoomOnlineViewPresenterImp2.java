/*
 * Loads, searches and annotates the online member list of a chat room, and reads or changes
 * whether the current user has blocked the room. Online members reach the view only after
 * checkOnSeat marks, on an IO thread, those whose numeric user id is among the room manager's seat
 * uids. The block state is kept in a public flag that both checkBlockRoom and userBlockRoom write.
 * When a block succeeds and the current room listener is a ChatRoomActivity, the presenter closes
 * that screen and leaves the room.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;

import app.util.StringFormats;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import mainthread.MainThreadScheduler;

import chatroom2.ChatRoomManager;
import chatroom2.ChatRoomCallback;
import schedulers.IoScheduler;
import toast.ToastUtils;

/*用户列表*/
public class ChatRoomOnlineViewPresenterImp2 extends ChatRoomOnlineViewContract.Presenter2 {

    /**
     * Holds the last known block state. It stays false until checkBlockRoom returns or
     * userBlockRoom succeeds, and a failed call leaves it unchanged.
     */
    public boolean isMBlockRoom = false;

    @Override
    public void checkBlockRoom(String roomId) {
        // The error callback does nothing, so a failed check keeps the previous flag value and
        // shows nothing.
        mModel.checkBlockRoom(roomId).subscribe(new CallbackObserver<Boolean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {

            }

            @Override
            public void onSuccess(Boolean bean) {
                isMBlockRoom = bean;
            }
        });
    }

    @Override
    public void getCreatorInfo(String roomId) {
        mModel.getCreatorInfo(roomId).subscribe(new CallbackObserver<User>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {

            }

            @Override
            public void onSuccess(User user) {
                mView.getCreatorInfo(user);
            }
        });
    }

    @Override
    public void getOnlineList(String roomId, int page) {
        mModel.getOnlineList(mContext, roomId, page).subscribe(new CallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.getMsg());
            }

            @Override
            public void onSuccess(List<ChatRoomOnlineMember> list) {
                // The server list is not shown directly; it first passes through checkOnSeat,
                // which delivers it to the view with the same page.
                checkOnSeat(page, list);
            }
        });
    }

    /**
     * Sets on_seat to 1 on members whose parsed user id equals one of the room manager's seat
     * uids, then posts the same list back to the main thread.
     */
    private void checkOnSeat(int page, List<ChatRoomOnlineMember> list) {
        Observable.<List<ChatRoomOnlineMember>>create(e -> {
            // Copies the manager's uid collection so the loop works on a fixed snapshot.
            List<Integer> seats = new ArrayList<>(ChatRoomManager.getInstance().getAgoraUids());
            for (ChatRoomOnlineMember returnBean : list) {
                // A member with an empty user id is skipped and keeps its current on_seat value.
                if (TextUtils.isEmpty(returnBean.getUser_id())) {
                    continue;
                }
                // For example, user id "1002" with seat uids [1001, 1002] matches the second entry
                // and gets on_seat 1. Members with no match are never reset to 0.
                int post = StringFormats.parseIntSafe(returnBean.getUser_id());
                for (int i = 0; i < seats.size(); i++) {
                    if (post == seats.get(i)) {
                        returnBean.setOn_seat(1);
                        break;
                    }
                }
            }

            // The edited list is the same instance the model returned, not a copy.
            e.onNext(list);

        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new CallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                    }

                    @Override
                    public void onSuccess(List<ChatRoomOnlineMember> list) {
                        // The page number is handed back unchanged so the view knows which page
                        // the list belongs to.
                        mView.getOnlineList(page, list);
                    }
                });
    }

    @Override
    public void searchUser(String roomId, String query) {
        // With no model attached the call returns quietly and the view gets no callback.
        if (mModel == null) {
            return;
        }
        mModel.searchUser(roomId, query).subscribe(new CallbackObserver<List<ChatRoomOnlineMember>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.getMsg());
            }

            @Override
            public void onSuccess(List<ChatRoomOnlineMember> list) {
                mView.searchUser(list);
            }
        });
    }

    @Override
    public void userBlockRoom(String roomId, boolean isBlockRoom, boolean show, boolean blockAndKick) {
        if (mModel == null) {
            return;
        }
        mModel.userBlockRoom(roomId, isBlockRoom, show, blockAndKick)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        ToastUtils.showToast(BaseApplication.getInstance(),R.string.action_failure_tips);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The flag changes only after the server accepts the change, so it tracks
                        // the server and not the request.
                        isMBlockRoom = isBlockRoom;
                        ToastUtils.showToast(BaseApplication.getInstance(),R.string.action_success_tips);
                        // Only a block, not an unblock, ends the stay. The screen is finished
                        // before leaveRoom is called. If the listener is any other type, neither
                        // step runs.
                        if (isBlockRoom) {
                            ChatRoomCallback roomListenerValue = ChatRoomManager.getInstance().getRoomListenerValue();
                            if (roomListenerValue instanceof ChatRoomActivity) {
                                ((ChatRoomActivity) roomListenerValue).finish();
                                ChatRoomManager.getInstance().leaveRoom();
                            }
                        }
                    }
                });
    }
}
