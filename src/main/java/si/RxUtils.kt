package si

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/** Small Rx helpers for the game view models: a tick countdown and a background job with callbacks. */
object RxUtils {

    /**
     * Emits 0, 1, ... count - 1 on the main thread, the first after [initialDelay] ms and then every
     * [period] ms. Dispose the result to stop early.
     */
    @JvmStatic
    @JvmOverloads
    fun countdown(
        count: Long,
        initialDelay: Long = 0L,
        period: Long = 1000L,
        onTick: (Long) -> Unit
    ): Disposable =
        Observable.intervalRange(0L, count.coerceAtLeast(0L), initialDelay, period, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onTick(it) }, { it.printStackTrace() })

    /** Runs [source] on the io scheduler and delivers its values and error on the main thread. */
    @JvmStatic
    fun <T : Any> create(
        source: (ObservableEmitter<T>) -> Unit,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable =
        Observable.create<T> { source(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNext(it) }, { onError(it) })
}
