/*
 * Drives third-party logins through WeChat, QQ, Facebook and Google by subscribing to the matching
 * Model Observable. Each subscription is kept in the inherited disposable container. Every error
 * handler shows the message and calls loginFailed only for the server code named 408. Every
 * success handler passes the User with a provider tag to the View and writes boolean login flags
 * through SpUtils. The fields mView, mModel, mContext and disposable are inherited and are used
 * here without null checks.
 */
package com.lorvofen.liaoba.presenter.login.impl;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.utils.SpUtils;
import com.lorvofen.liaoba.presenter.login.interfaces.ChoseLoginContract;
import com.dorvarex.base.net.callback.RxSubscriber;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.dorvarex.base.net.exception.ServerExceptionCode;

public class ChoseLoginPresenterImp extends ChoseLoginContract.Presenter {

    @Override
    public void wxLogin(String id, String nickName, String iconUrl) {
        // subscribeWith returns the RxSubscriber it was given, which lets the subscription go
        // straight into disposable so it can be cleared together with the presenter's other calls.
        disposable.add(mModel.wxLogin(mContext,id, nickName, iconUrl)
                .subscribeWith(new RxSubscriber<User>() {
                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showErrorWithStatus(t.message);
                        // Only the 408 code goes on to loginFailed, with the server's code,
                        // message and data. Any other error ends after the status message.
                        if(t.code== ServerExceptionCode.ServerErrorCode.server_error_code408.getCode())
                            mView.loginFailed(t.code,t.message,t.data);
                    }

                    @Override
                    public void onSuccess(User result) {
                        // The second argument is the provider tag. Here the View is told before
                        // the flag is stored, the reverse of the Facebook and Google handlers.
                        mView.getUserLoginInfo(result,"wechat");
                        SpUtils.putBoolean("is_wechat_login",true);
                    }
                }));
    }


    @Override
    public void qqLogin(String token, String openId) {
        // token and openId fill the Model's second and third positions, which it names id and
        // nickName.
        disposable.add(mModel.qqLogin(mContext,token, openId)
                .subscribeWith(new RxSubscriber<User>() {
                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showErrorWithStatus(t.message);
                        if(t.code== ServerExceptionCode.ServerErrorCode.server_error_code408.getCode())
                            mView.loginFailed(t.code,t.message,t.data);
                    }

                    @Override
                    public void onSuccess(User result) {
                        mView.getUserLoginInfo(result,"qq");
                        SpUtils.putBoolean("is_qq_login",true);
                    }
                }));
    }

    @Override
    public void facebookLogin(String token, String openId) {
        disposable.add(mModel.facebookLogin(mContext, token, openId)
                .subscribeWith(new RxSubscriber<User>() {
                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showErrorWithStatus(t.message);
                        if(t.code== ServerExceptionCode.ServerErrorCode.server_error_code408.getCode())
                            mView.loginFailed(t.code,t.message,t.data);
                    }

                    @Override
                    public void onSuccess(User result) {
                        // Facebook and Google success also sets is_abroad_login. Both flags are
                        // written before getUserLoginInfo runs, so the View can already read them
                        // there.
                        SpUtils.put("is_abroad_login", true);
                        SpUtils.putBoolean("is_facebook_login",true);
                        mView.getUserLoginInfo(result,"facebook");
                    }
                }));
    }
    @Override
    public void GoogleLogin(String token, String openId) {
        disposable.add(mModel.GoogleLogin(mContext, token, openId)
                .subscribeWith(new RxSubscriber<User>() {
                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showErrorWithStatus(t.message);
                        if(t.code== ServerExceptionCode.ServerErrorCode.server_error_code408.getCode())
                            mView.loginFailed(t.code,t.message,t.data);
                    }

                    @Override
                    public void onSuccess(User result) {
                        SpUtils.put("is_abroad_login", true);
                        SpUtils.put("is_google_login", true);
                        mView.getUserLoginInfo(result,"google");
                    }
                }));
    }


}
