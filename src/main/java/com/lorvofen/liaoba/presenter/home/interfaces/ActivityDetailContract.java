/*
 * Defines the activity detail screen: loading, subscribing, sharing to users, deleting, building a
 * share image, downloading a poster, counting shares and cancelling a recommendation. The
 * share-image and poster calls take platform views, and the Model methods of the same names take
 * the same view arguments and return Observable<String>. Every Presenter method is void, so
 * results can only reach the screen through View callbacks.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.home.ActivityBean;

import io.reactivex.Observable;

import java.util.List;

public interface ActivityDetailContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getActivity(String id);

        public abstract void subscription(String id, boolean isSubscription);

        public abstract void getShareUserList(String activityId, int page);

        /**
         * sendShareMessage has no matching Model method. Its outcome reaches the View as separate
         * success and fail counts rather than a single flag.
         */
        public abstract void sendShareMessage(List<String> userIds, ActivityBean activity);

        public abstract void deleteActivity(String activityId);

        /**
         * backView and qrcodeView are written as android.view.View because the nested View
         * interface shadows that name inside this contract.
         */
        public abstract void getShareImageUrl(String id, android.view.View backView, android.view.View qrcodeView);

        public abstract void shareCount(String id, int type);

        public abstract void downloadPoster(String url, android.view.View view, android.view.View filterView);

        /**
         * cancelRecommend has a Model method but no dedicated View callback in this contract.
         */
        public abstract void cancelRecommend(String id);
    }

    interface View extends BaseView {
        void getActivity(ActivityBean activity);

        /**
         * Only the new state is passed back, not the activity id, so the View has to know already
         * which activity it refers to.
         */
        void subscription(boolean isSubscription);

        void getShareUserList(List<User> list, int page);

        void sendShareMessage(int successCount, int failCount);

        void deleteSuccess();

        void getShareImageUrl(String url);

        void shareCountSuccess();

        /**
         * Takes no argument, so the String emitted by Model.downloadPoster never reaches the View
         * through this method.
         */
        void downloadPoster();
    }

    interface Model extends BaseModel {
        Observable<ActivityBean> getActivity(String id);

        Observable<String> subscription(String id, boolean isSubscription);

        Observable<List<User>> getShareUserList(String activityId, int page);

        Observable<String> deleteActivity(String activityId);

        Observable<String> getShareImageUrl(String id, android.view.View backView, android.view.View qrcodeView);

        Observable<String> shareCount(String id, int type);

        Observable<String> downloadPoster(String url, android.view.View view, android.view.View filterView);

        Observable<String> cancelRecommend(String id);
    }
}
