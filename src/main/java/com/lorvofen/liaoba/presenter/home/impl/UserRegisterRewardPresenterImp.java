/*
 * Requests a single recommended chat room from the model and passes it to the view. No request is
 * made when the model or its Observable is null. Errors forward the throwable's message, and a
 * null room is never forwarded.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.UserRegisterRewardContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

public final class UserRegisterRewardPresenterImp extends UserRegisterRewardContract.Presenter {
    @Override
    public void getRecommendRoom() {
        UserRegisterRewardContract.Model mModel = this.mModel;
        Observable<ChatRoom> recommendRoom = mModel == null ? null : mModel.getRecommendRoom();
        if (recommendRoom != null) {
            recommendRoom.subscribe(new CallbackObserver<ChatRoom>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable throwable) {
                    UserRegisterRewardContract.View view = UserRegisterRewardPresenterImp.this.mView;
                    if (view != null) {
                        // Unlike some sibling presenters, this can pass a null message when the
                        // throwable is null or has none.
                        view.showErrorWithStatus(throwable == null ? null : throwable.getMsg());
                    }
                }

                @Override
                public void onSuccess(ChatRoom room) {
                    UserRegisterRewardContract.View view;
                    // The view is read inside the condition, only after the room is known to be
                    // non-null, so both checks must pass before getRecommendRoom is called.
                    if (room != null && (view = UserRegisterRewardPresenterImp.this.mView) != null) {
                        view.getRecommendRoom(room);
                    }
                }
            });
        }
    }
}
