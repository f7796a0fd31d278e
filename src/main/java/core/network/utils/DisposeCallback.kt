/*
 * Cancellation handler that disposes the held RxJava subscription when invoked, ignoring the
 * cause, which may be null.
 */
package core.network.utils

import io.reactivex.disposables.Disposable

internal class DisposeCallback(private val disposable: Disposable) : (Throwable?) -> Unit {
    private fun dispose(t: Throwable?) = disposable.dispose()
    override fun invoke(p1: Throwable?) = dispose(p1)
}
