/*
 * Runs a network test whose progress stream drives the view and, alongside it, uploads a log.
 * startTest subscribes to the model's Integer stream and forwards each value as progress.
 * Independently of the test, it then starts the upload unless an earlier upload succeeded. Both
 * subscriptions share the presenter's disposable container, and the model, the streams and the
 * view are each null-checked before use.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.mine.interfaces.NetTestContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

public final class NetTestPresenterImp extends NetTestContract.Presenter {

    private boolean isUploadAgoraLog = false;//是否已经上传
    @Override
    public void startTest() {
        NetTestContract.Model model = this.mModel;
        if (model != null) {
            Observable<Integer> integerObservable = model.startTest();
            if (integerObservable != null) {
                CompositeDisposable disposable = this.getDisposable();
                integerObservable.subscribe(new CallbackObserver<Integer>(disposable) {
                    @Override
                    protected void onError(ResponseThrowable t) {
                        BaseView view = NetTestPresenterImp.this.mView;
                        if (view != null) {
                            // A null throwable passes a null message to the view.
                            view.showErrorWithStatus(t != null ? t.getMsg() : null);
                        }
                    }

                    @Override
                    public void onSuccess(Integer t) {
                        NetTestContract.View view = NetTestPresenterImp.this.mView;
                        if (view != null) {
                            // A null progress value is shown as 0.
                            int progress = t != null ? t.intValue() : 0;
                            view.onProgress(progress);
                        }
                    }
                });
            }
        }
        // The flag changes only in the upload callbacks. Success sets it so later calls skip the
        // upload, and failure leaves it false so the next startTest tries again.
        if (isUploadAgoraLog == false) {
            NetTestContract.Model model1 = this.mModel;
            if (model1 != null) {
                Observable<Boolean> uploadObservable = model1.uploadAgoraLog();
                if (uploadObservable != null) {
                    CompositeDisposable disposable = this.getDisposable();
                    uploadObservable.subscribe(new CallbackObserver<Boolean>(disposable) {
                        @Override
                        protected void onError(ResponseThrowable t) {
                            isUploadAgoraLog = false;
                        }

                        @Override
                        public void onSuccess(Boolean t) {
                            isUploadAgoraLog = true;
                        }
                    });
                }
            }
        }
    }
}
