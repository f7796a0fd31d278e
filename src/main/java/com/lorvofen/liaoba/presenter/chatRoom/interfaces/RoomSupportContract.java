/*
 * Defines the MVP contract for a chat room's support feature: online member pages, quitting or
 * removing support, support info and history, deleting an identity, permanent info, support
 * checks, rewards and uploads. The Model returns RxJava Observables, the Presenter (a
 * BasePresenter bound to this View and Model) takes the screen's inputs, and the View receives
 * results through its callbacks. Several steps reshape their inputs on the way: quitSupport goes
 * from room and user ids to an identity string and then to a quit flag, and checkSupport goes from
 * a room id to a URL to a string map.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface RoomSupportContract {
    /**
     * Callbacks the presenter uses to hand results back to the screen; showErrorWithStatus's
     * needDialog flag selects whether an error is shown as a dialog.
     */
    interface View extends BaseView {
        void getMemberList(int page, List<ChatRoomOnlineMember> members);

        void quitSupport(boolean isQuit, String identity, String supportUid);

        void getRoomSupportInfo(RoomSupportInfoBean roomSupportInfoBean);

        void getRoomSupportHistory(List<RoomSupportHistoryBean> data, int page);

        void deleteIdentity();

        void getPermanentInfo(boolean recharge);

        void checkSupport(String supportId,String supportImageUrl, String endTime);

        void getSupportReward();

        void uploadRoomSupportInfo(String data);

        void showErrorDialog(String errorStr, boolean needDialog);
    }

    /**
     * Entry points the screen calls; each returns void, so results arrive only through the View
     * callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getNewMemberList(String roomId, int page, List<ChatRoomOnlineMember> members);

        /**
         * isNeedReward appears only here; the Model's quitSupport takes just an identity and
         * isConfirmRemove.
         */
        public abstract void quitSupport(boolean isConfirmRemove, boolean isNeedReward, String roomId, String userId, String userNickName);

        public abstract void sendRemoveMessage(String userAccid, String roomId, List<ChatRoomOnlineMember> supportBeans);

        public abstract void getRoomSupportInfo(String roomId);

        public abstract void getRoomSupportHistory(String uid, int pageIndex);

        public abstract void deleteIdentity(String supportId);


        public abstract void getPermanentInfo(String roomId);

        public abstract void checkSupport(String roomId);

        public abstract void getSupportReward(String url, String data);

        public abstract void uploadRoomSupportInfo(String url, String data);

    }

    /**
     * Each call returns an Observable, so no request runs until the presenter subscribes to it.
     */
    public interface Model extends BaseModel {

        Observable<List<ChatRoomOnlineMember>> getNewMemberList(String roomId, int page, List<ChatRoomOnlineMember> members);

        Observable<String> quitSupport(String identity, boolean isConfirmRemove);

        Observable<Integer> sendRemoveMessage(String userAccid, String roomId, List<ChatRoomOnlineMember> supportBeans);

        Observable<RoomSupportInfoBean> getRoomSupportInfo(String roomId);

        Observable<List<RoomSupportHistoryBean>> getRoomSupportHistory(String uid, int pageIndex);

        Observable<String> deleteIdentity(String supportId);

        Observable<String> getPermanentInfo(String roomId);

        /**
         * Takes a URL, not a room id, so the presenter builds the address before calling.
         */
        Observable<Map<String, String>> checkSupport(String url);

        Observable<String> getSupportReward(String url, String data);

        Observable<String> uploadRoomSupportInfo(String url, String data);
    }
}
