/*
 * Contract for the home recommend tab. The ModulePresenter-based Presenter pages recommended
 * rooms. It also drives operation-data comparison, daily sign-in, greeting counts, user matching,
 * a timer and live-room controls: recommending with a JSONArray, changing a cover and ending a
 * live. The Model emits one HomeRecommend per page, while the View exposes separate callbacks for
 * rooms, operation info, living group counts, banners, room activities and loading errors, none of
 * which takes a HomeRecommend.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import app.module.ModulePresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Banner;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MatchUserBean;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public interface HomeRecommendContract {

    abstract class Presenter extends ModulePresenter<View, Model> {

        public abstract void getHomeRecommend(int page);

        public abstract void recommendRoom(String roomId, boolean isRecommend);

        public abstract void blockRoom(ChatRoom room);

        public abstract void cancelTopRoom(String roomId);

        /**
         * Model.recommendLiveRoom takes the same three arguments. No View callback is named for
         * this call.
         */
        public abstract void recommendLiveRoom(int loginUserRoleType, String roomId, JSONArray array);

        /**
         * Sends the whole list, while Model.compareData emits a single OperationBean and
         * View.compareData takes one OperationBean named hasUpdateData.
         */
        public abstract void compareData(List<OperationBean> mOperation);

        /**
         * Takes no arguments here, but the Model's toSign needs a Context and emits an Integer.
         * View.signSuccess takes the day as a String.
         */
        public abstract void toSign();

        /**
         * Model.getSignInfo emits a Map<String, Integer>, while the View's getSignInfo takes
         * isSignIn, day and isAllowGet as separate values.
         */
        public abstract void getSignInfo();

        /**
         * cancelTimer and startTimer have no Model methods. The View also declares a startTimer
         * callback.
         */
        public abstract void cancelTimer();

        public abstract void startTimer();

        public abstract void getGreetCount();

        public abstract void getMatchUserList();

        public abstract void changeLiveCover(String rid, String coverUrl);

        /**
         * Both live controls address a room by rid. View.changeLiveCover takes no argument, and no
         * View callback is named for endLive.
         */
        public abstract void endLive(String rid, String url);
    }

    interface View extends BaseView<Object> {
        void getChatRoomList(int page, List<ChatRoom> list);

        void getOperationInfo(List<OperationBean> list);

        void getLivingGroupCountInfo(LivingGroupCountInfo countInfo);

        void compareData(OperationBean hasUpdateData);

        void getSignInfo(boolean isSignIn, int day, boolean isAllowGet);

        void toast(int resId);

        void signSuccess(String day);

        void getGreetCount(int noReplyCount);

        void getMatchUserList(List<MatchUserBean> list);

        void getBanners(List<Banner> list, boolean isSwipe);

        void loadingError(int code, String msg);

        void changeLiveCover();

        void getRoomActivity(List<ActivityBean> list);//房间活动列表

        void startTimer();

        /**
         * Hot and ranked room headers of the older recommend tab; that tab fills them itself from
         * the cached recommend data, the presenter never sends them.
         */
        default void getHotChatRoom(List<ChatRoom> rooms) {
        }

        default void getRankChatRoom(List<ChatRoom> rooms) {
        }
    }

    interface Model extends BaseModel {
        Observable<OperationBean> compareData(List<OperationBean> list);

        Observable<Map<String, Integer>> getSignInfo();

        Observable<Integer> toSign(Context context);

        Observable<String> roomSet(String roomId, int type);

        Observable<String> blockRoom(ChatRoom room);

        Observable<ResponseListBean<FriendGreetBean>> getGreetCount();

        Observable<List<MatchUserBean>> getMatchUserList();

        Observable<String> changeLiveCover(String rid, String coverUrl);

        Observable<HomeRecommend> getHomeRecommend(Context context, int page);

        Observable<String> recommendLiveRoom(int loginUserRoleType, String roomId, JSONArray array);

        Observable<String> endLive(String rid, String reason);
    }

}
