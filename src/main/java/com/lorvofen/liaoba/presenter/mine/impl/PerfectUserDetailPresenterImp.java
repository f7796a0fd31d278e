/*
 * Uploads an image and saves edited profile fields, then copies the saved name, avatar and sex
 * into local storage.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.mine.interfaces.PerfectUserDetailContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import app.util.AppHelper;

public class PerfectUserDetailPresenterImp extends PerfectUserDetailContract.Presenter {

    @Override
    public void uploadImage(String imagePath) {
        mModel.uploadImage(imagePath).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.message);
                }
            }

            @Override
            public void onSuccess(String imagePath) {
                if (mView != null) {
                    mView.uploadImage(imagePath);
                }
            }
        });
    }

    @Override
    public void editUserInfo(String avatar, String nickname, int sex, String birth, String voiceid, String signature) {
        mModel.editUserInfo(avatar, nickname, sex, birth, voiceid, signature).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override
            public void onSuccess(String s) {
                // Local values are written only after the server accepts the edit, and they are
                // the arguments that were sent, not data from the reply; birth, voice id and
                // signature are not stored locally.
                mView.editSuccess();
                AppHelper.putString("user_name", nickname);
                AppHelper.putString("user_avatar", avatar);
                AppHelper.putInt("user_sex", sex);
            }
        });
    }
}
