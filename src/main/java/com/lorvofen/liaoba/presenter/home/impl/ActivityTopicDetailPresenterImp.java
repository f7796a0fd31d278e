/*
 * Loads one page of an activity topic's detail. Before the view sees the bean, its room list is
 * replaced with the result of ChatRoomListUtil.orEmptyChatRooms. The replacement runs on the IO
 * scheduler, and delivery switches back to the main thread before the view is called.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityTopicDetailContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import app.catalog.ChatRoomListUtil;

import io.reactivex.Observable;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class ActivityTopicDetailPresenterImp extends ActivityTopicDetailContract.Presenter {


    @Override
    public void getActivityTopicDetail(String id, int page) {
        // observeOn moves the flatMap step onto the IO scheduler, whichever thread the model
        // response arrives on.
        mModel.getActivityTopicDetail(id, page)
                .observeOn(IoScheduler.io())
                .flatMap(
                        activityTopicDetailBean -> Observable.<ActivityTopicDetailBean>create(
                                emitter -> {
                                    // Mutates the emitted bean in place, so the object handed to
                                    // the view carries the normalised room list.
                                    activityTopicDetailBean.setRoomList(
                                            ChatRoomListUtil.orEmptyChatRooms(activityTopicDetailBean.getRoomList())
                                    );
                                    // Skips emission once the subscription is disposed, so nothing
                                    // reaches the view after disposal.
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(activityTopicDetailBean);
                                    }
                                }
                        )
                )
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new CallbackObserver<ActivityTopicDetailBean>(getDisposable()) {
            // Errors produce no view call; the view gets no signal for a failed page.
            @Override
            protected void onError(ResponseThrowable ex) {

            }

            @Override
            public void onSuccess(ActivityTopicDetailBean activityTopicDetailBean) {
                // A null bean is dropped. Otherwise the bean is passed along with the page number
                // that was requested.
                if (activityTopicDetailBean != null) {
                    mView.getActivityTopicDetail(activityTopicDetailBean, page);
                }
            }
        });
    }
}
