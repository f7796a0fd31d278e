/*
 * Sets out the broadcast feed: posting photo or video broadcasts, paging the latest or the other
 * feed, turning a picked LocalMedia into a MediaBean, pinning, deleting and banning. The upload
 * calls carry type, topic and content through the Presenter, while the Model uploads only the
 * path. View.uploadSuccess takes all four values.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;

import io.reactivex.Observable;

import java.util.List;

public interface BroadcastContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void uploadPhoto(int type, String topic, String content, String path);

        public abstract void uploadVideo(int type, String topic, String content, String path);

        public abstract void getBroadcastList(int page, boolean isLatest);

        /**
         * handleMedia has no Model method. The View receives a MediaBean rather than the picker
         * library's LocalMedia.
         */
        public abstract void handleMedia(LocalMedia media);

        /**
         * Model.topBroadcast takes only the id. View.topSuccess gets both the requested isTop and
         * an isTopOld flag.
         */
        public abstract void topBroadcast(String broadcastId, int isTop);

        /**
         * position is not a Model argument, but View.deleteSuccess takes it back with the id.
         * userId is passed to Model.deleteBroadcast.
         */
        public abstract void deleteBroadcast(String shortVideoId, int position, String userId);

        public abstract void bannedBroadcast(String userId, String content, String startTime, String endTime);

        /**
         * onBannedInfo takes a whole BroadcastBean for the shortVideoId that was asked about.
         */
        public abstract void getBannedInfo(String shortVideoId);
    }

    interface View extends BaseView {
        void uploadSuccess(int type, String topic, String content, String path);

        void getBroadcastList(int page, List<BroadcastBean> list);

        void handleMedia(MediaBean mediaBean);

        void topSuccess(String broadcastId, int isTop, boolean isTopOld);

        void deleteSuccess(String shortVideoId, int position);

        void operationSuccess();

        void onBannedInfo(BroadcastBean broadcast);
    }

    interface Model extends BaseModel {
        Observable<String> uploadPhoto(String path);

        Observable<String> uploadVideo(String path);

        Observable<List<BroadcastBean>> getBroadcastList(int page, boolean isLatest);

        Observable<String> topBroadcast(String broadcastId);

        Observable<String> deleteBroadcast(String shortVideoId, String userId);

        Observable<String> bannedBroadcast(String userId, String content, String startTime, String endTime);

        Observable<BroadcastBean> getBannedInfo(String shortVideoId);
    }


}
