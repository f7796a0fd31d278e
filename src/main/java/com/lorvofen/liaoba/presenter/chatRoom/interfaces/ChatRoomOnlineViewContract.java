/*
 * Declares two MVP contracts over one shared Model for a room's online users. Presenter with View
 * lists online users by page, fetches room members, checks abnormal users and searches. Presenter2
 * with View2 also lists and searches, and adds a room-block check, loading the creator's info and
 * blocking a room. View2 has no callback for checkBlockRoom or userBlockRoom.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.OnlineBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomOnlineViewContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOnlineList(String roomId, int page);

        public abstract void getChatRoomMember(String roomId);

        /**
         * The Model emits an OnlineBean for these target ids, while View.getAbnormalList takes a
         * List of ChatRoomOnlineMember, so the implementation has to turn the bean into that list.
         */
        public abstract void getAbnormalList(String roomId, List<String> targetIds);

        public abstract void searchUser(String roomId, String searchKey);
    }

    interface Model extends BaseModel {

        Observable<List<ChatRoomOnlineMember>> getOnlineList(Context context, String roomId, int page);

        Observable<List<ChatRoomOnlineMember>> getChatRoomMember(Context context, String roomId);

        Observable<OnlineBean> getAbnormalList(String roomId, List<String> targetIds);

        Observable<List<ChatRoomOnlineMember>> searchUser(String roomId, String searchKey);

        Observable<Boolean> checkBlockRoom(String roomId);

        Observable<User> getCreatorInfo(String roomId);

        Observable<String> userBlockRoom(String roomId, boolean isBlockFollow, boolean isSpeechBan, boolean isLimitingFreeMic);
    }


    interface View2 extends BaseView {
        void getOnlineList(int page, List<ChatRoomOnlineMember> list);

        void searchUser(List<ChatRoomOnlineMember> list);

        void getCreatorInfo(User user);
    }


    interface View extends BaseView {
        void getOnlineList(int page, List<ChatRoomOnlineMember> list);

        void getChatRoomMember(List<ChatRoomOnlineMember> list);

        void getAbnormalList(List<ChatRoomOnlineMember> list);

        void searchUser(List<ChatRoomOnlineMember> list);
    }



    abstract class Presenter2 extends BasePresenter<View2, Model> {

        /**
         * 是否被房间拉黑(禁止进房间)
         */
        public abstract void checkBlockRoom(String viewId);

        public abstract void getOnlineList(String roomId, int page);

        public abstract void searchUser(String roomId, String searchKey);

        /**
         * Takes a viewId where Model.getCreatorInfo takes a roomId, and the User it emits matches
         * the type View2.getCreatorInfo receives.
         */
        public abstract void getCreatorInfo(String viewId);

        //用户拉黑房间
        public abstract void userBlockRoom(String roomId, boolean isBlockFollow, boolean isSpeechBan, boolean isLimitingFreeMic);
    }

}
