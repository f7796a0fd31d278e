package app.rx;

import io.reactivex.Observable;

import io.reactivex.Observer;


public abstract class CacheableSource<T> extends Observable<T> {
    /**
     * Wraps this source and returns the assembled observable.
     */
    public Observable<T> shared() {
        // Each call builds a new wrapper around this same source.
        return publish().refCount();
    }

    protected abstract void subscribeActual(Observer<? super T> observer);
}
