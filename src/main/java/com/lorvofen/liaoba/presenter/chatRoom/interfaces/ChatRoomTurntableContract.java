/*
 * Declares two MVP contracts for the room turntable game over one shared Model. Presenter with
 * View loads the gift list and starts a round. Presenter2 with View2 joins a round, fetches its
 * result and cancels it, each by room id.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomTurntableContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTurntableGiftList();

        /**
         * isAgain exists only on the Presenter, since Model.startTheGame takes isAuto and the gift
         * but not isAgain. View.startTheGame gets back a freeCard string with isAuto and the same
         * gift.
         */
        public abstract void startTheGame(String roomId, boolean isAgain, boolean isAuto, TurntableGift turntableGift);
    }



    abstract class Presenter2 extends BasePresenter<View2, Model> {
        public abstract void joinGame(String roomId);

        /**
         * The Model emits a TurntableResultInfo, and View2.getGameResult receives it together with
         * the roomId.
         */
        public abstract void getGameResult(String roomId);

        public abstract void cancelGame(String roomId);
    }


    interface Model extends BaseModel {
        Observable<List<TurntableGift>> getTurntableGiftList(Context context);

        Observable<String> startTheGame(Context context, String roomId, boolean isAuto, TurntableGift turntableGift);

        Observable<String> joinGame(Context context, String roomId);

        Observable<TurntableResultInfo> getGameResult(Context context, String roomId);

        Observable<String> cancelGame(Context context, String roomId);
    }


    interface View extends BaseView {


        void getTurnTableGiftList(List<TurntableGift> list);

        void startTheGame(String freeCard, boolean isAuto, TurntableGift turntableGift);
    }


    interface View2 extends BaseView {

        void joinTheGame(String result);

        void getGameResult(String roomId, TurntableResultInfo turntableResultInfo);

        void cancelGame(String roomId);
    }
}
