/*
 * Declares the contract for completing the user's profile: upload an avatar image, then submit the
 * profile fields. The uploaded image's String is handed to View.uploadImage and can be sent as
 * headpic in editUserInfo.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

public interface PerfectUserDetailContract {

    abstract class Presenter extends BasePresenter<View, Model>{

        /**
         * sex is an int code and birth and area are Strings; the presenter passes them through
         * unchanged to the matching Model call.
         */
        public abstract void editUserInfo(String nickname,String sign,int sex,String headpic,String birth,String area);
        public abstract void uploadImage(String url);
    }

    interface Model extends BaseModel {
        Observable<String> editUserInfo(String nickname,String sign,int sex,String headpic,String birth,String area);
        Observable<String> uploadImage(String url);
    }

    interface View extends BaseView {
        void editSuccess();
        void uploadImage(String url);

    }
}
