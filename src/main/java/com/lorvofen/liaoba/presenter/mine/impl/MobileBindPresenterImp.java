/*
 * Binds a mobile number using a code and token, and requests a code for a given mobile, rewriting
 * some server error codes into local strings before showing them.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.text.TextUtils;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;
import com.lorvofen.starvoice.R;

import app.util.DateUtils;
import app.util.StringFormats;

public class MobileBindPresenterImp extends MobileBindContract.Presenter{


    @Override
    public void bindMobile(String mobile, String action, String code, String token) {
        mModel.bindMobile(mContext,mobile,action,code,token).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                // Only code 596 with non-empty data is rewritten here, and into a local copy, so
                // t.message itself stays unchanged.
                String msg = t.message;
                if(t.code == 596 && !TextUtils.isEmpty(t.data)){
                    msg = StringFormats.formatResource(R.string.auth_level, t.data);
                }
                mView.showErrorWithStatus(msg);
            }

            @Override
            public void onSuccess(String s) {
                // The view gets back the number that was passed in, not the server reply.
                mView.bindMobile(mobile);
            }
        });
    }

    @Override
    public void getCodeWithMobile(int type, String action, String mobile) {
        mModel.getCodeWithMobile(mContext,type,action,mobile).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                // Same mapping as the code request of the first binding step: 597 formats data as
                // a yyyy-MM-dd HH:mm time in server_error_code597, and 596 inserts data as the
                // auth_level text.
                if (t.code == 597 && !TextUtils.isEmpty(t.data)) {
                    t.message = StringFormats.formatResource(R.string.server_error_code597, DateUtils.formatTimestampString(t.data, "yyyy-MM-dd HH:mm"));
                } else if (t.code == 596 && !TextUtils.isEmpty(t.data)) {
                    t.message = StringFormats.formatResource(R.string.auth_level, t.data);
                }
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.getCodeWithMobile();
            }

        });
    }
}
