package com.lorvofen.liaoba.presenter.main.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.l_2;

import java.util.List;

/**
 * Contract for the new-user recommendation list. It fetches a page-sized list of users, then
 * follows several of them in one request.
 */
public final class NewUserRecommendContract {
    public interface View extends BaseView<Object> {
        void getRecommendUserList(List<User> list, int i);

        void followAllSuccess();
    }

    public interface Model extends BaseModel {
        l_2<List<User>> getRecommendUserList(int pageSize);

        /**
         * All user ids travel as one string, so the caller has to join a batch into a single
         * value.
         */
        l_2<String> followUsers(String userIds);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRecommendUserList(int pageSize);

        public abstract void followUsers(String params);
    }
}
