/*
 * Declares two MVP contracts over one shared Model for an in-room game. Presenter with View loads
 * rules and game details, places bets, fetches a result and shares to the community.
 * DetailPresenter with DetailView pages draw records and loads rankings. The Model's bet takes
 * roomId, continuousTime, multiple and isChangeId, which differ from the Presenter's codeId,
 * content, ratio and needExpend, so the implementation has to map one set onto the other.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.bean.home.User;

import io.reactivex.Observable;

import java.util.List;

/**
 * 房间内- 幸运Luckyfruit游戏-参数详情
 */
public final class GalriVanGameContract {
    //----------------------------------------------------------游戏详情MVP分割线


    public interface Model extends BaseModel {
        /**
         * 获取玩法说明
         */
        Observable<GalriVanGameInfo> getGameRateInfo();

        /**
         * 获取游戏详情
         */
        Observable<GalriVanGameInfo> getGameDetails();

        /**
         * 投注
         */
        Observable<String> placeBet(String roomId, String continuousTime, String multiple, boolean isChangeId);

        /**
         * Returns the same GalriVanGameInfo type as getGameRateInfo and getGameDetails, so one
         * bean serves all three.
         */
        Observable<GalriVanGameInfo> getResultDetail(String id);

        //游戏开奖记录
        Observable<List<GalriVanRecordBean>> getGalriVanRecord(int i);

        //房间排行记
        Observable<List<User>> getGalriVanRanking(int i);

        /**
         * 分享第一条到社区
         */
        Observable<PostListBean> shareGameToCommunity(android.view.View v, String msg);
    }


    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 获取玩法说明
         */
        public abstract void getGameRateInfo();

        /**
         * 获取游戏详情
         */
        public abstract void getGameDetails();

        /**
         * 分享第一条到社区
         */
        public abstract void shareGameToCommunity(android.view.View v, String msg);

        /**
         * 投注
         */
        public abstract void placeBet(String codeId, String content, int ratio, int needExpend);

        /**
         * 获取结果详情
         */
        public abstract void getResultDetail(String resultId);
    }

    //ММ  View v МММММММММММММММММММММММММММ  View v МММММММММММММММММММММММММММ
    public interface View extends BaseView<Object> {
        /**
         * 获取玩法说明
         */
        void getGameRateInfo(GalriVanGameInfo list);

        /**
         * 获取游戏详情
         */
        void getGameDetails(GalriVanGameInfo list);

        /**
         * 获取投注结果详情
         */
        void getResultDetail(GalriVanGameInfo list);

        /**
         * Success path of a bet, reporting codeTime, codeNumber, ratio and a message.
         * placeBetError carries an int code with its message, and placeBetCountLimit carries only
         * a limit string, giving three separate outcomes for one bet.
         */
        void placeBet(String codeTime, String codeNumber, int ratio, String message);

        void placeBetError(int code, String message);

        void placeBetCountLimit(String countLimit);
    }



    /**
     * getGalriVanRecord takes an int code and a pageNum string here, while the Model's
     * getGalriVanRecord takes a single int, so the implementation decides which value it passes.
     */
    public static abstract class DetailPresenter extends BasePresenter<DetailView, Model> {
        //历史开奖详情
        public abstract void getGalriVanRecord(int code, String pageNum);

        //排行记录
        public abstract void getGalriVanRanking(int code);
    }


    public interface DetailView extends BaseView<Object> {

        /**
         * Both DetailView callbacks lead with the int result, followed by the list.
         */
        void getGalriVanRecord(int result, List<GalriVanRecordBean> list);

        /**
         * User here is com.lorvofen.liaoba.bean.home.User, not the com.lorvofen.liaoba.bean.User used by
         * the lucky box contract.
         */
        void getGalriVanRanking(int result, List<User> list);
    }
}
