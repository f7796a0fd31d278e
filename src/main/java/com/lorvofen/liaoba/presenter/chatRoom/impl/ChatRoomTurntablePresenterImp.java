/*
 * Loads the turntable gift list and starts a turntable game with the chosen gift, showing the
 * error's message on failure. A successful start saves the auto-next and auto-join choices in
 * preferences, and when auto-next is on, keeps the gift in the chat room manager.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import app.util.AppHelper;

import java.util.List;

import chatroom2.ChatRoomManager;

public class ChatRoomTurntablePresenterImp extends ChatRoomTurntableContract.Presenter {
    @Override
    public void getTurntableGiftList() {
        mModel.getTurntableGiftList(mContext).subscribe(new CallbackObserver<List<TurntableGift>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(List<TurntableGift> list) {
                mView.getTurnTableGiftList(list);
            }
        });
    }

    @Override
    public void startTheGame(String roomId, boolean isJoin, boolean isAutoNext, TurntableGift g) {
        // isAutoNext is not sent to the server; it is used only locally once the start succeeds.
        mModel.startTheGame(mContext, roomId, isJoin, g).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }
            @Override
            public void onSuccess(String gameId) {
                // Both preferences are written only after the server accepts the start, so a
                // failed start keeps the earlier choices.
                AppHelper.putBoolean("turn_auto_next", isAutoNext);
                AppHelper.putBoolean("turn_auto_join", isJoin);
                if (isAutoNext) {
                    // The gift is stored only when auto-next is true. A false value leaves any
                    // earlier stored gift in place.
                    ChatRoomManager.getInstance().turntableGift = g;
                }
                mView.startTheGame(gameId, isJoin, g);
            }
        });
    }
}
