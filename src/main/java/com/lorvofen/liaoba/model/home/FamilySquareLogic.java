/*
 * Provides the family-square data: creating and editing families, family rankings and
 * recommendations, the user's group list, and uploading family images. Most methods are one
 * ApiClient request passed through SchedulerTransformer. getMyGroupList unwraps the "group_list"
 * entry of a map response on io and returns it on the main thread. uploadImage turns the callback
 * upload into an Observable that emits the URL and then completes. A caller would normally upload
 * the image first and pass its URL as img or familyImg.
 */
package com.lorvofen.liaoba.model.home;

import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.GroupApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import network.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FamilySquareLogic implements FamilySquareContract.Model {
    @Override
    public Observable<String> createFamily(String name, String desc, String country, String img, boolean agreement, String tag) {
        return ApiClient.builder()
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.getFamilyCreateParams(name, desc, country, img, agreement, tag))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<String> editFamilyInfo(String familyId, String familyName, String familyDesc, String familyCountry, String familyImg, boolean agreementCopyright, String tag) {
        // The server's string result is replaced by the submitted country, or "" when it is null,
        // so a subscriber learns which country was saved.
        return ApiClient.builder()
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.getFamilyInfoEditParams(familyId, familyName, familyDesc, familyCountry, familyImg, agreementCopyright, tag))
                .compose(new SchedulerTransformer<String>())
                .map(url -> null == familyCountry ? "" : familyCountry);
    }

    @Override
    public Observable<FamilyRankingBean> getFamilyRankingList(int type, int page) {
        return ApiClient.builder()
                .build()
                .create(HomeApi.class)
                .getFamilyRanking(HomeParamsMapUtils.getFamilyRankingListParams(type, page))
                .compose(new SchedulerTransformer<FamilyRankingBean>());
    }

    @Override
    public Observable<List<GroupBean>> getMyGroupList() {
        // The server returns a map, and only its "group_list" entry is used; any other keys are
        // ignored.
        return ApiClient.builder()
                .build()
                .create(GroupApi.class)
                .getMyGroupList(new RequestParamsBuilder()
                        .put("op", "my_group_list")
                        .buildParam("group"))
                .compose(new SchedulerTransformer<Map<String, List<GroupBean>>>())
                .observeOn(IoScheduler.io())
                .map(stringListMap -> {
                    // A missing key or a null list gives an empty list rather than null, so the
                    // subscriber can iterate the result without a check.
                    List<GroupBean> list = new ArrayList<>();
                    if (stringListMap.containsKey("group_list")) {
                        List<GroupBean> ls = stringListMap.get("group_list");
                        if (ls != null) {
                            list.addAll(ls);
                        }
                    }
                    return list;
                })
                .observeOn(MainThreadScheduler.main());
    }

    @Override
    public Observable<List<FamilyBean>> getRecommendFamilyList(int type, int page) {
        return ApiClient.builder()
                .build()
                .create(HomeApi.class)
                .getFamilyList(HomeParamsMapUtils.getFamilyRecommendListParams(type, page))
                .compose(new SchedulerTransformer<List<FamilyBean>>());
    }

    @Override
    public Observable<String> uploadImage(String localPath) {
        return Observable.create((ObservableOnSubscribe<String>) e -> {
            // Uploads to the "guild/image/" folder and, after a success, emits the URL followed by
            // onComplete.
            BaseApplication.getInstance().getCache().uploadImage(localPath, "guild/image/", new UploadManager.UploadCallback() {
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
                        // Completing here ends the stream after its single URL, so subscribers
                        // that wait for onComplete are released.
                        e.onComplete();
                    }
                }
            });
        }).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.main());
    }
}
