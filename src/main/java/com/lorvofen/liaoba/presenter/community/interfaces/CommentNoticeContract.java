/*
 * Declares the contract for the comment notice screen. Its Model and View extend the comment
 * detail ones, so any implementation must also provide every member of CommentDetailContract.Model
 * and CommentDetailContract.View, plus the two notice members added here. The Presenter extends
 * PostMeasurePresenter directly rather than the detail Presenter, so it redeclares the subset of
 * detail operations this screen uses.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import app.module.PostMeasurePresenter;

import com.lorvofen.liaoba.bean.community.CommentBean;
import com.lorvofen.liaoba.bean.community.CommentNoticeBean;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 评论通知页契约
 * </pre>
 */
public interface CommentNoticeContract {

    interface Model extends CommentDetailContract.Model{

        /**
         * Takes a RequestBody that the Presenter builds from its noticeId, postId and type.
         */
        Observable<List<CommentBean>> getMessageCommentList(RequestBody body);

        Observable<CommentNoticeBean> getCommentNoticeDetail(RequestBody body);

    }

    /**
     * Inherited callbacks such as createComment and likePost still apply to results of the
     * redeclared Presenter methods.
     */
    interface View extends CommentDetailContract.View{

        void getMessageCommentList(List<CommentBean> data);

        void getCommentNoticeDetail(CommentNoticeBean data);
    }

    abstract class Presenter extends PostMeasurePresenter<CommentNoticeContract.View, CommentNoticeContract.Model>{

        public abstract void getMessageCommentList(int noticeId, int postId, int type);

        public abstract void getCommentCommentList(int commentId, int pn);

        public abstract void getCommentLikeList(int commentId, int pn);

        public abstract void createComment(int postId, String content);

        public abstract void createLike(int postId, int flag, int userId);

        public abstract void handleCommentBean(CommentBean data);

        public abstract void startTimer(int second);

        public abstract void stopTimer();

        /**
         * Three ids go into the request, and the result reaches View.getCommentNoticeDetail as a
         * CommentNoticeBean.
         */
        public abstract void getCommentNoticeDetail(int noticeId, int postId, int commentPostId);

        public abstract void shareCount(int commentId, int type);

        public abstract void shareCommentToRoom(String conversationId, int commentId, int postId, int type);

        public abstract void sendShareMessage(List<String> users, CommentBean data, int type);

        public abstract void cancelLike(int postId, int flag, int userId);

    }
}
