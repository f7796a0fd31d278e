/*
 * Declares the MVP contract for the finger guessing dialog. The Presenter fetches a default gift
 * and the gift list, plays a round and loads play records. Each step is a Model call that takes a
 * Context, returns an Observable and has one matching View callback.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;

import io.reactivex.Observable;

import java.util.List;

public interface FingerGuessingDialogContract {
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGameGift();

        public abstract void getGameGiftList();

        /**
         * Keeps the Model's parameter order after the Context: gift, countX, roomId, giftPrice.
         */
        public abstract void toPlayGame(String gift, int countX, String roomId, int giftPrice);

        /**
         * The gift string here is what Model.getGameRecord receives as param.
         */
        public abstract void getGameRecord(String gift);
    }


    interface Model extends BaseModel {

        //获取默认礼物
        Observable<FingerGuessingGift> getGameGift(Context context);

        //获取静默猜拳礼物列表
        Observable<List<FingerGuessingGift>> getGameGiftList(Context context);

        //玩游戏
        Observable<FingerGuessingGameResult> toPlayGame(Context context, String gift, int countX, String roomId, int giftPrice);

        //获取玩游戏的记录
        Observable<List<GameRecord>> getGameRecord(Context context, String param);

    }


    interface View extends BaseView {
        void getGameGift(FingerGuessingGift fingerGuessingGift);

        void getGameGifts(List<FingerGuessingGift> list);

        void getToPlayGameResult(FingerGuessingGameResult fingerGuessingGameResult);

        void getGameRecord(List<GameRecord> list);
    }
}
