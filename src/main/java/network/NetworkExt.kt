package network

import com.dorvarex.base.net.exception.ResponseThrowable
import core.network.utils.flowRequest
import kotlinx.coroutines.flow.Flow

/** flowRequest with the loading state and the mapped error, as LoginViewModel reads them. */
fun <T> Flow<T>.handleRequest(
    onLoading: ((Boolean) -> Unit)? = null,
    onError: ((ResponseThrowable) -> Unit)? = null
): Flow<T> = flowRequest(onLoading, onError)

/** flowRequest without a loading state; errors go to errorHandler. */
fun <T> Flow<T>.flowRequestCatching(errorHandler: (ResponseThrowable) -> Unit = {}): Flow<T> =
    flowRequest(null, errorHandler)

/** A number from server text; blank or malformed text gives 0. */
fun String?.parseDoubleSafe(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

fun String?.parseLongSafe(): Long = this?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: 0L

fun String?.toSafeNumber(): Long = parseLongSafe()
