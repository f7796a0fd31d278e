/*
 * Presenter that loads one FAQ entry by id through the Model with mContext and passes the result
 * straight to the View, ignoring failures.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

public class FaqDetailPresenterImp extends FAQDetailContract.Presenter {
  @Override
  public void getFaqDetailById(String id) {
    mModel.getFaqDetailById(mContext, id)
          .subscribe(new CallbackObserver<FaqDetailBean>(getDisposable()) {
            // Errors are swallowed; the View gets no callback when the detail fails to load.
            @Override
            protected void onError(ResponseThrowable e) {

            }

            @Override
            public void onSuccess(FaqDetailBean result) {
              mView.getFaqDetailById(result);
            }
          });
  }
}
