/*
 * Runs the request and the ResponseTransformer unwrapping on the IO scheduler. It then hands the
 * data, or the mapped error, to the main thread, so the downstream observer receives them on the
 * UI thread.
 */
package com.lorvofen.liaoba.rxjava2;

import com.lorvofen.base.net.response.HttpResponse;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class SchedulerTransformer<T> implements ObservableTransformer<HttpResponse<T>, T> {
    @Override
    public ObservableSource<T> apply(Observable<HttpResponse<T>> upstream) {
        return upstream
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .compose(ResponseTransformer.getInstance())
                .observeOn(MainThreadScheduler.mainThread());

    }
}
