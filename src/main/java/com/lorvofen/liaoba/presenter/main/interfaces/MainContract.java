/*
 * Declares the three-part contract for one screen: a View that receives results through void
 * callbacks, a Model whose calls each return an RxJava Observable, and an abstract Presenter tied
 * to both through the BasePresenter<View, Model> generics. The Presenter methods return nothing
 * and take at most simple arguments, so any data they fetch can reach the screen only through the
 * View callbacks. Several names line up across the layers (unread notices, say-hi notices, guild
 * notices, IM token, new-user list), but the View's parameters differ from the Model's emitted
 * types, so an implementation has to convert between them.
 */
package com.lorvofen.liaoba.presenter.main.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.SplashBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.SvgaBean;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.bean.news.TIMInfoBean;

import event.NoticeEvent;

import bean.interaction.InteractionStats;

import io.reactivex.Observable;

import androidx.collection.ArraySet;

import java.util.List;

import news.model.NewsEventSystem;

import okhttp3.RequestBody;

public interface MainContract {
  /**
   * Callbacks the presenter side calls to hand results to the screen; each takes the
   * already-shaped value rather than the raw Observable payload.
   */
  interface View extends BaseView {
    void getSayHiNotice(int count);

    void getSystemNotice(NewsEventSystem event);

    /**
     * Takes a count together with a list of strings, while the Model's checkUnReadNotification
     * emits only a List<String>, so the count has to be worked out by whoever calls this.
     */
    void checkUnReadNotification(int unReadCount, List<String> tabNumList);

    void getPostNoticeUnRead(InteractionStats stats);

    void toRecommendRoomSuccess();

    void toCheckRecommendRoom();

    void getGuildNotice(NoticeEvent noticeEvent);

    void getIMCloudToken(String imKey);

    /**
     * Fed a User, the same type the Model's getUserDetail emits.
     */
    void getUserInfo(User user);
    
    void getNewUserRecommendList(List<User> list);
  }

  /**
   * Data-source side of the contract; callers get results only by subscribing to the returned
   * Observables.
   */
  interface Model extends BaseModel {
    //查询需要提示的类型
    Observable<List<String>> checkUnReadNotification(String tag);

    //获取系统通知
    Observable<List<SystemMessage>> getSystemNotice();

    Observable<List<FriendNoticeBean>> getFriendNotice();

    //查询帖子未读通知
    Observable<InteractionStats> checkPostUnReadNotification(RequestBody body);

    Observable<SplashBean> getSplashInfo();

    Observable<List<SvgaBean>> checkSVGAResource();

    /**
     * Takes a list of the same SvgaBean type that checkSVGAResource emits, plus an int index, and
     * emits a single Boolean.
     */
    Observable<Boolean> downloadSVGAResource(List<SvgaBean> list, int index);

    Observable<GatherBroadcastMessage> getHomeRecommendRoomInfo();

    Observable<Boolean> getCommonConfig();

    Observable<ResponseListBean<FriendGreetBean>> getSayHiNotice();

    Observable<NoticeEvent> getNoticeEvent();

    Observable<List<GuildNoticeBean>> getGuildNotice();

    Observable<TIMInfoBean> getIMCloudToken();

    /**
     * Keyed by a String id; the Presenter's getUserDetail passes a userId of the same type.
     */
    Observable<User> getUserDetail(String id);

    Observable<String> downloadSplash(String url);

    Observable<String> toScore(int score);

    /**
     * Emits an ArraySet, so repeated tags collapse to one entry.
     */
    Observable<ArraySet<String>> getSayHiTag();

    Observable<String> reportNewUser();

    Observable<List<User>> getNewUserRecommendList();

    Observable<CreatePostPermissionBean> getCommunityPermission();

    Observable<List<Rankings>> getChatRoomMonthTop();
  }

  /**
   * Abstract presenter bound to this contract's View and Model; each method is a fire-and-forget
   * trigger with a void return.
   */
  abstract class Presenter extends BasePresenter<View, Model> {
    public abstract void getSayHiNotice();

    public abstract void checkUnReadNotification();

    public abstract void checkPostUnReadNotice();

    public abstract void getSplashInfo();

    public abstract void checkSVGAResource();

    /**
     * Mirrors the Model method of the same name, taking the list and the index to pass on.
     */
    public abstract void downloadSVGAResource(List<SvgaBean> beanList, int index);

    public abstract void getCommonConfig();

    public abstract void getSystemNotice();

    public abstract void getHomeRecommendRoomInfo();

    public abstract void getGuildNotice();

    public abstract void getIMCloudToken();

    public abstract void getUserDetail(String userId);

    /**
     * Has no matching Model method, unlike most entries here.
     */
    public abstract void stopDownload();

    public abstract void toScore(int count);

    public abstract void getSayHiTag();

    public abstract void reportNewUser();

    public abstract void getNewUserRecommendList();

    public abstract void getCommunityPermission();

    public abstract void getChatRoomMonthTop();
  }
}
