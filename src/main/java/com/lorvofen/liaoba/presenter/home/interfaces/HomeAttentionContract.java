/*
 * Declares the home attention screen's contract, split into a Model, a View and a Presenter. The
 * Model exposes RxJava Observables that yield chat rooms or a HomeAttentionBean. The View receives
 * the resulting lists through callbacks. The abstract Presenter extends BasePresenter<View, Model>
 * and has only void methods with no Context parameter, so an implementation must supply the
 * Context that every Model method requires.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeAttentionBean;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import java.util.List;

import io.reactivex.Observable;

public interface HomeAttentionContract {
    interface Model extends BaseModel{
        Observable<HomeAttentionBean> getAllChatRoomOfMy(Context context) ;

        Observable<ChatRoom> createRoom(Context context) ;

        Observable<List<ChatRoom>> getChatRoomOfMy(Context context);

        /**
         * The join, follow and family lookups take an int type, and the matching View callbacks
         * carry an int type beside the list they deliver.
         */
        Observable<List<ChatRoom>> getChatRoomOfJoin(Context context, int type);

        Observable<List<ChatRoom>> getChatRoomOfFollow(Context context, int type);

        Observable<List<ChatRoom>> getChatRoomOfFamily(Context context, int type);

    }

    interface View extends BaseView{

        void getChatRoomOfmy(List<ChatRoom> chatRooms);

        void getHomeAttentionList(List<com.lorvofen.liaoba.bean.home.HomeAttentionBean> list);

        /**
         * The leading type lets one View tell apart several lists that arrive through the same
         * callback.
         */
        void getChatRoomOfJoin(int type, List<ChatRoom> list);

        void getChatRoomOfFollow(int type, List<ChatRoom> list);

        void getChatRoomOfBrowse(int type, List<ChatRoom> list);

        void getChatRoomOfFamily(int type, List<ChatRoom> list);
    }

    /**
     * Every method here returns void, so results can only reach the screen through the View
     * callbacks above.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void createRoom();

        public abstract void getChatRoomOfMy();

        public abstract void getChatRoomOfFollow(int friendsId);

        public abstract void getChatRoomOfJoin(int familyId);

        public abstract void getAllChatRoomOfMy();

        public abstract void getChatRoomOfBrowse();

        public abstract void getChatRoomOfFamily(int friendsId);
    }
}
