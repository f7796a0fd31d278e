/*
 * Implements the feedback thread presenter as four independent requests: load the thread, post a
 * reply, upload a photo and upload a video. Each request returns early without a model. Each one
 * forwards the model's single result to a matching view callback, or shows the error message
 * through the view. No state is kept between calls, so the caller sets the order of the uploads
 * and the reply that uses them.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean;
import com.lorvofen.liaoba.bean.mine.VideoBean;

import java.util.List;
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

/**
 * Feedback thread: loading, replying and uploading the reply's images and videos.
 */
public class FeedbackDetailPresenterImp extends FeedbackDetailContract.Presenter {

    @Override
    public void getFeedbackDetailById(boolean isType2, String faqId, String op) {
        if (mModel == null) return;
        // The boolean becomes the string "2" or "1", which is passed as the model's first
        // argument; faqId and op are passed through unchanged.
        mModel.getFeedbackDetailById(isType2 ? "2" : "1", faqId, op).subscribe(new CallbackObserver<FeedbackDetailBean>(getDisposable()) {
            @Override
            public void onSuccess(FeedbackDetailBean data) {
                if (mView == null) return;
                mView.getFeedbackDetailById(data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void replyFeedback(boolean isType2, final String faqId, String content, String videoTime, List<String> images, String mediaIds, boolean isClose) {
        if (mModel == null) return;
        // All seven arguments, including the boolean, are passed to the model as they came.
        mModel.replyFeedback(isType2, faqId, content, videoTime, images, mediaIds, isClose).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String data) {
                if (mView == null) return;
                // The String the reply emits is dropped. The view gets back the faqId captured
                // from the call, which is why that parameter is final.
                mView.replyFeedback(faqId);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void uploadPhoto(String path) {
        if (mModel == null) return;
        mModel.uploadPhoto(path).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String data) {
                if (mView == null) return;
                // The String the upload emits is handed to the photo callback as it is;
                // uploadImageSuccess on the view is not called by this presenter.
                mView.uploadPhotoSuccess(data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void uploadVideo(String path) {
        if (mModel == null) return;
        mModel.uploadVideo(path).subscribe(new CallbackObserver<VideoBean>(getDisposable()) {
            @Override
            public void onSuccess(VideoBean data) {
                if (mView == null) return;
                mView.uploadVideoSuccess(data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }
}
