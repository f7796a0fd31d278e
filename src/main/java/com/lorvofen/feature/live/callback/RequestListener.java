/*
 * Collects the network and navigation requests a live screen needs behind one interface, so the
 * view code can call them without knowing how they are carried out. Methods that take a
 * Continuation follow the Kotlin coroutine calling convention. The typed result, such as a
 * Boolean, a LiveInfo or a gift list, arrives through that continuation, and the returned Object
 * is either that result or the marker that the call has suspended. The void methods are one-way
 * actions, such as ending the live or opening another room.
 */
package com.lorvofen.feature.live.callback;

import com.lorvofen.feature.live.bean.LiveGift;
import com.lorvofen.feature.live.bean.LiveInfo;
import com.lorvofen.feature.live.bean.LiveRoomListItem;
import com.lorvofen.feature.live.bean.LiveStreamInfo;
import com.lorvofen.feature.live.bean.LiveUserInfoBean;
import com.lorvofen.feature.live.bean.RecommendRoomInfo;
import com.lorvofen.feature.live.bean.StartLiveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;

/**
 * 将请求事件抽离出来
 */
public interface RequestListener {


    /**
     * 切换直播模式
     */
    Object changeLiveMode(final  String liveId, final  String mode, final boolean isProvide, final  Continuation<? super Boolean> continuation);

    /**
     * Takes the live, the link and the user as separate ids and resumes the continuation with a
     * Boolean.
     */
    Object disconnectLiveLink( final String liveId,  final String linkId, final String userId,  final Continuation<? super Boolean> continuation);

    /**
     * 关闭直播间
     */
    void endLive(final boolean isConnect, final String loadingTitle, final String msg);

    /**
     * Resumes with the same Pair of String and Integer that getUserInfo delivers.
     */
    Object followUser(final String fromUserId, final Continuation<? super Pair<String,Integer>> continuation);

    Object gatherUser( final String liveId, final Continuation<? super Unit> continuation);

    /**
     * Requests an Agora token for channel cId and user uId; the result arrives as a map from
     * String to String.
     */
    Object getAgoraToken(final String cId,final  String uId, final Continuation<? super Map<String, String>> continuation);

    /**
     * 获取结束直播后的推荐房间列表
     */
    Object getEndLiveRecommendList(final int userId,  final Continuation<? super List<RecommendRoomInfo>> continuation);

    /**
     * 获取直播间内用户信息
     */
    Object getEndLiveUserInfo(String liveId,  String userId,  Continuation<? super LiveUserInfoBean> continuation);

    /**
     * Returns nothing and takes no callback, so any result must reach the caller by another route.
     */
    void getGameList();

    /**
     * 获取礼物集合
     */
    Object getLiveGiftSetList( final String giftForm, final Continuation<? super ArrayList<LiveGift>> continuation);

    /**
     * 获取直播间列表
     */
    Object getLiveRoomList(final Continuation<? super ArrayList<LiveRoomListItem>> continuation);
    /**
     * Takes the user id as an int, as getEndLiveRecommendList does, while the other methods pass
     * ids as String.
     */
    Object getLiveStreamsList(final int userId,final Continuation<? super List<LiveStreamInfo>> continuation);


    /**
     * Like getGameList, it has no return value or continuation, so any count change is reported
     * elsewhere.
     */
    void getUnReadMessageCountChanged();

    /**
     * 获取指定用户在直播间的信息
     *
     */
    Object getUserInfo( String fromUserId, String liveId,  Continuation<? super Pair<String, Integer>> continuation);

    /**
     * 加入并且获取直播信息
     */
    Object joinAndGetLiveInfo( String liveId,  Continuation<? super LiveInfo> continuation);

    /**
     * 直播间信息设置接口
     */
    Object liveRoomSet( String liveId,  String title,  String cover,  Continuation<? super Unit> continuation);

    /**
     * 选择礼物
     * 新的礼物的集合
     */
    Object selectLiveGift( String defaultGiftId, JSONArray giftList,  Continuation<? super Unit> continuation);

    /**
     * 开启直播
     */
    Object startLive(final  String title,final  String coverImg,final  boolean isPrivate,
                     final  String giftForm,final  Continuation<? super StartLiveInfo> continuation);

    /**
     * 加入新的直播房间
     */
    void startNewLiveFragment( String liveId);




}
