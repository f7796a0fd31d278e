/*
 * Loads the new chat room list and its help list page by page and hands both to the view's
 * getChatRoomList. On failure each shows the error message, then sends page -1 with an empty list
 * for a later page or a loading error for page 1.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeNewRoomContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.ArrayList;
import java.util.List;

import cache.CacheManager;

public class HomeNewRoomPresenterImp extends HomeNewRoomContract.Presenter {
    @Override
    public void getChatRoomList(int page) {
        // Results from this list are shown but never cached.
        mModel.getChatRoomList(mContext, page).subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                if (mView == null) return;
                mView.showErrorWithStatus(ex.message);
                if (page != 1)
                    mView.getChatRoomList(-1, new ArrayList<>());
                else
                    mView.loadingError(page, ex.message);
            }

            @Override
            public void onSuccess(List<ChatRoom> success) {
                if (success != null) {
                    // A null result is dropped without any view call.
                    mView.getChatRoomList(page, success);
                }
            }
        });
    }

    @Override
    public void getChatRoomHelpList(int page) {
        if (mModel == null) {
            return;
        }
        mModel.getChatRoomHelpList(mContext, page)
                .subscribe(new CallbackObserver<List<ChatRoom>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable ex) {
                        // The message is shown before the list callback, and nothing happens when
                        // no view is attached.
                        if (mView == null) return;
                        mView.showErrorWithStatus(ex.message);
                        if (page != 1)
                            mView.getChatRoomList(-1, new ArrayList<>());
                        else
                            mView.loadingError(page, ex.message);
                    }

                    @Override
                    public void onSuccess(List<ChatRoom> success) {
                        if (success != null && mView != null) {
                            mView.getChatRoomList(page, success);
                            // Only a non-empty first page of the help list is cached, under
                            // home_chatroom_new; no code in this file reads that key back.
                            if (page == 1 && success.size() > 0) {
                                CacheManager.getInstance().putObject("home_chatroom_new", success);
                            }
                        }
                    }
                });
    }
}
