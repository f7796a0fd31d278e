package network

import app.net.callback.ErrorCallback

/**
 * The app-wide hook for HTTP errors: subscribeHttp, subscribeWithLoading, subscribeHttpData and
 * flowRequest hand every mapped ResponseThrowable to errorCallback (when one is set) before the
 * caller's own error callback. BaseApplication sets NetCommonEventImpl as it.
 */
object LiveControlDialog {
    @JvmStatic
    @Volatile
    var errorCallback: ErrorCallback? = null
}
