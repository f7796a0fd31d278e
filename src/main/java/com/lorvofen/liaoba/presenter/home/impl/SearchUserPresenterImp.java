/*
 * Offers two lookups by id that differ only in the model call. Both deliver the found User to the
 * same View callback and show the error text on failure.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

/**
 * Looks up one user by id, either any user or a banned one.
 */
public class SearchUserPresenterImp extends SearchContract.PresenterSearchUser {

    @Override
    public void searchUser(String id) {
        if (mModel == null) return;
        mModel.searchUserWithId(mContext, id).subscribe(new CallbackObserver<User>(getDisposable()) {
            @Override
            public void onSuccess(User data) {
                if (mView == null) return;
                mView.getUser(data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void searchUserBanned(String id) {
        // No model means no request and no callback.
        if (mModel == null) return;
        mModel.searchUserBanned(mContext, id).subscribe(new CallbackObserver<User>(getDisposable()) {
            @Override
            public void onSuccess(User data) {
                if (mView == null) return;
                // This is the same callback as searchUser, so the view cannot tell which search
                // produced the user unless it remembers what it asked.
                mView.getUser(data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }
}
