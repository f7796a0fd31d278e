/*
 * Presenter for a balance screen with three Model calls, each passing mContext and subscribing
 * with a CallbackObserver on getDisposable(). balanceChange hands the server's String result
 * straight to the View and shows failures, while getBate and getGold forward their results on
 * success and silently drop errors.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.presenter.mine.interfaces.BalanceChangeContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

public class BalanceChangePresenterImp extends BalanceChangeContract.Presenter {
  @Override
  public void balanceChange(String money) {
    mModel.balanceChange(mContext, money)
          .subscribe(new CallbackObserver<String>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable e) {
              mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String result) {
              // Forwards the raw server String unchanged; any parsing is up to the View.
              mView.balanceChange(result);
            }
          });
  }

  @Override
  public void getBate() {
    mModel.getBate(mContext)
          .subscribe(new CallbackObserver<Bate>(getDisposable()) {

            @Override
            public void onSuccess(Bate result) {
              mView.getBate(result);
            }

            // No error path, so a failed rate fetch leaves the View without any callback.
            @Override
            protected void onError(ResponseThrowable e) {

            }
          });
  }

  @Override
  public void getGold(String id) {
    mModel.getGold(mContext, id)
        .subscribe(new CallbackObserver<User>(getDisposable()) {

          @Override
          public void onSuccess(User result) {
            mView.getGold(result);
          }

          // Same silent failure as getBate: the View is not told that the gold lookup failed.
          @Override
          protected void onError(ResponseThrowable e) {

          }
        });
  }
}
