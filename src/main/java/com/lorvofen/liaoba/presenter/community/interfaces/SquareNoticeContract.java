/*
 * Declares the contract for the notice screen, which handles three notice kinds: square, friend
 * and guild. Square notices use RequestBody calls, while friend and guild calls pass plain page
 * numbers, ids and operations. Presenter methods take an extra position or page argument that the
 * Model does not need, and several View callbacks carry those values back so the screen can update
 * the matching row.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import app.module.CommunityPresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.NoticeBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;

public interface SquareNoticeContract {

    interface Model extends BaseModel {

        Observable<List<FriendNoticeBean>> getFriendNotice(int nextPN);

        Observable<String> deleteNotice(int type, int noticeId);

        /**
         * Takes type, ids, type2 and operation, while Presenter.friendApplyOperation orders its
         * arguments as id, body, type, operation and position.
         */
        Observable<String> friendApplyOperation(int type, String ids, int type2, int operation);

        Observable<Object> deleteNoticeAndComment(RequestBody body);

        Observable<Object> haveRead(RequestBody body);

        Observable<List<NoticeBean>> getSquareNotice(RequestBody body);

        Observable<List<GuildNoticeBean>> getGuildNotice(int nextPN, String info);

        /**
         * Returns a String that can be passed on as the msg of guildOperationSuccess.
         */
        Observable<String> guildApplyOperation(int acceptId, int operation);
    }

    interface View extends BaseView<Object> {

        /**
         * Takes noticeId and type but no position, although Presenter.deleteNotice receives one.
         */
        void deleteNotice(int noticeId, int type);

        void getSquareNoticeList(List<NoticeBean> data, int page);

        void friendOperationSuccess(int noticeId, int operation, int type2);

        /**
         * Carries back the next page number and a type along with the list.
         */
        void getFriendNoticeList(List<FriendNoticeBean> data, int nextPN, int type);

        void getGuildNoticeList(List<GuildNoticeBean> data, int nextPN, int type);

        /**
         * The position from guildApplyOperation returns here together with the Model's message.
         */
        void guildOperationSuccess(int acceptId, int operation, int positon, String msg);
    }

    abstract class Presenter extends CommunityPresenter<SquareNoticeContract.View, SquareNoticeContract.Model> {

        /**
         * The page number goes into the RequestBody for Model.getSquareNotice and returns as the
         * page of getSquareNoticeList.
         */
        public abstract void getSquareNotice(int pn);

        public abstract void deleteNotice(int noticeId, int type, int position);

        public abstract void friendApplyOperation(int id, String body, int type, int operation, int position);

        /**
         * Goes through Model.deleteNoticeAndComment with a RequestBody; no View callback is
         * declared for its result.
         */
        public abstract void deleteNoticeAndComment(int type, int uId, int noticeId);

        public abstract void getFriendNotice(int nextPN);

        public abstract void getGuildNotice(int nextPN, String body);

        public abstract void guildApplyOperation(int acceptId, int operation, int position);
    }


}
