package rx

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Builds the subscription for a block of background work: subscribeBlock runs on the io
 * scheduler and emits, nextBlock and errAction run on the main thread.
 */
object SubscriptionFactory {
    fun <T : Any> createSubscription(
        subscribeBlock: (ObservableEmitter<T>) -> Unit,
        nextBlock: (T) -> Unit,
        errAction: (Throwable) -> Unit
    ): Disposable = Observable.create<T> { subscribeBlock(it) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ nextBlock(it) }, { errAction(it) })
}
