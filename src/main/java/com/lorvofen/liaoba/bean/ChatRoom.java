/*
 * Holds one chat room as it arrives from the server through Gson, using field names or
 * SerializedName keys, and as it is passed between Android components through Parcelable; it also
 * serves as a list entry through getItemType. Many getters turn missing data into fallbacks: empty
 * strings, "0", or fixed defaults when the nested Auth block is absent. Auth carries per-room
 * permissions and live-stream members. setLiveMode, changeLiveStream and changeLiveMem edit that
 * member list in place, and setLiveMode also asks ChatRoomManager to remove streams. Turntable,
 * wheel, PK, lottery, meeting and third-party game helpers derive status booleans from embedded
 * beans. writeToParcel and the Parcel constructor must list fields in the same order.
 */
package com.lorvofen.liaoba.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvofen.game.bean.GameInfoBase;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomActivity;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo;
import com.lorvofen.liaoba.bean.chatRoom.RoomOnlineBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.TGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GamesBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.HomeRecommendLiveBean;
import com.lorvofen.liaoba.bean.home.HomeRecommendUser;
import com.lorvofen.liaoba.bean.home.WeekActivityRankListBean;
import com.lorvofen.galdeto.PKSettingInfo;
import com.lorvofen.galdeto.PkInfo;
import com.lorvofen.starvoice.R;

import app.catalog.Catalogs;
import app.catalog.NumberFormatter;

import app.util.AppHelper;
import app.util.RoomBadgeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import chatroom2.ChatRoomManager;

/**
 * Gson builds instances through the no-arg constructor, so the field initializers ("" and 0)
 * remain for any key missing from the JSON, while keys present overwrite them.
 */
public class ChatRoom implements MultiItemEntity, Parcelable {
    private String id = "";
    private String room_id = "";
    private String room_number = "";
    private String room_name = "";
    private String room_avatar = "";
    /**
     * Transient, so by default Gson skips it, and the parcel code does not carry it either; list
     * code sets it through setItemType, and getItemType hands it to multi-item adapters to pick a
     * layout.
     */
    private transient int itemType = 0;
    @SerializedName("is_live")
    private int isLive = 0;
    @SerializedName("emo_on")
    private int emoOn = 0;
    @SerializedName("svip_level")
    private int svipLevel = 0;
    /**
     * Public and transient, so it is neither deserialized by default nor parcelled; it only holds
     * what is assigned in memory.
     */
    public transient int homeRecommendType = 0;
    @SerializedName("is_top")
    public int isPinned = 0;
    /**
     * Not written to the parcel, so a parcelled copy reads it back as 0.
     */
    @SerializedName("is_new")
    public int isNew = 0;
    @SerializedName("is_hot")
    public int isHot = 0;
    /**
     * Stored inverted relative to the boolean API: setRecommend(true) writes 0, and isRecommend
     * returns true for 0, so a server value of 1 reads as not recommended.
     */
    @SerializedName("is_recommend")
    private int recommend = 0;

    /**
     * Permission and live-stream block read from the room's auth key. ChatRoom's getters return
     * fixed defaults when it is null, and its live_info list is changed in place by the live
     * helpers on the outer class.
     */
    public static class Auth implements Parcelable {
        private int craps;// 游戏骰子数量
        private int picture_auth;// 图片
        private int text_auth;// 文字
        private int seat_auth;// 上麦
        private int room_fist;// 对战
        private int seat_number;// 麦位数量
        private int is_live_auth;// 直播权限
        private int member_on;// 进会员房权限
        @SerializedName("mic_style_id")
        private int micStyleId;//麦位框id
        @SerializedName("seat_style_type")
        private int seatStyleType = 0;
        @SerializedName("seat_background_url")
        private String seatBackgroundUrl = "";
        /**
         * The fields from here on are package-private and read directly by ChatRoom: isLiveSet
         * reads is_live, getLiveMode reads live_number, and the live helpers read live_info.
         */
        int is_live;// 否正在直播
        int live_number;// 直播间模式
        public int live_gather_count; //多人直播间 多少人同时直播
        List<LiveMemberInfo> live_info;

        public int getCraps() {
            // A stored 0, including one left by a key missing from the JSON, reads as one die. For
            // example, craps 0 gives 1 and craps 3 gives 3.
            return craps == 0 ? 1 : craps;
        }

        public int getPicture_auth() {
            return picture_auth;
        }

        public int getText_auth() {
            return text_auth;
        }

        public int getSeat_auth() {
            return seat_auth;
        }

        public int getRoom_fist() {
            return room_fist;
        }

        public int getSeat_number() {
            return seat_number;
        }

        public int getMicStyleId() {
            return micStyleId;
        }

        public int getMember_on() {
            return member_on;
        }

        public int getSeatStyleType() {
            return seatStyleType;
        }

        public String getSeatBackgroundUrl() {
            return seatBackgroundUrl;
        }

        /**
         * Only the exact value 1 grants live permission; any other number reads as false.
         */
        public boolean isLiveAuth() {
            return is_live_auth == 1;
        }

        public void setCraps(int craps) {
            this.craps = craps;
        }

        public void setPicture_auth(int picture_auth) {
            this.picture_auth = picture_auth;
        }

        public void setText_auth(int text_auth) {
            this.text_auth = text_auth;
        }

        public void setSeat_auth(int seat_auth) {
            this.seat_auth = seat_auth;
        }

        public void setRoom_fist(int room_fist) {
            this.room_fist = room_fist;
        }

        public void setSeat_number(int seat_number) {
            this.seat_number = seat_number;
        }

        public void setMicStyleId(int micStyleId) {
            this.micStyleId = micStyleId;
        }

        public void setSeatStyleType(int seatStyleType) {
            this.seatStyleType = seatStyleType;
        }

        public void setSeatBackgroundUrl(String seatBackgroundUrl) {
            this.seatBackgroundUrl = seatBackgroundUrl;
        }

        public void setMember_on(int member_on) {
            this.member_on = member_on;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is the wire format. The Parcel constructor below reads the same
            // fields in the same sequence, so a field added on one side must go in at the same
            // position on the other, or every later value shifts.
            dest.writeInt(this.picture_auth);
            dest.writeInt(this.text_auth);
            dest.writeInt(this.seat_auth);
            dest.writeInt(this.room_fist);
            dest.writeInt(this.craps);
            dest.writeInt(this.seat_number);
            dest.writeInt(this.is_live_auth);
            dest.writeInt(this.is_live);
            dest.writeInt(this.live_number);
            // writeTypedList accepts a null list, and createTypedArrayList then returns null, so a
            // missing live_info comes back as null rather than as an empty list.
            dest.writeTypedList(this.live_info);
            dest.writeInt(this.live_gather_count);
            dest.writeInt(this.seatStyleType);
            dest.writeString(this.seatBackgroundUrl);
            dest.writeInt(this.member_on);
            dest.writeInt(this.micStyleId);
        }

        protected Auth(Parcel in) {
            this.picture_auth = in.readInt();
            this.text_auth = in.readInt();
            this.seat_auth = in.readInt();
            this.room_fist = in.readInt();
            this.craps = in.readInt();
            this.seat_number = in.readInt();
            this.is_live_auth = in.readInt();
            this.is_live = in.readInt();
            this.live_number = in.readInt();
            // Requires LiveMemberInfo.CREATOR; the element type must match what writeTypedList
            // wrote.
            this.live_info = in.createTypedArrayList(LiveMemberInfo.CREATOR);
            this.live_gather_count = in.readInt();
            this.seatStyleType = in.readInt();
            this.seatBackgroundUrl = in.readString();
            this.member_on = in.readInt();
            this.micStyleId = in.readInt();
        }

        /**
         * Needed by the outer constructor, which reads this block with readParcelable and Auth's
         * class loader.
         */
        public static final Creator<Auth> CREATOR = new Creator<Auth>() {
            @Override
            public Auth createFromParcel(Parcel source) {
                return new Auth(source);
            }

            @Override
            public Auth[] newArray(int size) {
                return new Auth[size];
            }
        };
    }

    private String text_room;
    /**
     * Handed out unchanged by getToken.
     */
    private String agoratoken_new;
    private String creater;
    public int vip;
    public long vip_time;
    private String user_no;
    private int seat_num;
    private String introductions;
    private int online_num;
    private int room_type;
    private String family_id;
    private String family_name;
    private String country;
    public String country_name;

    /**
     * Filled from the province_name key, not from a key named country_state.
     */
    @SerializedName("province_name")
    public String country_state;
    private String room_rank_img;
    private int is_fist;
    private String end_time;
    private String password_time;
    private String background;
    private long background_time;

    //转盘游戏信息
    private TurntableResultInfo game_info;

    private PkInfoBean pk_info;
    private ActivityBean active_info;
    @SerializedName("pk_room_info")
    private PkInfo pkRoomInfo;

    /**
     * isOfficial checks this for exactly 1.
     */
    private int admin_country;// 是否国家官方

    private int is_crystal_room;// 是否是水晶房
    private CrystalLevelBean crystal_level;// 水晶等级设置
    private int crystal_room_level;// 水晶房等级
    private int crystal_room_purple;// 水晶级别
    private List<RoomActivity> active;
    private RoomOnlineBean user_avatar;
    private String recently_id; //最近访问
    private int room_tag;
    private String tag_name;
    private String tag_color;
    private String member_gold;
    private String room_max;  //允许进入房间最大金币
    private String ontime;

    private int member_number;
    private double cost_money;
    private int room_admins;
    private int room_month_top;
    private String room_level;
    private String total_hot;
    private String today_hot;
    private String room_report;
    private String password;
    private int user_type;
    private int is_follow;//1 关注 0 未关注
    private int is_friend;//1 是朋友 0不是
    private String follow_number;
    private EnterProp prop;
    private Auth auth;
    /**
     * Transient like the home-page lists below, so PK settings live only in memory: they are not
     * deserialized by default and not parcelled.
     */
    private transient PKSettingInfo pkSetting;//pk设置
    private WheelGameInfo wheel_info;//幸运转盘信息
    private int user_rank;
    private String title;
    private String content;
    private int is_hide;//0展示1隐藏
    private VoteBean vote;
    private int category;
    private String url;
    private long start_time;
    /**
     * isOnline reads this; it is not part of the parcel, so a parcelled copy reports offline.
     */
    private int is_online;//isOnline :1在线,0 不在线

    /**
     * isInvite checks this for 1; it is also left out of the parcel.
     */
    private int is_invite; //是否在邀请中邀上麦 0否 1是
    @SerializedName("together_game_info")
    private TGameInfo tGameInfo;//一起玩游戏信息
    private GamesBean third_game_info;//第三方游戏
    private List<String> room_honour;
    private String guild_name;
    private String region;
    @SerializedName("is_mute")
    private int isMute;
    @SerializedName("is_meeting")
    private int isMeeting;
    @SerializedName("meeting_end_time")
    private long meetingEndTime;
    @SerializedName("hour_rank")
    private int hourRank;

    @SerializedName("charm_active_id")
    private int charmActiveId;
    /**
     * Returned as is by getRankValues and not parcelled.
     */
    @SerializedName("rank_list")
    private List<Integer> charmRankValues;//魅力值对应等级数值
    @SerializedName("gift_user_rank")
    private List<String> charmUserRank;
    @SerializedName("lottery_info")
    private LotteryInfoBean lotteryInfo;
    @SerializedName("new_red_info")
    private List<TreasureInfoBean> redInfo;//红包信息
    @SerializedName("video_info")
    private YoutubeVideoData videoInfo;//视频频道信息
    @SerializedName("room_avatar_border_url")
    private String frameUrl;//房间头像框
    @SerializedName("room_avatar_border_url_svga")
    private String frameUrlSvga;//房间头像框svga
    @SerializedName("room_authenticate_info")
    RoomCertInfo roomCertInfo; //房间认证信息
    @SerializedName("certification_level")
    int certLevel;//认证等级
    @SerializedName("crystal_room_cost")
    long crystalCost; //消耗宝石数量
    /**
     * Public and parcelled as a typed list, so GroupBean.CREATOR must stay in step with how
     * GroupBean writes itself.
     */
    public List<GroupBean> group_list;

    /**
     * Creates the turntable info on first use. This method or setTurntableGameId must run before
     * addTurntableUser or setTurntableGameResult, because those do nothing while game_info is
     * null.
     */
    public void setTurntableCreator(String creator) {
        if (game_info == null) game_info = new TurntableResultInfo();
        game_info.setCreator(creator);
    }

    public void addTurntableUser(ChatRoomUser user) {
        if (game_info != null) {
            // Appends without checking for an existing entry, so adding the same user twice gives
            // two members; isJoinTurntable finds the user either way.
            game_info.getMembers().add(user);
        }
    }

    /**
     * These home-page lists are transient, so they hold only data assigned in memory, and a
     * parcelled copy has them all null.
     */
    private transient List<HomeRecommendUser> recommendUsers;// 首页推荐人的数据
    private transient List<WeekActivityRankListBean> homeWeekActivityRankList;// 首页活动中心下的周榜数据
    private transient List<HomeRecommendLiveBean> homePopularLive;
    private transient List<ChatRoom> homePopularGather;
    private transient List<ChatRoom> homePopularLastHourHot;

    //活动开始时间
    public long getAcitivtyStartTime() {
        // Returns 0 when no activity info was supplied; getActivityEndTime uses the same fallback.
        return active_info != null ? active_info.getStart_time() : 0;
    }

    public long getActivityEndTime() {
        return active_info != null ? active_info.getEnd_time() : 0;
    }

    public String getCharmUserRank() {
        // Only the first entry is shown. A null list, an empty list or a null first item all give
        // an empty string.
        return charmUserRank == null || charmUserRank.isEmpty() ? ""
                : charmUserRank.get(0) == null ? "" : charmUserRank.get(0);
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Returns the raw flag instead of a boolean, so callers compare it against 1 themselves.
     */
    public int isFriend() {
        return is_friend;
    }

    public boolean isFollow() {
        return is_follow == 1;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public List<LiveMemberInfo> getLiveMemInfo() {
        // Null when the room has no Auth block, and also null when Auth carries no member list.
        if (auth == null) return null;

        return auth.live_info;
    }

    // 未开启直播时为0
    public int getLiveMode() {
        // Both conditions gate the result: Auth must exist and its is_live must be 1 through
        // isLiveSet. Otherwise the result is 0, even if live_number holds a nonzero value.
        return isLiveSet() ? (auth != null) ? auth.live_number : 0 : 0;
    }

    // 切换为0时关闭所有正在进行的直播并清空直播成员
    public void setLiveMode(int liveNumber) {
        // Without Auth nothing happens: no stream is removed and no mode is stored.
        if (auth != null) {
            if (liveNumber == 0) {
                if (auth.live_info != null && auth.live_info.size() > 0) {
                    for (LiveMemberInfo info : auth.live_info) {
                        // Entries whose live id is 0 are skipped; each other entry's id goes to
                        // ChatRoomManager.removeLive with true before the list is dropped.
                        if (info.getLiveId() != 0) {
                            ChatRoomManager.getInstance().removeLive(info.getLiveId(), true);
                        }
                    }
                }
                // Replaces the list with a new empty one instead of clearing it, so a caller still
                // holding the list returned earlier by getLiveMemInfo keeps the old entries.
                auth.live_info = new ArrayList<>();
            }
            // Stored for every value, including 0; for 0 this happens only after the members have
            // been cleaned up above.
            auth.live_number = liveNumber;
        }
    }

    //设置直播流
    public void changeLiveStream(String userId, String streamId) {
        // Silently returns when there is no Auth or no member list, so a stream for an unknown
        // user is dropped.
        if (auth == null || auth.live_info == null) return;
        for (LiveMemberInfo info : auth.live_info) {
            // TextUtils.equals treats two nulls as equal. Only the first member with a matching id
            // is updated, because the loop returns right after.
            if (TextUtils.equals(userId, info.getId())) {
                info.setStreamSource(streamId);
                return;
            }
        }
    }

    /**
     * With add set to true, a member with all three values is appended, and the list is created on
     * first use. With add set to false, only userId matters, userNo and isSource are ignored, and
     * only the first member with that id is removed. Nothing happens without Auth.
     */
    public void changeLiveMem(boolean add, String userId, String userNo, String isSource) {
        if (auth != null) {
            if (add) {
                LiveMemberInfo info = new LiveMemberInfo();
                info.setId(userId);
                info.setUserNo(userNo);
                info.setStreamSource(isSource);

                if (auth.live_info != null) {
                    auth.live_info.add(info);
                } else {
                    List<LiveMemberInfo> list = new ArrayList<>();
                    list.add(info);
                    auth.live_info = list;
                }
            } else {
                if (auth.live_info != null) {
                    // Removal goes through the iterator, because removing from the list inside a
                    // for-each loop would throw ConcurrentModificationException.
                    Iterator<LiveMemberInfo> iterator = auth.live_info.iterator();
                    while (iterator.hasNext()) {
                        LiveMemberInfo memberInfo = iterator.next();
                        if (TextUtils.equals(userId, memberInfo.getId())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Used by Gson and by callers building a room by hand; every field keeps its initializer value
     * until it is set.
     */
    public ChatRoom() {

    }

    public boolean isStartAnimator() {
        // Needs at least three gathered rooms, the same threshold at which getHomePopularGather
        // starts returning only the last two. For example, two rooms give false and are shown as
        // they are.
        return homePopularGather == null ? false : homePopularGather.size() >= 3;
    }

    //转盘相关
    public String getTurntableGameId() {
        // Returns an empty string when no turntable exists, so callers compare ids without a null
        // check.
        return game_info == null ? "" : game_info.getGame_id();
    }

    public List<String> getTurntableResult() {
        // Returns a fresh empty list when no turntable exists, so callers can iterate safely;
        // otherwise it returns the info's own list, not a copy.
        return game_info == null ? new ArrayList<>() : game_info.getResult();
    }

    public TurntableResultInfo getGame_info() {
        return game_info;
    }

    public boolean isJoinTurntable() {
        // game_info is read once into a local, so the null check, the lock and the loop all use
        // the same object even if the field is reassigned meanwhile.
        TurntableResultInfo info = game_info;
        if (info == null) return false;
        // Holds the info object's monitor while checking the size and walking the members.
        synchronized (info) {
            if (info.getMembers().size() <= 0) return false;
            for (ChatRoomUser user : info.getMembers()) {
                // Each member id is compared with the signed-in user's id from AppHelper, and the
                // first match ends the search.
                if (user.getId().equals(AppHelper.getUserId())) {
                    return true;
                }
            }
            return false;
        }
    }

    //是否是转盘的创建者
    public boolean isTurntableCreator() {
        // True only when turntable info exists and its creator equals the current user id.
        return game_info != null && game_info.getCreator().equals(AppHelper.getUserId());
    }

    public void setTurntableGameId(String gameId) {
        if (game_info == null) game_info = new TurntableResultInfo();
        game_info.setGame_id(gameId);
    }

    public void setTurntableGameResult(List<String> resultList) {
        if (game_info != null) {
            game_info.setResult(resultList);
        }
    }

    public boolean isTurntableRotating() {
        // Status 2 alone is not enough; at least two results must also be present. For example,
        // status 2 with one result reads as not rotating.
        return game_info != null && game_info.getStatus() == 2 && game_info.getResult().size() > 1;
    }

    public boolean isTurntableRotatingOrJoining() {
        // Requires a non-empty game id and a status other than 3. After that, status 1 qualifies
        // on its own, while status 2 also needs two or more results through isTurntableRotating.
        // For example, an id with status 2 and one result gives false.
        if (game_info != null && !game_info.getGame_id().isEmpty() && game_info.getStatus() != 3) {
            if (game_info.getStatus() == 1
                    || isTurntableRotating()) {
                return true;
            }
        }
        return false;
    }

    public boolean isLiveSet() {
        // Reads is_live inside Auth, which is a different flag from the top-level is_live key read
        // by isLive below; getLiveMode depends on this one.
        return auth != null && auth.is_live == 1;
    }

    public boolean isLive() {
        return isLive == 1;
    }

    /**
     * 是否在邀请中 0否 1是
     */
    public boolean isInvite() {
        return is_invite == 1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    //麦位呼吸灯背景url，为空的时候表示没有麦位呼吸灯信息
    public String getSeatBackgroundUrl() {
        // Returns "" without Auth; with Auth it returns Auth's stored value.
        return auth == null ? "" : auth.getSeatBackgroundUrl();
    }

    public void setSeatBackgroundUrl(String url) {
        if (auth != null) {
            auth.setSeatBackgroundUrl(url);
        }
    }

    //全局ID
    public String getRoom_id() {
        // Falls back to the local id when room_id is null or empty. For example, id "12" with
        // room_id "" gives "12"; with room_id "900" it gives "900".
        if (TextUtils.isEmpty(room_id)) return id;
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    //专属号码
    public String getRoom_number() {
        return room_number == null ? "" : room_number;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public String getProp_name() {
        // getProp_name and getEnterEffect both return "" when no entry prop was supplied.
        return prop == null ? "" : prop.getProp_name();
    }

    public String getEnterEffect() {
        return prop == null ? "" : prop.getSvga();
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCrystal_room_level() {
        return crystal_room_level;
    }

    public int getTextAuth() {
        // Without Auth the text permission defaults to 2, the same default used by getSeat_auth
        // and getPicture_auth.
        return auth == null ? 2 : auth.getText_auth();
    }

    public void setTextAuth(int textAuth) {
        // Setters that delegate to Auth drop the value when Auth is null, and the matching getter
        // then keeps returning its default.
        if (auth != null) {
            auth.setText_auth(textAuth);
        }
    }

    public boolean isMemberOn() {
        // False without Auth; otherwise only a member_on of 1 counts as on.
        return auth != null && auth.getMember_on() == 1;
    }

    public void setMemEnterAuth(int memberOn) {
        if (auth != null) {
            auth.setMember_on(memberOn);
        }
    }

    public int getMicStyleId() {
        // Both mic style and seat style default to 0 without Auth.
        return auth == null ? 0 : auth.getMicStyleId();
    }

    public int getSeatStyleType() {
        return auth == null ? 0 : auth.getSeatStyleType();
    }

    public void setSeatStyleType(int seatStyleType) {
        if (auth != null) {
            auth.setSeatStyleType(seatStyleType);
        }
    }

    //获取所有红包信息
    public List<TreasureInfoBean> getRedInfo() {
        return redInfo;
    }

    public boolean isEmojiOn() {
        return emoOn == 1;
    }

    public void setEmojiOn(int emoOn) {
        this.emoOn = emoOn;
    }

    //头框信息
    public String getFrameUrl() {
        return frameUrl;
    }

    //svga动画
    public String getFrameUrlSvga() {
        return frameUrlSvga;
    }

    //获取直播间认证信息
    public RoomCertInfo getRoomCertInfo() {
        return roomCertInfo;
    }

    public void setRoomCertInfo(RoomCertInfo roomCertInfo) {
        this.roomCertInfo = roomCertInfo;
    }

    public int getCertLevel() {
        return certLevel;
    }

    public long getCrystalCost() {
        return crystalCost;
    }

    //麦位权限
    public int getSeat_auth() {
        return auth == null ? 2 : auth.getSeat_auth();
    }

    public void setSeatAuth(int seatAuth) {
        if (auth != null) {
            auth.setSeat_auth(seatAuth);
        }
    }

    //获取麦位数量
    public int getSeatNumber() {
        // Five seats are assumed when Auth is missing; with Auth the stored count is returned,
        // even if it is 0.
        return auth != null ? auth.getSeat_number() : 5;
    }

    public void setSeatNumber(int seatNumber, int micStyleId) {
        // Zero or negative counts are ignored, and the mic style changes only together with a
        // valid count. For example, setSeatNumber(0, 3) changes nothing, while setSeatNumber(8, 3)
        // stores both.
        if (seatNumber > 0 && auth != null) {
            auth.setSeat_number(seatNumber);
            auth.setMicStyleId(micStyleId);
        }
    }

    //获取图片权限
    public int getPicture_auth() {
        return auth == null ? 2 : auth.getPicture_auth();
    }

    public void setPicture_auth(int auth_auth) {
        if (auth != null) {
            auth.setPicture_auth(auth_auth);
        }
    }

    public String getRoom_avatar() {
        return room_avatar;
    }

    public String getRoom_name() {
        return room_name == null ? "" : room_name;
    }

    //房间类型
    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public void setPkOver() {
        pk_info = null;
    }

    public PkInfoBean getPk_info() {
        return pk_info;
    }

    public void setPk_info(PkInfoBean pk_info) {
        this.pk_info = pk_info;
    }

    public String getPk_id() {
        return pk_info == null ? "" : pk_info.getPk_id();
    }

    public PkInfo getPkRoomInfo() {
        return pkRoomInfo;
    }

    public void setPkRoomInfo(PkInfo pkRoomInfo) {
        this.pkRoomInfo = pkRoomInfo;
    }

    public String getFamily_id() {
        // The text "0" is treated like a missing family, so callers get "" for both cases.
        return family_id == null || family_id.equals("0") ? "" : family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public String getFamily_name() {
        return family_name == null ? "" : family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public String getUser_no() {
        return user_no;
    }

    public String getIntroductions() {
        return introductions;
    }

    public void setIntroductions(String introductions) {
        this.introductions = introductions;
    }

    public String getEnd_time() {
        // getEnd_time, getMax and getOntime all report a null or empty value as the text "0"
        // instead of an empty string.
        return end_time == null || end_time.isEmpty() ? "0" : end_time;
    }

    public long getPassword_time() {
        // Null or empty gives 0. Any other text goes through Long.valueOf, which throws
        // NumberFormatException when it is not a whole number.
        return password_time == null || password_time.isEmpty() ? 0 : Long.valueOf(password_time);
    }

    public void setPassword_time(String password_time) {
        this.password_time = password_time;
    }

    public String getToken() {
        return agoratoken_new;
    }

    public String getCreater() {
        return creater == null ? "" : creater;
    }

    public boolean isOfficial() {
        return admin_country == 1;   //是否是国家官方
    }

    public String getMax() {
        return room_max == null || room_max.isEmpty() ? "0" : room_max;
    }

    public void setMax(String room_max) {
        this.room_max = room_max;
    }

    public String getMember_gold() {
        // Emptiness is tested after trimming, so "  " gives "0", but a non-blank value is returned
        // with its spaces.
        return member_gold == null || member_gold.trim().isEmpty() ? "0" : member_gold;
    }

    public void setMember_gold(String member_gold) {
        this.member_gold = member_gold;
    }

    public String getOntime() {
        return ontime == null || ontime.isEmpty() ? "0" : ontime;
    }

    public void setOntime(String ontime) {
        this.ontime = ontime;
    }

    /**
     * 成员数量( 不包含房主数)
     * 若小于0 显示固定 0
     */
    public int getRoom_members() {
        // For example, member_number 10 and room_admins 2 give 10 - 2 - 1 = 7; member_number 0
        // with no admins gives -1, which is returned as 0.
        int memberCount = member_number - room_admins - 1;
        return memberCount < 0 ? 0 : memberCount;
    }

    public int getMember_number() {
        return member_number;
    }

    public void setMember_number(int member_number) {
        this.member_number = member_number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getSeat_num() {
        return seat_num;
    }

    public int getRoom_month_rank() {
        return room_month_top;
    }

    public String getRoom_level() {
        return room_level;
    }

    public void setRoom_level(String room_level) {
        this.room_level = room_level;
    }

    // 按房间等级区间返回等级勋章图标，等级无法解析时按0处理
    public int getChatRoomLevelDrawable() {
        int level = 0;
        try {
            // Integer.parseInt also throws NumberFormatException for null, so a missing level
            // lands in the catch and stays 0 as well.
            level = Integer.parseInt(room_level);
        } catch (NumberFormatException e) {
            // 保持默认等级0
        }
        // The bounds are exclusive, so a level of 36 or more gets medal 8 and each band of five
        // below it drops one medal. For example, "23" fails the checks for 35, 30 and 25, passes
        // the check for 20 and gets medal 5; "5" falls through to medal 1.
        if (level > 35) return R.drawable.icon_chat_room_level_medal_8;
        if (level > 30) return R.drawable.icon_chat_room_level_medal_7;
        if (level > 25) return R.drawable.icon_chat_room_level_medal_6;
        if (level > 20) return R.drawable.icon_chat_room_level_medal_5;
        if (level > 15) return R.drawable.icon_chat_room_level_medal_4;
        if (level > 10) return R.drawable.icon_chat_room_level_medal_3;
        if (level > 5) return R.drawable.icon_chat_room_level_medal_2;
        return R.drawable.icon_chat_room_level_medal_1;
    }

    public String getTotal_hot() {
        return total_hot;
    }

    public void setTotal_hot(String total_hot) {
        this.total_hot = total_hot;
    }

    public String getRoom_rank_img() {
        return room_rank_img == null ? "" : room_rank_img;
    }

    public String getToday_hot() {
        return today_hot;
    }

    public void setToday_hot(String today_hot) {
        this.today_hot = today_hot;
    }

    public String getRoom_report() {
        if (TextUtils.isEmpty(room_report)) {
            // A null or empty notice is replaced by a localized default text fetched through
            // AppHelper.
            return AppHelper.getStringById(R.string.chat_room_notice_default);
        }
        return room_report;
    }

    public void setRoom_report(String room_report) {
        this.room_report = room_report;
    }

    public int getRoom_admins() {
        return room_admins;
    }

    public double getCostMoney() {
        return cost_money;
    }

    public String getCost_money() {
        // Formats the raw amount in the English locale through NumberFormatter.formatShort, so the
        // output does not follow the device language; getCostMoney gives the unformatted double.
        return NumberFormatter.formatShort(cost_money, Locale.ENGLISH);
    }

    public void setCost_money(double cost_money) {
        this.cost_money = cost_money;
    }

    public Auth getAuth() {
        return auth;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    // 开启关闭对战，0关闭 1开启
    public boolean isShowFingerAndFist() {
        // True only for an is_fist of 1; any other value reads as off.
        return is_fist == 1;
    }

    public String getBackground() {
        return background == null ? "" : background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public long getBackground_time() {
        return background_time;
    }

    public void setBackground_time(long background_time) {
        this.background_time = background_time;
    }

    /**
     * The label is looked up from room_tag through Catalogs.
     */
    public String getTag_name() {
        // Resolves the resource id from Catalogs through AppHelper.getStringById, so the result
        // comes from room_tag alone and not from the tag_name field.
        return AppHelper.getStringById(Catalogs.getChatRoomTagRes(room_tag));
    }

    public void setRoom_tag(int room_tag) {
        this.room_tag = room_tag;
    }

    public String getTag_color() {
        // Surrounding spaces are trimmed, and null becomes "".
        return tag_color == null ? "" : tag_color.trim();
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color;
    }

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    public String getFollow_number() {
        return follow_number;
    }

    public void setFollow_number(String follow_number) {
        this.follow_number = follow_number;
    }

    //get 魅力值
    public List<Integer> getRankValues() {
        return charmRankValues;
    }

    public List<HomeRecommendUser> getRecommendUsers() {
        return recommendUsers;
    }

    public void setRecommendUsers(List<HomeRecommendUser> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }

    public List<WeekActivityRankListBean> getHomeWeekActivityRankList() {
        return homeWeekActivityRankList;
    }

    public void setHomeWeekActivityRankList(List<WeekActivityRankListBean> homeWeekActivityRankList) {
        this.homeWeekActivityRankList = homeWeekActivityRankList;
    }

    public List<HomeRecommendLiveBean> getHomePopularLive() {
        // When nothing is set, a new empty list is returned on each call, so items added to it are
        // not kept.
        return homePopularLive == null ? new ArrayList<>() : homePopularLive;
    }

    public void setHomePopularLive(List<HomeRecommendLiveBean> homePopularLive) {
        this.homePopularLive = homePopularLive;
    }

    public void setHomePopularGather(List<ChatRoom> homePopularGather) {
        this.homePopularGather = homePopularGather;
    }

    public void setHomePopularLastHourHot(List<ChatRoom> homePopularLastHourHot) {
        this.homePopularLastHourHot = homePopularLastHourHot;
    }

    public List<ChatRoom> getHomePopularLastHourHot() {
        return homePopularLastHourHot;
    }

    //首页直播间items底部聚合房间，取最后两个房间
    public List<ChatRoom> getHomePopularGather() {
        // Fewer than three rooms returns the stored list itself. Three or more returns a new
        // two-item list holding the last two rooms and sets currentPosition to the first of them.
        // For example, five rooms set currentPosition to 3 and return rooms 3 and 4.
        if (homePopularGather == null) return new ArrayList<>();
        if (homePopularGather.size() < 3) return homePopularGather;
        currentPosition = homePopularGather.size() - 2;
        List<ChatRoom> chatRoom = new ArrayList<>();
        chatRoom.add(homePopularGather.get(currentPosition));
        chatRoom.add(homePopularGather.get(currentPosition + 1));
        return chatRoom;
    }

    //首页直播间items底部聚合房间，设置动画
    private transient int currentPosition;

    public ChatRoom getNextGather() {
        // Steps back by one and wraps to the last index. Continuing the five-room example,
        // successive calls return rooms 2, 1, 0 and then 4. homePopularGather must be set before
        // this is called.
        currentPosition--;
        // The upper-bound check also resets the position if the list was replaced by a shorter one
        // since the last call.
        if (currentPosition < 0 || currentPosition >= homePopularGather.size()) {
            currentPosition = homePopularGather.size() - 1;
        }
        return homePopularGather.get(currentPosition);
    }

    public List<String> getRoom_honour() {
        return room_honour;
    }

    public void setRecommend(boolean recommend) {
        // Inverted storage: true becomes 0 and false becomes 1, matching isRecommend below.
        this.recommend = recommend ? 0 : 1;
    }

    //获取是否推荐房间
    public boolean isRecommend() {
        return recommend == 0;
    }

    public String getGuild_name() {
        return guild_name;
    }

    public void setGuild_name(String guild_name) {
        this.guild_name = guild_name;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public boolean isHide() {
        return is_hide == 1;
    }

    //获取pk设置
    public PKSettingInfo getPkSetting() {
        return pkSetting;
    }

    //设置pk设置
    public void setPkSetting(PKSettingInfo pkSetting) {
        this.pkSetting = pkSetting;
    }

    //获取骰子数量
    public int getDiceCount() {
        // Two fallbacks combine: no Auth gives 1, and an Auth whose craps is 0 also gives 1
        // through Auth.getCraps.
        return auth == null ? 1 : auth.getCraps();
    }

    //设置骰子数量
    public void setDiceCount(int craps) {
        if (auth != null) {
            auth.setCraps(craps);
        }
    }

    //获取一起玩游戏信息
    public TGameInfo getTGameInfo() {
        return tGameInfo;
    }

    //设置一起玩游戏信息
    public void setTGameInfo(TGameInfo tGameInfo) {
        this.tGameInfo = tGameInfo;
    }

    public boolean isOnline() {
        return this.is_online == 1;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(Long start_time) {
        // Takes a boxed Long that is unboxed on assignment, so passing null throws
        // NullPointerException.
        this.start_time = start_time;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public RoomOnlineBean getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(RoomOnlineBean user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setRoom_avatar(String room_avatar) {
        this.room_avatar = room_avatar;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setFingerGameOnSeat(int isFirst) {
        if (auth != null) {
            auth.setRoom_fist(isFirst);
        }
    }

    public boolean fingerGameOnSeat() {
        // False without Auth; otherwise only a room_fist of 1 counts as on.
        return auth != null && auth.getRoom_fist() == 1;
    }

    public VoteBean getVote() {
        return vote;
    }

    public void setVote(VoteBean vote) {
        this.vote = vote;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getText_room() {
        // Turns null into "" so callers can use the text directly.
        if (TextUtils.isEmpty(text_room)) return "";
        return text_room;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Vote summary of an avatar URL and a count, read from the vote key. It is parcelled as a
     * string followed by an int, and its constructor reads them in that order.
     */
    public static class VoteBean implements Parcelable {
        private String user_avatar;
        private int number;

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_avatar);
            dest.writeInt(this.number);
        }

        protected VoteBean(Parcel in) {
            this.user_avatar = in.readString();
            this.number = in.readInt();
        }

        public static final Creator<VoteBean> CREATOR = new Creator<VoteBean>() {
            @Override
            public VoteBean createFromParcel(Parcel source) {
                return new VoteBean(source);
            }

            @Override
            public VoteBean[] newArray(int size) {
                return new VoteBean[size];
            }
        };
    }

    public ActivityBean getActive_info() {
        return active_info;
    }

    public List<RoomActivity> getActive() {
        return active;
    }

    public String getRecently_id() {
        return recently_id == null ? "" : recently_id;
    }

    public void setRecently_id(String recently_id) {
        this.recently_id = recently_id;
    }

    public CrystalLevelBean getCrystal_level() {
        return crystal_level;
    }

    public void setCrystal_level(CrystalLevelBean crystal_level) {
        this.crystal_level = crystal_level;
    }

    public boolean getIs_crystal_room() {
        // Converts the stored flag to a boolean; only 1 means a crystal room.
        return is_crystal_room == 1;
    }

    public void setIs_crystal_room(int is_crystal_room) {
        this.is_crystal_room = is_crystal_room;
    }

    public int getCrystalLevel() {
        // Backed by crystal_room_purple, not by crystal_room_level, which getCrystal_room_level
        // returns.
        return crystal_room_purple;
    }

    public void setCrystalLevel(int crystal_room_purple) {
        this.crystal_room_purple = crystal_room_purple;
    }

    public boolean isPKInProgress() {
        // A PK counts as running only while pk_info exists with a positive total time; setPkOver
        // clears pk_info, which makes this false and makes getPk_id return "".
        return pk_info != null && pk_info.getTotal_time() > 0;
    }

    /**
     * Holds five long values for crystal levels one to five; they are parcelled as level 1 through
     * level 5 and read back in the same order.
     */
    public static class CrystalLevelBean implements Parcelable {
        private long crystal_level_1;
        private long crystal_level_2;
        private long crystal_level_3;
        private long crystal_level_4;
        private long crystal_level_5;

        public long getCrystal_level_1() {
            return crystal_level_1;
        }

        public void setCrystal_level_1(long crystal_level_1) {
            this.crystal_level_1 = crystal_level_1;
        }

        public long getCrystal_level_2() {
            return crystal_level_2;
        }

        public void setCrystal_level_2(long crystal_level_2) {
            this.crystal_level_2 = crystal_level_2;
        }

        public long getCrystal_level_3() {
            return crystal_level_3;
        }

        public void setCrystal_level_3(long crystal_level_3) {
            this.crystal_level_3 = crystal_level_3;
        }

        public long getCrystal_level_4() {
            return crystal_level_4;
        }

        public void setCrystal_level_4(long crystal_level_4) {
            this.crystal_level_4 = crystal_level_4;
        }

        public long getCrystal_level_5() {
            return crystal_level_5;
        }

        public void setCrystal_level_5(long crystal_level_5) {
            this.crystal_level_5 = crystal_level_5;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.crystal_level_1);
            dest.writeLong(this.crystal_level_2);
            dest.writeLong(this.crystal_level_3);
            dest.writeLong(this.crystal_level_4);
            dest.writeLong(this.crystal_level_5);
        }

        protected CrystalLevelBean(Parcel in) {
            this.crystal_level_1 = in.readLong();
            this.crystal_level_2 = in.readLong();
            this.crystal_level_3 = in.readLong();
            this.crystal_level_4 = in.readLong();
            this.crystal_level_5 = in.readLong();
        }

        public static final Parcelable.Creator<CrystalLevelBean> CREATOR = new Parcelable.Creator<CrystalLevelBean>() {
            @Override
            public CrystalLevelBean createFromParcel(Parcel source) {
                return new CrystalLevelBean(source);
            }

            @Override
            public CrystalLevelBean[] newArray(int size) {
                return new CrystalLevelBean[size];
            }
        };
    }

    //获取游戏信息
    public GameInfoBase getGameInfo(int gameType) {
        // Each of the three nested levels is checked, and a missing one gives null.
        if (third_game_info == null) return null;
        if ( third_game_info.getGameInfo() == null ) return null;

        // A stored game of another type also gives null, so a caller asking for one game type
        // never receives another type's data.
        if ( third_game_info.getGameInfo().getGameType() != gameType) return null;

        return third_game_info.getGameInfo().getGameInfo();
    }

    //会议模式是否开启
    public boolean isMeetingOn() {
        // Both conditions must hold: the flag is 1 and meetingEndTime is later than
        // RoomBadgeUtils.getServerTime(). Once that time passes, this reads false without any
        // setter being called.
        return isMeeting == 1 && meetingEndTime > RoomBadgeUtils.getServerTime();
    }
    //设置会议模式
    public void setMeetingOn(boolean mute,long endTime) {
        // The boolean sets the meeting flag and endTime sets the deadline used by isMeetingOn, so
        // a deadline already in the past leaves meeting mode reading as off even with the flag at
        // 1.
        isMeeting = mute ? 1 : 0;
        meetingEndTime = endTime;
    }

    public int getSvipLevel() {
        return svipLevel;
    }

    public int getUser_rank() {
        return user_rank;
    }

    public int getHourRank() {
        return hourRank;
    }

    public int getCharmActiveId() {
        return charmActiveId;
    }

    public boolean isLotteryProgress() {
        // A lottery counts as running only with a non-empty id and status 1.
        return lotteryInfo != null && !TextUtils.isEmpty(lotteryInfo.getId())
                && lotteryInfo.getStatus() == 1;
    }

    public LotteryInfoBean getLotteryInfo() {
        return lotteryInfo;
    }

    public void setLotteryInfo(LotteryInfoBean lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }

    public YoutubeVideoData getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(YoutubeVideoData videoInfo) {
        this.videoInfo = videoInfo;
    }

    public WheelGameInfo getWheel_info() {
        return wheel_info;
    }

    public void setWheel_info(WheelGameInfo wheel_info) {
        this.wheel_info = wheel_info;
    }

    public boolean isWheelGameStarted() {
        // No wheel info or an empty game id means not started, and status 3 always means not
        // started.
        if (wheel_info == null) return false;
        if (TextUtils.isEmpty(wheel_info.getGameId())) return false;
        if (wheel_info.getStatus() == 3) return false;
        // Status 4 counts only with two or more results, and every other status counts as started.
        // For example, status 4 with one result gives false, status 4 with two gives true, and
        // status 1 gives true.
        return wheel_info.getStatus() != 4 || wheel_info.getResultList().size() >= 2;
    }

    public boolean isMute() {
        return isMute == 1;
    }

    public void setMute(boolean status) {
        isMute = status ? 1 : 0;
    }

    public GamesBean getThird_game_info() {
        return third_game_info;
    }

    public <T extends GameBase> void setGameInfo(int gameType, T obj) {
        // Creates the container on first use, so later reads through getThird_game_info see a
        // non-null bean.
        if (this.third_game_info == null) {
            this.third_game_info = new GamesBean();
        }

        GameInfoBean gameBean = null;
        // A null obj stores a null game entry. getGameInfo then returns null for every type, while
        // the container stays in place.
        if (obj != null) {
            gameBean = new GameInfoBean();
            gameBean.setGameType(gameType);
            gameBean.setGameInfo(obj);
        }

        this.third_game_info.setGameInfo(gameBean);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with a read at the same position in ChatRoom(Parcel). Fields in
        // neither list, such as wheel_info, tGameInfo, third_game_info, redInfo, videoInfo,
        // pkRoomInfo and the transient fields, come back with their initializer values or null.
        dest.writeString(this.id);
        dest.writeString(this.room_id);
        dest.writeString(this.text_room);
        dest.writeString(this.agoratoken_new);
        dest.writeString(this.creater);
        dest.writeInt(this.vip);
        dest.writeLong(this.vip_time);
        dest.writeString(this.user_no);
        dest.writeString(this.room_number);
        dest.writeString(this.room_name);
        dest.writeString(this.room_avatar);
        dest.writeString(this.introductions);
        dest.writeInt(this.online_num);
        dest.writeInt(this.room_type);
        dest.writeString(this.family_id);
        dest.writeString(this.family_name);
        dest.writeString(this.country);
        dest.writeString(this.country_name);
        dest.writeString(this.country_state);
        dest.writeString(this.room_rank_img);
        dest.writeInt(this.is_fist);
        dest.writeString(this.end_time);
        dest.writeString(this.password_time);
        dest.writeString(this.background);
        dest.writeLong(this.background_time);
        // writeParcelable accepts null and readParcelable then returns null, so optional beans
        // such as game_info, pk_info and prop survive a round trip as null.
        dest.writeParcelable(this.game_info, flags);
        dest.writeParcelable(this.pk_info, flags);
        dest.writeParcelable(this.active_info, flags);
        dest.writeInt(this.admin_country);
        dest.writeInt(this.is_crystal_room);
        dest.writeParcelable(this.crystal_level, flags);
        dest.writeInt(this.crystal_room_level);
        dest.writeInt(this.crystal_room_purple);
        dest.writeTypedList(this.active);
        dest.writeParcelable(this.user_avatar, flags);
        dest.writeString(this.recently_id);
        dest.writeInt(this.room_tag);
        dest.writeString(this.tag_name);
        dest.writeString(this.tag_color);
        dest.writeString(this.member_gold);
        dest.writeString(this.room_max);
        dest.writeString(this.ontime);
        dest.writeInt(this.member_number);
        dest.writeDouble(this.cost_money);
        dest.writeInt(this.room_admins);
        dest.writeInt(this.room_month_top);
        dest.writeString(this.room_level);
        dest.writeString(this.total_hot);
        dest.writeString(this.today_hot);
        dest.writeString(this.room_report);
        dest.writeString(this.password);
        dest.writeInt(this.user_type);
        dest.writeInt(this.is_follow);
        dest.writeString(this.follow_number);
        dest.writeParcelable(this.prop, flags);
        // Auth is written here as a nested parcelable, with its own field order defined in
        // Auth.writeToParcel.
        dest.writeParcelable(this.auth, flags);
        dest.writeInt(this.user_rank);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.is_hide);
        dest.writeParcelable(this.vote, flags);
        dest.writeInt(this.category);
        dest.writeString(this.url);
        dest.writeLong(this.start_time);
        // writeStringList handles a null list, and createStringArrayList then gives null back for
        // it.
        dest.writeStringList(this.room_honour);
        dest.writeString(this.guild_name);
        dest.writeString(this.region);
        dest.writeInt(this.isMute);
        dest.writeInt(this.isMeeting);
        dest.writeLong(this.meetingEndTime);
        dest.writeInt(this.hourRank);
        dest.writeInt(this.charmActiveId);
        dest.writeStringList(this.charmUserRank);
        dest.writeParcelable(this.lotteryInfo, flags);
        dest.writeParcelable(this.roomCertInfo, flags);
        dest.writeInt(this.certLevel);
        dest.writeLong(this.crystalCost);
        // The fields from here to the end follow the earlier ones in the stream; any new field
        // must take the same position in both methods.
        dest.writeInt(this.isLive);
        dest.writeTypedList(this.group_list);
        dest.writeInt(this.emoOn);
        dest.writeInt(this.svipLevel);
        dest.writeInt(this.isPinned);
        dest.writeInt(this.isHot);
        dest.writeString(this.frameUrl);
        dest.writeString(this.frameUrlSvga);
        dest.writeInt(this.recommend);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reading one field out of turn misassigns
     * every field after it.
     */
    protected ChatRoom(Parcel in) {
        this.id = in.readString();
        this.room_id = in.readString();
        this.text_room = in.readString();
        this.agoratoken_new = in.readString();
        this.creater = in.readString();
        this.vip = in.readInt();
        this.vip_time = in.readLong();
        this.user_no = in.readString();
        this.room_number = in.readString();
        this.room_name = in.readString();
        this.room_avatar = in.readString();
        this.introductions = in.readString();
        this.online_num = in.readInt();
        this.room_type = in.readInt();
        this.family_id = in.readString();
        this.family_name = in.readString();
        this.country = in.readString();
        this.country_name = in.readString();
        this.country_state = in.readString();
        this.room_rank_img = in.readString();
        this.is_fist = in.readInt();
        this.end_time = in.readString();
        this.password_time = in.readString();
        this.background = in.readString();
        this.background_time = in.readLong();
        // Each nested bean is read with its own class's loader, so the Parcelable class can be
        // found when unparcelling.
        this.game_info = in.readParcelable(TurntableResultInfo.class.getClassLoader());
        this.pk_info = in.readParcelable(PkInfoBean.class.getClassLoader());
        this.active_info = in.readParcelable(ActivityBean.class.getClassLoader());
        this.admin_country = in.readInt();
        this.is_crystal_room = in.readInt();
        this.crystal_level = in.readParcelable(CrystalLevelBean.class.getClassLoader());
        this.crystal_room_level = in.readInt();
        this.crystal_room_purple = in.readInt();
        // Typed lists are rebuilt with the element type's CREATOR, matching writeTypedList on the
        // write side.
        this.active = in.createTypedArrayList(RoomActivity.CREATOR);
        this.user_avatar = in.readParcelable(RoomOnlineBean.class.getClassLoader());
        this.recently_id = in.readString();
        this.room_tag = in.readInt();
        this.tag_name = in.readString();
        this.tag_color = in.readString();
        this.member_gold = in.readString();
        this.room_max = in.readString();
        this.ontime = in.readString();
        this.member_number = in.readInt();
        this.cost_money = in.readDouble();
        this.room_admins = in.readInt();
        this.room_month_top = in.readInt();
        this.room_level = in.readString();
        this.total_hot = in.readString();
        this.today_hot = in.readString();
        this.room_report = in.readString();
        this.password = in.readString();
        this.user_type = in.readInt();
        this.is_follow = in.readInt();
        this.follow_number = in.readString();
        this.prop = in.readParcelable(EnterProp.class.getClassLoader());
        this.auth = in.readParcelable(Auth.class.getClassLoader());
        this.user_rank = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.is_hide = in.readInt();
        this.vote = in.readParcelable(VoteBean.class.getClassLoader());
        this.category = in.readInt();
        this.url = in.readString();
        this.start_time = in.readLong();
        this.room_honour = in.createStringArrayList();
        this.guild_name = in.readString();
        this.region = in.readString();
        this.isMute = in.readInt();
        this.isMeeting = in.readInt();
        this.meetingEndTime = in.readLong();
        this.hourRank = in.readInt();
        this.charmActiveId = in.readInt();
        this.charmUserRank = in.createStringArrayList();
        this.lotteryInfo = in.readParcelable(LotteryInfoBean.class.getClassLoader());
        this.roomCertInfo = in.readParcelable(RoomCertInfo.class.getClassLoader());
        this.certLevel = in.readInt();
        this.crystalCost = in.readLong();
        this.isLive = in.readInt();
        this.group_list = in.createTypedArrayList(GroupBean.CREATOR);
        this.emoOn = in.readInt();
        this.svipLevel = in.readInt();
        this.isPinned = in.readInt();
        this.isHot = in.readInt();
        this.frameUrl = in.readString();
        this.frameUrlSvga = in.readString();
        this.recommend = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required for Parcelable: Android finds this static field to rebuild rooms from a Parcel and
     * to make typed arrays.
     */
    public static final Creator<ChatRoom> CREATOR = new Creator<ChatRoom>() {
        @Override
        public ChatRoom createFromParcel(Parcel source) {
            return new ChatRoom(source);
        }

        @Override
        public ChatRoom[] newArray(int size) {
            return new ChatRoom[size];
        }
    };

    /** Marks an int that holds a room list type (the type argument of the room list requests). */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface roomType {
    }
}
