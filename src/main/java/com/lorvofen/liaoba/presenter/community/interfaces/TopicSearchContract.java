/*
 * Declares the contract for topic search. The Presenter wraps the query String in a RequestBody,
 * calls Model.searchTopic and gives the matching TopicBean list to View.searchTopic.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import app.module.CommunityPresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.TopicBean;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 话题搜索契约
 * </pre>
 */
public interface TopicSearchContract {

    interface Model extends BaseModel {
        Observable<List<TopicBean>> searchTopic(RequestBody body);
    }

    interface View extends BaseView<Object> {
        void searchTopic(List<TopicBean> data);
    }

    abstract class Presenter extends CommunityPresenter<TopicSearchContract.View, TopicSearchContract.Model> {
        /**
         * The query reaches the Model only inside the RequestBody the Presenter builds.
         */
        public abstract void searchTopic(String data);
    }
}
