/*
 * Presenter for the PK square. It loads a page of open PKs and accepts one PK, and each request's
 * reply goes back to the view together with what was asked for. Each subscription is registered
 * with getDisposable(). Errors become a status message on the view.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatGaldeToContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

/**
 * PK square: the open PK list and accepting a PK.
 */
public class ChatGaldeToSquarePresenterImp extends ChatGaldeToContract.PkSquarePresenter {

    @Override
    public void getPkSquareList(final int page) {
        // Without a model there is nothing to ask, so the call is silently dropped.
        if (mModel == null) return;
        mModel.getPkSquareList(mContext, page).subscribe(new CallbackObserver<PKSquareBean>(getDisposable()) {
            @Override
            public void onSuccess(PKSquareBean data) {
                if (mView == null) return;
                // The requested page is passed back with the data, so the view can tell which page
                // it received.
                mView.getPkList(page, data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void acceptPk(String roomId, final PkSquareItemBean pkSquareItemBean) {
        if (mModel == null) return;
        // pkSquareItemBean must not be null: its PK id is read before the request goes out.
        mModel.acceptPk(mContext, roomId, pkSquareItemBean.getPk_id()).subscribe(new CallbackObserver<PkInfoBean>(getDisposable()) {
            @Override
            public void onSuccess(PkInfoBean data) {
                if (mView == null) return;
                // The accepted item is passed back with the server's PK info, so the view knows
                // which entry it concerns.
                mView.acceptPk(data, pkSquareItemBean);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                // A view that has detached by the time the error arrives gets nothing.
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }
}
