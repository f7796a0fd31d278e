/*
 * Declares paging for a topic's activity detail. The ModulePresenter-based Presenter asks by
 * topicId and page, the Model emits one ActivityTopicDetailBean per request, and the View receives
 * that bean together with the same page number.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import app.module.ModulePresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean;

import io.reactivex.Observable;

public interface ActivityTopicDetailContract {

    abstract class Presenter extends ModulePresenter<View, Model> {
        public abstract void getActivityTopicDetail(String topicId, int page);
    }

    interface View extends BaseView<Object> {
        void getActivityTopicDetail(ActivityTopicDetailBean bean, int page);
    }

    interface Model extends BaseModel {
        Observable<ActivityTopicDetailBean> getActivityTopicDetail(String topicId, int page);
    }


}
