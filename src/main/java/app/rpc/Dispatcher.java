/*
 * Contract for a dispatcher that sends messages and requests keyed by an integer request id,
 * reports a state together with an error code, and returns outcomes through nested callback
 * interfaces.
 */
package app.rpc;

import okhttp3.Request;
import okhttp3.Response;

public interface Dispatcher {
    void notifyState(int state, long errorCode);

    interface Marker {

    }

    /**
     * Covers a request's life: start, progress given as a current count out of a total, then
     * either a result with a code or a failure.
     */
    interface Callback2 {
        void onStart();

        void onResult(int code, String message, Response response);

        void onProgress(long current, long count);

        void onFailure(String message, Response response);

    }

    ;

    interface ErrorCallback {
        void onError(Throwable throwable);

        void onFinish(boolean success, String message, String data);
    }

    void dispatchResult(int requestId, ErrorCallback callback);

    long sendMessage(int requestId, Request message, String endpoint, String body, Callback2 callback);

    void sendRequest(int requestId, String url, Marker marker);
}
