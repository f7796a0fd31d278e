/*
 * Central contract for the live chat room screen. A large Presenter turns seat, role, room, game,
 * share and media actions into calls on one Model whose methods return RxJava Observables. The
 * View receives results through typed callbacks and through showError and showSuccess, which carry
 * an int requestCode. Two smaller presenters reuse the same Model: one takes a seat and reports to
 * its own view, the other handles screen mute, meeting mode and message clearing. Many Presenter
 * methods take values, such as a ShareTarget or a ChatRoomUser, that the matching Model method
 * does not take.
 */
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

import io.reactivex.Observable;

import java.util.List;

import crystal.CrystalType;

import app.share.ShareTarget;

public interface ChatRoomContract {
    /**
     * Eleven distinct codes, 1 through 11, named for room actions; a new action needs an unused
     * value.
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

    /**
     * Presenter methods return nothing, so each result or failure reaches the screen through View.
     * Several Model calls require an Android Context that is not a parameter here, so
     * implementations supply it themselves, for example in refreshRoomInfo, joinRoom,
     * killOutOfRoom and upSeat.
     */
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
         * Like authSetMember and authCancel, this takes a roomId that the Model's version does
         * not.
         */
        public abstract void authSetAdmin(String broadcastId, String userId, String roomId);

        public abstract void authCancel(String broadcastId, String userId, String roomId);

        /**
         * Takes a room id, unlike the other seat methods, and no Model method shares its name.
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

        /**
         * Model.getFingerGuessingHistory also needs a Context; its List<ChatRoomMessage> is the
         * type View.getFingerGuessingHistory takes.
         */
        public abstract void getFingerGuessingHistory(String broadcastId);

        /**
         * Model.acceptPk takes only a pkId string, so the presenter supplies the id; View.acceptPk
         * takes a PkInfoBean together with a BroadcastBean.
         */
        public abstract void acceptPk(String broadcastId, BroadcastBean bean);

        /**
         * Model.getLastBroadcast yields a list while View.getLastBroadcast takes a single
         * BroadcastBean, so the presenter chooses which one to pass.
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
         * Model.crystalModuleCountDown takes only the time and emits Long values; the CrystalType
         * is not sent to it but is a parameter of View.crystalModuleCountDown, together with an
         * int time.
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

        /**
         * Sends to individual target ids; sendShareMessageToGroup takes GroupBean entries instead,
         * with the same remaining arguments.
         */
        public abstract void sendShareMessage(List<String> targetIds, String broadcastId, String userId, String cover, String nickname, int type);

        /**
         * Model.checkFlashPhotoPermission yields a RoomLevelBean, while View.onFlashPermission
         * takes only a boolean, so the presenter reduces the bean to that flag.
         */
        public abstract void checkFlashPhotoPermission(String broadcastId);

        public abstract void acceptInvite(int inviteType, String userId, String broadcastId);

        public abstract void changeSeatVoiceStatus(String broadcastId, int seatIndex, boolean isOpen, String userId);

        /**
         * Model.getBackpack emits a Boolean, and View.isBackpackEmpty takes a boolean.
         */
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
         * Model.uploadImage takes a Context and a ChatRoomImageBean rather than these three
         * values; View.uploadCallbackResult takes a byte file id, a logo url, a success flag and
         * an error string.
         */
        public abstract void uploadImage(String broadcastId, boolean force, String imagePath);

        /**
         * Model.getMyRoom yields a list of rooms, while View.getMyRoom takes one ChatRoom.
         */
        public abstract void getMyRoom();

        /**
         * Model.toMember takes only userId; broadcastId and operateType are not passed to it.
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
     * Shared by Presenter, TakeMicPresenter and RoomOperationPresenter through their BasePresenter
     * type argument. Every method returns an RxJava Observable, and several need an Android
     * Context that the presenters supply.
     */
    interface Model extends BaseModel {
        //获取房间信息
        Observable<ChatRoom> refreshRoomInfo(Context context, String roomId);

        //房间关注
        Observable<String> roomAttention(Context context, String roomId, int type);

        //请求面板权限
        Observable<Integer> getUserPermissionToOperation(Context context, String broadcastId, String roomId);

        //加入房间
        Observable<ChatRoom> joinRoom(Context context, String roomId, String password);

        //踢座位
        Observable<String> killOutOfSeat(String broadcastId, int position, String userId);

        //踢出房间
        Observable<String> killOutOfRoom(Context context, String broadcastId, ChatRoomUser userId, long time);

        //上下座位
        Observable<String> upSeat(Context context, String broadcastId, int position, int ignoreTime);

        //邀请上座位
        Observable<String> inviteToSeat(String broadcastId, String userId, int position);

        //管理员，会员，取消角色
        Observable<String> authSetMember(Context context, String broadcastId, String userId);

        Observable<String> authSetAdmin(Context context, String broadcastId, String userId);

        Observable<String> authCancel(Context context, String broadcastId, String userId);

        /**
         * Takes the closure time as a String, while killOutOfRoom takes its time as a long.
         */
        Observable<String> roomClosure(Context context, String broadcastId, String userId, String time);

        //房间超管锁
        Observable<String> roomSuperLock(Context context, String broadcastId, String roomId);

        //房间顶房
        Observable<String> roomPutToFirst(Context context, String roomId);

        Observable<String> screenClean(String roomId);

        Observable<String> roomScreenMute(String broadcastId, boolean isMute);

        /**
         * Yields a ChatRoomInfoChangeMessage, while RoomOperationView.meetingOn takes a long time,
         * so the presenter derives that value.
         */
        Observable<ChatRoomInfoChangeMessage> roomMeetingOn(String broadcastId, boolean isMeetingOn);

        Observable<Boolean> getBackpack();

        Observable<String> toMember(String userId);

        Observable<String> setRoomPassword(Context context, String broadcastId, String password);

        Observable<List<ChatRoomMessage>> getFingerGuessingHistory(Context context, String broadcastId);

        Observable<PkInfoBean> acceptPk(Context context, String broadcastId, String pkId);

        Observable<List<BroadcastBean>> getLastBroadcast();

        //修改信息
        Observable<String> editInfo(String broadcastId, int type, String content);

        //直播管理
        Observable<String> liveManager(String broadcastId, int type, String userId);

        //发送全局广播
        Observable<String> sendGlobeBroadcast(String broadcastId, String content);

        /**
         * 获取短链
         */
        Observable<String> getShortLink(String broadcastId);

        Observable<Long> crystalModuleCountDown(int time);

        Observable<CrystalMessageStructBean> getCrystalResult(String broadcastId);

        /**
         * 获取当前直播间活动
         */
        Observable<ChatRoomActivityBean> getCurrentActivity(String broadcastId);

        /**
         * Emits a Boolean, while View.showFirstRechargeDialog takes no arguments.
         */
        Observable<Boolean> checkIsFirstRechargeAndShowDialog();

        /**
         * 查询接受PK的信息
         */
        Observable<PkResult> getPkResult(Context context, String pkId);

        /**
         * 取消同玩
         */
        Observable<String> cancelTogetherGame(String broadcastId);

        /**
         * 开启自动开始转盘游戏
         */
        Observable<String> autoStartTheTurnGame(String broadcastId, boolean autoStartTheTurnGame, TurntableGift turntableGift);

        /**
         * 改变座位麦位状态;
         */
        Observable<String> changeSeatMicStatus(String broadcastId, int indexOnline, boolean isOpen);

        /**
         * 改变座位状态;
         */
        Observable<String> changeSeatStatus(String broadcastId, int indexOnline, boolean isOpen);

        Observable<RoomLevelBean> checkFlashPhotoPermission(String broadcastId);

        Observable<String> acceptInvite(int inviteType, String userId, String broadcastId);

        Observable<String> changeSeatVoiceStatus(String broadcastId, int seatIndex, boolean isOpen, String userId);

        /**
         * 视频操作
         */
        Observable<String> operateYoutubeVideo(int operation, String broadcastId, int progress);

        /**
         * 上传视频
         */
        Observable<String> uploadYoutubeVideo(String broadcastId, String cover, String youtubeId);

        Observable<String> reportInvite(String serverId, String userId);

        Observable<String> messageClear(String broadcastId);

        //上传房间图片
        Observable<ChatRoomImageBean> uploadImage(Context context, ChatRoomImageBean imageBean);

        //获取我的房间信息
        Observable<List<ChatRoom>> getMyRoom();

        /**
         * 用户活动预约
         */
        Observable<String> subscribeActivity(String roomId, boolean isSubscribe);

        //开启定时
        Observable<Long> startTimer(int timerType, int hour, int minute);
        /**
         * 等级房间
         */
        Observable<String> levelRoom(Context context, String roomId);
    }

    /**
     * Besides the typed callbacks, showError and showSuccess take an int requestCode with a
     * ResponseThrowable or a message, so one pair of methods can report different requests.
     */
    interface View extends BaseView {
        void getOnlineNum(int num);

        void getRoomInfo(ChatRoom room);

        /**
         * position is a String here; permission has the Integer type of
         * Model.getUserPermissionToOperation, and operation the ChatRoomOperation passed to
         * Presenter.getUserPermissionToOperation.
         */
        void getUserPermissionToOperation(String position, int permission, ChatRoomOperation operation);

        /**
         * Takes the same ChatRoomUser type passed to Presenter.killOutOfRoom.
         */
        void killOutOfRoomSuccess(ChatRoomUser userId);

        void getFingerGuessingHistory(List<ChatRoomMessage> list);

        /**
         * Takes a PkResult, the type Model.getPkResult yields, alongside a PkInfoBean, the type
         * Presenter.getPkResult receives; the Model call itself takes only a pkId.
         */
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

        /**
         * TakeMicView declares the same signature, so both presenter families report a taken seat
         * the same way.
         */
        void onUserUpSeat(int indexOnLine);

        void acceptInvite(int inviteType);

        void isBackpackEmpty(boolean isEmpty);

        void showUploadYoutubeVideoSuccess(String sizeTemp, String youtubeId);

        void showError(int requestCode, ResponseThrowable t);

        void showSuccess(int requestCode, String message);

        void uploadCallbackResult(byte fileId, String logourl, boolean isOk, String errorString);

        void getMyRoom(ChatRoom data);

        //计时器
        void timer(int type, Long time);

        /**
         * Unlike getRoomInfo, this also takes an isEmpty flag; Presenter.refreshRoomInfo likewise
         * takes a clearScreen flag that the Model call does not.
         */
        void refreshRoomInfo(ChatRoom data, boolean isEmpty);
    }

    /**
     * Seat presenter bound to TakeMicView. Its upSeat has no ignoreTime, which Model.upSeat
     * requires along with a Context, so the implementation supplies both.
     */
    abstract class TakeMicPresenter extends BasePresenter<TakeMicView, Model> {
        //上下座位
        public abstract void upSeat(String broadcastId, int position);
    }

    interface TakeMicView extends BaseView {
        void onUserUpSeat(int indexOnLine);
    }

    /**
     * Bound to RoomOperationView; its three methods line up with Model.roomScreenMute,
     * roomMeetingOn and messageClear, each keyed by broadcastId.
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
