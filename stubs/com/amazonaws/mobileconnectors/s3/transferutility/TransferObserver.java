// Stand-in for the AWS SDK's S3 TransferObserver (remote cloud storage, not available here): one
// transfer. Offline, every upload has failed; a listener set on it hears onError and then
// onStateChanged(FAILED) on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {
    private final int id;
    private final TransferType type;
    private final String key;
    private volatile TransferState state;
    private final Exception error;
    private volatile TransferListener listener;

    TransferObserver(int id, TransferType type, String key, TransferState state, Exception error) {
        this.id = id;
        this.type = type;
        this.key = key;
        this.state = state;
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
        if (listener != null && state == TransferState.FAILED) {
            new Handler(Looper.getMainLooper()).post(() -> {
                TransferListener l = this.listener;
                if (l == null) return;
                l.onError(id, error);
                l.onStateChanged(id, TransferState.FAILED);
            });
        }
    }

    public void cleanTransferListener() {
        listener = null;
    }
}
