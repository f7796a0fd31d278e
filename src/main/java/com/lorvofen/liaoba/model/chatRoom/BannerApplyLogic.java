/*
 * Supplies the model side of the banner application: applyBanner posts the ten banner fields
 * through the shared result-posting endpoint. uploadImage turns the callback-based image upload
 * into an Observable that emits the hosted URL, so its result can be chained with other Rx calls.
 */
package com.lorvofen.liaoba.model.chatRoom;

import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BannerApplyContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import network.ApiClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class BannerApplyLogic implements BannerApplyContract.Model {

    @Override
    public Observable<String> applyBanner(String title, String url, String contentTitle, String contentDes,
                                   String contentImageUrl, String jumpUrl, String homeIcon, String homeBgTopIcon,
                                   String homeBgLineIcon, String homeBgImage) {
        return ApiClient.builder().build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getBannerApplyParams(title, url, contentTitle, contentDes,
                        contentImageUrl, jumpUrl, homeIcon, homeBgTopIcon, homeBgLineIcon, homeBgImage))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> uploadImage(String path) {
        // Uploads go into the "bannerapply/" folder. The work is subscribed on the IO scheduler
        // and results are observed on the main thread.
        return Observable.<String>create(emitter -> BaseApplication.getInstance().getCache().uploadImage(path, "bannerapply/", new UploadManager.UploadCallback() {
            @Override
            public void onProgress(int percent) {
                // Progress goes only to UploadHelper, with the callback itself as the first
                // argument. It never reaches the Observable's subscriber.
                UploadHelper.notifyStatus(this, percent);
            }

            @Override
            public void onSuccess(String url, String name) {
                // The disposal check stops a late upload result from reaching a subscriber that
                // has already gone. Only the URL is emitted; the file name is dropped.
                if (!emitter.isDisposed()) {
                    emitter.onNext(url);
                }
            }

            @Override
            public void onFailure(String type) {
                if (!emitter.isDisposed()) {
                    // The failure type string is not carried into the Throwable, so subscribers
                    // learn only that the upload failed.
                    emitter.onError(new Throwable());
                }
            }
        })).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread());

    }

}
