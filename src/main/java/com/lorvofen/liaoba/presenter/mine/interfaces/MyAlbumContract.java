/*
 * Declares the contract for editing the user's photo album: upload, delete, save the ordered list,
 * and load it from user info. The Model works with path and id Strings and returns Users or beans.
 * The presenter maps between those and the UserAlbumBean lists and positions the View uses.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * description:我的相册接口
 */
public final class MyAlbumContract {
    public interface Model extends BaseModel {
        /**
         * Saves the whole album as photo Strings and emits the resulting beans, which reach the
         * View through upLoadSuccess.
         */
        Observable<List<UserAlbumBean>> saveAlbumChange(List<String> photoList);

        /**
         * Uploads one local file and emits a String; the presenter for uploadImage also carries
         * the list position.
         */
        Observable<String> uploadImage(String imagePath);

        Observable<String> deleteImage(String photoId);

        /**
         * The album is derived from the returned User before View.getMyAlbumList is called.
         */
        Observable<User> getUserInfo();
    }

    public interface View extends BaseView<Object> {
        void getMyAlbumList(List<UserAlbumBean> list);

        void upLoadSuccess(List<UserAlbumBean> list);

        /**
         * Echoes both position and photoId so the View can remove the right entry.
         */
        void deleteSuccess(int position, String photoId);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void uploadImages(List<UserAlbumBean> LocalPath);

        public abstract void uploadImage(int position, String imagePath);

        public abstract void deleteImage(int position, String photoId);

        public abstract void getUserInfo();
    }
}
