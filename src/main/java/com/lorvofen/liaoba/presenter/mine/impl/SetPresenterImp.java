/*
 * Presenter for the settings screen: it reports and clears the local cache size, fetches
 * AliPayInfo, and saves several account settings. The cache size adds CacheManager's size to the
 * image loader's size and formats the total. Clearing empties both caches and sends the formatted
 * zero size through the same getCacheSize view callback. Each setting method sends one value to
 * the model and answers through actionSuccess or actionFail with a fixed action number of 1, 2 or
 * 3, so one view handler can tell them apart.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.content.Context;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.presenter.mine.interfaces.SetContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import app.util.ImageLoader2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import cache.CacheManager;

public class SetPresenterImp extends SetContract.Presenter {

    @Override
    public void getCacheSize(final Context context) {
        // No schedulers are set on this chain, so the sizes are measured on the calling thread,
        // unlike clearCache.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    final String cacheSize = CacheManager.formatSize(CacheManager.get(context).getSize()+ ImageLoader2.getCacheSize());
                    // The isDisposed check keeps a value or error from being sent to an observer
                    // that has already been disposed.
                    if(!emitter.isDisposed()) emitter.onNext(cacheSize);
                } catch (Exception e) {
                    if(!emitter.isDisposed()) emitter.onError(e);
                }
            }
        }).subscribe(new CallbackObserver<String>(getDisposable()) {
            public void onSuccess(String result) {
                mView.getCacheSize(result);
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });

    }

    @Override
    public void clearCache(final Context context) {
        // Clearing runs on the IO scheduler, and the result is delivered on the main thread where
        // mView is used.
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> e) {
                try {
                    // Both caches are cleared before anything is emitted, so the zero size the
                    // view gets reflects the finished clear. An exception from either step goes to
                    // onError, which does nothing.
                    CacheManager.get(context).clear();

                    ImageLoader2.clearCache();
                    if (!e.isDisposed())
                        e.onNext(CacheManager.formatSize(0));
                } catch (Exception ex) {
                    if (!e.isDisposed())
                        e.onError(ex);
                }
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new CallbackObserver<String>(getDisposable()) {

                    public void onSuccess(String text) {
                        mView.getCacheSize(text);
                    } @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });

    }

    @Override
    public void getAliPayInfo() {

        // Failures are ignored, so the view gets no callback when the request fails.
        mModel.getAliPay(mContext).subscribe(new CallbackObserver<AliPayInfo>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {

            }

            public void onSuccess(AliPayInfo item) {
                mView.getAliPay(item);
            }
        });

    }

    @Override
    public void setFriendLevel(final String level) {
        if (mModel == null) return;
        mModel.setFriendLevel(level).subscribe(new CallbackObserver<String>(getDisposable()) {

            public void onSuccess(String info) {
                // A level of "0" reaches the view as an empty string; any other level is echoed
                // back unchanged.
                if (mView != null)
                    mView.setFriendLevel("0".equals(level) ? "" : level);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null)
                    mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void setGoAfterStatus(final boolean openLadyReceive) {
        if (mModel == null) return;
        // Action number 1 tags this setting in both view callbacks, and the requested flag is
        // echoed back on success.
        mModel.setGoAfterStatus(openLadyReceive).subscribe(new CallbackObserver<String>(getDisposable()) {
            public void onSuccess(String info) {
                if (mView != null)
                    mView.actionSuccess(1, openLadyReceive);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null)
                    mView.actionFail(1, e.message);
            }
        });
    }

    @Override
    public void setSayHiStatus(final boolean openLadyReceive) {
        if (mModel == null) return;
        // The flag is inverted before it goes to the model, while the view receives the original
        // value with action 2. For example, true is sent to the model as false.
        mModel.setSayHiStatus(!openLadyReceive).subscribe(new CallbackObserver<String>(getDisposable()) {
            public void onSuccess(String info) {
                if (mView != null)
                    mView.actionSuccess(2, openLadyReceive);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null)
                    mView.actionFail(2, e.message);
            }
        });
    }

    @Override
    public void setHideRoomState(final boolean hideStatus) {
        if (mModel == null) return;
        // Action 3 tags this setting, and the view gets back the requested hideStatus on success.
        mModel.setHideRoomState(hideStatus).subscribe(new CallbackObserver<String>(getDisposable()) {
            public void onSuccess(String info) {
                if (mView != null)
                    mView.actionSuccess(3, hideStatus);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null)
                    mView.actionFail(3, e.message);
            }
        });
    }

}
