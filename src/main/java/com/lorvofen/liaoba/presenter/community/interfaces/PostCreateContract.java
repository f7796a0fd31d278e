/*
 * Declares the contract for creating a post or a media comment: loading hot topics, preparing and
 * uploading images, uploading voice, running a timer, and sending the post or comment. The
 * Presenter takes screen values, builds the RequestBody for createPost and createComment, and
 * reports each outcome through View callbacks, with separate success and failure callbacks for
 * image uploads.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import app.module.PostMeasurePresenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.community.CommentBean;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.bean.community.TopicBean;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc  : 创建帖子契约
 * </pre>
 */
public interface PostCreateContract {

    interface Model extends BaseModel {

        Observable<List<TopicBean>> getHotTopic();

        /**
         * Uploads one MediaBean and returns a MediaBean, while Presenter.uploadImage takes a list,
         * so the Presenter issues one Model call per item.
         */
        Observable<MediaBean> uploadImage(MediaBean data);

        Observable<PostListBean> createPost(RequestBody body);

        /**
         * Takes and returns a String, with the result passed to View.uploadVoice.
         */
        Observable<String> uploadVoice(String data);

        Observable<CommentBean> createComment(RequestBody body);
    }

    interface View extends BaseView<Object> {

        void getHotTopic(List<TopicBean> data);

        void uploadImageSuccess(MediaBean data);

        void uploadVoice(String data);

        void createPost(PostListBean data);

        void compareSuccess(String result);

        void uploadImageFail(String msg);

        /**
         * Result of handlePhoto, turning picker LocalMedia into MediaBean items; isEmpty is
         * reported beside the list.
         */
        void handlePhotoSuccess(List<MediaBean> mediaList, boolean isEmpty);

        /**
         * Paired with startTimer(showTimer), reporting the current second and whether this is the
         * first tick.
         */
        void timerListener(int second, boolean isFirst);

        void createComment(CommentBean bean);

        void resetVoice();
    }

    abstract class Presenter extends PostMeasurePresenter<PostCreateContract.View, PostCreateContract.Model> {

        public abstract void getHotTopic();

        public abstract void uploadImage(List<MediaBean> data);

        /**
         * Checks the media list against a map of texts and reports a String through
         * View.compareSuccess.
         */
        public abstract void compare(List<MediaBean> mMediaList, Map<String, String> flagTexts);

        public abstract void uploadVoice(String data);

        public abstract void startTimer(boolean showTimer);

        public abstract void stopTimer();

        public abstract void handlePhoto(List<LocalMedia> photo);

        /**
         * Mixes int and String ids, all of which must be put into the RequestBody for
         * Model.createComment.
         */
        public abstract void createComment(int type, int thumb, String commentId, String fileUrl, String userId, int voiceTime);

        /**
         * All ten values go into the single RequestBody that Model.createPost receives.
         */
        public abstract void createPost(int topicId, String postId, String title, int type, int shareType,
                                        String postContent, String fileUrl, String voiceUrl, int voiceTime, boolean isAgree);

    }
}
