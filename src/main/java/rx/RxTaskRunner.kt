package rx

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs a task that reports through an emitter on the io scheduler; results and errors arrive on
 * the main thread.
 */
object RxTaskRunner {
    fun <T : Any> execute(
        task: (ObservableEmitter<T>) -> Unit,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable = Observable.create<T> { task(it) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onNext(it) }, { onError(it) })
}
