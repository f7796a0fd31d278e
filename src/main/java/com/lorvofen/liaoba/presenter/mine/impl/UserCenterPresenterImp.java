/*
 * Implements the user-center presenter with one request: it fetches the user detail for an id
 * through the model, using the presenter's context, and then passes the User to the view or shows
 * the error message.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

/**
 * Loads the user shown by the wallet screens.
 */
public class UserCenterPresenterImp extends UserDetailContract.UserCenterPresenter {

    @Override
    public void getUserCenter(String userId) {
        if (mModel == null) return;
        // The model returns a raw Observable; it emits the User.
        @SuppressWarnings("unchecked")
        Observable<User> request = (Observable<User>) mModel.getUserDetail(mContext, userId);
        // The cast is unchecked, so if the emitted value is not a User, the ClassCastException
        // happens when onSuccess is reached, not at the cast.
        request.subscribe(new CallbackObserver<User>(getDisposable()) {
            @Override
            public void onSuccess(User data) {
                if (mView == null) return;
                mView.getUserDetail(data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }
}
