/*
 * Callback with one method that receives a ResponseThrowable.
 */
package app.net.callback;

import com.dorvarex.base.net.exception.ResponseThrowable;

public interface ErrorCallback {
    void onError(ResponseThrowable throwable);
}
