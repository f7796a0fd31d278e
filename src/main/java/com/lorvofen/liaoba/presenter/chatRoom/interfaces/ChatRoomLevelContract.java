/*
 * Contract for room levels. The presenter can load a room's level info or upgrade the room. The
 * view gets the info, and for an upgrade a success flag with a user id and name.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean;
import io.reactivex.Observable;

public interface ChatRoomLevelContract {

    interface Model extends BaseModel {
        Observable<RoomLevelBean> getRoomLevelInfo(String roomId);
        /**
         * The reply is a plain string.
         */
        Observable<String> upgradeRoomId(String roomId);
    }

    interface View extends BaseView {
        void getRoomLevelInfo(RoomLevelBean data);
        /**
         * result carries whether the upgrade succeeded, together with userId and userName.
         */
        void upgradeRoomId(boolean result, String userId, String userName);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRoomLevelInfo(String roomId);
        public abstract void upgradeRoomId(String roomId);
    }
}
