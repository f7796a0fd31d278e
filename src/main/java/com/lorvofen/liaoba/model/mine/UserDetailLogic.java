/*
 * Implements the user-detail model layer. Each method builds request parameters through the params
 * utilities, creates an API service from ApiClient and returns an Observable composed with
 * SchedulerTransformer. No state is kept between calls, so the methods can be called in any order.
 * Most calls build the client from a Context with showLoading(false); getUserDetail passes true,
 * and toScore and getFamousRank build their client without a Context. getFamousRank reshapes the
 * ranking list to three entries, and uploadAvatar turns a callback-based file upload into an
 * Observable that yields the uploaded URL.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import app.util.FileHelper;
import app.util.StringFormats;
import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.MimeTypeBean;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.starvoice.R;

import io.reactivex.Observable;

import mainthread.MainThreadScheduler;
import network.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class UserDetailLogic implements UserDetailContract.Model {
    @Override
    public Observable<User> getUserDetail(Context context, String userId) {
        return ApiClient.with(context).showLoading(true).build()
                .create(UserApi.class).getUserInfo(UserParamsMapUtils.getUserDetailParams(userId)).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> editInfo(Context context, String key, String value) {
        return ApiClient.with(context).showLoading(false).build()
                .create(UserApi.class).userInfoEdit(UserParamsMapUtils.getUserInfoEditParams(key, value)).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> editAvatar(Context context, String key, String avatar) {
        return ApiClient.with(context).showLoading(false).build()
                .create(UserApi.class).postResult(UserParamsMapUtils.getUpLoadThumbParams(avatar)).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Bate> getBate(Context context) {
        return ApiClient.with(context).showLoading(false).build()
                .create(CommonApi.class).getBate(CommonParamsMapUtils.getBateParams()).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<BackPacket>> getBackPacket(Context context, String type) {
        return ApiClient.with(context).showLoading(false).build()
                .create(UserApi.class).getBackPacket(UserParamsMapUtils.getBackPacketParams(type)).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> editSuperior(Context context, String thirdUserId) {
        return ApiClient.with(context).showLoading(false).build()
                .create(CommonApi.class).postResult(UserParamsMapUtils.getUserSuperiorEditParams(thirdUserId)).compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> toScore(int star) {
        // No Context is available here, so the client comes from the plain builder rather than
        // with(context).
        return ApiClient.builder()
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getScoreParams(star))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<MineUnReadCount> getNewCount(Context context){
        return ApiClient.with(context)
                .showLoading(false)
                .build()
                .create(UserApi.class)
                .getMineUnReadCount(UserParamsMapUtils.getMineUnReadCount())
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<List<Rankings>> getFamousRank(){
        // Uses the shared default client and createService rather than a per-call builder; the two
        // numeric arguments go unchanged into the ranking params.
        return ApiClient.getDefault()
                .createService(HomeApi.class)
                .getRankingList(HomeParamsMapUtils.getRankingListParams(1,13))
                .compose(new SchedulerTransformer<>())
                .map(list -> {
                    // A null body becomes an empty list, so subscribers receive a list object
                    // rather than null.
                    if(list == null){
                        return new ArrayList<Rankings>();
                    }
                    // always exactly three entries: cut longer lists, pad shorter ones with empty items
                    if(list.size() > 3){
                        // subList gives a view over the first three entries of the server list, so
                        // five entries yield entries 0, 1 and 2.
                        return list.subList(0,3);
                    }

                    // The size is read once before padding because list.add grows the list. With a
                    // bound of 3 - list.size(), a one-entry list would stop after a single
                    // addition. With the captured size, one entry makes the loop run 3 - 1 = 2
                    // times, leaving three items.
                    int size = list.size();

                    for(int i = 0; i < 3 - size; i++){
                        list.add(new Rankings());
                    }
                    return list;
                });
    }

    @Override
    public Observable<String> uploadAvatar(String path, boolean compress) {
        // toMimeTypeBean supplies the file, its size and whether it is a GIF. flatMap turns each
        // bean into one upload whose value is the uploaded URL.
        return FileHelper.instance.toMimeTypeBean(path, compress)
                .flatMap(bean -> Observable.<String>create(emitter -> {
                    // animated avatars are limited to 5 MB
                    if(bean.isGif() && bean.getSize() >= 5 * 1024 * 1024){
                        // The emitter is checked before each signal so nothing is pushed to a
                        // subscriber that has already disposed.
                        if(!emitter.isDisposed()){
                            emitter.onError(new ResponseThrowable("", StringFormats.formatResource(R.string.file_size_limit, "5M")));
                        }
                        return;
                    }
                    // The file goes to the "user/avatar/" location through the application cache's
                    // uploader, with the GIF flag passed on; the callback below drives the
                    // emitter.
                    BaseApplication.getInstance().getCache()
                            .uploadFileImage(bean.getFile(), "user/avatar/", bean.isGif(), new UploadManager.UploadCallback() {
                                @Override
                                public void onFailure(String msg) {
                                    // The local file is deleted on failure as well as on success,
                                    // before the result is signalled.
                                    FileHelper.instance.deleteFile(bean.getFile());
                                    if(!emitter.isDisposed()){
                                        emitter.onError(new ResponseThrowable(msg, msg));
                                    }
                                }

                                @Override
                                public void onProgress(int currentProgress) {
                                    // Progress is not emitted into the stream; it is forwarded
                                    // through UploadHelper with this callback as its source.
                                    UploadHelper.notifyStatus(this, currentProgress);
                                }

                                @Override
                                public void onSuccess(String url, String originName) {
                                    FileHelper.instance.deleteFile(bean.getFile());
                                    if(!emitter.isDisposed()){
                                        // Success calls only onNext, so the stream yields the
                                        // single uploaded URL.
                                        emitter.onNext(url);
                                    }
                                }
                            });
                }))
                .observeOn(MainThreadScheduler.mainThread());
    }
}
