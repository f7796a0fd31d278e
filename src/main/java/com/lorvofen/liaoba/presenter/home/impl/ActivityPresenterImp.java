/*
 * Backs the activity creation screen. It creates an activity, loads support information, looks up
 * the user's room and uploads a photo. Each of these subscribes to one model Observable and hands
 * the result to a single view callback. Only createActivity and getActivitySupportInfo check mView
 * for null before calling it.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;

public class ActivityPresenterImp extends ActivityContract.Presenter {


    @Override
    public void createActivity(String title, String content, String startTime, String endTime, String coverUrl, String address, String roomNumber, int showHot, String musicCode, String channelId, boolean isMerge) {
        // Every form value is forwarded to the model unchanged, and the String emitted on success
        // is given to createSuccess as the new id.
        mModel.createActivity(title, content, startTime, endTime, coverUrl, address, roomNumber, showHot, musicCode, channelId, isMerge).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                if (mView != null) {
                    mView.showErrorWithStatus(ex.message);
                }
            }

            @Override
            public void onSuccess(String id) {
                if (mView != null) {
                    mView.createSuccess(id);
                }
            }
        });
    }

    @Override
    public void getActivitySupportInfo() {
        mModel.getActivitySupportInfo().subscribe(new CallbackObserver<ActivitySupportBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                if (mView != null) {
                    mView.showErrorWithStatus(ex.getMsg());
                }
            }

            @Override
            public void onSuccess(ActivitySupportBean activitySupportBean) {
                if (mView != null) {
                    mView.getActivitySupportInfo(activitySupportBean);
                }
            }
        });
    }

    @Override
    public void getMyRoom() {
        mModel.getMyRoom().subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                // A failure reports null, just like an empty room list, so the view receives the
                // same value in both cases.
                mView.getMyRoom(null);
            }

            @Override
            public void onSuccess(List<ChatRoom> chatRoomList) {
                // Only the first room is used; a list of three rooms yields element 0.
                if (chatRoomList.size() > 0) {
                    mView.getMyRoom(chatRoomList.get(0));
                } else {
                    mView.getMyRoom(null);
                }
            }
        });
    }

    @Override
    public void uploadPhoto(String path) {
        mModel.uploadPhoto(path).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                mView.showErrorWithStatus(ex.message);
            }

            @Override
            public void onSuccess(String url) {
                // The uploaded photo's URL as emitted by the model goes straight to the view.
                mView.uploadPhotoSuccess(url);
            }
        });
    }
}
