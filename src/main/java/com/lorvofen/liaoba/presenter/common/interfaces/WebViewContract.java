/*
 * Declares the View, Model and Presenter roles for a web page screen that uploads media, toggles a
 * subscription, builds share images and lists the user's rooms. The Presenter calls Model
 * Observables and reports their values through View callbacks. Inside this class the name View
 * means the nested interface, so Android views must be written as android.view.View.
 */
package com.lorvofen.liaoba.presenter.common.interfaces;

import android.graphics.Bitmap;
import android.net.Uri;

import app.share.ShareTarget;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.VideoBean;

import io.reactivex.Observable;

import java.util.List;

public final class WebViewContract {


    public interface View extends BaseView<Object> {

        /**
         * The one upload callback; the int type tells the screen which kind of upload produced the
         * String.
         */
        void uploadMediaSuccess(String data, int type);

        void shareResult(boolean success);

        /**
         * Carries back the ShareTarget and texts given to the Presenter, together with the Bitmap
         * from the Model.
         */
        void getShareImage(Bitmap bitmap, String path, String title, ShareTarget shareTarget, String url);

        /**
         * Echoes the paging arguments passed to Presenter.getMyRoom, since Model.getMyRoom takes
         * none and returns only the String.
         */
        void getMyRoom(int pn, Object param, int size, String data);
    }

    public interface Model extends BaseModel {

        Observable<String> uploadPhoto(String path);

        Observable<VideoBean> uploadVideo(Uri uri);

        Observable<String> subscribe(String info, boolean isSubscribe);

        /**
         * Takes a rendered view so the Model can capture it as a Bitmap, a saved path or an
         * uploaded image URL.
         */
        Observable<Bitmap> getShareBitmap(android.view.View view);

        Observable<String> getSharePath(android.view.View view, String title);

        Observable<String> getShareImgUrl(android.view.View view, String title);

        Observable<String> getMyRoom();

    }

    public abstract static class Presenter extends BasePresenter<WebViewContract.View, WebViewContract.Model> {

        public abstract void uploadPhoto(String path);

        public abstract void uploadVideo(Uri path);

        public abstract void subscribe(String path, boolean subscribe);

        /**
         * The Model share methods take no ShareTarget, so the Presenter keeps it and forwards it
         * to the View callback.
         */
        public abstract void getShareBitmap(android.view.View view, ShareTarget shareTarget, String title);

        public abstract void getSharePath(android.view.View view, String markUrl, ShareTarget shareTarget);

        public abstract void getShareImgUrl(android.view.View view, String markUrl, ShareTarget shareTarget);

        public abstract void sendShareMessage(List<String> roomId, String content, String image, String url);

        public abstract void getMyRoom(int pn, Object param, int size);
    }

}
