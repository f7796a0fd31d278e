/*
 * Declares the contract for a topic's list of members to follow. The Presenter puts a topicId and
 * page number into a RequestBody, and the View receives the User list with the page number so it
 * can place the results.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import app.module.CommunityPresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 话题详情能够关注推荐列表契约
 * </pre>
 */
public interface TopicIntroductionContract {

    interface Model extends BaseModel {
        Observable<List<User>> getFollowMemberList(RequestBody body);
    }

    interface View extends BaseView<Object> {
        void getFollowMemberList(int nextPn, List<User> data);
    }

    abstract class Presenter extends CommunityPresenter<TopicIntroductionContract.View, TopicIntroductionContract.Model> {
        /**
         * nextPn is passed back to the View in getFollowMemberList with the list.
         */
        public abstract void getFollowMemberList(int topicId, int nextPn);
    }
}
