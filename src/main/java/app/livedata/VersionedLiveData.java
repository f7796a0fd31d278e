/*
 * Wraps each observer passed to observe or observeForever in a VersionedObserver that saves the
 * counter's value at subscription time. setValue raises the counter before storing, and a wrapper
 * forwards a value only if the counter has since moved past its saved value, so a value already
 * held at subscription is not replayed. Nulls are dropped unless allowNullValue is true.
 */
package app.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class VersionedLiveData<T> extends LiveData<T> {
    /**
     * Starts at -1 and rises once per setValue call; the value-taking constructor leaves it at -1.
     */
    private final AtomicInteger version = new AtomicInteger(-1);
    protected boolean allowNullValue;

    private VersionedObserver wrapObserver(Observer<? super T> observer, int version) {
        return new VersionedObserver(observer, version);
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrapObserver(observer, version.get()));
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrapObserver(observer, version.get()));
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // True only when the argument's class is VersionedObserver itself. Anything else gets a
        // new wrapper, which equals the registered one because equals ignores the version.
        if (observer.getClass().isAssignableFrom(VersionedObserver.class)) {
            super.removeObserver(observer);
        } else {
            super.removeObserver(wrapObserver(observer, -1));
        }
    }

    @MainThread
    @Override
    protected void setValue(T value) {
        version.getAndIncrement();
        super.setValue(value);
    }

    public VersionedLiveData() {
    }

    public VersionedLiveData(T value) {
        super(value);
    }

    class VersionedObserver implements Observer<T> {
        private final Observer<? super T> observer;
        private int version;

        public VersionedObserver(Observer<? super T> observer, int version) {
            this.observer = observer;
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            VersionedObserver that = (VersionedObserver) o;
            return Objects.equals(observer, that.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(observer);
        }

        /**
         * Example: subscribing at counter 2 saves 2, so LiveData's replay of the held value fails
         * 2 > 2 and is skipped; the next setValue makes the counter 3, which passes.
         */
        @Override
        public void onChanged(T t) {
            // Only deliver values set after this observer subscribed; null only when allowed
            if (VersionedLiveData.this.version.get() > this.version && (t != null || allowNullValue)) {
                observer.onChanged(t);
            }
        }
    }
}
