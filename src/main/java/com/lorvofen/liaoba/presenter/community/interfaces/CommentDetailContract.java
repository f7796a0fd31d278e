/*
 * Declares the contract for a post's comment detail screen: creating, listing, liking, deleting,
 * sharing, reporting and pinning comments, plus a timer. Most Model calls take an okhttp
 * RequestBody, so the Presenter turns its int and String arguments into request bodies before
 * calling them, and shareCommentToRoom takes plain values instead. The Presenter extends
 * PostMeasurePresenter and reports outcomes through the View callbacks listed here.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import app.module.PostMeasurePresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.CommentBean;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 帖子 评论详情页契约
 * </pre>
 */
public interface CommentDetailContract {

    /**
     * Calls that only need success or failure return Observable<Object>; those whose content the
     * screen shows return CommentBean values.
     */
    interface Model extends BaseModel {

        Observable<CommentBean> createComment(RequestBody body);

        Observable<List<CommentBean>> getCommentCommentList(RequestBody body);

        Observable<Object> deleteCommentFromUser(RequestBody body);

        Observable<CommentBean> getCommentDetail(RequestBody body);

        Observable<Object> createLike(RequestBody body);

        Observable<Object> cancelLike(RequestBody body);

        Observable<Object> deleteComment(RequestBody body);

        Observable<Object> shareCount(RequestBody body);

        /**
         * Takes its ids directly, so no RequestBody is built for this call.
         */
        Observable<Object> shareCommentToRoom(String conversationId, int commentId, int postId, int parentId);

        Observable<Object> reportComment(RequestBody body);

        Observable<Object> bannedSquare(RequestBody body);

        Observable<Object> blockUser(RequestBody body);

        Observable<Object> setCommentTop(RequestBody body);
    }

    interface View extends BaseView<Object> {

        void createComment(CommentBean data);

        /**
         * Failure path for createComment, taking the message to show.
         */
        void createCommentFail(String msg);

        /**
         * Model.getCommentCommentList yields only a list, so the total passed here is not part of
         * that Observable's value.
         */
        void getCommentCommentList(List<CommentBean> data, int total);

        void getCommentDetail(CommentBean data);

        /**
         * Takes commentId first, while Presenter.deleteComment takes postId first, so the order
         * must be swapped when forwarding.
         */
        void deleteComment(int commentId, int postId);

        void deleteAllComment();

        void handleCommentBean(CommentBean data);

        /**
         * Reports likes as a boolean, while createLike and cancelLike take an int flag.
         */
        void likePost(int postId, boolean like, int userId);

        /**
         * Paired with Presenter.startTimer and stopTimer, reporting the seconds value and an int
         * state.
         */
        void timerListener(int seconds, int state);

        /**
         * Shared by shareCount and shareCommentToRoom, with isSuccess telling whether the share
         * went through.
         */
        void shareSuccess(int postId, int type, boolean isSuccess);

        void setCommentTop(boolean bean);

        void sendShareMessage();

        void reportComment();
    }

    abstract class Presenter extends PostMeasurePresenter<CommentDetailContract.View, CommentDetailContract.Model> {

        public abstract void createComment(int postId, String content);

        public abstract void getCommentCommentList(int commentId, int pn);

        public abstract void deleteCommentFromUser(int postId, String commentIds);

        public abstract void deleteComment(int postId, int commentId);

        public abstract void createLike(int postId, int flag, int userId);

        public abstract void handleCommentBean(CommentBean data);

        public abstract void startTimer(int second);

        public abstract void stopTimer();

        public abstract void getCommentDetail(int commentId);

        public abstract void cancelLike(int postId, int flag, int userId);

        public abstract void bannedSquare(int postId, int contentType);

        public abstract void blockUser(int contentType);

        public abstract void shareCount(int commentId, int type);

        /**
         * The last argument is named type here but parentId on the Model method.
         */
        public abstract void shareCommentToRoom(String conversationId, int commentId, int postId, int type);

        public abstract void sendShareMessage(List<String> users, CommentBean data, int type);

        public abstract void reportComment(int postId, int contentType);

        public abstract void setCommentTop(int userId, boolean isTop);
    }

}
