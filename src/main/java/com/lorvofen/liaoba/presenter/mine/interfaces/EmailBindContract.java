/*
 * Declares the contract for binding an email and resetting its password, with a code sent first by
 * sendEmailCode. All three Model calls emit a String, and the View has one requestSuccess callback
 * for every action.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

/**
 * <b>功能描述：</b>绑定邮箱<br><br>
 */
public interface EmailBindContract {
    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void bindEmail(String email,String code,String password);
        /**
         * Forwards to the Model method named forgetPwdForEmail; the names differ.
         */
        public abstract void forgetEmailPwd(String email,String code,String password);
        public abstract void sendEmailCode(String email);
    }

    interface Model extends BaseModel{
        Observable<String> bindEmail(String email, String code, String password);
        Observable<String> forgetPwdForEmail(String email, String code, String password);
        Observable<String> sendEmailCode(String email);
    }

    interface View extends BaseView{
        void requestSuccess();
    }
}
