/*
 * Sends the relation removal through the model and, on success, tells the dialog's View2 which
 * relation went away; a failure shows the error text.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;

import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

/**
 * Removes a CP relation for the CP list dialog.
 */
public class RankingListCPPresenterImp2 extends RankingListCPContract.Presenter2 {

    @Override
    public void delCpRelation(final String otherId) {
        if (mModel == null) return;
        mModel.delRelation(mContext, otherId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String data) {
                if (mView == null) return;
                // otherId is echoed from the request because the server's String reply is not
                // used, which tells the dialog which entry to update.
                mView.delCpRelation(otherId);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }
}
