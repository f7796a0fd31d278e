/*
 * Declares the first step of mobile binding: request a code for a login type, then check it
 * against a mobile number. The View gets plain callbacks with no data.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

/**
 * <b>功能描述：</b>手机号绑定<br><br>
 */
public interface MobileBindFirstContract {

    abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void getCode(int loginType);
        public abstract void testMobile(String mobile,String testCode);
    }

    interface Model extends BaseModel{
        /**
         * Context comes last here but first in testMobile; callers must match each signature.
         */
        Observable<String> getCode(int loginType,Context context);
        Observable<String> testMobile(Context context,String mobile,String testCode);
    }

    interface View extends BaseView{
        void getCode();
        void testMobile();
    }
}
