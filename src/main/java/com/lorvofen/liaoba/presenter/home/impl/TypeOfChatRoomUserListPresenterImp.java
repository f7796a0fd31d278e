/*
 * Fetches one page of users for a room type and passes it to the view with its page number; a
 * failure shows the error text.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;

import java.util.List;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomUserListContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

/**
 * Users listed for one room type, page by page.
 */
public class TypeOfChatRoomUserListPresenterImp extends TypeOfChatRoomUserListContract.Presenter {

    @Override
    public void getUserList(int type, final int page) {
        if (mModel == null) return;
        // type is passed straight through to the model; only page is kept for the reply.
        mModel.getUserList(mContext, type, page).subscribe(new CallbackObserver<List<User>>(getDisposable()) {
            @Override
            public void onSuccess(List<User> data) {
                if (mView == null) return;
                // page is the captured request value, not anything read from the reply.
                mView.getUserList(page, data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }
}
