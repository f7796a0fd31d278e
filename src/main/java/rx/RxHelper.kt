package rx

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs a piece of blocking work (the emitter block) on the io scheduler and delivers its values
 * and its error on the main thread.
 */
class RxHelper {
    companion object {
        fun <T> subscribe(
            source: ObservableOnSubscribe<T>,
            onNext: (T) -> Unit,
            onError: (Throwable) -> Unit
        ): Disposable = Observable.create(source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNext(it) }, { onError(it) })
    }
}
