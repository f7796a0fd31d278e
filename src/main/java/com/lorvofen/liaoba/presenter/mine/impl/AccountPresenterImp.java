/*
 * Presenter for account binding that runs three Model requests, each subscribed with a
 * CallbackObserver built on the presenter's getDisposable(). Fetched bind info goes to the View
 * only when it is non-null. Mail and third-party binds report failures through showErrorWithStatus
 * and success through bindSuccess, echoing the caller's own arguments rather than the server's
 * reply.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.AccountBindInfo;
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountBindContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

public class AccountPresenterImp extends AccountBindContract.Presenter {
    @Override
    public void getBindInfo() {
        // Passes mContext to the Model; the Observable is consumed here and nothing is returned to
        // the caller.
        mModel.getBindInfo(mContext)
                .subscribe(new CallbackObserver<AccountBindInfo>(getDisposable()) {

                    @Override
                    public void onSuccess(AccountBindInfo result) {
                        // A null result is dropped, so the View gets no callback at all in that
                        // case.
                        if (result != null)
                            mView.getBindInfo(result);
                    }

                    // Errors are swallowed, leaving the View with no bind info and no error
                    // message.
                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }

    @Override
    public void bindMailAccount(int type, String mailName, String verifyCode) {
        mModel.bindMailAccount(mContext, type, mailName, verifyCode)
                .subscribe(new CallbackObserver<String>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Reports the type and mail name from the call's arguments; the server's
                        // String result is ignored.
                        mView.bindSuccess(type, mailName);
                    }
                });
    }

    @Override
    public void bindThirdAccount(int type, String nickName, String token, String openId) {
        mModel.bindThirdAccount(mContext, type, nickName, token, openId)
                .subscribe(new CallbackObserver<String>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Third-party binds have no mail name, so an empty string is passed in its
                        // place and the nickname, token and openId are not echoed.
                        mView.bindSuccess(type, "");
                    }
                });
    }
}
