/*
 * Unwraps an HttpResponse stream into its data. Any response whose error field isn't 200 becomes a
 * ServerException carrying info, code, error_data and timestamp. Every upstream error, that one
 * included, goes through ExceptionHandle.handleException, and what it returns is emitted as the
 * error.
 */
package com.lorvofen.liaoba.rxjava2;

import com.dorvarex.base.net.exception.ExceptionHandle;
import com.dorvarex.base.net.exception.ServerException;
import com.lorvofen.base.net.response.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class ResponseTransformer<T> implements ObservableTransformer<HttpResponse<T>, T> {

    private static ResponseTransformer instance;

    /**
     * One raw instance is shared for every T through an unchecked conversion; the transformer
     * keeps no per-type state.
     */
    public static <T> ResponseTransformer<T> getInstance() {
        if (instance == null) {
            synchronized (ResponseTransformer.class) {
                if (instance == null) {
                    instance = new ResponseTransformer<>();
                }
            }
        }
        return instance;
    }


    @Override
    public ObservableSource<T> apply(Observable<HttpResponse<T>> upstream) {
        Observable<T> tObservable = upstream.map(response -> {
            if (response.getError() != 200) {
                throw new ServerException(String.valueOf(response.getInfo()), response.getError(), response.getError_data(), response.getTimestamp());
            }
            // RxJava 2 turns a null returned from map into a NullPointerException, which also goes
            // through the handler below.
            return response.getData();
        });
        return tObservable.onErrorResumeNext(throwable -> {
            Throwable responseThrowable = ExceptionHandle.handleException(throwable);
            return Observable.error(responseThrowable);
        });
    }

}
