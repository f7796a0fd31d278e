/*
 * Error handler that resumes the held coroutine continuation with the given throwable, so the
 * suspended caller sees it thrown there.
 */
package core.network.utils

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class ErrorCallback<T>(private val continuation: CancellableContinuation<T>) : (Throwable) -> Unit {
    private fun resumeWithError(it: Throwable) = continuation.resumeWithException(it)
    override fun invoke(p1: Throwable) = resumeWithError(p1)
}
