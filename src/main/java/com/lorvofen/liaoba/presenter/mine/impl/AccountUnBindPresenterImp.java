/*
 * Presenter for unbinding an account that first requests a verification code and then submits it.
 * Code request results are shown as toasts on the application context instead of through the View,
 * with two server error codes getting rewritten messages. The unbind call reports through the
 * View, passing back the type that was unbound.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.text.TextUtils;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountUnBindContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import toast.ToastUtils;

import app.util.DateUtils;
import app.util.StringFormats;

public class AccountUnBindPresenterImp extends AccountUnBindContract.Presenter {
  @Override
  public void getVerifyCode(int type) {
    mModel.getVerifyCode(type)
        .subscribe(new CallbackObserver<String>(getDisposable()) {

          @Override
          protected void onError(ResponseThrowable e) {
            // Message is rewritten only when the code matches and e.data is non-empty; for 597 the
            // data is parsed as a timestamp and formatted as "yyyy-MM-dd HH:mm" into the resource
            // string, and for 596 it is inserted as-is. Any other case keeps the server message.
            if (e.code == 597 && !TextUtils.isEmpty(e.data))
              e.message = StringFormats.formatResource(R.string.server_error_code597, DateUtils.formatTimestampString(e.data, "yyyy-MM-dd HH:mm"));
            else if (e.code == 596 && !TextUtils.isEmpty(e.data))
              e.message = StringFormats.formatResource(R.string.auth_level, e.data);
            // Uses the application instance for the toast, so it does not depend on mView being
            // attached.
            ToastUtils.showToast(BaseApplication.getInstance(), e.message);
          }

          @Override
          public void onSuccess(String result) {
            // The server's result string is ignored; only a fixed resource message is shown.
            ToastUtils.showToast(BaseApplication.getInstance(), R.string.code_had_send);
          }
        });
  }

  @Override
  public void unBindAccount(int type, String code) {
    mModel.unBindAccount(type, code)
        .subscribe(new CallbackObserver<String>(getDisposable()) {

          @Override
          protected void onError(ResponseThrowable e) {
            mView.showErrorWithStatus(e.message);
          }

          @Override
          public void onSuccess(String result) {
            // Echoes the caller's type argument so the View knows which binding was removed.
            mView.unBindSuccess(type);
          }
        });
  }
}
