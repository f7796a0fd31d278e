/*
 * Declares the room-list contract for a user's detail page: Model fetches ChatRoom lists as
 * Observables, and Presenter, whose methods return void, hands them to View.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import io.reactivex.Observable;

import java.util.List;

/**
 * 用户信息——房间列表
 */
public interface UserDetailRoomsContract {

    interface Model extends BaseModel {
        // 获取房间列表
        Observable<List<ChatRoom>> getRoomList(String roomId, @ChatRoom.roomType int roomType, int page);

        //获取用户创建的房间
        Observable<List<ChatRoom>> getCreateRooms(String userId);

        //获取用户加入的房间
        Observable<List<ChatRoom>> getJoinedRooms(String userId, int page);
    }

    interface View extends BaseView {
        /**
         * roomType and page come back with the list, so one view can tell which list and page each
         * result belongs to.
         */
        void getRoomList(List<ChatRoom> chatRoomList, @ChatRoom.roomType int roomType, int page);

        void getCreateRooms(List<ChatRoom> chatRoomList);

        void getJoinedRooms(List<ChatRoom> chatJoinedRList, int page);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * The argument order differs from Model.getRoomList, which takes the id first and roomType
         * second, so implementations must reorder them.
         */
        public abstract void getRoomList(@ChatRoom.roomType int roomType, String userId, int page);

        public abstract void getCreateRooms(String userId);

        public abstract void getJoinedRooms(String userId, int page);
    }
}
