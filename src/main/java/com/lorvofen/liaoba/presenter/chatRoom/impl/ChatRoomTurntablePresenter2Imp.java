/*
 * Sends join, cancel and result requests for a turntable game to the model, identified by game id.
 * On success, each method calls the matching view method with the same game id, plus the result
 * info when fetching results. Any failure shows the error's message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

public class ChatRoomTurntablePresenter2Imp extends ChatRoomTurntableContract.Presenter2 {
    @Override
    public void joinGame(String gameId) {
        mModel.joinGame(mContext, gameId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }
            @Override
            public void onSuccess(String s) {
                // The view learns which game was joined from the id that was passed in; the reply
                // string is not used.
                mView.joinTheGame(gameId);
            }
        });
    }

    @Override
    public void cancelGame(String gameId) {
        mModel.cancelGame(mContext, gameId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.cancelGame(gameId);
            }
        });
    }

    @Override
    public void getGameResult(String gameId) {
        mModel.getGameResult(mContext, gameId).subscribe(new CallbackObserver<TurntableResultInfo>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }
            @Override
            public void onSuccess(TurntableResultInfo info) {
                // The game id is passed along with the result so the view can match it to the
                // right game.
                mView.getGameResult(gameId, info);
            }
        });
    }
}
