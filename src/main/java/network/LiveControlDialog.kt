package network

import com.dorvarex.base.net.exception.ResponseThrowable

/**
 * The app-wide hook for HTTP errors: subscribeHttp, subscribeWithLoading, subscribeHttpData and
 * flowRequest hand every mapped ResponseThrowable to errorCallback (when one is set) before the
 * caller's own error callback.
 */
object LiveControlDialog {
    fun interface ErrorCallback {
        fun onError(error: ResponseThrowable)
    }

    @JvmStatic
    @Volatile
    var errorCallback: ErrorCallback? = null
}
