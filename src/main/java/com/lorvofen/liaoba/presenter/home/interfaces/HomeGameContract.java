/*
 * Declares the home game tab contract: the user's own room, the game list, rooms per game, instant
 * joining, and a refresh timer owned by the Presenter. The Model calls are Observables. The timer
 * exists only on the Presenter and the View, and the View's startTimer is called once per tick.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.liaoba.bean.home.GameInfo;
import com.lorvofen.liaoba.bean.home.GameRoomBean;
import com.lorvofen.liaoba.bean.home.Room;
import io.reactivex.Observable;
import java.util.List;

public interface HomeGameContract {

    interface Model extends BaseModel {
        Observable<String> getMyRoom();
        Observable<List<GameInfo>> getGameList();
        Observable<List<GameRoomBean>> getRoomListByGameId(int gameId, int number);
        Observable<Room> joinRoomNow(int gameType);
    }

    interface View extends BaseView {
        void getMyRoom(String roomId);

        void getGameList(List<GameInfo> list);

        /** room is null when the server answers 1001 (no room to join now). */
        void joinRoomNow(Room room, int position);

        void getRoomListByGameId(int gameId, List<GameRoomBean> list, int page);

        /** One tick of the presenter's refresh timer. */
        void startTimer();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMyRoom();
        public abstract void getGameList();
        public abstract void joinRoomNow(int id, int position);
        public abstract void getRoomListByGameId(int gameId, int page);
        /**
         * cancelTimer stops the ticks, so a screen that starts the timer needs to cancel it when
         * it no longer wants View.startTimer calls.
         */
        public abstract void cancelTimer();
        public abstract void startTimer();
    }
}
