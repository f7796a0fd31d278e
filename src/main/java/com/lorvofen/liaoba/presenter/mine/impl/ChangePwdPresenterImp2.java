/*
 * Presenter that sends the old and new password through the Model's changePwd2 with mContext,
 * shows the server message on failure and calls changeSuccess on success, ignoring the returned
 * String.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.mine.interfaces.ChangePwdContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

public class ChangePwdPresenterImp2 extends ChangePwdContract.Presenter2 {

  @Override
  public void changePwd(String oldPwd, String newPwd) {
    mModel.changePwd2(mContext, oldPwd, newPwd)
          .subscribe(new CallbackObserver<String>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable e) {
              // The error text comes straight from the server response.
              mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String result) {
              mView.changeSuccess();
            }
          });
  }
}
