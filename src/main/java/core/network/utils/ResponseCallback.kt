/*
 * Completes a suspended coroutine from one HTTP response: an error field of 200 resumes it with
 * the payload, and any other value resumes it with a ServerException built from the response's
 * info, error, error_data and timestamp.
 */
package core.network.utils

import com.dorvarex.base.net.exception.ServerException
import com.lorvofen.base.net.response.HttpResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ResponseCallback<T>(private val continuation: CancellableContinuation<T>) :
    (HttpResponse<T>) -> Unit {
    private fun resume(response: HttpResponse<T>) {
        if (response.error == 200) {
            continuation.resume(response.data)
        } else {
            continuation.resumeWithException(
                ServerException(
                    response.info, response.error, response.error_data, response.timestamp
                )
            )
        }
    }

    override fun invoke(p1: HttpResponse<T>) = resume(p1)
}
