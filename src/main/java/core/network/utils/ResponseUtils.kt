/*
 * Extension helpers that turn RxJava observables of HttpResponse, and coroutine flows, into
 * callback-driven requests. Each HTTP variant unwraps a response the same way: an error field
 * other than 200 becomes a ServerException, failures are mapped through ExceptionHandle into a
 * ResponseThrowable, and the caller's error callback receives it after
 * LiveControlDialog.errorCallback, if that is set. The public functions pick the first non-null of
 * several alias parameters and delegate to a private ...With function. toFlow bridges an
 * Observable into a Flow, while flowRequest and startIn add loading callbacks, error reporting and
 * launching in a scope.
 */
package core.network.utils

import com.dorvarex.base.net.exception.ExceptionHandle
import com.dorvarex.base.net.exception.ResponseThrowable
import com.dorvarex.base.net.exception.ServerException
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.suspendCancellableCoroutine
import network.LiveControlDialog
import toast.ToastUtils

/**
 * 这里存放网络解析相关内容。
 */

fun <T> Observable<T>.subscribeWithCallbacks(
    success: (T) -> Unit = {},
    error: (ResponseThrowable) -> Unit = {},
    onSuccess: ((T) -> Unit)? = null,
    onError: ((ResponseThrowable) -> Unit)? = null,
    onNext: ((T) -> Unit)? = null
): Disposable {
    // The callers name the callbacks in several ways; a named one wins over the positional one.
    val ok = onSuccess ?: onNext ?: success
    val failed = onError ?: error
    return subscribe({
        ok(it)
    }, {
        // A throwable that is not already a ResponseThrowable is wrapped with code 1000; no
        // scheduler is set here, and the global dialog callback is not notified.
        failed(it as? ResponseThrowable ?: ResponseThrowable(it, 1000))
    })
}

//code不是200时抛出ServerException，回调到error上面
fun <T> Observable<HttpResponse<T>>.subscribeHttp(
    success: (T) -> Unit = {},
    error: (ResponseThrowable) -> Unit = {},
    onError: ((ResponseThrowable) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null,
    onNext: ((T) -> Unit)? = null,
    doOnSuccess: ((T) -> Unit)? = null
): Disposable = subscribeHttpWith(onSuccess ?: onNext ?: doOnSuccess ?: success, onError ?: error)

/**
 * Subscribing and unwrapping happen on the io scheduler, and only the callbacks run on the Android
 * main thread.
 */
private fun <T> Observable<HttpResponse<T>>.subscribeHttpWith(
    success: (T) -> Unit,
    error: (ResponseThrowable) -> Unit
): Disposable = this
    .subscribeOn(Schedulers.io())
    .observeOn(Schedulers.io())
    .map {
        if (it.error != 200) {
            throw ServerException(
                it.info, it.error, it.error_data, it.timestamp
            )
        }
        // A 200 response with null data throws NullPointerException here, which then goes through
        // onErrorResumeNext and ExceptionHandle like any other failure.
        return@map it.data!!
    }
    .onErrorResumeNext { t: Throwable -> Observable.error(ExceptionHandle.handleException(t)) }
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe({
        success(it)
    }, {
        if (it is ResponseThrowable) {
            // The global dialog callback sees the error before the caller's callback does.
            LiveControlDialog.errorCallback?.onError(it)
            error(it)
        } else {
            error.invoke(ResponseThrowable(it, 1000))
        }
    })

//code不是200时抛出ServerException
fun <T> Observable<HttpResponse<T>>.observeHttpData(): Observable<T> = this
    .subscribeOn(Schedulers.io())
    .observeOn(Schedulers.io())
    .map {
        // Same unwrapping as subscribeHttpWith, but the stream is returned instead of subscribed,
        // and the global dialog callback is not called on errors.
        if (it.error != 200) {
            throw ServerException(
                it.info, it.error, it.error_data, it.timestamp
            )
        }
        return@map it.data!!
    }
    .onErrorResumeNext { t: Throwable -> Observable.error(ExceptionHandle.handleException(t)) }
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<HttpResponse<T>>.subscribeHttpData(
    success: (T) -> Unit = {},
    error: (ResponseThrowable) -> Unit = {},
    onError: ((ResponseThrowable) -> Unit)? = null
): Disposable = subscribeHttpDataWith(success, onError ?: error)

/**
 * No subscribeOn or observeOn is applied, so unwrapping and both callbacks run on whatever thread
 * the source emits on.
 */
private fun <T> Observable<HttpResponse<T>>.subscribeHttpDataWith(
    success: (T) -> Unit,
    error: (ResponseThrowable) -> Unit
): Disposable = this
    .map {
        if (it.error != 200) {
            throw ServerException(
                it.info, it.error, it.error_data, it.timestamp
            )
        }
        return@map it.data!!
    }
    .onErrorResumeNext { t: Throwable -> Observable.error(ExceptionHandle.handleException(t)) }
    .subscribe({
        success(it)
    }, {
        if (it is ResponseThrowable) {
            LiveControlDialog.errorCallback?.onError(it)
            error(it)
        } else {
            error.invoke(ResponseThrowable(it, 1000))
        }
    })

/**
 * 请求期间通过viewModel显示加载状态
 */
fun <T> Observable<HttpResponse<T>>.subscribeWithLoading(
    success: (T) -> Unit = {},
    error: (ResponseThrowable) -> Unit = {}, viewModel: BaseViewModel? = null,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((ResponseThrowable) -> Unit)? = null,
    belongTo: BaseViewModel? = null
): Disposable = subscribeWithLoadingWith(onSuccess ?: success, onError ?: error, belongTo ?: viewModel)

private fun <T> Observable<HttpResponse<T>>.subscribeWithLoadingWith(
    success: (T) -> Unit,
    error: (ResponseThrowable) -> Unit,
    viewModel: BaseViewModel?
): Disposable {
    // Loading is switched on synchronously at call time, before the subscription starts.
    viewModel?.isLoading(true)
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map {
            if (it.error != 200) {
                throw ServerException(
                    it.info, it.error, it.error_data, it.timestamp
                )
            }
            return@map it.data!!
        }
        .onErrorResumeNext { t: Throwable ->
            Observable.error(ExceptionHandle.handleException(t))
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            success(it)
            // Loading is turned off only after the success callback returns, on the main thread;
            // the error path below does the same after its callback.
            viewModel?.isLoading(false)
        }, {
            if (it is ResponseThrowable) {
                LiveControlDialog.errorCallback?.onError(it)
                error(it)
            } else {
                error.invoke(ResponseThrowable(it, 1000))
            }
            viewModel?.isLoading(false)
        })

}

/**
 * Suspends until the observable delivers a response, then emits that one value. ResponseCallback
 * resumes with the data on code 200 or throws ServerException, and ErrorCallback rethrows stream
 * errors unmapped, leaving ExceptionHandle to flowRequest's catch.
 */
fun <T> Observable<HttpResponse<T>>.toFlow(): Flow<T> = flow {
    suspendCancellableCoroutine<T> { continuation ->
        val disposable = this@toFlow.subscribe(FunctionConsumer(ResponseCallback(continuation)),
            FunctionConsumer(ErrorCallback(continuation)))
        // Cancelling the collecting coroutine disposes the Rx subscription, which stops the
        // request.
        continuation.invokeOnCancellation(DisposeCallback(disposable))
    }.let {
        emit(it)
    }
}

/**
 * Aliases are resolved in the order listed; for example, passing both onError and failCall uses
 * onError, and onStartCallback wins over isLoading.
 */
fun <T> Flow<T>.flowRequest(
    onStartCallback: ((Boolean) -> Unit)? = null,
    onErrorCallback: ((ResponseThrowable) -> Unit)? = null,
    onStart: ((Boolean) -> Unit)? = null,
    isLoading: ((Boolean) -> Unit)? = null,
    onError: ((ResponseThrowable) -> Unit)? = null,
    errorAction: ((ResponseThrowable) -> Unit)? = null,
    onFailed: ((ResponseThrowable) -> Unit)? = null,
    onFailure: ((ResponseThrowable) -> Unit)? = null,
    errorBlock: ((ResponseThrowable) -> Unit)? = null,
    failCall: ((ResponseThrowable) -> Unit)? = null,
    error: ((ResponseThrowable) -> Unit)? = null
): Flow<T> = flowRequestWith(
    onStartCallback ?: onStart ?: isLoading,
    onErrorCallback ?: onError ?: errorAction ?: onFailed ?: onFailure ?: errorBlock ?: failCall ?: error
)

/**
 * flowOn moves only the upstream onto Dispatchers.IO. The onStart, onCompletion and catch
 * callbacks run in the collector's context.
 */
private fun <T> Flow<T>.flowRequestWith(
    onStartCallback: ((Boolean) -> Unit)?,
    onErrorCallback: ((ResponseThrowable) -> Unit)?
): Flow<T> = this
    .flowOn(Dispatchers.IO)
    .onStart {
        onStartCallback?.invoke(true)
    }.onCompletion {
        // onCompletion sits above catch, so it is called with false on success, failure or
        // cancellation before the error is reported.
        onStartCallback?.invoke(false)
    }.catch {
        // The error is reported and then swallowed, so downstream sees the flow complete normally
        // with no further values.
        val responseThrowable = ExceptionHandle.handleException(it)
        LiveControlDialog.errorCallback?.onError(responseThrowable)
        onErrorCallback?.invoke(responseThrowable)
    }

/**
 * Errors that reach this point are passed to ToastUtils.e only when printError is true, and are
 * then swallowed. The returned Job lets the caller cancel collection.
 */
fun <T> Flow<T>.startIn(scope: CoroutineScope, printError: Boolean = true): Job {
    return this.catch {
            if (printError) {
                ToastUtils.e(
                    "AndroidRuntime",
                    "---> Exception In Flow <---" + it.message
                )
            }
    }.launchIn(scope)
}

/**
 * The disposable is disposed together with the container once the container is disposed.
 */
fun Disposable.addTo(disposable: CompositeDisposable) {
    disposable.add(this)
}

/*
 * The forms RoomUserApi (Java) calls: withCallbacks(flow, onStart, onError, mask, marker) and
 * startIn(flow, scope, printError, mask, marker); a set bit of mask means "use the default".
 */
fun <T> withCallbacks(
    flow: Flow<T>,
    onStartCallback: ((Boolean) -> Unit)?,
    onErrorCallback: ((ResponseThrowable) -> Unit)?,
    mask: Int,
    marker: Any?
): Flow<T> = flow.flowRequest(
    if (mask and 1 != 0) null else onStartCallback,
    if (mask and 2 != 0) null else onErrorCallback
)

/**
 * Bit 2 of mask forces printError to true, and marker is not read. For example, mask 3 with
 * printError false still prints, since 3 and 2 gives 2.
 */
fun <T> startIn(flow: Flow<T>, scope: CoroutineScope, printError: Boolean, mask: Int, marker: Any?): Job =
    flow.startIn(scope, if (mask and 2 != 0) true else printError)

/**
 * Flow form of subscribeHttpData: runs upstream on the io dispatcher; an error is mapped to a
 * ResponseThrowable, handed to onError and ends the flow quietly (same as flowRequest).
 */
fun <T> Flow<T>.subscribeHttpData(
    onError: (ResponseThrowable) -> Unit = {}
): Flow<T> = this.flowRequest(onError = onError)
