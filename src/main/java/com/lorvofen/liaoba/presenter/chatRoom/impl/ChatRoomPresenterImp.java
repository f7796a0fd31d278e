/*
 * Turns chat-room screen actions into server requests and sends each outcome back to the screen.
 * Almost every method takes an observable from mModel, subscribes a CallbackObserver built with
 * getDisposable(), and sends success or failure to mView as numbered showSuccess/showError
 * categories, status popups or toasts. Some state spans several calls: an image upload queue
 * guarded by isUploading, a counter capping refreshRoomInfo retries, the current crystal countdown
 * subscription, and fields on ChatRoomManager (roomReady, turntableGift, the cached room info). A
 * few flows chain requests, such as toMember into joinRoom and roomClosure's upload followed by
 * the closure call; uploadImage drains its queue by calling itself.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import app.chatroom2.ChatRoomOperation;

import android.text.TextUtils;

import analytics.AnalyticsTracker;

import chat.upload.UploadManager;
import chat.upload.UploadHelper;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomImageBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.tencentIM.TencentImManager;
import com.lorvofen.starvoice.R;

import app.util.StringFormats;
import app.util.DateUtils;
import app.util.AppHelper;
import app.util.RoomBadgeUtils;
import app.util.StarChatStore;

import com.lorvofen.base.net.response.HttpResponse;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.share.ShareTarget;

import chatroom2.ChatRoomManager;

import app.notification.ChatRoomMessages;

import crystal.CrystalType;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

import network.ApiClient;

import toast.ToastUtils;

/**
 * mModel, mView, mContext and getDisposable() come from ChatRoomContract.Presenter; methods differ
 * in whether they null-check mModel or mView first, so a callback arriving after the view is gone
 * is only safe where a check is present.
 */
public class ChatRoomPresenterImp extends ChatRoomContract.Presenter {
    /**
     * FIFO of images waiting to upload, created lazily by uploadImage; items are added at the tail
     * and taken from index 0, so pictures upload one at a time in the order they were picked.
     */
    private List<ChatRoomImageBean> uploadImages;
    /**
     * Counts refreshRoomInfo retries after error code 1006; it is only ever incremented, so the
     * limit of five covers every refresh made through this presenter, not each call.
     */
    private int refreshTimeout = 0;
    /**
     * True from the start of a refreshRoomInfo request until its success or error callback runs;
     * public so other code can read it.
     */
    public boolean isRefreshingRoomInfo = false;
    /**
     * Set while one image upload is in flight, so further uploadImage calls only enqueue and the
     * queue is drained one upload at a time.
     */
    private boolean isUploading = false;

    /**
     * Sends the accept, then on success passes the same type back to the view so it can tell which
     * invite kind was accepted.
     */
    @Override
    public void acceptInvite(int type, String roomId, String userId) {
        mModel.acceptInvite(type, roomId, userId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.acceptInvite(type);
                        //点击接受时打点
                        AnalyticsTracker.getInstance().logSdkEvent("Being_Member", null);
                    }
                });
    }

    /**
     * bean must be non-null, since its pk id is read before the request and the same bean is
     * passed back to the view with the returned PK info.
     */
    @Override
    public void acceptPk(String roomId, BroadcastBean bean) {
        mModel.acceptPk(mContext, roomId, bean.getPk_id())
                .subscribe(new CallbackObserver<PkInfoBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // Uses the application context for the toast, so the error still shows if
                        // the screen context is no longer usable.
                        ToastUtils.showText(BaseApplication.getInstance(), e.message);
                    }

                    @Override
                    public void onSuccess(PkInfoBean pkInfoBean) {
                        mView.acceptPk(pkInfoBean, bean);
                        ToastUtils.showResource(BaseApplication.getInstance(), R.string.action_success_tips);
                    }
                });
    }

    /**
     * Revokes a user's role; both outcomes use view category 3, which authSetAdmin and
     * authSetMember share for errors.
     */
    @Override
    public void authCancel(String roomId, String userId, String password) {
        mModel.authCancel(mContext, roomId, userId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(3, e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.showSuccess(3, s);
                    }
                });
    }

    @Override
    public void authSetAdmin(String roomId, String userId, String password) {
        mModel.authSetAdmin(mContext, roomId, userId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // Server code 583 gets a localized admin-specific message written into the
                        // throwable before the view sees it; every other code keeps the server's
                        // message.
                        if (e.code == 583) {
                            e.message = AppHelper.getStringById(R.string.admin_invite_error583);
                        }
                        mView.showError(3, e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // On success only a toast appears, the same hint that authSetMember shows;
                        // the view gets no showSuccess call here.
                        ToastUtils.showResource(BaseApplication.getInstance(), R.string.chat_room_operation_member_invite_hint);
                    }
                });
    }

    @Override
    public void authSetMember(String roomId, String userId, String password) {
        mModel.authSetMember(mContext, roomId, userId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // Same 583 rewrite as authSetAdmin, but with the member-invite wording.
                        if (e.code == 583) {
                            e.message = AppHelper.getStringById(R.string.member_invite_error583);
                        }
                        mView.showError(3, e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showResource(BaseApplication.getInstance(), R.string.chat_room_operation_member_invite_hint);
                    }
                });
    }

    /**
     * Returns early with no model; the server reply is ignored on success, while a failure clears
     * the shared turntable gift.
     */
    @Override
    public void autoStartTheTurnGame(String roomId, boolean startImmediately, TurntableGift gift) {
        if (mModel == null) {
            return;
        }

        mModel.autoStartTheTurnGame(roomId, startImmediately, gift)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        // Resets ChatRoomManager.turntableGift to null whenever the start request
                        // fails; success leaves it set.
                        ChatRoomManager.getInstance().turntableGift = null;
                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }

    /**
     * Holds only the latest countdown. Starting a new one disposes the old one before replacing the
     * reference.
     */
    Disposable countDownDisposable;// crystal module countdown, cancelled by cancelCountDown()

    /**
     * Disposes the current countdown if one exists; the field keeps its reference afterwards, so
     * calling this twice only disposes the same subscription again.
     */
    public void cancelCountDown() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }

    /**
     * Only failures reach the user, as a status popup when the view is still attached.
     */
    @Override
    public void cancelTogetherGame(String roomId) {
        mModel.cancelTogetherGame(roomId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) {
                    mView.showErrorWithStatus(e.getMsg());
                }
            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the view learns the new mic state from
     * elsewhere, not from this reply.
     */
    @Override
    public void changeSeatMicStatus(String roomId, int seatNo, boolean openAudio) {
        mModel.changeSeatMicStatus(roomId, seatNo, openAudio).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            protected void onError(ResponseThrowable e) {
            }
        });
    }

    /**
     * Like changeSeatMicStatus, the server reply is dropped on both paths.
     */
    @Override
    public void changeSeatStatus(String roomId, int type, boolean open) {
        mModel.changeSeatStatus(roomId, type, open).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }

    /**
     * Only failures are surfaced; success needs no view update here.
     */
    @Override
    public void changeSeatVoiceStatus(String roomId, int seatNo, boolean open, String password) {
        mModel.changeSeatVoiceStatus(roomId, seatNo, open, password)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }

    /**
     * Decides whether the user may send flash photos: an effective noble level above 0 grants it
     * at once with no request, otherwise the room experience value from the server decides.
     */
    @Override
    public void checkFlashPhotoPermission(String roomId) {
        if (RoomBadgeUtils.getNobleLevelEffective() > 0) {
            mView.onFlashPermission(true);
        } else {
            if (mModel != null) {
                mModel.checkFlashPhotoPermission(roomId).subscribe(new CallbackObserver<RoomLevelBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.showErrorWithStatus(e.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(RoomLevelBean roomLevelBean) {
                        if (mView != null) {
                            // Threshold is inclusive: an experience value of 5000 grants
                            // permission, 4999 denies it.
                            mView.onFlashPermission(roomLevelBean.getMyExpValue() >= 5000);
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows the first-recharge dialog at most once while the stored flag lasts, and never when
     * ChatRoomManager reports first-recharge state 1.
     */
    @Override
    public void checkIsFirstRechargeAndShowDialog() {
        if (ChatRoomManager.getInstance().getFirstRechargeState() != 1) {
            boolean isChecked = StarChatStore.getInstance().getBoolean("is_check_first_recharge_dialog", false);
            if (!isChecked) {
                if (mModel != null) {
                    mModel.checkIsFirstRechargeAndShowDialog()
                            .subscribe(new CallbackObserver<Boolean>(getDisposable()) {
                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    // The flag is stored with 24 * 60 * 60 = 86400, the number of
                                    // seconds in a day; it is written on any success, and the
                                    // dialog is shown whatever Boolean the server returned.
                                    StarChatStore.getInstance().putBoolean("is_check_first_recharge_dialog", true, 24 * 60 * 60);
                                    if (mView != null) {
                                        mView.showFirstRechargeDialog();
                                    }
                                }

                                @Override
                                protected void onError(ResponseThrowable e) {

                                }
                            });
                }
            }
        }
    }

    /**
     * Drives a per-module countdown for the view; the previous countdown is disposed first so two
     * timers never both feed crystalModuleCountDown.
     */
    @Override
    public void crystalModuleCountDown(CrystalType moduleEnum, int time) {
        cancelCountDown();
        // A plain Observer is used instead of CallbackObserver because the Disposable must be
        // captured in onSubscribe so cancelCountDown can stop this timer alone.
        mModel.crystalModuleCountDown(time).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                countDownDisposable = d;
                // Also added to the shared container so the countdown is disposed along with the
                // presenter's other requests.
                getDisposable().add(d);
            }

            @Override
            public void onNext(Long aLong) {
                // Converts the tick index into seconds left: if ticks start at 0 with time = 10,
                // the first tick gives 10 - 0 - 1 = 9 and tick 9 gives 0.
                int t = (int) (time - aLong - 1);
                mView.crystalModuleCountDown(moduleEnum, t);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Calls the API directly through Retrofit rather than mModel, so the call is not added to
     * getDisposable() and both the response and any failure are ignored.
     */
    @Override
    public void downSeat(String roomId) {
        ApiClient.getInstance(mContext).retrofit().create(CommonApi.class)
                .functionPost(ChatRoomParamsMapUtils.getChatRoomDownSeatParams(roomId))
                .enqueue(new Callback<HttpResponse<String>>() {
                    @Override
                    public void onResponse(Call<HttpResponse<String>> call, Response<HttpResponse<String>> response) {
                    }

                    @Override
                    public void onFailure(Call<HttpResponse<String>> call, Throwable t) {
                    }
                });
    }

    /**
     * type selects which room field the content replaces; success reports view category 10 and a
     * toast.
     */
    @Override
    public void editInfo(String roomId, int type, String content) {
        mModel.editInfo(roomId, type, content)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // A non-empty data field on the error is read as a timestamp and shown,
                        // formatted as yyyy-MM-dd HH:mm, inside the localized edit hint; without
                        // it the server message is shown as is.
                        if (!TextUtils.isEmpty(e.data)) {
                            String time = DateUtils.formatTimestampString(e.data, "yyyy-MM-dd HH:mm");
                            if (mView != null) {
                                mView.showErrorWithStatus(StringFormats.formatResource(R.string.edit_info_error_hint_with_time, time));
                            }
                        } else {
                            if (mView != null) {
                                mView.showErrorWithStatus(e.message);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (mView != null) {
                            mView.showSuccess(10, "");
                        }
                        ToastUtils.showResource(mContext, R.string.action_success_tips);
                    }
                });
    }

    /**
     * Tells the view whether the backpack is empty; a failed request is reported as empty so the
     * view never waits on a missing answer.
     */
    @Override
    public void getBackpackInfo() {
        if (mModel == null) {
            return;
        }
        mModel.getBackpack().subscribe(new CallbackObserver<Boolean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.isBackpackEmpty(true);
            }

            @Override
            public void onSuccess(Boolean isEmpty) {
                mView.isBackpackEmpty(isEmpty);
            }
        });
    }

    /**
     * The view receives null on failure, so its getCrystalResult must handle a null result.
     */
    @Override
    public void getCrystalResult(String id) {
        if (mModel == null) {
            return;
        }
        mModel.getCrystalResult(id).subscribe(new CallbackObserver<CrystalMessageStructBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.getCrystalResult(null);
            }

            @Override
            public void onSuccess(CrystalMessageStructBean result) {
                mView.getCrystalResult(result);
            }
        });
    }

    /**
     * Errors are ignored; on success the vote's relative remaining time becomes an absolute end
     * time before the bean reaches the view.
     */
    @Override
    public void getCurrentActivity(String roomId) {
        mModel.getCurrentActivity(roomId)
                .subscribe(new CallbackObserver<ChatRoomActivityBean>(getDisposable()) {
                    @Override
                    public void onSuccess(ChatRoomActivityBean activityBean) {
                        VoteHistoryBean voteHistoryBean = activityBean.getVote();
                        if (voteHistoryBean != null && voteHistoryBean.getRemain_time() > 0) {
                            // End time is remaining seconds plus the current time in seconds, e.g.
                            // 30 remaining at 1000 gives 1030; a vote with no time left keeps its
                            // end time unchanged.
                            voteHistoryBean.setM_end_time(voteHistoryBean.getRemain_time() + DateUtils.currentSeconds());
                        }
                        mView.getCurrentActivity(activityBean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    /**
     * Each message's text is replaced by one localized string before display; a null list means
     * the view is never called, and errors are ignored.
     */
    @Override
    public void getFingerGuessingHistory(String roomId) {
        mModel.getFingerGuessingHistory(mContext, roomId)
                .subscribe(new CallbackObserver<List<ChatRoomMessage>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<ChatRoomMessage> messages) {
                        if (messages != null) {
                            for (ChatRoomMessage msg : messages) {
                                msg.setText(AppHelper.getStringById(R.string.chat_room_finger_first_content));
                            }
                            mView.getFingerGuessingHistory(messages);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    @Override
    public void getLastBroadcast() {
        // Only the first broadcast in the list is passed on; a null or empty list, or an error,
        // leaves the view untouched.
        mModel.getLastBroadcast().subscribe(new CallbackObserver<List<BroadcastBean>>(getDisposable()) {
            @Override
            public void onSuccess(List<BroadcastBean> broadcasts) {
                if (broadcasts != null && broadcasts.size() > 0) {
                    mView.getLastBroadcast(broadcasts.get(0));
                }
            }

            @Override
            protected void onError(ResponseThrowable e) {
            }
        });
    }

    /**
     * The view always gets an answer when attached: the first room in the list, or null when the
     * list is empty or the request fails.
     */
    @Override
    public void getMyRoom() {
        mModel.getMyRoom()
                .subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.getMyRoom(null);
                        }
                    }

                    @Override
                    public void onSuccess(List<ChatRoom> chatRoom1) {
                        if (mView != null) {
                            if (chatRoom1.size() > 0) {
                                mView.getMyRoom(chatRoom1.get(0));
                            } else {
                                mView.getMyRoom(null);
                            }
                        }
                    }
                });
    }

    /**
     * A null result is dropped, so the view is only called with a real result together with the PK
     * info it was asked for.
     */
    @Override
    public void getPkResult(PkInfoBean pkInfoBean) {
        mModel.getPkResult(mContext, pkInfoBean.getPk_id())
                .subscribe(new CallbackObserver<PkResult>(getDisposable()) {
                    @Override
                    public void onSuccess(PkResult pkResult) {
                        if (pkResult != null) {
                            mView.getPkResult(pkResult, pkInfoBean);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }

    /**
     * shareMedia is not sent to the server; it is handed back with the URL so the view knows where
     * to share.
     */
    @Override
    public void getShortLink(String roomId, ShareTarget shareMedia) {
        mModel.getShortLink(roomId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String url) {
                        if (mView != null) {
                            mView.getShortLink(url, shareMedia);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }

    /**
     * Fetches the user's role code in the room and hands it back with the untouched userId and
     * operation, so the view can carry on the action that was waiting on the permission check.
     */
    @Override
    public void getUserPermissionToOperation(String userId, String roomId, ChatRoomOperation operation) {
        mModel.getUserPermissionToOperation(mContext, userId, roomId)
                .subscribe(new CallbackObserver<Integer>(getDisposable()) {
                    @Override
                    public void onSuccess(Integer type) {
                        mView.getUserPermissionToOperation(userId, type, operation);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    /**
     * Returns early without a model; success shows a generic success toast and failures are
     * silent.
     */
    @Override
    public void inviteToSeat(String roomId, String userId, int seatNo) {
        if (mModel == null) {
            return;
        }
        mModel.inviteToSeat(roomId, userId, seatNo).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showResource(BaseApplication.getInstance(), R.string.action_success_tips);
            }

            @Override
            protected void onError(ResponseThrowable e) {
            }
        });
    }

    /**
     * Errors and mismatches both use view category 1, which toMember also uses.
     */
    @Override
    public void joinRoom(String roomId, String password) {
        mModel.joinRoom(mContext, roomId, password)
                .subscribe(new CallbackObserver<ChatRoom>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(1, e);
                    }

                    @Override
                    public void onSuccess(ChatRoom chatRoom) {
                        // The returned room must carry the requested id; any other room is turned
                        // into a join error built from the localized join-error text, used as both
                        // arguments of ResponseThrowable.
                        if (chatRoom.getRoom_id().equals(roomId)) {
                            mView.getRoomInfo(chatRoom);
                        } else {
                            mView.showError(1, new ResponseThrowable(AppHelper.getStringById(R.string.chat_room_join_error),
                                    AppHelper.getStringById(R.string.chat_room_join_error)));
                        }
                    }
                });
    }

    /**
     * On success the same user object is handed back so the view can remove that user; on failure
     * the error goes to category 4 and is also shown as a toast.
     */
    @Override
    public void killOutOfRoom(String roomId, ChatRoomUser chatRoomUser, long duration) {
        mModel.killOutOfRoom(mContext, roomId, chatRoomUser, duration)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(4, e);
                        ToastUtils.showText(BaseApplication.getInstance(), e.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.killOutOfRoomSuccess(chatRoomUser);
                    }
                });
    }

    /**
     * Failures appear as a status popup; success needs no handling here.
     */
    @Override
    public void killOutOfSeat(String roomId, int seatNo, String password) {
        mModel.killOutOfSeat(roomId, seatNo, password)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String s) {

                    }
                });
    }


    /**
     * Leave request whose reply is ignored on both paths.
     */
    @Override
    public void levelRoom(String roomId) {
        mModel.levelRoom(mContext, roomId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    /**
     * Skipped without a model; success reports view category 11 and a toast.
     */
    @Override
    public void liveManager(String roomId, int type, String contributeId) {
        if (mModel != null) {
            mModel.liveManager(roomId, type, contributeId)
                    .subscribe(new CallbackObserver<String>(getDisposable()) {
                        @Override
                        protected void onError(ResponseThrowable e) {
                            if (mView != null) {
                                mView.showErrorWithStatus(e.message);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            if (mView != null) {
                                mView.showSuccess(11, "");
                            }
                            ToastUtils.showResource(mContext, R.string.action_success_tips);
                        }
                    });
        }
    }

    /**
     * Skipped without a model; only failures reach the user.
     */
    @Override
    public void operateYoutubeVideo(int operate, String videoId, int videoDuration) {
        if (mModel != null) {
            mModel.operateYoutubeVideo(operate, videoId, videoDuration)
                    .subscribe(new CallbackObserver<String>(getDisposable()) {
                        @Override
                        protected void onError(ResponseThrowable e) {
                            if (mView != null) {
                                mView.showErrorWithStatus(e.message);
                            }
                        }

                        @Override
                        public void onSuccess(String s) {
                        }
                    });
        }
    }

    /**
     * Reloads room info, keeping isRefreshingRoomInfo true until the request settles; isSameRoom
     * is passed through to the view unchanged.
     */
    @Override
    public void refreshRoomInfo(String roomId, boolean isSameRoom) {
        isRefreshingRoomInfo = true;
        mModel.refreshRoomInfo(mContext, roomId)
                .subscribe(new CallbackObserver<ChatRoom>(getDisposable()) {
                    @Override
                    public void onSuccess(ChatRoom chatRoom) {
                        if (mView != null) {
                            mView.refreshRoomInfo(chatRoom, isSameRoom);
                        }
                        isRefreshingRoomInfo = false;
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // The flag is cleared before any retry, and the retry call sets it again
                        // at once.
                        isRefreshingRoomInfo = false;
                        // Only error code 1006 is retried, at most five times in total: with the
                        // counter at 0 a 1006 error raises it to 1 and refreshes again, and once
                        // it reaches 5 further errors stop.
                        if (e.code == 1006 && refreshTimeout < 5) {
                            refreshTimeout++;
                            refreshRoomInfo(roomId, isSameRoom);
                        }
                    }
                });
    }

    /**
     * Returns early without a model; success shows the invited toast and failures are silent.
     */
    @Override
    public void reportInvite(String roomId, String receiveId) {
        if (mModel == null) {
            return;
        }
        mModel.reportInvite(roomId, receiveId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showResource(mContext, R.string.invited);
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }

    /**
     * Follows or unfollows by type; success reports category 2 with the server string, may prompt
     * to enable notifications with the tag room_follow, and logs an analytics event.
     */
    @Override
    public void roomAttention(String roomId, int type) {
        mModel.roomAttention(mContext, roomId, type)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String s) {
                        mView.showSuccess(2, s);
                        if (mContext != null) {
                            AppHelper.promptNotificationEnable(mContext, "room_follow");
                        }

                        //点击关注时打点
                        AnalyticsTracker.getInstance().logSdkEvent("Follow_Room", null);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }

    /**
     * Two steps: first an upload through the application cache under the user/banned/ prefix with
     * contributeId as its first argument, then the closure request with the upload result; the
     * view gets category 6 only if both succeed.
     */
    @Override
    public void roomClosure(String roomId, String reason, String contributeId) {
        Observable.<String>create(emitter -> {
            // The upload runs inside Observable.create so its callback result can be used as a
            // stream; the upload is started on the IO scheduler and the outcome is observed on the
            // main thread.
            BaseApplication.getInstance().getCache()
                    .uploadImage(contributeId, "user/banned/", new UploadManager.UploadCallback() {
                        @Override
                        public void onFailure(String message) {
                            if (!emitter.isDisposed()) {
                                // A bare Throwable is emitted, so this failure shows the generic
                                // failure toast instead of any server text; emitting is skipped
                                // once the stream has been disposed.
                                emitter.onError(new Throwable());
                            }
                        }

                        @Override
                        public void onProgress(int progress) {
                            // Progress goes to UploadHelper with this callback as the key, not
                            // into the stream.
                            UploadHelper.notifyStatus(this, progress);
                        }

                        @Override
                        public void onSuccess(String result, String uploadId) {
                            if (!emitter.isDisposed()) {
                                // Emits the upload result once with onNext and never calls
                                // onComplete.
                                emitter.onNext(result);
                            }
                        }
                    });
        }).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        ToastUtils.showResource(BaseApplication.getInstance(), R.string.action_failure_tips);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The model can be gone by the time the upload finishes, so it is checked
                        // again before the closure request.
                        if (mModel == null) {
                            return;
                        }
                        mModel.roomClosure(mContext, roomId, reason, s)
                                .subscribe(new CallbackObserver<String>(getDisposable()) {
                                    @Override
                                    protected void onError(ResponseThrowable e) {
                                        ToastUtils.showText(BaseApplication.getInstance(), e.message);
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        mView.showSuccess(6, s);
                                    }
                                });
                    }
                });
    }

    /**
     * Success and failure both use view category 7.
     */
    @Override
    public void roomPutToFirst(String roomId) {
        mModel.roomPutToFirst(mContext, roomId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(7, e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.showSuccess(7, s);
                    }
                });
    }

    /**
     * Success and failure both use view category 8; exemptionContributeId is passed straight to
     * the model.
     */
    @Override
    public void roomSuperLock(String roomId, String exemptionContributeId) {
        mModel.roomSuperLock(mContext, roomId, exemptionContributeId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showError(8, e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.showSuccess(8, s);
                    }
                });
    }

    /**
     * Both outcomes go through the status popup, success shown with the generic success text.
     */
    @Override
    public void screenClean(String roomId) {
        mModel.screenClean(roomId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) {
                    mView.showErrorWithStatus(e.getMsg());
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    mView.showErrorWithStatus(AppHelper.getStringById(R.string.action_success_tips));
                }
            }
        });
    }

    /**
     * The room id is taken from ChatRoomManager's current room, not passed in, so this only
     * targets the room the user is in now.
     */
    @Override
    public void sendGlobeBroadcast(String msg) {
        mModel.sendGlobeBroadcast(ChatRoomManager.getInstance().getRoomId(), msg).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) {
                    mView.showErrorWithStatus(e.getMsg());
                }
            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }

    /**
     * Shares the room to IM users with one gather message built from the room fields and sent to
     * all recipients; the view's sendMessage ends the flow.
     */
    @Override
    public void sendShareMessage(List<String> lists,
                                 String room_id,
                                 String role,
                                 String room_name,
                                 String room_notice,
                                 int audit_mode) {
        // An empty or null recipient list finishes at once so the view does not wait for a send
        // that never starts.
        if (lists == null || lists.isEmpty()) {
            mView.sendMessage();
            return;
        }
        TencentImManager.Companion.getInstance().sendToUsers(lists, TencentImManager.Companion.getInstance().
                        createRoomGatherMessage(room_id, role, room_name, room_notice, audit_mode))
                .subscribe(new CallbackObserver<Integer>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable response) {
                        mView.sendMessage();
                    }

                    @Override
                    public void onSuccess(Integer count) {
                        // sendMessage runs only if the count returned equals the recipient count:
                        // with three users, a count of 3 finishes and 2 does not, so a partial
                        // send leaves the view waiting.
                        if (count == lists.size()) {
                            mView.sendMessage();
                        }
                    }
                });
    }

    /**
     * Same flow as sendShareMessage, but to IM groups.
     */
    @Override
    public void sendShareMessageToGroup(List<GroupBean> groups,
                                        String room_id,
                                        String role,
                                        String room_name,
                                        String room_notice,
                                        int audit_mode) {
        if (groups == null || groups.isEmpty()) {
            mView.sendMessage();
            return;
        }
        TencentImManager.Companion.getInstance().sendToGroups(groups, TencentImManager.Companion.getInstance().
                        createRoomGatherMessage(room_id, role, room_name, room_notice, audit_mode)).
                subscribe(new CallbackObserver<Integer>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.sendMessage();
                    }

                    @Override
                    public void onSuccess(Integer count) {
                        // Completion requires the count to equal the number of groups; failures
                        // finish the flow at once.
                        if (count == groups.size()) {
                            mView.sendMessage();
                        }

                    }
                });
    }

    /**
     * Success reports category 5, then updates the cached room password so local state matches the
     * server.
     */
    @Override
    public void setRoomPassword(String roomId, String password) {
        mModel.setRoomPassword(mContext, roomId, password)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String s) {
                        mView.showSuccess(5, s);
                        // The cached room info is only updated when ChatRoomManager says the user
                        // is in a room.
                        if (ChatRoomManager.getInstance().isInRoom()) {
                            ChatRoomManager.getInstance().getRoomInfo().setPassword(password);
                        }
                    }
                });
    }

    /**
     * type is not sent to the model; it is only handed back with each time value so the view can
     * tell which timer it belongs to.
     */
    @Override
    public void startTimer(int type, int homeScore, int awayScore, int gameState) {
        mModel.startTimer(homeScore, awayScore, gameState)
                .subscribe(new CallbackObserver<Long>(getDisposable()) {
                    @Override
                    public void onSuccess(Long time) {
                        mView.timer(type, time);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }

    /**
     * Errors are always toasted, while success shows a toast only when subscribing, not when
     * unsubscribing.
     */
    @Override
    public void subscribeActivity(String roomId, boolean subscribe) {
        mModel.subscribeActivity(roomId, subscribe).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                ToastUtils.showText(mContext, e.message);
            }

            @Override
            public void onSuccess(String s) {
                if (subscribe) {
                    ToastUtils.showResource(mContext, R.string.subscribe_success);
                }
            }
        });
    }

    /**
     * Becomes a member, then joins with the given password; a 411 error is rewritten to a
     * localized message and, like joinRoom errors, uses view category 1.
     */
    @Override
    public void toMember(String roomId, String password, int type) {
        if (mModel == null) {
            return;
        }
        mModel.toMember(roomId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                if (e.code == 411) {
                    e.message = AppHelper.getStringById(R.string.server_error_code411);
                }
                mView.showError(1, e);
            }

            @Override
            public void onSuccess(String s) {
                // Joining only after the membership request succeeds keeps the join from running
                // before the membership exists.
                joinRoom(roomId, password);
            }
        });
    }

    /**
     * The static ChatRoomManager.roomReady works as a guard here: a second upSeat while one is
     * pending returns at once, and the flag is cleared on both outcomes so the next try can go
     * ahead.
     */
    @Override
    public void upSeat(String roomId, int seatNo, int seatType) {
        if (ChatRoomManager.roomReady) {
            return;
        } else {
            ChatRoomManager.roomReady = true;
        }
        mModel.upSeat(mContext, roomId, seatNo, seatType)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        ChatRoomManager.roomReady = false;
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Seat numbers start at 1 here but the view takes a 0-based index, so seat
                        // 1 maps to index 0.
                        mView.onUserUpSeat(seatNo - 1);
                        ChatRoomManager.roomReady = false;
                    }
                });
    }

    /**
     * Queues an image and starts the next upload when none is running; calling it with an empty
     * path only drains the queue, which is how each finished upload starts the next.
     */
    @Override
    public void uploadImage(String filePath, boolean isFlash, String time1) {
        if (uploadImages == null) {
            uploadImages = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(filePath)) {//添加文件至缓存列表
            Message message = ChatRoomMessages.imageUrlMessageObject(filePath, isFlash);
            // Status 1 marks the message as in progress before it reaches the view or the room.
            message.getMessage_content().message_status = 1;
            // With a time1 value that string becomes the message id and the view is told the
            // upload has started; without it the pending message is sent into the room at once.
            if (!TextUtils.isEmpty(time1)) {
                message.getMessage_content().setId(time1);
                if (mView != null) {
                    mView.uploadCallbackResult((byte) 1, "", isFlash, time1);
                }
            } else {
                ChatRoomManager.getInstance().sendMessage(message.getMessage_content());
            }
            // The queued bean carries the message id so the later result can be matched to the
            // message that was shown.
            uploadImages.add(new ChatRoomImageBean(filePath, isFlash, message.getMessage_content().getId()));
        }

        // An empty queue or an upload already running ends the call here; the running upload will
        // pick up anything queued.
        if (uploadImages.isEmpty() || isUploading) {
            return;
        }
        isUploading = true;
        ChatRoomImageBean imageBean = uploadImages.get(0);
        uploadImages.remove(0);
        mModel.uploadImage(mContext, imageBean)
                .delaySubscription(250, TimeUnit.MILLISECONDS)
                .subscribe(new CallbackObserver<ChatRoomImageBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // isUploading must be cleared before the recursive call, otherwise the
                        // next image would be blocked and the queue would stall.
                        isUploading = false;
                        // The next queued image starts before this failure is reported, so one
                        // failure does not stop the rest; the view gets status -1 for the failed
                        // message.
                        uploadImage("", false, "");
                        if (mView != null) {
                            mView.uploadCallbackResult((byte) -1, "", imageBean.isFlash(), imageBean.getMessageId());
                        }
                        ToastUtils.showResource(mContext, R.string.chat_room_hint_send_picture_error);
                    }

                    @Override
                    public void onSuccess(ChatRoomImageBean chatRoomImageBean) {
                        isUploading = false;
                        uploadImage("", false, "");
                        if (mView != null) {
                            // Status 0 with the uploaded URL; the id comes from the queued bean,
                            // since the result is matched to the message that was queued.
                            mView.uploadCallbackResult((byte) 0, chatRoomImageBean.getUrl(), chatRoomImageBean.isFlash(), imageBean.getMessageId());
                        }
                    }
                });
    }

    /**
     * Skipped without a model; on success the view gets back the same video id and URL it sent.
     */
    @Override
    public void uploadYoutubeVideo(String videoId, String videoUrl, String roomId) {
        if (mModel != null) {
            mModel.uploadYoutubeVideo(videoId, videoUrl, roomId)
                    .subscribe(new CallbackObserver<String>(getDisposable()) {
                        @Override
                        protected void onError(ResponseThrowable e) {
                            if (mView != null) {
                                mView.showErrorWithStatus(e.message);
                            }
                        }

                        @Override
                        public void onSuccess(String s) {
                            if (mView != null) {
                                mView.showUploadYoutubeVideoSuccess(videoId, videoUrl);
                            }
                        }
                    });
        }
    }
}
