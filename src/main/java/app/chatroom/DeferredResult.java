/*
 * Queues items in a DispatchQueue and hands them one at a time to a ResultCallback when
 * deliverNext is called. While disabled, add drops items. setEnabled(false) also releases the
 * queue, whereas setEnabledFlag changes only the flag.
 */
package app.chatroom;

import callback.ResultCallback;

public class DeferredResult<T> {
    /**
     * Starts disabled, so items added before setEnabled(true) are dropped.
     */
    private boolean enabled = false;
    private DispatchQueue<T> queue;
    private ResultCallback<T> callback;

    public DeferredResult() {
        queue = new DispatchQueue<>();
    }

    public void clear2() {
        queue.getQueue().clear();
    }

    public boolean isEmpty2() {
        return queue == null || queue.getQueue() == null
                || queue.getQueue().isEmpty();
    }

    public void add(T object) {
        if (enabled) {
            queue.enqueue(object);
        }
    }

    public void setEnabled(boolean b) {
        enabled = b;
        if (!b && queue != null) {
            queue.release();
        }
    }

    public void setEnabledFlag(boolean b) {
        enabled = b;
    }

    public void setCallback(ResultCallback<T> resultCallback) {
        callback = resultCallback;
    }

    public ResultCallback<T> getCallback() {
        return callback;
    }

    public void deliverNext() {
        // Does nothing when disabled, with no callback, or with an empty queue. A null item is
        // still dequeued, but the callback is not called for it.
        if (enabled && callback != null && !queue.getQueue().isEmpty()) {
            T data = queue.dequeue();
            if (data != null) {
                callback.onResult(data);
            }
        }
    }
}
