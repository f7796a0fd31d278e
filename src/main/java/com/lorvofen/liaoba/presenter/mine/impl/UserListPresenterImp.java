/*
 * Fetches lists of users through mModel: a paged list chosen by an operation string, optionally
 * for a given user, and a search filtered by country, type and online state. The shorter overloads
 * forward to the fuller ones with an empty string for the missing argument. Results reach mView
 * only when a model is attached, and errors are ignored.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserListContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;

public class UserListPresenterImp extends UserListContract.Presenter {
    @Override
    public void getDataList(final int page, String operation) {
        // An empty userId is passed when no user is given, so the model gets "" rather than null.
        getDataList(page,"",operation);
    }
    @Override
    public void getDataList(final int page, String userId,String operation) {
        if (mModel != null) {
            mModel.getDataList(page, userId,operation).subscribe(new CallbackObserver<List<User>>(getDisposable()) {
                @Override
                public void onSuccess(List<User> data) {
                    // A null list is dropped here, so the view is not called at all. searchUser,
                    // by contrast, forwards whatever list it receives.
                    if (data != null && mView != null) {
                        mView.getDataList(page, data);
                    }
                }

                @Override
                protected void onError(ResponseThrowable ex) {
                }
            });
        }
    }

    @Override
    public void searchUser(String userId, String filterCountryId, boolean isOnline) {
        // An empty filterType means the search is narrowed only by country and online state.
        searchUser(userId, filterCountryId, "", isOnline);
    }

    @Override
    public void searchUser(String userId, String countryId, String filterType, boolean isOnline) {
        if (mModel != null) {
            mModel.searchUser(userId, countryId, filterType, isOnline)
                    .subscribe(new CallbackObserver<List<User>>(getDisposable()) {
                        @Override
                        public void onSuccess(List<User> data) {
                            if (mView != null) {
                                mView.searchUser(data);
                            }
                        }

                        @Override
                        protected void onError(ResponseThrowable ex) {
                        }
                    });
        }
    }
}
