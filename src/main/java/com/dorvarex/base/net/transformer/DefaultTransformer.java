package com.dorvarex.base.net.transformer;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.rxjava2.ResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps the server envelope on the io scheduler (a non-200 status or any failure becomes a
 * mapped ResponseThrowable) and delivers the data on the main thread.
 */
public class DefaultTransformer<T> implements ObservableTransformer<HttpResponse<T>, T> {
    @Override
    public ObservableSource<T> apply(Observable<HttpResponse<T>> upstream) {
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(ResponseTransformer.<T>getInstance())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
