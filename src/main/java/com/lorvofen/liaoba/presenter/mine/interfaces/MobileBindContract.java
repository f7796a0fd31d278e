/*
 * Declares the contract for binding a mobile number. A code is requested for the mobile and zone,
 * then bindMobile sends them again with the code and a password. Presenter methods omit the
 * Context that each Model call needs.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

public interface MobileBindContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCodeWithMobile(int type, String mobile,String zone);

        public abstract void bindMobile(String mobile,String code,String pwd,String zone);
    }

    interface Model extends BaseModel {
        Observable<String> getCodeWithMobile(Context context, int type, String mobile,String zone);

        Observable<String> bindMobile(Context context, String mobile,String code,String pwd,String zone);
    }

    interface View extends BaseView{
        void getCodeWithMobile();

        /**
         * Receives the server's message String from Model.bindMobile.
         */
        void bindMobile(String message);
    }
}
