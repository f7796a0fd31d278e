/*
 * Presenter for the room detail dialog, forwarding room actions such as info, block, role, follow,
 * pin, membership and recommendation to the model. Most actions report failure through
 * showErrorWithStatus or a toast and report success to a matching view method. It also keeps a
 * block flag, isMBlockRoom, which checkBlockRoom and userBlockRoom both write. A successful reject
 * also closes the room activity and leaves the room through ChatRoomManager.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import analytics.AnalyticsTracker;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;

import chatroom2.ChatRoomCallback;
import chatroom2.ChatRoomManager;

import toast.ToastUtils;

public class ChatRoomDetailDialogPresenterImp extends ChatRoomDetailDialogContract.Presenter {

    /**
     * Last known block state. checkBlockRoom sets it from the server, and userBlockRoom sets it to
     * isReJect after success. It stays false until either succeeds.
     */
    public boolean isMBlockRoom = false;

    @Override
    public void getChatRoomInfo(String room_id) {
        mModel.getChatRoomInfo(mContext, room_id)
                .subscribe(new CallbackObserver<ChatRoom>(getDisposable()) {
                    @Override
                    public void onSuccess(ChatRoom chatRoom) {
                        mView.getChatRoomInfo(chatRoom);
                    }

                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        mView.showErrorWithStatus(responseThrowable.message);
                    }
                });
    }

    @Override
    public void userBlockRoom(String room_id, boolean isReJect, boolean isBlack, boolean isLeave) {
        if (null == mModel) return;
        mModel.userBlockRoom(room_id, isReJect, isBlack, isLeave)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        // Toasts use the application context, so this works without mView.
                        ToastUtils.showToast(BaseApplication.getInstance(), R.string.action_failure_tips);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Only isReJect is stored; isBlack and isLeave do not affect the flag.
                        ChatRoomDetailDialogPresenterImp.this.isMBlockRoom = isReJect;
                        ToastUtils.showToast(BaseApplication.getInstance(), R.string.action_success_tips);
                        if (isReJect) {
                            // The room is closed only when the current room listener is a
                            // ChatRoomActivity: the activity is finished first, then the room is
                            // left.
                            ChatRoomCallback listener = ChatRoomManager.getInstance().getRoomListenerValue();
                            if (listener instanceof ChatRoomActivity) {
                                ((ChatRoomActivity) listener).finish();
                                ChatRoomManager.getInstance().leaveRoom();
                            }
                        }
                    }
                });
    }

    @Override
    public void giveUpRole(String roomId) {
        mModel.giveUpRole(mContext, roomId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        mView.showErrorWithStatus(responseThrowable.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.giveUpRole();
                    }
                });
    }

    @Override
    public void roomAttention(String room_id, int attention) {
        mModel.roomAttention(mContext, room_id, attention)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        // Follow errors are toasted, not passed to the view.
                        ToastUtils.showToast(mContext, responseThrowable.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Echoes the requested attention value so the view can show the new follow
                        // state.
                        mView.attention(attention);
                    }
                });
    }

    @Override
    public void toStickRoom(String room_id, final int times) {
        mModel.toStickRoom(mContext, room_id, times)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        mView.showErrorWithStatus(responseThrowable.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Echoes times back to the view.
                        mView.toStickRoom(times);
                    }
                });
    }

    @Override
    public void toMember(String room_id) {
        mModel.toMember(mContext, room_id).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                ToastUtils.showToast(mContext, responseThrowable.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.toMember();
                // An analytics event is logged only after a successful membership change.
                AnalyticsTracker.getInstance().logSdkEvent("Being_Member", null);
            }
        });
    }

    @Override
    public void recommendRoom(String roomId, final boolean recommend) {
        if (null == mModel) return;
        // Converts the flag for the server: true sends 2 and false sends 1.
        mModel.recommendRoom(roomId, recommend ? 2 : 1).subscribe(new CallbackObserver<String>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                if (mView != null) {
                    mView.showErrorWithStatus(responseThrowable.message);
                }
            }

            @Override
            public void onSuccess(String s) {
                // Updates the shared room info on success, so other readers of ChatRoomManager see
                // the new recommend state.
                ChatRoomManager.getInstance().getRoomInfo().setRecommend(recommend);
                if (mView != null) {
                    // The success text goes through showErrorWithStatus, the same view method used
                    // for errors.
                    mView.showErrorWithStatus(AppHelper.getStringById(R.string.action_success_tips));
                }
            }
        });
    }

    @Override
    public void checkBlockRoom(String roomId) {
        // Failures are ignored, so isMBlockRoom keeps its previous value.
        mModel.checkBlockRoom(roomId).subscribe(new CallbackObserver<Boolean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {

            }

            @Override
            public void onSuccess(Boolean blackRoom) {
                isMBlockRoom = blackRoom;
            }
        });
    }
}
