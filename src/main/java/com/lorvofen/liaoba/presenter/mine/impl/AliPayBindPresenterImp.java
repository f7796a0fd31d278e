/*
 * Binds a payout account and requests a verification code for it. Each call starts one model
 * request and subscribes with an RxSubscriber whose two callbacks send the outcome on. Both
 * subscriptions are added to the inherited disposable collection.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import toast.ToastUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.AliPayBindContract;
import com.dorvarex.base.net.callback.RxSubscriber;
import com.dorvarex.base.net.exception.ResponseThrowable;

public class AliPayBindPresenterImp extends AliPayBindContract.Presenter {

    @Override
    public void bind(String account, String name, String code) {
        // A bind failure appears as a toast from the context, not through the view. On success the
        // view is told with no payload, and the reply string is dropped.
        disposable.add(mModel.bind(mContext, account, name, code)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        ToastUtils.showToast(mContext, e.message);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        mView.bind();
                    }
                })
        );
    }

    @Override
    public void getCode() {
        disposable.add(mModel.getCode(mContext)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        // The view gets no payload here either. A code failure, unlike a bind
                        // failure, goes through showErrorWithStatus.
                        mView.getCode();
                    }
                })
        );
    }
}
