/*
 * Provides the Observables behind the activity list and creation screens. Creating an activity,
 * listing activities by page and type, loading the supported styles, listing the user's rooms and
 * following an activity are each a single server request through ApiClient and
 * SchedulerTransformer. uploadPhoto is different: it turns the callback-based image upload into an
 * Observable that emits the remote URL on the main thread. A caller would normally upload a cover
 * image first and pass the returned URL as imgUrl to createActivity.
 */
package com.lorvofen.liaoba.model.home;

import android.content.Context;

import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import network.ApiClient;

import java.util.List;

public class ActivityLogic implements ActivityContract.Model {

    @Override
    public Observable<String> createActivity(String name, String desc, String startTime, String endTime,
                                             String imgUrl, String ruler, String reward, int superday, String rid, String country, boolean agreement) {
        // Passes every form field, including the superday count and the agreement flag, in order
        // to HomeParamsMapUtils, which builds the request map.
        return ApiClient.builder()
                .setLogEnabled(false)
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.getActivityCreateParams(name,
                        desc,
                        startTime,
                        endTime,
                        imgUrl,
                        ruler,
                        reward,
                        superday,
                        rid,
                        country,
                        agreement))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<List<ActivityBean>> getActivityList(Context context, int page, int type) {
        // Builds the client from the caller's Context and keeps its default logging, unlike the
        // other calls in this class.
        return ApiClient.builder(context)
                .build()
                .create(HomeApi.class)
                .getActivityList(HomeParamsMapUtils.getActivityListParams(page, type))
                .compose(new SchedulerTransformer<List<ActivityBean>>());
    }

    @Override
    public Observable<ActivitySupportBean> getActivitySupportInfo() {
        // Requests the "room_active_style" op from the "room_set" module.
        return ApiClient.builder()
                .setLogEnabled(false)
                .build()
                .create(HomeApi.class)
                .getActivitySupportInfo(new RequestParamsBuilder()
                        .put("op", "room_active_style")
                        .buildParam("room_set"))
                .compose(new SchedulerTransformer<ActivitySupportBean>());
    }

    @Override
    public Observable<List<ChatRoom>> getMyRoom() {
        // Fetches the room list with the fixed arguments 4 and 1 to getChatRoomByType, so this
        // method takes no parameters.
        return ApiClient.builder()
                .setLogEnabled(false)
                .build()
                .create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomByType(4, 1))
                .compose(new SchedulerTransformer<List<ChatRoom>>());
    }

    @Override
    public Observable<String> subscribe(Context context, String orderId, boolean isFollowed) {
        // The isFollowed flag goes into the follow parameters as given; this method does not
        // invert it.
        return ApiClient.builder(context)
                .setLogEnabled(false)
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.getActivityFollowParams(orderId, isFollowed))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<String> uploadPhoto(String localPath) {
        // Uploads the local image to the "activity/poster/" folder and passes the URL from the
        // success callback to onNext.
        return Observable.create((ObservableOnSubscribe<String>) e ->
                BaseApplication.getInstance().getCache().uploadImage(localPath, "activity/poster/", new UploadManager.UploadCallback() {
                    @Override
                    public void onFailure(String msg) {
                        // The disposed check stops an error from being delivered after the
                        // subscriber has gone away.
                        if (!e.isDisposed()) {
                            e.onError(new ResponseThrowable("", "upload fail"));
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        // Progress is reported through UploadHelper with this callback, not
                        // emitted downstream.
                        UploadHelper.notifyStatus(this, progress);
                    }

                    @Override
                    public void onSuccess(String url, String key) {
                        if (!e.isDisposed()) {
                            e.onNext(url);
                        }
                    }
                })).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.main());
    }
}
