/*
 * Presenter for banner applications, which forwards fields and uploads to the model and reports
 * outcomes to the view.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BannerApplyContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import app.util.AppHelper;

public class BannerApplyPresenterImp extends BannerApplyContract.Presenter {

    @Override
    public void applyBanner(String img, String img1, String img2, String prop_id, String append_day, String nickname, String age, String sex, String description, String price) {
        // With no model attached the call does nothing, and the view is not notified.
        if (null == mModel) return;
        mModel.applyBanner(img, img1, img2, prop_id, append_day, nickname, age, sex, description, price)
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        // Server code 563 replaces the server message with a localized "not meet
                        // the condition" string before it is shown.
                        if (responseThrowable.code == 563) {
                            responseThrowable.message = AppHelper.getStringById(R.string.not_meet_the_condition);
                        }
                        mView.showErrorWithStatus(responseThrowable.message);
                    }

                    @Override
                    public void onSuccess(String data) {
                        mView.applySuccess();
                    }
                });
    }

    @Override
    public void upLoadImage(int type, String file) {
        if (null == mModel) return;
        mModel.uploadImage(file).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                // Any upload error goes to upLoadFailure without a message.
                mView.upLoadFailure();
            }

            @Override
            public void onSuccess(String s) {
                // An empty upload result is ignored: neither success nor failure reaches the view.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // type is echoed back so the view knows which image slot the returned value
                // belongs to.
                mView.upLoadImageSuccess(type, s);
            }
        });
    }
}
