/*
 * Contract for a room settings screen. Two presenters, one for general edits and one for seat
 * styles, share a single Model whose methods return RxJava Observables, and each reports to its
 * own View. Edits are tagged by int codes such as the EDIT_ constants, passed as type to editInfo
 * and editAvatar and taken as editType by View.editSuccess.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoEditResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomInfoEditContract {
    /**
     * Edit type codes 1 to 16, each distinct; a new code needs a value not already used.
     */
    int EDIT_AVATAR = 1;
    int EDIT_NAME = 2;
    int EDIT_NOTICE = 3;
    int EDIT_TYPE = 4;
    int EDIT_AUTH_ON_SEAT = 5;
    int EDIT_AUTH_TEXT = 6;
    int EDIT_AUTH_IMAGE = 7;
    int EDIT_AUTH_FINGER_ON_SEAT = 8;
    int EDIT_DICE_COUNT = 9;//猜拳设置
    int EDIT_DICE_SEAT_NUMBER = 10;//猜拳几号座位开
    int EDIT_ROOM_PWD = 11;//设置房间密码
    int EDIT_ROOM_PWD_CANCEL_ENCRYPT = 12;//取消房间加密
    int EDIT_MEMBERSHIP_FEE = 13;//入会费用
    int EDIT_AUTH_MEMBER_ENTER = 14;//会员可进
    int EDIT_LIVE_MODE = 15;//语聊满座直播横屏
    int EDIT_EMOJI_SYNC = 16;//同频表情

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void editInfo(String roomId, int type, String result);

        /**
         * Model.editAvatar also needs a Context and yields a ChatRoomInfoEditResult rather than a
         * String.
         */
        public abstract void editAvatar(String roomId, int type, String path);

        public abstract void dismissRoom(String roomId);

        public abstract void cancelRequest(String roomId);

        public abstract void encryptWithCost(String roomId, int type, String password);

        /**
         * Model.getRoomReward supplies the RoomRewardBean type that View.getRoomRewardDetail
         * takes.
         */
        public abstract void getRoomRewardDetail(String roomId);
    }

    abstract class PresenterSeatStyle extends BasePresenter<SeatStyleView, Model> {
        public abstract void getSeatStyleList(String roomId);

        /**
         * Takes a StyleTheme, while Model.editSeatStyle takes a style id and an isAuth flag, so
         * the presenter derives them.
         */
        public abstract void editSeatStyle(String roomId, int index, SeatStyleBean.StyleTheme bean);
    }

    interface SeatStyleView extends BaseView {
        void getSeatStyleList(List<SeatStyleBean> list);

        void editSeatNumSuccess(int seatCount, int index, int newPosition);
    }

    interface View extends BaseView {
        void editSuccess(int editType, String result);

        void dismissRoom();

        void cancelRequest();

        void encryptWithCost(String password);

        void getRoomRewardDetail(RoomRewardBean bean);
    }

    interface Model extends BaseModel {
        //编辑基础信息
        Observable<ChatRoomInfoEditResult> editAvatar(Context context, String roomId, int type, String path);

        Observable<String> editInfo(Context context, String roomId, int type, String result);

        Observable<String> dismissRoom(String roomId);

        Observable<String> editSeatStyle(String roomId, int index, String styleId, boolean isAuth);

        Observable<RoomRewardBean> getRoomReward(String roomId);

        /**
         * Yields a ChatRoomConfigBean, while SeatStyleView.getSeatStyleList takes a
         * List<SeatStyleBean>.
         */
        Observable<ChatRoomConfigBean> getSeatStyleList(String roomId);

        Observable<String> cancelRequest(String roomId);
    }
}
