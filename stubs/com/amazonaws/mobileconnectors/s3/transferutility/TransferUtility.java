// Stand-in for the AWS SDK's S3 TransferUtility (remote cloud storage, not available here): a small
// working store on this device. upload(key, file) keeps a copy of the file under the app's files
// folder, in the bucket's folder (the builder's default bucket, else "default") under its key, and
// the transfer completes; a file that is missing or cannot be copied fails. The transfers made
// through an instance are kept so getTransfersWithType can list them.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger IDS = new AtomicInteger(1);
    private final List<TransferObserver> transfers = new ArrayList<>();
    private final File bucket;

    private TransferUtility(File bucket) {
        this.bucket = bucket;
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
            return new TransferUtility(new File(new File(context.getFilesDir(), "s3"),
                    defaultBucket != null ? defaultBucket : "default"));
        }
    }

    public synchronized TransferObserver upload(String key, File file) {
        TransferObserver observer;
        try {
            if (!file.isFile()) throw new FileNotFoundException("Invalid file: " + file);
            File stored = new File(bucket, key);
            stored.getParentFile().mkdirs();
            Files.copy(file.toPath(), stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
            observer = new TransferObserver(IDS.getAndIncrement(), TransferType.UPLOAD, key,
                    TransferState.COMPLETED, stored.length(), null);
        } catch (IOException e) {
            observer = new TransferObserver(IDS.getAndIncrement(), TransferType.UPLOAD, key,
                    TransferState.FAILED, 0, e);
        }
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
