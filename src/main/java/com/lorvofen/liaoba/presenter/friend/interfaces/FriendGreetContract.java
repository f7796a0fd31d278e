/*
 * Defines the contract for the friend-greeting screen as three nested types. The View receives
 * results, the Model returns an RxJava Observable for each request, and the abstract Presenter is
 * bound to both through BasePresenter's generic parameters. Most Model queries have a Presenter
 * method of the same name and a View callback that takes the Model's result type. For example,
 * getRecommendUser yields a List<String> that View.getRecommendUser accepts, and getUserInfo
 * yields a User for View.getUserData.
 */
package com.lorvofen.liaoba.presenter.friend.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;

import io.reactivex.Observable;

import java.util.List;

public interface FriendGreetContract {
    interface View extends BaseView<Object> {
        /**
         * Receives a page of greetings together with the same requestCallback int that the Model's
         * getFriendGreetList takes.
         */
        void getFriendGreetList(int requestCallback, ResponseListBean<FriendGreetBean> data);

        void getUserData(User userData);

        /**
         * Has no Model counterpart of the same name; the String-returning Model operations such as
         * follow, addToBlack and greetOperation carry no value the View is given directly.
         */
        void actionSuccess(int action);

        void greetFriend(String id,int type);

        void getRecommendUser(List<String> recommendUser);
    }

    interface Model extends BaseModel {
        /**
         * Takes the caller's current greeting list alongside requestCallback and emits a
         * ResponseListBean of FriendGreetBean.
         */
        Observable<ResponseListBean<FriendGreetBean>> getFriendGreetList(int requestCallback, List<FriendGreetBean> dataCache);

        Observable<ResponseListBean<FriendGreetBean>> getFriendGreetListByUser(String userId);

        Observable<User> getUserInfo(String id);

        Observable<String> follow(String id, boolean isFollow);

        Observable<String> addToBlack(String id);

        Observable<String> greetOperation(String id, int action);

        Observable<String> greetFriend(String id, String imToken, int action);

        Observable<List<String>> getRecommendUser();
    }

    public abstract class Presenter extends BasePresenter<FriendGreetContract.View, FriendGreetContract.Model> {
        public abstract void getFriendGreetList(int requestCallback, List<FriendGreetBean> dataCache);

        /**
         * 通过好友id获取打招呼列表
         *
         * @param userId
         */
        public abstract void getFriendGreetListByUser(String userId);

        public abstract void getUserInfo(String id);

        public abstract void follow(String id, boolean isFollow);

        public abstract void addToBlack(String id);

        public abstract void greetFriend(String id, String imToken, int action);

        /**
         * The shape differs from the Model's greetOperation: imToken comes first here, and the
         * choice is a boolean isAgree rather than an int action.
         */
        public abstract void greetOperation(String imToken, String id, boolean isAgree);

        public abstract void getRecommendUser();
    }
}
