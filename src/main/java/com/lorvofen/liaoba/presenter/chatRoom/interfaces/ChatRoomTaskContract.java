/*
 * Contract for room tasks. The presenter loads the room's task state, optionally after a delay,
 * claims a reward for a star level and loads the reward configuration. The view gets the active
 * task, the claimed position and the configuration text.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean;
import io.reactivex.Observable;
import java.util.Map;

public interface ChatRoomTaskContract {

    interface Model extends BaseModel {
        Observable<String> getReward(String roomID, int star);
        /**
         * delay is a number on the model, while the presenter only gets a delayed flag, so the
         * presenter picks the actual delay.
         */
        Observable<RoomTaskBean> getRoomTask(long delay, String roomID);
        /**
         * The model returns a map; the view's getRoomTaskReward takes only a string, so the
         * presenter has to pick it out of the map.
         */
        Observable<Map<String, String>> getRoomTaskReward(String roomID, int star);
    }

    interface View extends BaseView {
        /**
         * Gets the position the presenter was given, not data from the server.
         */
        void getReward(int position);

        /** activeIndex is the 1-based position of the task in progress. */
        void getRoomTask(int activeIndex, RoomTaskBean bean);

        /** The reward configuration text ("config_data"). */
        void getRoomTaskReward(String config);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getReward(String roomID, int position);
        public abstract void getRoomTask(boolean delayed, String roomID);
        public abstract void getRoomTaskReward(String roomID, int index);
    }
}
