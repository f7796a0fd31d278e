package com.lorvofen.liaoba.presenter.login.interfaces;

import android.content.Context;

import com.lorvofen.liaoba.bean.SmsCode;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

public interface UserLoginContract {
    /**
     * Every request takes the caller's Context and returns an Observable for the presenter to
     * subscribe to.
     */
    interface Model extends BaseModel {
        /**
         * 获取验证码
         * @param phone
         * @return
         */
        Observable<SmsCode> getCode(Context context, String phone, String smsType);

        /**
         * 用户注册
         * @param phone
         * @param pwd
         * @param smsCode
         * @return
         */
        Observable<String> toRegiste(Context context, String phone, String pwd, String smsCode, String inviteCode);

        /**
         * 用户重置密码
         * @param phone
         * @param smsCode
         * @param newPwd
         * @return
         */
        Observable<String> toResetPwd(Context context, String phone, String smsCode, String newPwd);

        /**
         * 用户邮箱登录
         * @param mail
         * @param pwd
         * @return
         */
        Observable<User> userMailLogin(Context context, String mail, String pwd);

        /**
         * 用户手机号登录
         * @param phone
         * @param pwd
         * @return
         */
        Observable<User> userMobileLogin(Context context, String phone, String pwd);
    }




    interface View extends BaseView {
        /**
         * Unlike ChoseLoginContract, no login-type string is passed; mail and phone login share
         * this callback.
         */
        void getUserLoginInfo(User user);

        /**
         * Receives the phone and password that were submitted, not data from the registration
         * response.
         */
        void registerSuccess(String phone, String pwd);

        /**
         * Reached only for server error 408 during mail or phone login, after the status message
         * is shown.
         */
        void loginFailed(int code,String message,String data);
    }

    abstract class Presenter extends BasePresenter<View, Model>{

        /**
         * smsType is passed to the model unchanged. The outcome is shown only as a toast, never
         * through View.
         */
        public abstract void getCode(String phone,String smsType);

        /**
         * 用户注册
         * @param phone
         * @param pwd
         * @param smsCode
         */
        public abstract void toRegister(String phone, String pwd, String smsCode, String inviteCode);

        /**
         * 用户重置密码
         * @param phone
         * @param smsCode
         * @param newPwd
         */
        public abstract void toResetPwd(String phone, String smsCode, String newPwd);

        /**
         * 用户邮箱登录
         * @param mail
         * @param pwd
         */
        public abstract void userMailLogin(String mail, String pwd);

        /**
         * 用户手机号登录
         * @param phone
         * @param pwd
         */
        public abstract void userMobileLogin(String phone, String pwd);

    }
}
