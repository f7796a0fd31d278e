/*
 * Contract for applying for a banner. The model sends the application and uploads images. The view
 * hears about success and about the outcome of each upload. The presenter's methods use parameters
 * of their own, which its implementation must map onto the model's.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import io.reactivex.Observable;

public interface BannerApplyContract {

    interface Model extends BaseModel {
        Observable<String> applyBanner(String title, String url, String contentTitle, String contentDes, String contentImageUrl, String jumpUrl, String homeIcon, String homeBgTopIcon, String homeBgLineIcon, String homeBgImage);
        Observable<String> uploadImage(String path);
    }

    interface View extends BaseView {
        void applySuccess();
        /**
         * type comes from Presenter.upLoadImage and returns with the path, so the view can tell
         * which image slot an upload filled.
         */
        void upLoadImageSuccess(int type, String path);
        /**
         * Carries no reason, so the view cannot say which upload failed.
         */
        void upLoadFailure();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void applyBanner(String img, String img1, String img2, String prop_id, String append_day, String nickname, String age, String sex, String description, String price);
        public abstract void upLoadImage(int type, String file);
    }
}
