/*
 * Backs the feedback and report screens: loading feedback types, uploading photos and videos,
 * sending feedback or user and room reports, reporting groups, checking whether a room is blocked,
 * and converting picked media. Each method subscribes to a model Observable through a
 * CallbackObserver registered with getDisposable(), passes the result to a view callback and sends
 * errors to showErrorWithStatus. The public fields are flags that the report overload of
 * toFeedBack passes to the model. checkBlockRoom fills isMBlockRoom asynchronously, so a report
 * sent before that reply arrives carries the earlier value.
 */
package com.lorvofen.liaoba.presenter.common.impl;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.starvoice.R;

import media.MediaPathUtils;

import app.util.AppHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import mainthread.MainThreadScheduler;

import chatroom2.ChatRoomManager;
import chatroom.RoomListener;

import cache.CacheManager;

import app.livedata2.UserIdLiveData;

import schedulers.IoScheduler;

public class FeedBackPresenterImp extends FeedBackContract.Presenter {

    /**
     * Set from checkBlockRoom's reply and passed to the model on each report; false until a check
     * succeeds.
     */
    public boolean isMBlockRoom = false;
    /**
     * Passed with each report and reset to false after a successful one, so any block choice
     * applies to one report only.
     */
    public boolean isBlock = false;
    /**
     * Room passed along with reports; stays null unless a caller assigns it.
     */
    public ChatRoom roomInfo = null;
    public boolean isNotTourist = false;

    @Override
    public void getFeedBackList(String type) {
        mModel.getFeedBackList(mContext, type)
                .subscribe(new CallbackObserver<List<FeedBackType>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<FeedBackType> feedBackTypes) {
                        // A null list is not forwarded. Errors are shown to the view.
                        if (feedBackTypes != null)
                            mView.getFeedBackList(feedBackTypes);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }
                });
    }

    @Override
    public void uploadPhoto(String filePath) {
        mModel.uploadPhoto(filePath).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                mView.uploadPhotoSuccess(result);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void uploadVideo(String filePath) {
        mModel.uploadVideo(filePath).subscribe(new CallbackObserver<VideoBean>(getDisposable()) {
            @Override
            public void onSuccess(VideoBean result) {
                mView.uploadVideoSuccess(result);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void toFeedBack(String content, String contactType, String contact, boolean isTourist, String feedbackType, List<String> images) {
        mModel.toFeedBack(mContext,content,contactType,contact,isTourist,feedbackType,images)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String s) {
                        mView.feedBackSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }
                });

    }

    @Override
    public void toFeedBack(String content, String docType, String type, String reportUserId, String reportRoomId, String classify) {
        // The four presenter fields are read when the request is built, so they must be set before
        // this call.
        mModel.toFeedBack(mContext,content,docType,type,reportUserId,reportRoomId,classify,this.isBlock,this.isMBlockRoom, this.isNotTourist,this.roomInfo)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String s) {
                        isBlock = false;
                        // After a successful room report, if the room's listener is the chat room
                        // activity, that activity is closed and the room is left; for any other
                        // listener the room stays open.
                        if(!TextUtils.isEmpty(reportRoomId)){
                            RoomListener listener = ChatRoomManager.getInstance().getRoomListenerValue();
                            if (listener instanceof ChatRoomActivity) {
                                ((ChatRoomActivity) listener).finish();
                                ChatRoomManager.getInstance().leaveRoom();
                            }
                        }
                        // Publishes the reported user's id so observers of UserIdLiveData can
                        // react to it.
                        if(!TextUtils.isEmpty(reportUserId)){
                            UserIdLiveData.get().postValue(reportUserId);
                        }

                        // The cache key and value are the same string, the current user id
                        // followed by both report ids; for example user "u1" reporting user "u2"
                        // with an empty room id gives "u1u2".
                        mView.feedBackSuccess();
                        // Remember this report for one day (86400 seconds)
                        CacheManager.getInstance().put(AppHelper.getUserId() + reportUserId + reportRoomId, AppHelper.getUserId() + reportUserId + reportRoomId, 86400);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }
                });
    }

    @Override
    public void toReportGroup(String groupId, String classify, String desc, String type) {
        // Returns silently with no view callback when the model is not attached; the view calls
        // are null-guarded as well.
        if (mModel == null) {
            return;
        }
        mModel.toReportGroup(groupId, classify, desc, type)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String s) {
                        if (mView != null) {
                            mView.feedBackSuccess();
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.showErrorWithStatus(e.getMsg());
                        }
                    }
                });
    }

    @Override
    public void checkBlockRoom(String chatRoomId) {
        if (mModel == null) {
            return;
        }

        mModel.checkBlockRoom(chatRoomId).subscribe(new CallbackObserver<Boolean>(getDisposable()) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // A failed check leaves isMBlockRoom unchanged, because onError below is empty.
                isMBlockRoom = aBoolean;
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }

    @Override
    public void loginFeedback(String content, String contactType, String contact, String uid, List<String> images, boolean bNoTourist) {
        // The flag is sent as a string: "2" when bNoTourist is true, "1" otherwise.
        mModel.loginFeedback(content,contactType,contact,uid,images,bNoTourist ? "2" :"1").subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String result) {
                mView.feedBackSuccess();
            }
        } );
    }

    @Override
    public void handleMedia(LocalMedia media) {

        // Converts the picked media off the main thread on the IO scheduler, then delivers the
        // result on the main thread.
        Observable.create(new ObservableOnSubscribe<MediaBean>() {

            @Override
            public void subscribe(ObservableEmitter<MediaBean> emitter) throws Exception {
                MediaBean mediaBean = MediaPathUtils.toMediaBean(media);
                // Skips the emit if the subscriber has already gone; only one value is emitted and
                // the stream is never completed here.
                if (!emitter.isDisposed()) {
                    emitter.onNext(mediaBean);
                }

            }
        })
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new CallbackObserver<MediaBean>(getDisposable()) {
                    @Override
                    public void onSuccess(MediaBean result) {
                        if (mView != null) {
                            mView.handleMedia(result);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            // Any conversion failure shows one generic failure text instead of the
                            // error's own message.
                            mView.showErrorWithStatus(AppHelper.getStringById(R.string.action_failure_tips));
                        }
                    }
                });
    }
}
