package app.net.callback;

import com.lorvofen.base.net.exception.ResponseThrowable;

/**
 * Receives a failure as the ResponseThrowable type.
 */
public interface ErrorCallback {
    void onError(ResponseThrowable throwable);
}
