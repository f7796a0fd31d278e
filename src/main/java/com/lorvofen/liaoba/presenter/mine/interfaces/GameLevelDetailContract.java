/*
 * Declares the contract for the game-level detail screen, with one fetch that delivers a
 * MyGameLevelInfo to the View. It is a final class holding public nested types, so they are
 * referenced as GameLevelDetailContract.Model and so on.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo;

import io.reactivex.Observable;

/**
 * description:游戏等级详情契约类
 */
public final class GameLevelDetailContract {

    public interface Model extends BaseModel {
        Observable<MyGameLevelInfo> getGameLevelDetailData();
    }

    public interface View extends BaseView<Object> {
        void getDetailData(MyGameLevelInfo levelInfo);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGameLevelDetailData();
    }
}
