/*
 * Drives the photo viewer: a per-second countdown ticker and saving the current image from either
 * a URL or a local file. Each save only shows a success or failure toast, and countdown ticks are
 * delivered on the main thread.
 */
package com.lorvofen.liaoba.presenter.common.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.common.interfaces.PhotoViewContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import mainthread.MainThreadScheduler;

import schedulers.IoScheduler;

import toast.ToastUtils;

public class PhotoViewPresenterImp extends PhotoViewContract.Presenter {

    @Override
    public void countdown(long millisFuture) {
        if (mModel == null) {
            return;
        }

        // Emits 0, 1, 2 and so on, one a second, with the first after one second, and take stops
        // after millisFuture emissions; the value counts ticks, so 5 gives ticks 0 to 4 over five
        // seconds.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(millisFuture)
                .subscribeOn(IoScheduler.background())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new CallbackObserver<Long>(getDisposable()) {
                    @Override
                    public void onSuccess(Long aLong) {
                        if (mView != null) {
                            mView.countdown(aLong);
                        }
                    }

                    // Errors are ignored; the countdown simply stops.
                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }

    @Override
    public void downLoadImage(String currentUrl) {
        if (mModel == null) {
            return;
        }
        // The returned string is not used; only success or failure decides which toast appears.
        mModel.loadImage(currentUrl).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showToast(BaseApplication.getInstance(), R.string.save_success);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                ToastUtils.showToast(BaseApplication.getInstance(), R.string.save_failure);
            }
        });
    }

    @Override
    public void downLoadImage(File file) {
        if (mModel == null) {
            return;
        }
        // Shows the success toast whenever onSuccess runs, even if the returned Boolean is false.
        mModel.copyImage(file).subscribe(new CallbackObserver<Boolean>(getDisposable()) {
            @Override
            public void onSuccess(Boolean result) {
                ToastUtils.showToast(BaseApplication.getInstance(), R.string.save_success);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                ToastUtils.showToast(BaseApplication.getInstance(), R.string.save_failure);
            }
        });
    }
}
