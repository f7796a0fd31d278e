/*
 * Contract for the user's own rooms on the home tab, with three presenters over one Model.
 * Presenter, built on ModulePresenter, lists rooms by type and manages them: sharing,
 * recommending, creating, removing from recent, exiting, unfollowing, blocking, and loading
 * recommended rooms to join all at once. MyRoomPresenter lists the user's rooms. ColumnPresenter
 * lists them too and submits a column application. Several management calls take a list position
 * that no Model method receives.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import app.module.ModulePresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeRecommendUser;

import io.reactivex.Observable;

import java.util.List;

public interface HomeMineContract {

    abstract class Presenter extends ModulePresenter<View, Model> {
        /**
         * The matching View callback orders its arguments (list, page, type), unlike the (page,
         * list) order of list callbacks in the other contracts.
         */
        public abstract void getChatRoomByType(int page, int type);

        public abstract void shareMessage(int shareType, String roomId, String title, String content);

        /**
         * Model.getRecommendUsers emits a List<HomeRecommendUser>, but View.getRecommendUsers
         * accepts a single ChatRoom.
         */
        public abstract void getRecommendUsers();

        public abstract void createRoom();

        /**
         * The Model has no recommend method. roomSet is the Model call that takes a roomId with an
         * int type. View.recommendRoom reports a success flag rather than the requested
         * isRecommend.
         */
        public abstract void recommendRoom(String roomId, boolean isRecommend);

        public abstract void deleteRecentlyRoom(String roomId, int position);

        /**
         * exitRoom and unfollowRoom take a position, but the View declares no exit or unfollow
         * callback. deleteRecentlyRoom is the one with a matching View method.
         */
        public abstract void exitRoom(String roomId, int position);

        public abstract void unfollowRoom(String roomId, int position);

        public abstract void blockRoom(ChatRoom room);

        public abstract void getRecommendRoom();

        /**
         * Model.joinAllRecommendRooms takes the ids as one list. The recommended rooms reach the
         * View through getChatRoomRecommendJoinList.
         */
        public abstract void joinAllRecommendRooms(List<String> ids);
    }

    interface View extends BaseView<Object> {
        void getChatRoomByType(List<ChatRoom> list, int page, int type);

        void shareMessage(int type);

        void getRecommendUsers(ChatRoom room);

        void createRoom(ChatRoom chatRoom);

        void recommendRoom(String roomId, boolean isSucc);

        void deleteRecentlyRoom(String roomId, int position);

        void blockRoom(String roomId);

        void getChatRoomRecommendJoinList(List<ChatRoom> list);
    }

    interface Model extends BaseModel {
        Observable<List<ChatRoom>> getChatRoomByType(int page, int type);

        Observable<String> shareMessage(int shareType, String roomId, String title, String content);

        Observable<List<HomeRecommendUser>> getRecommendUsers();

        /**
         * Presenter.createRoom takes no arguments, while the Model needs a Context.
         */
        Observable<ChatRoom> createRoom(Context context);

        Observable<String> roomSet(String roomId, int type);

        Observable<String> deleteRecentlyRoom(Context context, String roomId);

        Observable<String> exitRoom(String roomId);

        Observable<String> unfollowRoom(String roomId);

        Observable<String> blockRoom(ChatRoom room);

        Observable<List<ChatRoom>> getMyRoomList();

        Observable<List<ChatRoom>> getRecommendRooms();

        Observable<String> joinAllRecommendRooms(List<String> ids);

        /**
         * price is a boxed Long, so null can reach this call, unlike the primitive int and boolean
         * arguments elsewhere in the contract.
         */
        Observable<String> applyColumn(String rid, String desc, Long price, String title);
    }

    abstract class MyRoomPresenter extends BasePresenter<MyRoomView, Model> {
        public abstract void getMyRoomList();
    }

    public interface MyRoomView extends BaseView {
        void getMyRoomList(List<ChatRoom> list);
    }

    abstract class ColumnPresenter extends BasePresenter<ColumnView, Model> {
        public abstract void getMyRoomList();

        public abstract void applyColumn(String rid, String desc, Long price, String title);
    }

    public interface ColumnView extends BaseView {
        void getMyRoomList(List<ChatRoom> list);

        /**
         * Takes no arguments, so the submitted rid, desc, price and title are not passed back to
         * the View.
         */
        void applyColumn();
    }

}
