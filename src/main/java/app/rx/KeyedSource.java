/*
 * Observable base class that stores a key set once at construction and readable within this
 * package.
 */
package app.rx;

import io.reactivex.Observable;

public abstract class KeyedSource<K,T> extends Observable<T> {
    final K key;

    protected KeyedSource(K key) {
        this.key = key;
    }
}
