/*
 * Declares the contract for unbinding a login method. A verification code is requested for
 * loginType, then sent back with the same loginType. Success is reported to the View by loginType
 * only.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

/**
 * <b>功能描述：</b>账户解绑<br><br>
 */
public interface AccountUnBindContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVerifyCode(int loginType);
        public abstract void unBindAccount(int loginType,String verifyCode);
    }

    interface Model extends BaseModel {
        /**
         * Emits a String result rather than the code itself to the View, which has no callback for
         * it.
         */
        Observable<String> getVerifyCode(int loginType);
        Observable<String> unBindAccount(int loginType,String verifyCode);
    }

    interface View extends BaseView{
        void unBindSuccess(int loginType);
    }
}
