@file:JvmName("RequestFunctions")

package core.network.utils

import com.dorvarex.base.net.exception.ExceptionHandle
import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.Dispatchers

/*
 * The call forms of the request helpers: addTo(d, bag), subscribeHttp(observable, ...),
 * flowRequest(flow, ...), startIn(flow, scope) ... each the same as its extension form in
 * ResponseUtils.kt.
 */

fun addTo(disposable: Disposable, composite: CompositeDisposable): Disposable {
    composite.add(disposable)
    return disposable
}

fun <T> subscribeHttp(
    httpSingle: Observable<HttpResponse<T>>,
    onSuccess: (T) -> Unit = {},
    onError: (ResponseThrowable) -> Unit = {}
): Disposable = httpSingle.subscribeHttp(onSuccess, onError)

fun <T> subscribeWithLoading(
    httpSingle: Observable<HttpResponse<T>>,
    onSuccess: (T) -> Unit = {},
    onError: (ResponseThrowable) -> Unit = {},
    msg: BaseViewModel? = null
): Disposable = httpSingle.subscribeWithLoading(onSuccess, onError, msg)

fun <T> subscribeHttpData(
    httpSingle: Observable<HttpResponse<T>>,
    onSuccess: (T) -> Unit
): Disposable = httpSingle.subscribeHttpData(onSuccess)

fun <T> subscribeWithCallbacks(
    observable: Observable<T>,
    onSuccess: (T) -> Unit = {},
    onError: (ResponseThrowable) -> Unit = {}
): Disposable = observable.subscribeWithCallbacks(onSuccess, onError)

fun <T> toFlow(httpSingle: Observable<HttpResponse<T>>): Flow<T> = httpSingle.toFlow()

/** onStart and isLoading both receive the loading state; a trailing lambda is onError. */
fun <T> flowRequest(
    flow: Flow<T>,
    onStart: ((Boolean) -> Unit)? = null,
    isLoading: ((Boolean) -> Unit)? = null,
    onError: ((ResponseThrowable) -> Unit)? = null
): Flow<T> {
    val loading: ((Boolean) -> Unit)? = if (onStart == null && isLoading == null) null else { state ->
        onStart?.invoke(state)
        isLoading?.invoke(state)
    }
    return flow.flowRequest(loading, onError)
}

fun <T> startIn(flow: Flow<T>, scope: CoroutineScope, printError: Boolean = true): Job =
    flow.startIn(scope, printError)

/** flowRequest whose loading state is not reported; complete runs when the flow ends either way. */
fun <T> Flow<T>.flowRequestWithComplete(
    complete: () -> Unit = {},
    errorBlock: (ResponseThrowable) -> Unit = {}
): Flow<T> = this.flowRequest(null, errorBlock).onCompletion { complete() }

/** Runs the flow on the io dispatcher; an error goes to block (mapped) and ends the flow quietly. */
fun <T> Flow<T>.handleErrorHttp(block: (ResponseThrowable) -> Unit): Flow<T> = this
    .flowOn(Dispatchers.IO)
    .catch { block(ExceptionHandle.handleException(it)) }

/** subscribeHttp under the name the live screens use. */
fun <T> Observable<HttpResponse<T>>.subscribeHttpResult(
    success: (T) -> Unit = {},
    error: (ResponseThrowable) -> Unit = {}
): Disposable = subscribeHttp(success, error)

/** subscribeHttp with a success handler only. */
fun <T> Observable<HttpResponse<T>>.subscribeSimple(success: (T) -> Unit): Disposable = subscribeHttp(success)

/** For an already unwrapped observable (after observeHttpData): success only, errors ignored. */
fun <T> Observable<T>.subscribeWithSuccess(success: (T) -> Unit): Disposable = subscribeWithCallbacks(success)
