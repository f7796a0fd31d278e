package app.rx;

import io.reactivex.l_2;

public abstract class KeyedSource<K,T> extends l_2<T> {
    /**
     * Set once at construction and visible within the package.
     */
    final K key;

    protected KeyedSource(K key) {
        this.key = key;
    }
}
