/*
 * Requests a verification code, then checks a mobile number against the entered code, passing each
 * outcome to the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.text.TextUtils;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindFirstContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import app.util.DateUtils;
import app.util.StringFormats;

public class MobileBindFirstPresenterImp extends MobileBindFirstContract.Presenter {


    @Override
    public void getCode(int type) {
        mModel.getCode(type, mContext).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                // For codes 597 and 596 with non-empty data, the server message is replaced in
                // place. For 597, data is read as a timestamp and put, formatted as yyyy-MM-dd
                // HH:mm, into server_error_code597. For 596, data goes unchanged into auth_level.
                // Any other error shows the server message as it is.
                if (t.code == 597 && !TextUtils.isEmpty(t.data)) {
                    t.message = StringFormats.formatResource(R.string.server_error_code597, DateUtils.formatTimestampString(t.data, "yyyy-MM-dd HH:mm"));
                } else if (t.code == 596 && !TextUtils.isEmpty(t.data)) {
                    t.message = StringFormats.formatResource(R.string.auth_level, t.data);
                }
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.getCode();
            }

        });
    }

    @Override
    public void testMobile(String mobile, String code) {
        mModel.testMobile(mContext, mobile, code).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(String s) {
                // The returned string is ignored; the view is only told that the check passed.
                mView.testMobile();
            }
        });
    }
}
