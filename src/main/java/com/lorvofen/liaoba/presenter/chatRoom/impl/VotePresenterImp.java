/*
 * Presenter that starts and ends votes in a room. Each call passes its arguments to the model, and
 * on success only notifies the view, ignoring the server's string reply. Failures show up as a
 * status message. Subscriptions are registered with getDisposable().
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.List;

/**
 * Starts and ends room votes.
 */
public class VotePresenterImp extends VoteContract.Presenter {

    @Override
    public void startVote(String giftId, String roomId, String limit, List<String> memberIds, int minutes) {
        // A missing model means the vote is neither started nor reported as failed.
        if (mModel == null) return;
        // VoteLogic.startVote takes the room id in its second slot ("title") and the gift id in
        // its first ("roomId"), matching the order its params builder expects.
        mModel.startVote(mContext, giftId, roomId, limit, memberIds, minutes)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String s) {
                        // The returned string is discarded; the view only learns that the vote
                        // started.
                        if (mView != null) mView.startVote();
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // The server's error text goes to the view as it is.
                        if (mView != null) mView.showErrorWithStatus(e.message);
                    }
                });
    }

    @Override
    public void finishVote(int voteId, String roomId) {
        // Same guard as startVote: without a model the call does nothing.
        if (mModel == null) return;
        mModel.finishVote(mContext, voteId, roomId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String s) {
                // The view gets no vote data back, so it has to update itself from what it already
                // knows.
                if (mView != null) mView.finishVote();
            }

            @Override
            protected void onError(ResponseThrowable e) {
                // A failed finish leaves the view's vote state unchanged; only a status message
                // appears.
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }
}
