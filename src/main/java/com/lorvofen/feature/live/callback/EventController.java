package com.lorvofen.feature.live.callback;

import android.view.ViewGroup;

import com.lorvofen.feature.live.bean.IGiftAnimBean;
import com.lorvofen.feature.live.bean.LiveInfo;
import com.lorvofen.feature.live.bean.PkInfo;
import com.lorvofen.feature.live.bean.TextMessageBean;

/**
 * Click and gift events from the live room go through this interface. Ids are passed as String,
 * and the gift dispatch methods also take the ViewGroup the animation is placed in.
 */
public interface EventController {

    /**
     * 处理用户的支持排名
     */
    void clickSupportRank( boolean isRank);

    /**
     * 处理用户的分享操作
     */
    void clickShare( boolean shareSuccess);

    void clickAgreeLive();

    /**
     * 房间公告
     */
    void clickAnnounce();

    /**
     * 屏蔽列表
     */
    void clickBlockList();

    void clickConnect();

    void clickGame();

    void clickPk( String otheruser);

    void clickGift();

    void clickLiveCenter( String liveId);

    void clickMessage();

    void showUserDetail( String userid);

    /**
     * 成员列表点击事件
     */
    void clickMemberList();

    void clickPkAccept( String matchId);

    /**
     * 挑战结果点击事件
     */
    void clickPkResult( PkInfo info,  String id,  String other,  String result);

    /**
     * 点击发送消息事件
     */
    void clickSendMsg( TextMessageBean text);

    /**
     * 点击开播
     */
    void clickStartLive( String liveId);

    /**
     * 点击分享直播间事件
     */
    void clickShareRoom();

    /**
     * 点击直播间列表
     */
    void clickLiveRoomList();

    void switchStream();

    void toEndLiveView( String liveId,  String anchorId);

    /**
     *  音乐
     */
    void onMusicOpen();

    void toWebView( String url);

    /**
     * 分发收到的礼物动画
     */
    void onReceiveGiftDispatch( ViewGroup container,  IGiftAnimBean model);

    /**
     * 连麦位置的礼物接收动画
     */
    void onReceiveGiftOfSeatDispatch( ViewGroup container,  int position,  int status,  IGiftAnimBean model);

    /**
     * 消息区礼物接收动画
     */
    void onReceiveGiftMessage(ViewGroup container,  IGiftAnimBean model);

    /**
     * The view that brings a live that became visible (started or reconnected) on screen, or null
     * when this screen has none.
     */
    LiveVisibleView getSuchLiveVisibleView();

    /**
     * 关闭直播间：the broadcaster confirms first (also ending a running PK), others leave at once.
     */
    void showCloseDialog(boolean isBroadcaster, boolean isPking);

    /**
     * 直播间活动入口
     */
    void clickActivity();

    /**
     * 关注主播：asks the viewer to follow the room's host.
     */
    void showAddFocusDialog(LiveInfo info);
}
