/*
 * Handles a password change and a request for an SMS code. Each is a single model call whose
 * outcome goes to the view, and both report failures through showErrorWithStatus with the error's
 * message.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.bean.SmsCode;
import com.lorvofen.liaoba.presenter.mine.interfaces.ChangePwdContract;
import com.dorvarex.base.net.callback.RxSubscriber;
import com.dorvarex.base.net.exception.ResponseThrowable;

public class ChangePwdPresenterImp extends ChangePwdContract.Presenter {

    @Override
    public void changePwd(String old_pwd, String new_pwd) {
        disposable.add(mModel.changePwd(mContext, old_pwd, new_pwd)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        // The view gets no payload on success, and the reply string is dropped.
                        mView.changePwd();
                    }
                })
        );
    }

    @Override
    public void getCode() {
        disposable.add(mModel.getCode(mContext)
                .subscribeWith(new RxSubscriber<SmsCode>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(SmsCode bean) {
                        // The returned SmsCode is not read; success alone triggers the view.
                        mView.getCode();
                    }
                })
        );
    }
}
