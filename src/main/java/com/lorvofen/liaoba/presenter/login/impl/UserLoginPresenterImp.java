/*
 * Handles the phone and mail account flows: requesting an SMS code, registering, resetting a
 * password, and logging in with a password. Each flow subscribes to a UserLoginContract.Model
 * Observable and keeps the subscription in the inherited disposable. The code request and the
 * reset report only through toasts, while registration and both logins report through the View.
 * Only the two login error handlers pass the server's 408 code on to loginFailed. A successful
 * mail login also stores the address through SpUtils.
 */
package com.lorvofen.liaoba.presenter.login.impl;

import toast.ToastUtils;
import com.lorvofen.liaoba.R;
import com.lorvofen.liaoba.bean.SmsCode;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.utils.SpUtils;
import com.lorvofen.liaoba.presenter.login.interfaces.UserLoginContract;
import com.dorvarex.base.net.callback.RxSubscriber;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.dorvarex.base.net.exception.ServerExceptionCode;

public class UserLoginPresenterImp extends UserLoginContract.Presenter {



    @Override
    public void getCode(String phone,String codeType) {
        disposable.add(mModel.getCode(mContext, phone, codeType)
                .subscribeWith(new RxSubscriber<SmsCode>() {
                    @Override
                    protected void onError(ResponseThrowable t) {
                        // The server's error message is dropped here, so the user sees one fixed
                        // string resource whatever the failure was.
                        ToastUtils.showToast(mContext, R.string.code_send_error);
                    }

                    @Override
                    public void onSuccess(SmsCode result) {
                        // The returned SmsCode is never read, and success is shown only as a
                        // toast.
                        ToastUtils.showToast(mContext, R.string.code_had_send);
                    }
                }));
    }

    @Override
    public void toRegister(String phone, String pwd, String smsCode, String inviteCode) {
        disposable.add(mModel.toRegiste(mContext, phone, pwd, smsCode, inviteCode)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable t) {
                        // A registration failure reaches the View, but unlike the login failures
                        // it never triggers loginFailed, whatever the code.
                        mView.showErrorWithStatus(t.message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The server's String result is ignored. The phone and password the user
                        // entered are handed back to the View, for example so that it can log in
                        // with them.
                        mView.registerSuccess(phone, pwd);
                    }
                }));
    }

    @Override
    public void toResetPwd(String phone, String smsCode, String newPwd) {
        disposable.add(mModel.toResetPwd(mContext, phone, smsCode, newPwd)
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    protected void onError(ResponseThrowable t) {
                        // Reset errors skip the View and show the server's message directly as a
                        // toast.
                        ToastUtils.showToast(mContext, t.message);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // No View callback runs after a reset, so this toast is the only sign of
                        // success.
                        ToastUtils.showToast(mContext, R.string.change_passwd_success_and_login);
                    }
                }));
    }

    /**
     * 用户邮箱登录
     * @param mail
     * @param pwd
     */
    @Override
    public void userMailLogin(String mail, String pwd) {
        disposable.add(mModel.userMailLogin(mContext, mail, pwd)
                .subscribeWith(new RxSubscriber<User>() {
                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showErrorWithStatus(t.message);
                        if(t.code== ServerExceptionCode.ServerErrorCode.server_error_code408.getCode())
                            mView.loginFailed(t.code,t.message,t.data);
                    }

                    @Override
                    public void onSuccess(User result) {
                        // The View is told before the address is saved, so inside getUserLoginInfo
                        // SpUtils does not yet hold the mail just entered.
                        mView.getUserLoginInfo(result);
                        SpUtils.put("mail", mail);
                    }
                }));
    }


    /**
     * 用户手机号登录
     * @param phone
     * @param pwd
     */
    @Override
    public void userMobileLogin(String phone, String pwd) {
        disposable.add(mModel.userMobileLogin(mContext, phone, pwd)
                .subscribeWith(new RxSubscriber<User>() {
                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showErrorWithStatus(t.message);
                        if(t.code== ServerExceptionCode.ServerErrorCode.server_error_code408.getCode())
                            mView.loginFailed(t.code,t.message,t.data);
                    }

                    @Override
                    public void onSuccess(User result) {
                        // Mobile login stores nothing through SpUtils, unlike mail login, which
                        // saves the address.
                        mView.getUserLoginInfo(result);
                    }
                }));
    }

}
