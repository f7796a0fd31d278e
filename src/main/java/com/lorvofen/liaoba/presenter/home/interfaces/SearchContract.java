/*
 * Search contract with two presenter–view pairs over one Model. Presenter pages user and chat-room
 * searches by key and loads recommended users and rooms. PresenterSearchUser looks up one user by
 * id, either normally or through the banned lookup. The Model's search calls take a Context that
 * the presenter signatures leave out.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void searchUser(int page, String key);

        public abstract void searchChatRoom(int page, String key);

        public abstract void getRecommendUser();

        /**
         * The Model has no recommend-room method of its own. View.getRecommendRoom takes a list of
         * user strings alongside the rooms.
         */
        public abstract void getRecommendRoom();
    }

    interface View extends BaseView {
        void onStartSearch();

        void getUserList(int page, List<User> list);

        void getChatRoomList(int page, List<ChatRoom> list);

        void getRecommendUser(List<String> list);

        void getRecommendRoom(List<String> users, List<ChatRoom> list);
    }

    interface Model extends BaseModel {
        Observable<List<User>> searchUser(Context context, int page, String key);

        Observable<List<ChatRoom>> searchChatRoom(Context context, int page, String key);

        Observable<List<String>> getRecommendUser();

        Observable<User> searchUserBanned(Context context, String id);

        /**
         * searchUserBanned and searchUserWithId both emit a single User, and ViewSearchUser
         * declares getUser as its one method to take it.
         */
        Observable<User> searchUserWithId(Context context, String id);
    }

    abstract class PresenterSearchUser extends BasePresenter<ViewSearchUser, Model> {

        public abstract void searchUser(String id);

        public abstract void searchUserBanned(String id);
    }
    public interface ViewSearchUser extends BaseView {
        public void getUser(User user);
    }

}
