/*
 * Declares the data calls and screen callbacks for the user-details page and for smaller screens
 * that reuse them: chat, simple user lookup, special relations, chat-room user detail and medal
 * sorting. A single Model serves every presenter here, and each of its calls returns an RxJava
 * Observable. Every presenter method returns void, so results travel only through the callbacks of
 * the matching view interface. The ACTION_ constants at the end give integer codes for the
 * relationship, moderation and profile actions.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.util.Pair;

import app.module.CommunityPresenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.NameplateLoadData;
import com.lorvofen.liaoba.bean.mine.RecentStatusBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述：用户详情
 */
public interface UserDetailsPageContract {
    /**
     * Unlike the model in UserDetailContract, no call here takes a Context, so any of the six
     * presenters below can use it without one.
     */
    interface Model extends BaseModel {
        //获取用户详情
        Observable<User> getUserData(String userId);

        /**
         * 获取用户详情
         * @param userId 用户ID
         * @return user
         */
        Observable<User> getSimpleUserData(String userId);

        //获取礼物墙
        Observable<List<GiftWall>> getGiftWall(String userId, int page);

        //获取背包
        Observable<List<BackPacket>> getBackPacket(String userId);

        //上传照片
        Observable<String> uploadPhoto(String path);

        //上传视频
        Observable<String> uploadVideo(String path);

        //上传头像
        Observable<String> resetAvatar(String thumbPath, String avatarUrl, String type);

        //更改房间信息
        Observable<String> resetRoomInfo(String type, String value, String annoncement);

        //获取用户在房间内的状态
        Observable<Integer> getRoomUserType(String userId, String currentRoomId);

        //获取用户详情及和对方的关系
        Observable<Pair<User, SpecialRelationInfo>> getUserDataAndSpecialRelationshipInfo(String userId);

        //获取和对方的关系
        Observable<SpecialRelationInfo> getSpecialRelationList(String userId);

        //关注或取消关注
        Observable<String> follow(String userId, boolean is_follow);

        //禁言
        Observable<String> bannedBroadcast(String userId);

        /**
         * The Presenter method takes a broadcastId string, so the RequestBody argument must be built
         * before this call.
         */
        Observable<Object> banSquare(RequestBody info);

        //永久禁止
        Observable<String> bannedId(String userId, String reason, String duration, String note);

        /**
         * Both Presenter and ChatPresenter declare uploadCheckResult with two strings, and both
         * can reach this call through the shared Model.
         */
        Observable<String> uploadCheckResult(String fileId, String type);

        //封禁设备
        Observable<String> bannedDevice(String id, String reason);

        //加黑
        Observable<String> addToBlack(String userId);

        //取消黑名单
        Observable<String> removeFromBlack(String userId);

        /**
         * ChatPresenter.getRecentStatus takes only a userId, so the RequestBody argument must be built
         * from it.
         */
        Observable<RecentStatusBean> getRecentStatus(RequestBody param);

        /**
         * Takes only the invite id; the room type, password and cmd that the presenters'
         * acceptSpecialInvite also receive are not arguments here.
         */
        Observable<String> acceptSpecialInvite(String inviteId);

        Observable<String> refuseSpecialInvite(String inviteId);

        /**
         * Emits a Boolean rather than the String that most calls here emit.
         */
        Observable<Boolean> chatWithUnfollow(String userId, String avatarUrl, int chatCategory);

        Observable<String> addFriendRequest(String userId, String type);

        Observable<String> insertOrUpdateVipChatTimes(String type, String userId);

        /**
         * Takes no arguments, like the View.deleteCloseFriendSeat callback of the same name.
         */
        Observable<String> deleteCloseFriendSeat();

        // 删除相册
        Observable<String> delAlbum(String id, String mediaId);
        //修改用户名备注
        Observable<String> remarkUserName(String id, String value);

        //取消好友关系
        Observable<String> cancelFriend(String userId);

        //警告用户
        Observable<String> warningUser(String userId, String note, String type, String reason);

        // 激活游戏
        Observable<String> activateGame(String roomId);

        //上传图片
        Observable<String> uploadImage(String type);

        /**
         * The bean goes in and comes back. The int type that the presenter receives is not passed
         * here, yet View.onLoadNameplateSvga expects it back beside the bean.
         */
        Observable<NameplateLoadData> loadNameplateSvga(NameplateLoadData bean);

        /**
         * Emits a String, while MedalSortView.sortMedal accepts only a boolean, so the presenter
         * has to reduce the result to success or failure.
         */
        Observable<String> sortMedal(List<String> medalsChange);
    }

    /**
     * Declared as BaseView<Object>, whereas the other views in this contract extend the raw
     * BaseView.
     */
    interface View extends BaseView<Object> {
        //获取用户信息成功
        void getUserData(User user);

        /**
         * Presenter.getMediaInfo receives a picture-selector LocalMedia, but this callback takes a
         * MediaBean under the same type, so the presenter has to build the MediaBean.
         */
        void getMediaInfo(int type, MediaBean mediaBean);

        /**
         * Receives one relation bean and a list, whereas SpecialView gets only the list.
         */
        void getSpecialRelationInfo(SpecialRelationBean info, List<SpecialRelationBean> list);

        //上传成功
        void uploadSuccess(int type, String filePath, String avatarPath, String videoCoverUrl);

        /**
         * gIndex is passed alongside the gift list; Model.getGiftWall takes a page number as its
         * second argument.
         */
        void getGiftList(List<GiftWall> giftWalls, int gIndex);

        //背包接口成功
        void onBackPacket(List<BackPacket> packetList, List<BackPacket> gamePackets, BackPacket defMedalPacket, BackPacket nameplatePacket);

        //更换头像，更换房间名成功
        void resetAvatar(String url, int flag);

        //关注或取消关注成功
        void followResult(boolean success);

        //获取用户在房间内的状态
        void getRoomUserType(int userType);

        //聊天客户端动作回调
        void actionSuccess(int action, String result);

        //监测vip状态，是否能发消息
        void vipSendMessageStatus(boolean status);

        void deleteCloseFriendSeat();

        void onLoadNameplateSvga(int type, NameplateLoadData bean);


    }

    /**
     * Extends CommunityPresenter rather than BasePresenter, unlike every other presenter in this
     * contract.
     */
    abstract class Presenter extends CommunityPresenter<View, Model> {
        public abstract void getMediaInfo(int type, LocalMedia localMedia);

        //获取用户信息
        public abstract void getUserData(String userId);

        //获取礼物墙
        public abstract void getGiftWall(String toUser, int page);

        //上传照片
        public abstract void uploadPhoto(String path, int type);

        //上传照片
        public abstract void uploadPhoto(int type, String filePath, String thumbPath, String coverPath);

        //上传视频
        public abstract void uploadVideo(int type, String videoPath, String thumbPath, String coverPath);

        //上传或更换头像
        public abstract void resetAvatar(String filePath, String avatarUrl, String type);

        //重置房间信息
        public abstract void resetRoomInfo(String name, String notice, String password);

        //获取用户在房间内的状态
        public abstract void getRoomUserType(String value, String currentRoomId);

        //获取和对方的关系
        public abstract void getSpecialRelationList(String userId);

        /**
         * Model returns the user and the relation together in one android.util.Pair, read through
         * first and second. View has no callback that takes the pair whole, and its relation
         * callback takes SpecialRelationBean rather than the SpecialRelationInfo the Model emits.
         */
        public abstract void getUserDataAndSpecialRelationshipInfo(String userId);

        //关注或取消关注
        public abstract void follow(String userId, boolean is_follow);

        //警告用户
        public abstract void warningUser(String s, String type, String information, String remains);

        //禁言
        public abstract void bannedBroadcast(String bannedId);

        /**
         * Model.banSquare emits an untyped Object, the only call in the Model to do so.
         */
        public abstract void banSquare(String broadcastId);

        //永久禁止
        public abstract void bannedId(String broadcastId, String information, String remains, String type);

        //封禁设备
        public abstract void bannedDevice(String bannedId, String information);

        //加黑
        public abstract void addToBlack(String id);

        //取消dark list
        public abstract void removeFromBlack(String id);

        //直接解除好友关系
        public abstract void cancelFriend(String friendId);

        public abstract void acceptSpecialInvite(String inviteId, int roomType, String password, String cmd);

        public abstract void refuseSpecialInvite(String inviteId);

        //去聊天
        public abstract void chatWithUnfollow(String userId, String roomId, int chatFromCategory);

        //添加好友
        public abstract void addFriendRequest(String userId, String message);

        //添加VIP聊天次数
        public abstract void insertOrUpdateVipChatTimes(String type, String userId);

        //删除最亲密的位置
        public abstract void deleteCloseFriendSeat();

        //删除相册
        public abstract void delAlbum(String id, String mediaId);

        public abstract void remarkUserName(String userId, String value);

        //请求礼物背包
        public abstract void getBackPacket(String userId);

        /**
         * Both this presenter and ChatPresenter offer getSimpleUserData alongside getUserData,
         * matching the two user fetches in the Model.
         */
        public abstract void getSimpleUserData(String userId);

        //激活游戏背包
        public abstract void activateGame(String s);

        //返回检测结果
        public abstract void uploadCheckResult(String s, String type);

        //复杂背包
        public abstract void getBackPacket2(String userId);

        //加载铭牌svga
        public abstract void loadNameplateSvga(int type, NameplateLoadData bean);
    }

    /**
     * 聊天页面
     */
    interface ChatView extends BaseView {
        //获取用户信息成功
        void getUserData(User user);

        //获取和 关注状态成功
        void followResult(boolean followStatus);

        //监测vip状态，是否能发消息
        void vipSendMessageStatus(boolean status);

        /**
         * Takes five separate values rather than the RecentStatusBean that Model.getRecentStatus
         * emits.
         */
        void getRecentStatus(int type, int fromCategory, CharSequence content, List<String> url, String enterRoomPassword);

        /**
         * Takes only the file path, unlike View.uploadSuccess, which also receives a type, an
         * avatar path and a video cover URL.
         */
        void uploadSuccess(String filePath);

        void actionSuccess(int action, String result);
    }

    /**
     * Reuses the page's Model but reports to ChatView, so only ChatView callbacks are available to
     * it.
     */
    abstract class ChatPresenter extends BasePresenter<ChatView, Model> {
        //获取用户信息
        public abstract void getSimpleUserData(String userId);

        //取消dark list
        public abstract void removeFromBlack(String id);

        //加黑
        public abstract void addToBlack(String id);

        public abstract void insertOrUpdateVipChatTimes(String type, String userId);

        public abstract void acceptSpecialInvite(String inviteId, int roomType, String password, String cmd);

        public abstract void refuseSpecialInvite(String inviteId);

        /**
         * The userId has to be turned into the RequestBody argument that Model.getRecentStatus takes.
         */
        public abstract void getRecentStatus(String userId);


        //聊天
        public abstract void chatWithUnfollow(String userId, String roomId, int chatFromCategory);

        //添加好友
        public abstract void addFriendRequest(String userId, String message);

        //关注或取消关注
        public abstract void follow(String userId, boolean is_follow);


        /**
         * Only ChatPresenter declares uploadImage; the page Presenter uploads through uploadPhoto
         * and uploadVideo instead.
         */
        public abstract void uploadImage(String imgPath);

        //上传检测图片结果
        public abstract void uploadCheckResult(String imgUrl, String type);
    }


    interface SimpleView extends BaseView {
        void getUserData(User user);

    }

    abstract class SimplePresenter extends BasePresenter<SimpleView, Model> {
        /**
         * Offers a single user fetch, reported to SimpleView.getUserData.
         */
        public abstract void getUserData(String userId);
    }

    /**
     * 展示特别的关系
     */
    interface SpecialView extends BaseView {
        void getSpecialRelationInfo(List<SpecialRelationBean> list);

    }

    /**
     * SpecialView receives only a list, while Model.getSpecialRelationList emits a single
     * SpecialRelationInfo, so the presenter has to supply the list itself.
     */
    abstract class SpecialPresenter extends BasePresenter<SpecialView, Model> {
        public abstract void getSpecialRelationList(String userId);
    }

    interface ChatRoomUserDetailView extends BaseView {
        //获取用户信息成功
        void getUserData(User user);

        //获取和 关注状态成功
        void followResult(boolean followStatus);

        //获取用户在房间内的状态
        void getRoomUserType(int type);

        /**
         * 背包列表回调
         */
        void onBackPacket(List<BackPacket> packetList, List<BackPacket> disPlayPacketLists, BackPacket defMedalPacket, BackPacket defAnimationFontList);

        void vipSendMessageStatus(boolean status);
    }

    abstract class ChatRoomUserDetailPresenter extends BasePresenter<ChatRoomUserDetailView, Model> {
        //获取用户信息
        public abstract void getChatRoomUserDetailInfo(String userId, String roomId);

        //关注或取消关注
        public abstract void follow(String userId, boolean is_follow);

        //添加好友
        public abstract void addFriendRequest(String userId, String message);
    }


    //排序徽章
    interface MedalSortView extends BaseView {

        void sortMedal(boolean success);
    }

    abstract class MedalSortPresenter extends BasePresenter<MedalSortView, Model> {
        public abstract void sortMedal(List<String> medalsChange);
    }


    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * usable as switch labels. They run from 1 to 11 with no gaps or duplicates; the first nine
     * are written in hex, which equals their decimal value.
     */
    int ACTION_FOLLOW = 0x1; // 关注
    int ACTION_ADD_BLACK = 0x2;// 加入黑名单
    int ACTION_BANNED_ID = 0x3;    // 永久禁言
    int ACTION_BANNED_DEVICE = 0x4;// 永久禁止登录该设备
    int ACTION_REMOVE_BLACK = 0x5; // 解除黑名单关系
    int ACTION_RESET_INFO = 0x6;// 修改信息
    int ACTION_WARN_USER = 0x7;    // 警告
    int ACTION_FRIEND_REQUEST = 0x8;    // 添加好友
    int ACTION_FRIEND_CANCEL = 0x9;//取消好友
    int ACTION_ALBUM_DEL = 10;//删除相册
    int ACTION_EDIT_REMARK = 11;//修改用户名备注
}
