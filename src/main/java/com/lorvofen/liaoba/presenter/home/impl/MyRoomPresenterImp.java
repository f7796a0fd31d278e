/*
 * Fetches a list of chat rooms through the model's getMyRoomList Observable and hands the result,
 * or an error message, to the view. Nothing is subscribed when the model or the returned
 * Observable is null, and each callback checks that the view is still attached before calling it.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

import java.util.List;

public final class MyRoomPresenterImp extends HomeMineContract.MyRoomPresenter {
    @Override
    public void getMyRoomList() {
        // The field is copied into a local first, so the null check and the call use the same
        // reference.
        HomeMineContract.Model mModel = this.mModel;
        Observable<List<ChatRoom>> myRoomList = mModel != null ? mModel.getMyRoomList() : null;
        if (myRoomList != null) {
            myRoomList.subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable throwable) {
                    HomeMineContract.MyRoomView view = MyRoomPresenterImp.this.mView;
                    if (view != null) {
                        // An empty string stands in when the throwable or its message is null, so
                        // showErrorWithStatus never receives null here.
                        view.showErrorWithStatus(throwable == null || throwable.getMsg() == null ? "" : throwable.getMsg());
                    }
                }

                @Override
                public void onSuccess(List<ChatRoom> list) {
                    HomeMineContract.MyRoomView view = MyRoomPresenterImp.this.mView;
                    if (view != null) {
                        view.getMyRoomList(list);
                    }
                }
            });
        }
    }
}
