// Stand-in for the AWS SDK's S3 TransferObserver (remote cloud storage, not available here): one
// transfer, done by the time it is returned. A listener set on it hears, on the main thread, what
// the transfer did: IN_PROGRESS, the bytes sent and COMPLETED, or onError and then FAILED.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {
    private final int id;
    private final TransferType type;
    private final String key;
    private volatile TransferState state;
    private final long bytesTotal;
    private final Exception error;
    private volatile TransferListener listener;

    TransferObserver(int id, TransferType type, String key, TransferState state, long bytesTotal, Exception error) {
        this.id = id;
        this.type = type;
        this.key = key;
        this.state = state;
        this.bytesTotal = bytesTotal;
        this.error = error;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public TransferState getState() {
        return state;
    }

    TransferType getType() {
        return type;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            TransferListener l = this.listener;
            if (l == null) return;
            if (state == TransferState.COMPLETED) {
                l.onStateChanged(id, TransferState.IN_PROGRESS);
                l.onProgressChanged(id, bytesTotal, bytesTotal);
                l.onStateChanged(id, TransferState.COMPLETED);
            } else if (state == TransferState.FAILED) {
                l.onError(id, error);
                l.onStateChanged(id, TransferState.FAILED);
            }
        });
    }

    public void cleanTransferListener() {
        listener = null;
    }
}
