package com.lorvofen.liaoba.common.utils.VideoCompress;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prepares a picked video for upload: writes it to {@code destPath} on a background thread and reports
 * start, progress, success or failure on the main thread. The video is not re-encoded (the stream is
 * copied as is), so the result has the source's size and quality.
 */
public final class VideoCompressor {
    private static final String TAG = "VideoCompressor";

    /** Progress of one job; all callbacks arrive on the main thread. */
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    private VideoCompressor() {
    }

    public static void compress(String srcPath, String destPath, CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) listener.onStart();
        });
        new Thread(() -> {
            boolean ok = copy(srcPath, destPath, percent -> main.post(() -> {
                if (listener != null) listener.onProgress(percent);
            }));
            main.post(() -> {
                if (listener == null) return;
                if (ok) listener.onSuccess();
                else listener.onFail();
            });
        }, "video-compress").start();
    }

    private interface Progress {
        void on(float percent);
    }

    private static boolean copy(String srcPath, String destPath, Progress progress) {
        if (srcPath == null || destPath == null) return false;
        File src = new File(srcPath);
        File dst = new File(destPath);
        if (!src.isFile()) return false;
        if (dst.getParentFile() != null) dst.getParentFile().mkdirs();
        long total = Math.max(1L, src.length());
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                done += n;
                int p = (int) (done * 100 / total);
                if (p != lastPercent) {
                    lastPercent = p;
                    progress.on(p);
                }
            }
            return true;
        } catch (IOException e) {
            Log.w(TAG, "compress " + srcPath, e);
            return false;
        }
    }
}
