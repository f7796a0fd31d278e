package app.rx;

import io.reactivex.l_2;

import on.f_2;

import wn.m2_2;

public abstract class CacheableSource<T> extends l_2<T> {
    /**
     * Wraps this source and returns the assembled observable.
     */
    public l_2<T> share() {
        // Each call builds a new wrapper around this same source.
        return go.a_2.o(new m2_2<>(this));
    }

    public abstract void subscribeActual(f_2<? super mn.b_2> observer);
}
