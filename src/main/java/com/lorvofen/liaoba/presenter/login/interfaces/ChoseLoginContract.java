/*
 * Declares the contract for choosing a third-party login, split into a Model, a View and a
 * Presenter. The Model has one Observable<User> per provider. The View receives either the
 * logged-in User with a provider tag or a failure with its code, message and data. The abstract
 * Presenter has one void method per provider and no Context parameter, so an implementation
 * supplies the Context that each Model call needs.
 */
package com.lorvofen.liaoba.presenter.login.interfaces;

import android.content.Context;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

public interface ChoseLoginContract {
    interface Model extends BaseModel {
        /**
         * 微信登录
         * @param id
         * @param nickName
         * @param iconUrl
         * @return
         */
        Observable<User> wxLogin(Context context, String id, String nickName, String iconUrl);

        /**
         * qq登录
         * @param id
         * @param nickName
         * @return
         */
        Observable<User> qqLogin(Context context, String id, String nickName);


        Observable<User> facebookLogin(Context context, String id, String nickName);

        Observable<User> GoogleLogin(Context context, String id, String nickName);
    }




    interface View extends BaseView {
        /**
         * ChoseLoginPresenterImp passes wechat, qq, facebook or google as type.
         */
        void getUserLoginInfo(User user,String type);

        /**
         * ChoseLoginPresenterImp calls this only for the 408 server code, after
         * showErrorWithStatus has already shown the message.
         */
        void loginFailed(int code,String message,String data);
    }

    abstract class Presenter extends BasePresenter<View, Model>{
        public abstract void wxLogin(String id, String effectivetime, String token);

        public abstract void qqLogin(String id, String effectivetime);

        public abstract void facebookLogin(String id, String effectivetime);

        public abstract void GoogleLogin(String id, String effectivetime);
    }
}
