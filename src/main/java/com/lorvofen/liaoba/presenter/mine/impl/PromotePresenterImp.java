/*
 * Fetches promotion details and requests a withdrawal, reporting results to the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.Promote;
import com.lorvofen.liaoba.presenter.mine.interfaces.PromoteContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

public class PromotePresenterImp  extends PromoteContract.Presenter{

    @Override
    public void getPromoteDetail() {
        mModel.getPromoteDetail(mContext).subscribe(new CallbackObserver<Promote>(getDisposable()) {
            @Override
            public void onSuccess(Promote promote) {
                mView.PromoteDetail(promote);
            }

            // A failed detail load is dropped and the view is not called.
            @Override
            protected void onError(ResponseThrowable t) {

            }
        });
    }

    @Override
    public void withdrawal() {
        mModel.withdrawal(mContext).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(String s) {
                // Withdrawal success carries no payload; the view is only told that it went
                // through.
                mView.withdrawal();
            }
        });
    }
}
