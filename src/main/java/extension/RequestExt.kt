package extension

import com.dorvarex.base.net.exception.ResponseThrowable
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import core.network.utils.flowRequest
import core.network.utils.startIn
import core.network.utils.subscribeWithLoading
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/*
 * The view models' short names for the request helpers of core.network.utils.
 */

/**
 * Runs the request flow on the io dispatcher: [loading] gets true when it starts and false when it
 * ends; an error is mapped to a [ResponseThrowable], given to [error] and ends the flow quietly.
 */
fun <T> Flow<T>.request(
    loading: ((Boolean) -> Unit)? = null,
    error: ((ResponseThrowable) -> Unit)? = null
): Flow<T> = flowRequest(loading, error)

/** Collects the flow in [scope]; errors that got past [request] are logged, never thrown. */
fun <T> Flow<T>.launchWith(scope: CoroutineScope): Job = startIn(scope)

/**
 * Subscribes to an http response: [result] gets the data of a successful (200) response, [error]
 * the failure; [viewModel] shows loading while the request runs.
 */
fun <T> Observable<HttpResponse<T>>.subscribeResult(
    result: (T) -> Unit,
    error: (ResponseThrowable) -> Unit = {},
    viewModel: BaseViewModel? = null
): Disposable = subscribeWithLoading(result, error, viewModel)
