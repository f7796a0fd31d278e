/*
 * Presenter for email binding, sending an email code and resetting a password by email, each a
 * single Model call subscribed on getDisposable(). All three show failures through
 * showErrorWithStatus. Bind and reset both end in the same requestSuccess callback, while a sent
 * code only triggers a toast on the application context.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.mine.interfaces.EmailBindContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import toast.ToastUtils;

public class EmailBindPresenterImp extends EmailBindContract.Presenter {
  @Override
  public void bindEmail(String email, String verifyCode, String password) {
    mModel.bindEmail(email, verifyCode, password)
          .subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
              mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String result) {
              // bindEmail and forgetEmailPwd share this callback, so the View must know which
              // request it made.
              mView.requestSuccess();
            }
          });
  }

  @Override
  public void sendEmailCode(String email) {
    mModel.sendEmailCode(email)
        .subscribe(new CallbackObserver<String>(getDisposable()) {
          @Override
          protected void onError(ResponseThrowable e) {
            mView.showErrorWithStatus(e.message);
          }

          @Override
          public void onSuccess(String result) {
            // Success reaches the user only as a toast; the View gets no callback and the result
            // string is ignored.
            ToastUtils.showToast(BaseApplication.getInstance(), R.string.code_had_send);
          }
        });
  }

  @Override
  public void forgetEmailPwd(String email, String verifyCode, String password) {
    // Calls the Model's forgetPwdForEmail with the same argument order as bindEmail.
    mModel.forgetPwdForEmail(email, verifyCode, password)
        .subscribe(new CallbackObserver<String>(getDisposable()) {
          @Override
          protected void onError(ResponseThrowable e) {
            mView.showErrorWithStatus(e.message);
          }

          @Override
          public void onSuccess(String result) {
            mView.requestSuccess();
          }
        });
  }
}
