/*
 * Defines the contract for a feedback and report screen, built as three nested roles. The View
 * receives results, the Model returns RxJava Observables, and the Presenter is typed on both
 * through BasePresenter so an implementation can call Model methods and pass their values to the
 * View. Model methods that send feedback or load its types take a Context, but the matching
 * Presenter methods do not, so the Presenter must supply one itself.
 */
package com.lorvofen.liaoba.presenter.common.interfaces;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;

import io.reactivex.Observable;

import java.util.List;

public interface FeedBackContract {

    /**
     * Each callback receives the value of one Model call: a list of FeedBackType, a MediaBean, an
     * uploaded photo's String or a VideoBean.
     */
    interface View extends BaseView {

        void feedBackSuccess();

        void getFeedBackList(List<FeedBackType> data);

        void handleMedia(MediaBean data);

        void uploadPhotoSuccess(String data);

        void uploadVideoSuccess(VideoBean data);
    }

    interface Model extends BaseModel {

        Observable<List<FeedBackType>> getFeedBackList(Context context, String id);

        /**
         * The full variant, whose Presenter counterpart lacks isAnonymous, hasPhoto, hasVideo and
         * chatRoom, so the Presenter decides those values itself.
         */
        Observable<String> toFeedBack(Context context, String id, String info, String contact,
                String reason, String type, String logs, boolean isAnonymous, boolean hasPhoto, boolean hasVideo, ChatRoom chatRoom);

        Observable<String> toFeedBack(Context context, String id, String info, String contact,
                boolean isAnonymous, String reason, List<String> photos);

        /**
         * Takes a reason, while Presenter.loginFeedback takes isAnonymous instead, so the
         * Presenter maps one onto the other.
         */
        Observable<String> loginFeedback(String path, String id, String info, String contact, List<String> photos, String reason);

        Observable<String> uploadPhoto(String info);

        Observable<VideoBean> uploadVideo(String info);

        Observable<String> toReportGroup(String info, String type, String remarks, String title);

        Observable<Boolean> checkBlockRoom(String roomId);
    }

    /**
     * Every abstract method returns void; results reach the screen only through the View
     * callbacks.
     */
    abstract class Presenter extends BasePresenter<FeedBackContract.View, FeedBackContract.Model> {

        public abstract void getFeedBackList(String id);

        public abstract void toFeedBack(String id, String info, String contact,
                String reason, String type, String logs);

        public abstract void loginFeedback(String path, String id, String info, String contact, List<String> photos, boolean isAnonymous);

        public abstract void toFeedBack(String id, String info, String contact,
                boolean isAnonymous, String reason, List<String> photos);

        public abstract void uploadPhoto(String info);

        public abstract void uploadVideo(String info);

        /**
         * Takes a picker LocalMedia, while View.handleMedia receives a MediaBean, so the Presenter
         * converts between the two.
         */
        public abstract void handleMedia(LocalMedia info);

        public abstract void toReportGroup(String info, String type, String remarks, String title);

        public abstract void checkBlockRoom(String roomId);
    }
}
