/*
 * Declares the MVP contract for a chat room member list. The Presenter loads members by page,
 * cancels a user's authorization and gives up the caller's own role. Each step goes through a
 * Model call that takes a Context and returns an Observable, and results go to the View.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomMemberListContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getMemberList(String roomId, int page);

        public abstract void getNewMemberList(String roomId, int size, int page);

        /**
         * Model.authCancel takes a roomId and userId, while View.cancelAuth gets the userId and
         * position, so the position goes only from Presenter to View.
         */
        public abstract void authCancel(String viewId, String userId, int position);

        public abstract void giveUpRole(String roomId);
    }

    interface Model extends BaseModel {

        Observable<List<ChatRoomOnlineMember>> getMemberList(Context context, String roomId, int page);

        Observable<List<ChatRoomOnlineMember>> getNewMemberList(Context context, String roomId, int size, int page);

        Observable<String> authCancel(Context context, String roomId, String userId);

        Observable<String> giveUpRole(Context context, String roomId);
    }


    interface View extends BaseView {

        void getMemberList(int page, List<ChatRoomOnlineMember> list);


        void cancelAuth(String userId, int position);

        void giveUprole();

    }
}
