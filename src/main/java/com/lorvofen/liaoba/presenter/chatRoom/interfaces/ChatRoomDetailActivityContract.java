/*
 * Defines the contract for a room's activity list. The Presenter pages activities for a room and
 * toggles a subscription, the Model returns RxJava Observables, and View receives the results.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.ActivityBean;

import io.reactivex.Observable;

import java.util.List;

public final class ChatRoomDetailActivityContract {
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getActivityList(int page, String roomId);

        /**
         * position is not sent to Model.subscribe; View.subscribeSuccess takes it with activityId
         * and isSubscribe.
         */
        public abstract void subscribe(String activityId, boolean isSubscribe, int position);
    }

    public interface View extends BaseView<Object> {
        void getActivityList(int page, List<? extends ActivityBean> list);

        void subscribeSuccess(String activityId, boolean isSubscribe, int position);
    }

    public interface Model extends BaseModel {
        //获取房间内活动
        Observable<List<ActivityBean>> getActivityList(int page, String roomId);

        //预约通告
        Observable<String> subscribe(String activityId, boolean isSubscribe);
    }
}
