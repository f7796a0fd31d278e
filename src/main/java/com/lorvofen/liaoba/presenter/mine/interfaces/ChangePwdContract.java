package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

public interface ChangePwdContract {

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
