package observables

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * One-shot work with a time limit: [source] runs on an IO thread and its first value reaches
 * [onResult] on the main thread. If no value arrives within [timeoutMs] ms, or the source fails,
 * [onError] runs on the main thread instead.
 */
object TimedObservables {
    @JvmStatic
    fun <T : Any> create(
        source: (ObservableEmitter<T>) -> Unit,
        onResult: (T) -> Unit,
        onError: (Throwable) -> Unit,
        timeoutMs: Long
    ): Disposable = Observable.create<T> { source(it) }
        .take(1)
        .timeout(timeoutMs, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onResult(it) }, { onError(it) })
}
