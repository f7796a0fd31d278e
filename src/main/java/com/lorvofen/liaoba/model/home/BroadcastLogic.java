/*
 * Groups the broadcast features into Observables: listing broadcasts, deleting or pinning one,
 * banning a user from broadcasting, reading a user's ban info, and uploading images or videos.
 * Server calls go through ApiClient with SchedulerTransformer. The video path first compresses the
 * file into the app cache, then uploads whichever file is available, and finally emits the remote
 * URL on the main thread. The photo and video uploads both target the "user/banned/" folder.
 */
package com.lorvofen.liaoba.model.home;

import android.text.TextUtils;

import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import app.util.FileHelper;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.VideoCompress.VideoCompressor;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.BroadcastContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import network.ApiClient;

import java.io.File;
import java.util.List;

public class BroadcastLogic implements BroadcastContract.Model {

    @Override
    public Observable<String> bannedBroadcast(String userId, String type, String forever, String banTime) {
        // The forever flag and the ban time are passed on as strings to the parameter builder.
        return ApiClient.builder()
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperBannedBroadcast(userId, type, forever, banTime))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<String> deleteBroadcast(String userId, String broadcastId) {
        return ApiClient.builder()
                .setLogEnabled(false)
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.deleteBroadcast(userId, broadcastId))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<BroadcastBean> getBannedInfo(String userId) {
        // Uses the session client and the "user_basic" module, with the target user as other_id.
        return ApiClient.sessionBuilder()
                .create(HomeApi.class)
                .getBroadcastBannedInfo(new RequestParamsBuilder()
                        .put("op", "get_user_broadcast_black")
                        .put("other_id", userId)
                        .buildParam("user_basic"))
                .compose(new SchedulerTransformer<BroadcastBean>());
    }

    @Override
    public Observable<List<BroadcastBean>> getBroadcastList(int page, boolean hasVideo) {
        // The hasVideo flag is handed to the parameter builder along with the page.
        return ApiClient.builder()
                .setLogEnabled(false)
                .build()
                .create(HomeApi.class)
                .getBroadcastList(HomeParamsMapUtils.getBroadcastListParams(page, hasVideo))
                .compose(new SchedulerTransformer<List<BroadcastBean>>());
    }

    @Override
    public Observable<String> topBroadcast(String messageId) {
        // Pins a message by id through op "set_top_message" in the "index_find" module.
        return ApiClient.sessionBuilder()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "set_top_message")
                        .put("id", messageId)
                        .buildParam("index_find"))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<String> uploadPhoto(String localPath) {
        // Uploads a single image and emits its URL on the main thread. Failures all arrive as the
        // same "upload fail" error.
        return Observable.create((ObservableOnSubscribe<String>) e -> {
            BaseApplication.getInstance().getCache().uploadImage(localPath, "user/banned/", new UploadManager.UploadCallback() {
                @Override
                public void onFailure(String msg) {
                    if (!e.isDisposed()) {
                        e.onError(new ResponseThrowable("", "upload fail"));
                    }
                }

                @Override
                public void onProgress(int progress) {
                    UploadHelper.notifyStatus(this, progress);
                }

                @Override
                public void onSuccess(String url, String key) {
                    if (!e.isDisposed()) {
                        e.onNext(url);
                    }
                }
            });
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.main());
    }

    @Override
    public Observable<String> uploadVideo(String localPath) {
        // Compresses the video into a temp file under cache/outputs and emits either the
        // compressed path or, if compression fails, the original path, so the upload step below
        // always receives a path to try.
        return Observable.<String>create(emitter -> {
            File outputsDir = new File(BaseApplication.appContext.getCacheDir(), "outputs");
            if (!outputsDir.exists()) {
                // The result of mkdir is ignored; if the folder cannot be made, createTempFile
                // throws, and Observable.create sends that exception to onError.
                outputsDir.mkdir();
            }
            File file = File.createTempFile("compress", ".mp4", outputsDir);
            String outputPath = file.getPath();
            VideoCompressor.compress(localPath, outputPath, new VideoCompressor.CompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    // After a successful compression the source file at localPath is deleted, so
                    // the caller must not rely on it still existing.
                    FileHelper.instance.delete(new File(localPath));
                    if (!emitter.isDisposed()) {
                        emitter.onNext(outputPath);
                    }
                }

                @Override
                public void onFail() {
                    if (!emitter.isDisposed()) {
                        // On a compression failure the original video is uploaded unchanged
                        // instead of the error being raised.
                        emitter.onNext(localPath);
                    }
                }

                @Override
                public void onProgress(float percent) {
                }
            });
        }).subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .flatMap(path -> Observable.<String>create(e -> {
                    // Uploads the chosen file on the io scheduler to the same "user/banned/"
                    // folder that the photo upload uses.
                    BaseApplication.getInstance().getCache().uploadVideoPath(path, "user/banned/", new UploadManager.UploadCallback() {
                        @Override
                        public void onFailure(String msg) {
                            if (!e.isDisposed()) {
                                e.onError(new ResponseThrowable("", "upload fail"));
                            }
                        }

                        @Override
                        public void onProgress(int progress) {
                            UploadHelper.notifyStatus(this, progress);
                        }

                        @Override
                        public void onSuccess(String url, String key) {
                            // An empty URL is dropped without any emission, so the subscriber
                            // receives neither a value nor an error.
                            if (!e.isDisposed() && !TextUtils.isEmpty(url)) {
                                e.onNext(url);
                            }
                        }
                    });
                }))
                .observeOn(MainThreadScheduler.main());
    }
}
