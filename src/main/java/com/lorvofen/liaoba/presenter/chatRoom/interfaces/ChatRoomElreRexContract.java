package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord;
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo;
import com.lorvofen.liaoba.bean.community.PostListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 房间内- 幸运盲盒游戏-布局
 */
public final class ChatRoomElreRexContract {
    //----------------------------------------------------------幸运盲盒MVP分割线


    /**
     * 幸运盲盒游戏
     */
    public interface Model extends BaseModel {
        /**
         * 获取房间内-- 幸运盲盒游戏-布局
         */
        Observable<ElreRexInfo> getElreRexInfo(String roomId);

        /**
         * 获取房间内-- 幸运盲盒结果揭晓布局
         */
        Observable<List<ElreRexGift>> getResultGiftList(int type, String code);

        /**
         * 获取我的道具
         */
        Observable<User> getMyBalance(long code);

        /**
         * 获取我的投注记录
         */
        Observable<List<ElreRexRecord>> getMyRecord(int code);

        /**
         * 分享第一条到社区
         */
        Observable<PostListBean> shareGameToCommunity(android.view.View code, String msg);

        /**
         * 领取周奖励
         */
        Observable<String> getWeekReward(String weekId);

        /**
         * 获取周奖励信息
         */
        Observable<ElreRexRewardInfo> getWeekRewardInfo();
    }


    /**
     * Presenter binds this file's View to Model. The Model's getWeekReward and getWeekRewardInfo
     * have no method here; they are reached through WeekRewardPresenter. isShowLoading exists only
     * on the Presenter, since Model.getElreRexInfo takes just roomId.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 获取房间内-- 幸运盲盒游戏-布局
         */
        public abstract void getElreRexInfo(String roomId, boolean isShowLoading);

        /**
         * 获取房间内-- 幸运盲盒结果揭晓布局
         */
        public abstract void getResultGiftList(int type, String code);

        /**
         * 获取我的道具
         */
        public abstract void getMyBalance(long code);

        /**
         * 获取我的投注记录
         */
        public abstract void getMyRecord(int code);

        /**
         * 分享第一条到社区
         */
        public abstract void shareGameToCommunity(android.view.View v, String code);
    }

    //ММ  View v МММММММММММММММММММММММММММ  View v МММММММММММММММММММММММММММ
    public interface View extends BaseView<Object> {
        /**
         * 获取房间内-- 幸运盲盒游戏-布局
         */
        void getGiftList(boolean append, List<ElreRexGift> list);

        /**
         * 获取房间内-- 幸运盲盒结果揭晓布局
         */
        void getResultGiftList(List<ElreRexGift> list);

        /**
         * 中奖公告
         */
        void getWinAnnouncement(List<ElreRexRecord> list);

        /**
         * Receives only the nested ElreRexInfo.RankInfo entry, not the whole ElreRexInfo.
         */
        void getRankInfo(ElreRexInfo.RankInfo myRankInfo);

        /**
         * The balance reaches the view as a double, while Model.getMyBalance yields a User, so the
         * presenter sits between the two types.
         */
        void getMyBalance(double diamond);

        void getMyRecord(int type, List<ElreRexRecord> list);
    }



    // =========================== 周奖励
    public static abstract class WeekRewardPresenter extends BasePresenter<ViewWeekReward, Model> {
        /**
         * Shares Model with Presenter but binds ViewWeekReward, so week reward results never go to
         * View.
         */
        public abstract void getWeekRewardInfo();

        /**
         * Model.getWeekReward takes only weekId; diamond has no Model counterpart and matches the
         * second argument of ViewWeekReward.getWeekReward.
         */
        public abstract void getWeekReward(String weekId, int diamond);
    }

    //ММ  View2 v МММММММММММММММММММММММММММ  View 2 v МММММММММММММММММММММММММММ
    public interface ViewWeekReward extends BaseView<Object> {
        //获取周
        void getWeekRewardInfo(ElreRexRewardInfo param);

        /**
         * Receives the same weekId and diamond that WeekRewardPresenter.getWeekReward was given.
         */
        void getWeekReward(String weekId, int diamond);
    }
}
