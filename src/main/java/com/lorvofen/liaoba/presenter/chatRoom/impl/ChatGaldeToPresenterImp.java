/*
 * Loads the PK gift list and sends PK requests through the model, handing each result to the view
 * and showing the error's message on failure. Each subscription gets an observer built with
 * getDisposable(). After a successful PK request, a text invite can also go straight to the target
 * user over the IM chat manager.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatGaldeToContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.liaoba.tencentIM.ChatManager;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;

import java.util.List;

public class ChatGaldeToPresenterImp extends ChatGaldeToContract.Presenter {
    @Override
    public void getPkGiftList() {
        mModel.getPkGift(mContext).subscribe(new CallbackObserver<List<Gift>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(List<Gift> list) {
                mView.pkGiftList(list);
            }
        });
    }

    @Override
    public void initiatePk(String roomId, String roomName, String targetUserId) {
        mModel.initiatePk(mContext, roomId, roomName, targetUserId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String s) {
                // The invite text goes out only when a target user id is given. A null or empty id
                // skips the message, but the view still hears that the PK was started.
                if (targetUserId != null && !targetUserId.isEmpty()) {
                    ChatManager.Companion.getInstance().sendTextToUser(targetUserId, AppHelper.getStringById(R.string.pk_invite_message));
                }
                mView.initiatePk();
            }
        });
    }
}
