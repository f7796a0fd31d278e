/*
 * Declares the contracts for creating an activity and for paging activity lists, with two
 * presenters sharing one Model. Presenter's void methods (room lookup, photo upload, support info,
 * creation) have View callbacks of matching purpose, and the Model exposes the same operations as
 * RxJava Observables. PresenterList binds the same Model to ViewList, and every list callback
 * there takes the requested page alongside the list.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.ActivityBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 活动相关
 */
public interface ActivityContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getMyRoom();

        public abstract void uploadPhoto(String path);

        public abstract void getActivitySupportInfo();

        /**
         * Takes the same eleven arguments, in the same order, as Model.createActivity, so adding a
         * field means changing both signatures together.
         */
        public abstract void createActivity(String title, String content, String startTime, String endTime, String location, String photoUrl, String viedoUrl, int timeLength, String rid, String topicId, boolean live);
    }

    interface View extends BaseView {
        /**
         * Receives a single ChatRoom, while Model.getMyRoom emits a List<ChatRoom>. Reducing that
         * list to one room, including the empty case, is left to whatever implements Presenter.
         */
        void getMyRoom(ChatRoom chatRoom);

        void uploadPhotoSuccess(String url);

        void getActivitySupportInfo(ActivitySupportBean info);

        void createSuccess(String activityId);
    }

    interface Model extends BaseModel {
        Observable<String> uploadPhoto(String path);

        Observable<List<ChatRoom>> getMyRoom();

        Observable<ActivitySupportBean> getActivitySupportInfo();

        /**
         * Unlike the other Model calls, getActivityList and subscribe take a Context. Neither
         * receives the pageSize that PresenterList.getActivityList accepts.
         */
        Observable<List<ActivityBean>> getActivityList(Context context, int type, int page);

        Observable<String> createActivity(String title, String content, String startTime, String endTime, String location, String photoUrl, String viedoUrl, int timeLength, String rid, String topicId, boolean live);

        Observable<String> subscribe(Context context, String id, boolean isSubscription);
    }

    abstract class PresenterList extends BasePresenter<ViewList, Model> {

        public abstract void getActivityList(int type, int page, int pageSize);

        /**
         * position has no parameter in Model.subscribe, but ViewList.subscribeSuccess takes it
         * back together with id and isSubscription.
         */
        public abstract void subscribe(String id, boolean isSubscription, int position);
    }

    public interface ViewList extends BaseView {
        /**
         * These four list callbacks share the (page, list) shape. This interface does not fix
         * which of them answers a given type value.
         */
        void getComingSoonActivity(int page, List<ActivityBean> list);

        void getPartyingActivity(int page, List<ActivityBean> list);

        void getOverActivity(int page, List<ActivityBean> list);

        void getActivityList(int page, List<ActivityBean> list);

        void subscribeSuccess(String id, boolean isSubscription, int position);
    }
}
