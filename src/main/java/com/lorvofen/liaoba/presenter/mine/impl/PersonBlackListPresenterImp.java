/*
 * Implements the group black-list presenter with three requests: a page of members, a search, and
 * the removal of one member. Each request passes the group id to the model, and each returns early
 * without a model or a view. Values the view needs back are captured from the call rather than
 * read from the response: the page, the row position and the removed user's id.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.BlackMember;

import java.util.List;
import com.lorvofen.liaoba.presenter.mine.interfaces.PersonBlackListContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

/**
 * Black list of a group: paging, search by id and removal.
 */
public class PersonBlackListPresenterImp extends PersonBlackListContract.Presenter {

    @Override
    public void getBlackList(String groupId, final int page) {
        if (mModel == null) return;
        mModel.getBlackList(groupId, page).subscribe(new CallbackObserver<List<BlackMember>>(getDisposable()) {
            @Override
            public void onSuccess(List<BlackMember> data) {
                if (mView == null) return;
                mView.getBlackList(page, data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void getSearchList(String groupId, String keyword) {
        if (mModel == null) return;
        // toList gathers every member the search emits and emits the list only when the model's
        // observable completes, so the view receives a single list per search.
        mModel.getSearchList(groupId, keyword).toList().toObservable().subscribe(new CallbackObserver<List<BlackMember>>(getDisposable()) {
            @Override
            public void onSuccess(List<BlackMember> list) {
                if (mView == null) return;
                // The search answers one member, or none; the view shows a list (empty when nothing matched).
                mView.getSearchList(list);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void removeBlackList(String groupId, final int position, final String blackUserId) {
        if (mModel == null) return;
        mModel.removeBlackList(groupId, blackUserId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String data) {
                if (mView == null) return;
                // The String result is ignored; the captured position and id tell the view which
                // row was removed.
                mView.removeBlackList(position, blackUserId);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }
}
