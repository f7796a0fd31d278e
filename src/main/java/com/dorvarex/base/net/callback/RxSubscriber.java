package com.dorvarex.base.net.callback;

import com.dorvarex.base.net.exception.ExceptionHandle;
import com.dorvarex.base.net.exception.ResponseThrowable;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer of an unwrapped request (see DefaultTransformer): onSuccess gets the data, onError
 * the failure mapped to a ResponseThrowable.
 */
public abstract class RxSubscriber<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T t);

    protected abstract void onError(ResponseThrowable e);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(e instanceof ResponseThrowable ? (ResponseThrowable) e : ExceptionHandle.handleException(e));
    }

    @Override
    public void onComplete() {
    }
}
