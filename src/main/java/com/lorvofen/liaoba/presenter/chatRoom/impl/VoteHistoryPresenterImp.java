/*
 * Presenter for a room's vote history, which loads the list page by page after a given id. It also
 * loads one vote's detail. Both requests return their results to the view through CallbackObserver
 * subscriptions registered with getDisposable(). Failures reach the view as a status message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteHistoryContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;

/**
 * Vote history of a room and the detail of one vote.
 */
public class VoteHistoryPresenterImp extends VoteHistoryContract.Presenter {

    @Override
    public void getVoteHistoryList(String roomId, final int lastId) {
        // With no model attached the request is skipped and the view gets no callback.
        if (mModel == null) return;
        mModel.getVoteHistoryList(mContext, roomId, lastId)
                .subscribe(new CallbackObserver<List<VoteHistoryBean>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<VoteHistoryBean> list) {
                        // lastId is passed back with the list, so the view can tell a first load
                        // from a later page.
                        if (mView != null) mView.getVoteHistoryList(list, lastId);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // Both calls report failure the same way, so the view cannot tell which
                        // request failed.
                        if (mView != null) mView.showErrorWithStatus(e.message);
                    }
                });
    }

    @Override
    public void getVoteHistoryDetail(int voteId) {
        // voteId is passed to the model unchanged.
        if (mModel == null) return;
        mModel.getVoteHistoryDetail(mContext, voteId).subscribe(new CallbackObserver<VoteHistoryBean>(getDisposable()) {
            @Override
            public void onSuccess(VoteHistoryBean bean) {
                // A view that has gone away in the meantime is skipped, since mView is checked
                // when the reply arrives.
                if (mView != null) mView.getVoteHistoryDetail(bean);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }
}
