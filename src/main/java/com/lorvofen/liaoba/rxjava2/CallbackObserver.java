/*
 * Base observer that passes each emitted item to the subclass's onSuccess and leaves errors to
 * ResponseErrorObserver's handling. It puts its subscription into an optional CompositeDisposable,
 * so the owner can cancel it.
 */
package com.lorvofen.liaoba.rxjava2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class CallbackObserver<T> extends ResponseErrorObserver<T> {

    // maybe null
    CompositeDisposable disposable;

    public CallbackObserver(CompositeDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(T t) {
       onSuccess(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // With no container, the subscription is not tracked here.
        if (disposable != null) {
            disposable.add(d);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T t);
}
