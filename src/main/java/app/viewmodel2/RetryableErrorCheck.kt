/*
 * Resumes the continuation with true only for HttpExceptions coded 401, 403, 404, 408, 500, 502 or
 * 503; other throwables give false.
 */
package app.viewmodel2

import kotlin.coroutines.Continuation
import retrofit2.HttpException

fun RetryableErrorCheck(continuation: Continuation<Boolean>) = Consumer<Throwable> {
    val shouldRetry = when (it) {
        is HttpException -> it.code() == 401 || it.code() == 408 ||
                it.code() == 500 || it.code() == 403 || it.code() == 404 ||
                it.code() == 502 || it.code() == 503
        else -> false
    }
    continuation.resumeWith(Result.success(shouldRetry))
}
