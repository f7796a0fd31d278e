/*
 * Contract for a room detail dialog. Its Presenter turns user actions on one room into Model
 * requests that return RxJava Observables and reports outcomes through View callbacks. The View
 * declares no callback for the recommend and block actions.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import io.reactivex.Observable;

public interface ChatRoomDetailDialogContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getChatRoomInfo(String roomId);

        public abstract void roomAttention(String roomId, int attention);

        public abstract void giveUpRole(String roomId);

        public abstract void toMember(String roomId);

        /**
         * Model.recommendRoom takes an int turnOn, so the presenter converts the boolean
         * recommend.
         */
        public abstract void recommendRoom(String roomId, boolean recommend);

        public abstract void toStickRoom(String roomId, int attention);

        //检查房间是否被拉黑
        public abstract void checkBlockRoom(String roomId);

        //设置房间拉黑
        public abstract void userBlockRoom(String roomId, boolean blocked, boolean clear, boolean showDialog);
    }

    interface View extends BaseView {
        void getChatRoomInfo(ChatRoom room);

        void attention(int type);

        void toStickRoom(int attention);

        void toMember();

        void giveUpRole();
    }

    interface Model extends BaseModel {
        Observable<ChatRoom> getChatRoomInfo(Context context, String roomId);

        Observable<String> roomAttention(Context context, String roomId, int attention);

        Observable<String> giveUpRole(Context context, String roomId);

        Observable<String> toMember(Context context, String roomId);

        Observable<String> recommendRoom(String roomId, int turnOn);

        Observable<String> toStickRoom(Context context, String roomId, int attention);

        Observable<Boolean> checkBlockRoom(String roomId);

        /**
         * Takes showDialog before clear, while Presenter.userBlockRoom takes clear before
         * showDialog; match these arguments by name, not by position.
         */
        Observable<String> userBlockRoom(String roomId, boolean blocked, boolean showDialog, boolean clear);
    }
}
