/*
 * Declares the Ludo game contract for a chat room. The Model turns each game action (create, join,
 * start, cancel or exit, kick out, log upload, version, forfeit and game lists) into an RxJava
 * Observable. The Presenter exposes the same actions as calls that return nothing. The View
 * receives every outcome through its callbacks, so an implementation sits between the two,
 * subscribing to Model observables and calling back into the View.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean;
import io.reactivex.Observable;
import java.util.List;

public interface LudoContract {

    /** Request kinds reported back through View.requestResult(code, kind). */
    int CREATE = 1;
    /**
     * The kinds must stay distinct because the View tells requests apart only by this number.
     */
    int JOIN = 2;
    int START = 3;
    int CANCEL = 4;
    int EXIT = 5;

    interface Model extends BaseModel {
        Observable<String> gameLoadIn(GameVersionInfo info);
        Observable<LudoInfoBean> create(String roomId, int entryAmount, int ChipValue, int ludoType, int seatPosition);
        Observable<String> startGame(String roomId, String ludoId);
        /**
         * The Model has one call for both cancelling and exiting, while the Presenter's cancelGame
         * adds isExit, so the choice between CANCEL and EXIT is made above the Model.
         */
        Observable<String> cancelOrExit(String roomId, String ludoId, String userId);
        Observable<Boolean> uploadGameLog(String info, boolean isUploadOss);
        Observable<String> joinGame(String roomId, String ludoId);
        Observable<String> gatherUsesToGame(int type, String gameId, String roomId);
        Observable<List<GameVersionInfo>> getGameVersionList();
        Observable<String> killOut(String roomId, String ludoId, String userId);
        Observable<GameMessageBean> getLudoForfeitInfo(String ludoId);
        Observable<List<H5GamesBean>> getH5GamesList();
    }

    interface View extends BaseView {
        void gameLoadIn();
        void getForfeitInfo(String str);
        void onLudoInfoChange(LudoInfoBean data, int type);
        /**
         * One callback reports the outcome of all five request kinds, so a screen branches on the
         * second argument.
         */
        void requestResult(int int1, int int2);
    }

    /**
     * Presenter methods return nothing; a caller cannot wait on a result and must handle it in the
     * View callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void create(String roomId, int gameType, int playerCount, int betAmount, int turnTime);
        public abstract void joinGame(String roomId, String ludoId);
        public abstract void cancelGame(String roomId, String ludoId, boolean isExit);
        public abstract void killOutUser(String roomId, String ludoId, String userId);
        public abstract void startGame(String roomId, String ludoId);
        public abstract void gameLoadIn();
        public abstract void getGameVersionList();
        public abstract void getH5GamesList();
        public abstract void getLudoForfeitInfo(String ludoId);
        public abstract void gatherUsersToGame(int type, String gameId, String roomId);
        public abstract void uploadGameLog(String logInfo, boolean isUpload);
    }
}
