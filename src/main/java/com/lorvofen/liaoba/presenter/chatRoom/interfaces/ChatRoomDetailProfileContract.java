/*
 * Contract for a room profile tab. The Presenter fetches the room reward detail and changes the
 * user's pin, membership and role for the room through Model Observables, and View receives each
 * outcome.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;

import io.reactivex.Observable;

public final class ChatRoomDetailProfileContract {
    public abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * Model.getRoomReward yields the RoomRewardBean type that View.getRoomRewardDetail takes.
         */
        public abstract void getRoomRewardDetail(String roomId);

        /**
         * View.toStickRoom takes the same int attention parameter.
         */
        public abstract void toStickRoom(String roomId, int attention);

        public abstract void toMember(String roomId);

        public abstract void giveUpRole(String roomId);
    }

    public interface View extends BaseView<Object> {
        void getRoomRewardDetail(RoomRewardBean bean);

        void toStickRoom(int attention);

        void toMember();

        void giveUpRole();
    }

    public interface Model extends BaseModel {
        //获取房间奖励
        Observable<RoomRewardBean> getRoomReward(String roomId);

        Observable<String> toStickRoom(String roomId, int attention);

        Observable<String> toMember(String roomId);

        Observable<String> giveUpRole(String roomId);
    }
}
