package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import app.chatroom2.ChatRoomOperation;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomImageBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

import io.reactivex.l_2;

import java.util.List;

import crystal.CrystalType;

import app.share.ShareTarget;

public interface ChatRoomContract {
    /**
     * Action codes from 1 to 11. They are plain ints, so keep each value distinct; the compiler
     * will not catch a clash.
     */
    int ACTION_JOIN_ROOM = 1;
    int ACTION_ATTENTION = 2;
    int ACTION_AUTH_SET = 3;
    int ACTION_KILL_OUT_OF_ROOM = 4;
    int ACTION_ROOM_PASSWORD_SET = 5;
    int ACTION_ROOM_CLOSURE = 6;
    int ACTION_ROOM_PUT_TO_FIST = 7;
    int ACTION_ROOM_SUPER_LOCK = 8;
    int ACTION_ROOM_TO_MEMBER = 9;
    int ACTION_EDIT_ROOM_INFO = 10;
    int ACTION_LIVE_MANAGER = 11;

    abstract class Presenter extends BasePresenter<View, Model> {
        //获取房间信息
        public abstract void refreshRoomInfo(String roomId, boolean clearScreen);

        //请求面板权限
        public abstract void getUserPermissionToOperation(String broadcastId, String roomId, ChatRoomOperation operation);

        //房间关注
        public abstract void roomAttention(String roomId, int type);

        //请求黑名单
        public abstract void roomClosure(String broadcastId, String userId, String time);

        //房间加入或退出事件
        public abstract void joinRoom(String roomId, String password);

        //踢座位
        public abstract void killOutOfSeat(String broadcastId, int position, String userId);

        //踢出房间
        public abstract void killOutOfRoom(String broadcastId, ChatRoomUser userId, long time);

        //上下座位
        public abstract void upSeat(String broadcastId, int position, int ignoreTime);

        //邀请上座位
        public abstract void inviteToSeat(String broadcastId, String userId, int position);

        //管理员，会员，取消角色
        public abstract void authSetMember(String broadcastId, String userId, String roomId);

        /**
         * Like authSetMember, the model's authSetAdmin and authCancel take no roomId.
         */
        public abstract void authSetAdmin(String broadcastId, String userId, String roomId);

        public abstract void authCancel(String broadcastId, String userId, String roomId);

        /**
         * downSeat takes a roomId, not a broadcastId like upSeat and killOutOfSeat.
         */
        public abstract void downSeat(String roomId);

        //房间超管锁
        public abstract void roomSuperLock(String broadcastId, String roomId);

        //房间顶房
        public abstract void roomPutToFirst(String roomId);

        //清屏
        public abstract void screenClean(String roomId);

        //修改信息
        public abstract void editInfo(String broadcastId, int type, String content);

        //直播管理
        public abstract void liveManager(String broadcastId, int type, String userId);

        //修改房间密码
        public abstract void setRoomPassword(String broadcastId, String password);

        public abstract void getFingerGuessingHistory(String broadcastId);

        /**
         * The model's acceptPk takes a pkId string rather than the whole BroadcastBean, so the
         * presenter reads the id from bean; View.acceptPk gets bean back as its second argument.
         */
        public abstract void acceptPk(String broadcastId, BroadcastBean bean);

        /**
         * The model returns a list, but View.getLastBroadcast takes one BroadcastBean, so an empty
         * list must be handled before calling the view.
         */
        public abstract void getLastBroadcast();

        //发送全局广播
        public abstract void sendGlobeBroadcast(String broadcastId);

        /**
         * 获取短链
         */
        public abstract void getShortLink(String broadcastId, ShareTarget shareTarget);

        public abstract void getCrystalResult(String broadcastId);

        /**
         * The model's crystalModuleCountDown takes only the time and yields Long values;
         * CrystalType is handed back through View.crystalModuleCountDown.
         */
        public abstract void crystalModuleCountDown(CrystalType type, int time);

        /**
         * 获取当前直播间活动
         */
        public abstract void getCurrentActivity(String broadcastId);

        /**
         * 查询是否首充并弹出首充弹窗
         */
        public abstract void checkIsFirstRechargeAndShowDialog();

        /**
         * 查询接受PK的信息
         */
        public abstract void getPkResult(PkInfoBean bean);

        /**
         * 取消同玩
         */
        public abstract void cancelTogetherGame(String broadcastId);

        /**
         * 开启自动开始转盘游戏
         */
        public abstract void autoStartTheTurnGame(String broadcastId, boolean autoStartTheTurnGame, TurntableGift turntableGift);

        /**
         * 改变座位麦位状态;
         */
        public abstract void changeSeatMicStatus(String broadcastId, int indexOnline, boolean isOpen);

        /**
         * 改变座位状态;
         */
        public abstract void changeSeatStatus(String broadcastId, int sort, boolean isOpen);

        public abstract void sendShareMessage(List<String> targetIds, String broadcastId, String userId, String cover, String nickname, int type);

        /**
         * The model returns a RoomLevelBean, while View.onFlashPermission takes only a boolean, so
         * the presenter reduces the bean to yes or no.
         */
        public abstract void checkFlashPhotoPermission(String broadcastId);

        public abstract void acceptInvite(int inviteType, String userId, String broadcastId);

        public abstract void changeSeatVoiceStatus(String broadcastId, int seatIndex, boolean isOpen, String userId);

        public abstract void getBackpackInfo();

        /**
         * 视频操作
         */
        public abstract void operateYoutubeVideo(int operation, String broadcastId, int progress);

        /**
         * 上传视频
         */
        public abstract void uploadYoutubeVideo(String broadcastId, String cover, String youtubeId);

        public abstract void reportInvite(String serverId, String userId);

        /**
         * force has no counterpart in the model's uploadImage, which takes a Context and a
         * ChatRoomImageBean instead of a path. The view hears the outcome through
         * uploadCallbackResult.
         */
        public abstract void uploadImage(String broadcastId, boolean force, String imagePath);

        /**
         * The model returns a list of rooms, while View.getMyRoom takes one ChatRoom, so an empty
         * list must be handled before the view call.
         */
        public abstract void getMyRoom();

        /**
         * The model's toMember takes only userId; broadcastId and operateType are not sent through
         * it.
         */
        public abstract void toMember(String broadcastId, String userId, int operateType);

        public abstract void sendShareMessageToGroup(List<GroupBean> userIds, String broadcastId, String userId, String cover, String nickname, int type);
        //开启定时
        public abstract void startTimer(int timerType, int hour, int minute, int second);
        /**
         * 用户活动预约
         */
        public abstract void subscribeActivity(String roomId, boolean isSubscribe);

        /**
         * 等级房间
         */
        public abstract void levelRoom(String roomId);
    }

    /**
     * Several methods here differ from their Presenter counterparts: startTimer has no seconds
     * argument, sendGlobeBroadcast adds a content string, and many take a Context.
     */
    interface Model extends BaseModel {
        //获取房间信息
        l_2<ChatRoom> refreshRoomInfo(Context context, String roomId);

        //房间关注
        l_2<String> roomAttention(Context context, String roomId, int type);

        //请求面板权限
        l_2<Integer> getUserPermissionToOperation(Context context, String broadcastId, String roomId);

        //加入房间
        l_2<ChatRoom> joinRoom(Context context, String roomId, String password);

        //踢座位
        l_2<String> killOutOfSeat(String broadcastId, int position, String userId);

        //踢出房间
        l_2<String> killOutOfRoom(Context context, String broadcastId, ChatRoomUser userId, long time);

        //上下座位
        l_2<String> upSeat(Context context, String broadcastId, int position, int ignoreTime);

        //邀请上座位
        l_2<String> inviteToSeat(String broadcastId, String userId, int position);

        //管理员，会员，取消角色
        l_2<String> authSetMember(Context context, String broadcastId, String userId);

        /**
         * authSetMember, authSetAdmin and authCancel share one signature, so only the method
         * chosen decides the role change.
         */
        l_2<String> authSetAdmin(Context context, String broadcastId, String userId);

        l_2<String> authCancel(Context context, String broadcastId, String userId);

        /**
         * roomClosure takes the time as a String, while killOutOfRoom takes a long.
         */
        l_2<String> roomClosure(Context context, String broadcastId, String userId, String time);

        //房间超管锁
        l_2<String> roomSuperLock(Context context, String broadcastId, String roomId);

        //房间顶房
        l_2<String> roomPutToFirst(Context context, String roomId);

        l_2<String> screenClean(String roomId);

        /**
         * Returns a String, while RoomOperationView.screenMute takes a boolean.
         */
        l_2<String> roomScreenMute(String broadcastId, boolean isMute);

        /**
         * Returns a ChatRoomInfoChangeMessage, while RoomOperationView.meetingOn takes a long
         * time.
         */
        l_2<ChatRoomInfoChangeMessage> roomMeetingOn(String broadcastId, boolean isMeetingOn);

        l_2<Boolean> getBackpack();

        l_2<String> toMember(String userId);

        l_2<String> setRoomPassword(Context context, String broadcastId, String password);

        l_2<List<ChatRoomMessage>> getFingerGuessingHistory(Context context, String broadcastId);

        l_2<PkInfoBean> acceptPk(Context context, String broadcastId, String pkId);

        l_2<List<BroadcastBean>> getLastBroadcast();

        //修改信息
        l_2<String> editInfo(String broadcastId, int type, String content);

        //直播管理
        l_2<String> liveManager(String broadcastId, int type, String userId);

        //发送全局广播
        l_2<String> sendGlobeBroadcast(String broadcastId, String content);

        /**
         * 获取短链
         */
        l_2<String> getShortLink(String broadcastId);

        /**
         * Yields Long values, while View.crystalModuleCountDown takes an int time.
         */
        l_2<Long> crystalModuleCountDown(int time);

        l_2<CrystalMessageStructBean> getCrystalResult(String broadcastId);

        /**
         * 获取当前直播间活动
         */
        l_2<ChatRoomActivityBean> getCurrentActivity(String broadcastId);

        l_2<Boolean> checkIsFirstRechargeAndShowDialog();

        /**
         * 查询接受PK的信息
         */
        l_2<PkResult> getPkResult(Context context, String pkId);

        /**
         * 取消同玩
         */
        l_2<String> cancelTogetherGame(String broadcastId);

        /**
         * 开启自动开始转盘游戏
         */
        l_2<String> autoStartTheTurnGame(String broadcastId, boolean autoStartTheTurnGame, TurntableGift turntableGift);

        /**
         * 改变座位麦位状态;
         */
        l_2<String> changeSeatMicStatus(String broadcastId, int indexOnline, boolean isOpen);

        /**
         * 改变座位状态;
         */
        l_2<String> changeSeatStatus(String broadcastId, int indexOnline, boolean isOpen);

        l_2<RoomLevelBean> checkFlashPhotoPermission(String broadcastId);

        l_2<String> acceptInvite(int inviteType, String userId, String broadcastId);

        l_2<String> changeSeatVoiceStatus(String broadcastId, int seatIndex, boolean isOpen, String userId);

        /**
         * 视频操作
         */
        l_2<String> operateYoutubeVideo(int operation, String broadcastId, int progress);

        /**
         * 上传视频
         */
        l_2<String> uploadYoutubeVideo(String broadcastId, String cover, String youtubeId);

        l_2<String> reportInvite(String serverId, String userId);

        l_2<String> messageClear(String broadcastId);

        //上传房间图片
        l_2<ChatRoomImageBean> uploadImage(Context context, ChatRoomImageBean imageBean);

        //获取我的房间信息
        l_2<List<ChatRoom>> getMyRoom();

        /**
         * 用户活动预约
         */
        l_2<String> subscribeActivity(String roomId, boolean isSubscribe);

        //开启定时
        l_2<Long> startTimer(int timerType, int hour, int minute);
        /**
         * 等级房间
         */
        l_2<String> levelRoom(Context context, String roomId);
    }

    /**
     * Callbacks for the main room screen, answering requests the Presenter starts.
     */
    interface View extends BaseView {
        void getOnlineNum(int num);

        void getRoomInfo(ChatRoom room);

        void getUserPermissionToOperation(String position, int permission, ChatRoomOperation operation);

        void killOutOfRoomSuccess(ChatRoomUser userId);

        void getFingerGuessingHistory(List<ChatRoomMessage> list);

        void getPkResult(PkResult data, PkInfoBean bean);

        void acceptPk(PkInfoBean bean, BroadcastBean broadcastBean);

        void getLastBroadcast(BroadcastBean data);

        /**
         * 获取短链
         */
        void getShortLink(String url, ShareTarget shareTarget);

        void getCrystalResult(CrystalMessageStructBean data);

        void crystalModuleCountDown(CrystalType type, int time);

        /**
         * 获取当前直播间活动
         */
        void getCurrentActivity(ChatRoomActivityBean activityBean);

        void showFirstRechargeDialog();

        // 开始同玩
        void sendMessage();

        void onFlashPermission(boolean b);

        void onUserUpSeat(int indexOnLine);

        void acceptInvite(int inviteType);

        void isBackpackEmpty(boolean isEmpty);

        void showUploadYoutubeVideoSuccess(String sizeTemp, String youtubeId);

        /**
         * showError and showSuccess take an int requestCode to tell apart which request finished,
         * so the codes must stay distinct.
         */
        void showError(int requestCode, ResponseThrowable t);

        void showSuccess(int requestCode, String message);

        /**
         * fileId is a byte, so only values from -128 to 127 fit.
         */
        void uploadCallbackResult(byte fileId, String logourl, boolean isOk, String errorString);

        void getMyRoom(ChatRoom data);

        //计时器
        void timer(int type, Long time);

        void refreshRoomInfo(ChatRoom data, boolean isEmpty);
    }

    /**
     * Shares the full Model but binds a TakeMicView. Its upSeat has no ignoreTime, unlike
     * Presenter.upSeat and Model.upSeat.
     */
    abstract class TakeMicPresenter extends BasePresenter<TakeMicView, Model> {
        //上下座位
        public abstract void upSeat(String broadcastId, int position);
    }

    interface TakeMicView extends BaseView {
        void onUserUpSeat(int indexOnLine);
    }

    /**
     * Also uses the shared Model, through roomScreenMute, roomMeetingOn and messageClear.
     */
    abstract class RoomOperationPresenter extends BasePresenter<RoomOperationView, Model> {

        //房间公屏禁言
        public abstract void screenMute(String broadcastId, boolean isMute);

        //房间会议开关
        public abstract void meetingOn(String broadcastId, boolean isMeetingOn);

        public abstract void messageClear(String broadcastId);
    }

    interface RoomOperationView extends BaseView {
        void screenMute(boolean b);

        void meetingOn(long time);
    }
}
