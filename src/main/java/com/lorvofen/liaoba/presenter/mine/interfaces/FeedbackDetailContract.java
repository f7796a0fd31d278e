/*
 * Declares the feedback thread's contract: the model loads a thread, posts a reply and uploads
 * photos or videos, and the view has a callback for each result. The model and view also declare a
 * rating step (userEvaluation) and customProcessing, which the Presenter here does not expose.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import io.reactivex.Observable;
import java.util.List;

public interface FeedbackDetailContract {

    interface Model extends BaseModel {
        Observable<FeedbackDetailBean> getFeedbackDetailById(String feedbackId, String userId, String orderNumber);
        Observable<String> replyFeedback(boolean isType2, String id, String content, String videoTime, List<String> images, String bankId, boolean isClose);
        Observable<String> uploadPhoto(String path);
        Observable<VideoBean> uploadVideo(String path);
        Observable<String> userEvaluation(String id, String score);
    }

    interface View extends BaseView {
        void getFeedbackDetailById(FeedbackDetailBean response);
        void replyFeedback(String faqId);
        /**
         * There are two success callbacks for an uploaded image URL; the presenter implementation
         * reports photo uploads through uploadPhotoSuccess.
         */
        void uploadImageSuccess(String url);
        void uploadPhotoSuccess(String url);
        /**
         * A video upload returns a VideoBean rather than a bare URL.
         */
        void uploadVideoSuccess(VideoBean bean);
        void userEvaluation();
        void customProcessing();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /** isType2: the thread is read from the back-office side ("type" 2), else the user side (1). */
        public abstract void getFeedbackDetailById(boolean isType2, String faqId, String op);

        public abstract void replyFeedback(boolean isType2, String faqId, String content, String videoTime, List<String> images, String mediaIds, boolean isClose);

        public abstract void uploadPhoto(String path);

        public abstract void uploadVideo(String path);
    }
}
