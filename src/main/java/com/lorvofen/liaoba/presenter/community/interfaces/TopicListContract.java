/*
 * Declares the contract for browsing, following and creating topics. One Model serves two
 * Presenters: Presenter drives the list View for categories, topic pages, the user's topics and
 * followed topics, while CreatePresenter drives CreateView for creating or editing a topic and
 * uploading its logo image. Paged calls pass their page number through to the View callback.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import app.module.CommunityPresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.TopicBean;
import com.lorvofen.liaoba.bean.community.TopicCateBean;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 话题列表契约
 * </pre>
 */
public interface TopicListContract {

    interface Model extends BaseModel {

        Observable<List<TopicCateBean>> getTopicCate();

        Observable<List<TopicBean>> getTopicList(RequestBody body);

        /**
         * Takes no body, so the user's own topics need no page number.
         */
        Observable<List<TopicBean>> getMyTopicList();

        /**
         * Returns Observable<Object>, so success is all the Presenter learns; the topic id, follow
         * state and position come from the Presenter's arguments.
         */
        Observable<Object> followTopic(RequestBody body);

        Observable<List<TopicBean>> getFollowTopicList(RequestBody body);

        Observable<Object> createTopic(RequestBody body);

        Observable<String> uploadPhoto(String path);
    }

    interface View extends BaseView<Object> {

        void getTopicCate(List<TopicCateBean> data);

        void getTopicList(List<TopicBean> data, int pn);

        void getMyTopicList(List<TopicBean> data);

        void getFollowTopicList(List<TopicBean> data, int pn);

        /**
         * Echoes followTopic's arguments so the screen can change the row at position.
         */
        void followTopicSuccess(int topicId, boolean isFollow, int position);
    }

    /**
     * Separate View for the create screen, served by CreatePresenter.
     */
    interface CreateView extends BaseView<Object> {
        void createTopic();

        void uploadPhoto(String data);
    }

    abstract class Presenter extends CommunityPresenter<TopicListContract.View, TopicListContract.Model> {

        public abstract void getTopicCate();

        public abstract void getTopicList(int id, int pn);

        public abstract void getMyTopicList();

        public abstract void followTopic(int topicId, boolean isFollow, int position);

        public abstract void getFollowTopicList(int pn);

    }

    abstract class CreatePresenter extends CommunityPresenter<TopicListContract.CreateView, TopicListContract.Model> {

        /**
         * isEdit marks whether the screen is editing an existing topic.
         */
        public abstract void createTopic(String logo, String description, String topicTitle, String category, int isPublic, boolean isEdit);

        /**
         * Edits a topic by id, carrying an int operation with the new values.
         */
        public abstract void modifyTopic(int id, String logo, String description, String name, String category, int operation, int isPublic);

        /**
         * The uploaded image's String goes to CreateView.uploadPhoto.
         */
        public abstract void uploadPhoto(String path);
    }

}
