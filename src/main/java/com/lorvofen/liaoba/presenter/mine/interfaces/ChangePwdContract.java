package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.SmsCode;

import io.reactivex.Observable;

public interface ChangePwdContract {

    /**
     * Two-step change with an SMS code: getCode sends the code to the stored mobile number,
     * changePwd sends that code with the new (encrypted) password.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void changePwd(String code, String newPwd);

        public abstract void getCode();
    }

    interface Model extends BaseModel {
        Observable<String> changePwd(Context context, String code, String newPwd);

        Observable<SmsCode> getCode(Context context);
    }

    interface View extends BaseView {
        void changePwd();

        void getCode();
    }

    abstract class Presenter2 extends BasePresenter<View2, Model2> {

        public abstract void changePwd(String oldPwd,String newPwd);
    }

    interface Model2 extends BaseModel {
        /**
         * The Model method is named changePwd2 and takes a Context, while the Presenter's
         * changePwd takes none.
         */
        Observable<String> changePwd2(Context context,String oldPwd,String newPwd);
    }

    interface View2 extends BaseView{
        void changeSuccess();
    }

}
