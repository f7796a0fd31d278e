/*
 * Lets the photo viewer download an image and save a copy to the device's media. loadImage
 * downloads from a URL and emits the local file path. copyImage copies a given file into the app's
 * file area under a hashed name and hands the copy to FileHelper.saveToMedia. Both methods work on
 * the IO scheduler and deliver their results on the main thread.
 */
package com.lorvofen.liaoba.model.common;

import app.download.MediaDownloader;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.common.interfaces.PhotoViewContract;

import app.util.FileHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import util.Hasher;

public class PhotoViewLogic implements PhotoViewContract.Model {
    @Override
    public Observable<String> loadImage(String imageUrl) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Emits filePath, so the downloaded location is passed on.
                MediaDownloader.Companion.downloadImage(imageUrl, new MediaDownloader.DownloadCallback() {
                    @Override
                    public void onFailure(String errorInfo) {
                        // A failed download becomes a plain Throwable that carries errorInfo as
                        // its message.
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Throwable(errorInfo));
                        }
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(filePath);
                        }
                    }
                });
            }
        }).subscribeOn(IoScheduler.getScheduler()).observeOn(MainThreadScheduler.getScheduler());
    }

    @Override
    public Observable<Boolean> copyImage(File srcFile) {
        return Observable.<Boolean>create(emitter -> {
            // The copy is named with the hash of the source's absolute path plus .jpeg, so copying
            // the same file twice writes to the same destination.
            File destFile = new File(FileHelper.Companion.getFilePath(BaseApplication.getInstance(),
                    Hasher.hash(srcFile.getAbsolutePath())+".jpeg"));
            try (InputStream is = new FileInputStream(srcFile); OutputStream os = new FileOutputStream(destFile)) {
                byte[] buff = new byte[1024];
                int len = 0;
                while((len =is.read(buff)) > 0){
                    os.write(buff, 0, len);
                }
            } catch (Exception e) {
                // After onError the emitter reports itself as disposed, so the check below skips
                // the media save when the copy has failed.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }

            if (!emitter.isDisposed()) {
                // The emitted Boolean is whatever saveToMedia returns for the copied file.
                boolean isSave = FileHelper.Companion.saveToMedia(BaseApplication.appContext, destFile, "image");
                emitter.onNext(isSave);
            }
        }).subscribeOn(IoScheduler.getScheduler()).observeOn(MainThreadScheduler.getScheduler());
    }
}
