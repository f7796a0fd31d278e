package app.local

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs a local (database/file) read off the main thread and delivers its result on the main thread.
 */
object LocalDataHelper {

    /**
     * [source] runs on the IO scheduler and emits through the emitter it gets; [onNext] and
     * [onError] are called on the main thread. Add the returned disposable to the caller's
     * composite so the work stops when the caller goes away.
     */
    fun <T : Any> fromLocal(
        source: (ObservableEmitter<T>) -> Unit,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = {}
    ): Disposable {
        return Observable.create<T> { emitter -> source(emitter) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNext(it) }, { onError(it) })
    }
}
