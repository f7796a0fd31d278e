/*
 * Model for completing the user's profile: one method posts the edited profile fields, and the
 * other uploads an image file and yields its URL. The upload wraps the application cache's
 * callback-based uploader in an Observable. It starts on the IO scheduler and delivers its item or
 * error on the main thread.
 */
package com.lorvofen.liaoba.model.mine;

import chat.upload.UploadHelper;
import chat.upload.UploadManager;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.PerfectUserDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;

import io.reactivex.Observable;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import network.ApiClient;

public class PerfectUserDetailLogic implements PerfectUserDetailContract.Model {
    @Override
    public Observable<String> editUserInfo(String nickname, String avatarUrl, int gender, String birthday, String area, String sign) {
        //创建被观察者
        return ApiClient.builder().setLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getUserInfoEditParams(nickname,
                        avatarUrl, gender, birthday, area, sign))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> uploadImage(String filePath) {
        // Observable.create bridges the upload callbacks. subscribeOn starts the upload on IO, and
        // observeOn moves emissions to the main thread whichever thread the callbacks run on.
        return Observable.<String>create(emitter -> {
            BaseApplication.getInstance().getCache()
                    .uploadImage(filePath, "user/avatar/", new UploadManager.UploadCallback() {
                        @Override
                        public void onSuccess(String imageUrl, String filePath) {
                            // The disposed check keeps a late callback from emitting to a
                            // subscriber that has already unsubscribed.
                            if (!emitter.isDisposed()) {
                                emitter.onNext(imageUrl);
                            }
                        }

                        @Override
                        public void onProgress(int progress) {
                            // Progress goes to UploadHelper together with this callback, not into
                            // the Observable, so subscribers receive no progress values.
                            UploadHelper.notifyStatus(this, progress);
                        }

                        @Override
                        public void onFailure(String token) {
                            if (!emitter.isDisposed()) {
                                // The token argument is not used here, and both message arguments
                                // are the same localized failure text.
                                emitter.onError(new ResponseThrowable(AppHelper.getStringById(R.string.action_failure_tips),
                                        AppHelper.getStringById(R.string.action_failure_tips)));
                            }
                        }
                    });
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }
}
