/*
 * Contract for a recommended-users screen: the Model fetches a page-sized user list and follows
 * users by a single String, and the abstract Presenter, bound to both through BasePresenter
 * generics, exposes the same two actions while results reach the View through getRecommendUserList
 * and followAllSuccess.
 */
package com.lorvofen.liaoba.presenter.main.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;

import java.util.List;

public final class NewUserRecommendContract {
    public interface View extends BaseView<Object> {
        /**
         * Gets an extra int that the Model's list call does not emit, so the presenter supplies
         * it.
         */
        void getRecommendUserList(List<User> list, int i);

        void followAllSuccess();
    }

    public interface Model extends BaseModel {
        Observable<List<User>> getRecommendUserList(int pageSize);

        /**
         * Takes all target ids as one String, not a list, so callers must join them before
         * calling.
         */
        Observable<String> followUsers(String userIds);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRecommendUserList(int pageSize);

        public abstract void followUsers(String params);
    }
}
