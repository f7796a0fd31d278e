// Stand-in for the AWS SDK's S3 TransferUtility (remote cloud storage, not available here): an
// upload cannot reach S3, so it fails at once with an error (reported to the observer's listener).
// The transfers made through an instance are kept so getTransfersWithType can list them.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger IDS = new AtomicInteger(1);
    private final List<TransferObserver> transfers = new ArrayList<>();

    private TransferUtility() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private String defaultBucket;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder defaultBucket(String bucket) {
            this.defaultBucket = bucket;
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility();
        }
    }

    public synchronized TransferObserver upload(String key, File file) {
        TransferObserver observer = new TransferObserver(IDS.getAndIncrement(), TransferType.UPLOAD, key,
                TransferState.FAILED, new IOException("Unable to execute HTTP request: S3 cannot be reached (offline)"));
        transfers.add(observer);
        return observer;
    }

    public synchronized List<TransferObserver> getTransfersWithType(TransferType type) {
        List<TransferObserver> list = new ArrayList<>();
        for (TransferObserver o : transfers) {
            if (type == TransferType.ANY || o.getType() == type) list.add(o);
        }
        return list;
    }
}
