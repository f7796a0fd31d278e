/*
 * Carries one gift broadcast: sender and receiver, the gift and its effect, the room, and game and
 * VIP details. Gson fills the fields using the @SerializedName key where one is given and the
 * field name otherwise; the setters can also fill them. The getters smooth the raw data: most text
 * getters turn null into an empty string, getRoom_name cuts the name to four characters, getGolds
 * parses a number with 0 as fallback, and the two dynamic-avatar getters prefer bind_info over the
 * plain avatars. writeToParcel and the protected Parcel constructor share one field order,
 * including the fields declared below CREATOR.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

/**
 * @Description: 礼物广播的bean
 */
public class GiftBroadcastMessage implements Parcelable {
    private String sender_name;
    private String receiver_name;
    /**
     * Stored under a camel-case name but read from and written to JSON as "sender_avatar";
     * getDynamicAvatar1 falls back to it.
     */
    @SerializedName("sender_avatar")
    private String senderAvatar;
    @SerializedName("receiver_avatar")
    private String receiverAvatar;
    private String room_name;
    private String gift_url;
    private String gift_name;
    private int gift_number;
    private String room_id;
    private String text_room;
    private String password;
    private int is_all;
    private int gift_type;
    private String svga;
    private int rank;
    private String nickname;
    private String avatar;
    /**
     * user_id, user_no and s_vip are public with no accessors, and all three are parceled.
     */
    public String user_id;
    public String user_no;
    public int s_vip;
    private int type;//1,表示通知 2.表示特效
    private String dynamic_text;
    private int region;//区域需要特殊处理
    @SerializedName("show_party")
    public int isShowPartyMoment = 0;
    /**
     * Kept as the string received; getGolds converts it to an int.
     */
    private String golds;
    private CrystalMessageStructBean bean;
    private TreasureBean treasure;

    /**
     * Methods may use fields declared lower in the class, such as acceptAvatar here.
     */
    public String getAcceptAvatar() {
        return acceptAvatar;
    }

    public String getAcceptCpAvatar() {
        return acceptCpAvatar;
    }

    public String getAcceptCpId() {
        return acceptCpId;
    }

    public String getAcceptId() {
        return acceptId;
    }

    public String getAvatar() {
        return avatar;
    }

    public CrystalMessageStructBean getBean() {
        return bean;
    }

    /**
     * Returns the bind_info left avatar when bind_info is set and that avatar is non-empty,
     * otherwise senderAvatar. For example, a null bind_info gives senderAvatar, and a left avatar
     * of "" also gives senderAvatar.
     */
    public String getDynamicAvatar1() {
        if (bind_info != null && !TextUtils.isEmpty(bind_info.getLeft_avatar()))
            return bind_info.getLeft_avatar();
        return senderAvatar;
    }

    /**
     * Mirrors getDynamicAvatar1 using the right avatar, falling back to receiverAvatar.
     */
    public String getDynamicAvatar2() {
        if (bind_info != null && !TextUtils.isEmpty(bind_info.getRight_avatar()))
            return bind_info.getRight_avatar();
        return receiverAvatar;
    }

    public String getDynamic_text() {
        return dynamic_text;
    }

    /**
     * Exposes the svga field under another name, with null turned into "".
     */
    public String getEffect_svga() {
        return svga == null ? "" : svga;
    }

    public int getGiftType() {
        return gift_type;
    }

    public String getGift_name() {
        return gift_name == null ? "" : gift_name;
    }

    public int getGift_number() {
        return gift_number;
    }

    public String getGift_url() {
        return gift_url == null ? "" : gift_url;
    }

    /**
     * Any parse failure yields 0 instead of throwing. Null, "" or "12a" give 0, "150" gives 150,
     * and a value beyond the int range such as "3000000000" also gives 0.
     */
    public int getGolds() {
        try {
            return Integer.parseInt(golds);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public int getRank() {
        return rank;
    }

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    public String getReceiver_name() {
        return receiver_name == null ? "" : receiver_name;
    }

    /**
     * Returns the same value as getReceiver_name, including the empty string for null.
     */
    public String getReceiver_name2() {
        return receiver_name == null ? "" : receiver_name;
    }

    public int getRegion() {
        return region;
    }

    public String getRoom_id() {
        return room_id == null ? "" : room_id;
    }

    /**
     * Keeps at most the first four chars: "ABCDEFG" becomes "ABCD", "ABC" stays "ABC", and null
     * becomes "". getRoom_name2 returns the full name.
     */
    public String getRoom_name() {
        if (room_name == null)
            return "";
        if (room_name.length() > 4)
            return room_name.substring(0, 4);
        return room_name;
    }

    public String getRoom_name2() {
        return room_name == null ? "" : room_name;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderId() {
        return senderId;
    }

    /**
     * getSenderName, getSender_name and getSender_name2 all return sender_name with null turned
     * into "".
     */
    public String getSenderName() {
        return sender_name == null ? "" : sender_name;
    }

    public String getSender_name() {
        return sender_name == null ? "" : sender_name;
    }

    public String getSender_name2() {
        return sender_name == null ? "" : sender_name;
    }

    public String getText_room() {
        return text_room == null ? "" : text_room;
    }

    public TreasureBean getTreasure() {
        return treasure;
    }

    public int getType() {
        return type;
    }

    /**
     * True only when is_all is exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isShowInAllRoom() {
        return is_all == 1;
    }

    public void setAcceptAvatar(String acceptAvatar) {
        this.acceptAvatar = acceptAvatar;
    }

    public void setAcceptCpAvatar(String acceptCpAvatar) {
        this.acceptCpAvatar = acceptCpAvatar;
    }

    public void setAcceptCpId(String acceptCpId) {
        this.acceptCpId = acceptCpId;
    }

    public void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBean(CrystalMessageStructBean bean) {
        this.bean = bean;
    }

    /**
     * bind_info feeds both dynamic-avatar getters; setting it to null makes them fall back to
     * senderAvatar and receiverAvatar.
     */
    public void setBind_info(BindInfo bind_info) {
        this.bind_info = bind_info;
    }

    public void setDynamic_text(String dynamic_text) {
        this.dynamic_text = dynamic_text;
    }

    public void setGiftRes(int res) {
        this.giftRes = res;
    }

    public void setGiftType(int gift_type) {
        this.gift_type = gift_type;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_number(int gift_number) {
        this.gift_number = gift_number;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public void setGolds(String golds) {
        this.golds = golds;
    }

    public void setIs_all(int is_all) {
        this.is_all = is_all;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public void setTreasure(TreasureBean treasure) {
        this.treasure = treasure;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Gson skips transient fields and writeToParcel never writes this one, so a copy rebuilt from
     * JSON or from a Parcel holds 0.
     */
    public transient int giftRes;//用于grid中

    @Override
    public int describeContents() {
        // Zero signals that the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * Order must match the Parcel constructor exactly. It runs through all fields, including those
     * declared after CREATOR, ending with bind_info.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sender_name);
        dest.writeString(receiver_name);
        dest.writeString(senderAvatar);
        dest.writeString(receiverAvatar);
        dest.writeString(room_name);
        dest.writeString(gift_url);
        dest.writeString(gift_name);
        dest.writeInt(gift_number);
        dest.writeString(room_id);
        dest.writeString(text_room);
        dest.writeString(password);
        dest.writeInt(is_all);
        dest.writeInt(gift_type);
        dest.writeString(svga);
        dest.writeInt(rank);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(user_id);
        dest.writeString(user_no);
        dest.writeInt(s_vip);
        dest.writeInt(type);
        dest.writeString(dynamic_text);
        dest.writeInt(region);
        dest.writeString(golds);
        // writeParcelable stores the object's class name before its contents and accepts null, so
        // bean, treasure and bind_info may each be absent; each is read back with readParcelable.
        dest.writeParcelable(bean, flags);
        dest.writeParcelable(treasure, flags);
        dest.writeInt(isShowPartyMoment);
        dest.writeString(senderId);
        dest.writeString(acceptId);
        dest.writeString(acceptAvatar);
        dest.writeString(accept_name);
        dest.writeString(acceptCpId);
        dest.writeString(acceptCpAvatar);
        dest.writeString(propShow);
        dest.writeString(sender_no);
        dest.writeInt(is_new);
        dest.writeString(sender_nickname);
        dest.writeString(accept_cp_nickname);
        dest.writeString(cp_id);
        dest.writeInt(cp_level);
        // isLive is an int flag here, unlike the boolean in GatherBroadcastMessage, so it goes
        // through writeInt.
        dest.writeInt(isLive);
        dest.writeString(gameName);
        dest.writeString(gameIconUrl);
        dest.writeInt(vip);
        // vip_time is the only long field and must be paired with readLong; reading it with
        // readInt would misalign every later field.
        dest.writeLong(vip_time);
        dest.writeString(jumpUrl);
        dest.writeInt(gameType);
        dest.writeInt(gameId);
        dest.writeInt(rankHint);
        dest.writeString(dynamicUID);
        // This is the last entry; a new field goes after it here and at the end of the
        // constructor.
        dest.writeParcelable(bind_info, flags);

    }

    /**
     * Android finds this static field by name when unparceling. It only calls the protected
     * constructor, and newArray returns arrays filled with null.
     */
    public static final Creator<GiftBroadcastMessage> CREATOR = new Creator<GiftBroadcastMessage>() {
        @Override
        public GiftBroadcastMessage createFromParcel(Parcel in) {
            return new GiftBroadcastMessage(in);
        }

        @Override
        public GiftBroadcastMessage[] newArray(int size) {
            return new GiftBroadcastMessage[size];
        }
    };

    public String getPropShow() {
        return propShow;
    }

    public void setPropShow(String propShow) {
        this.propShow = propShow;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    /**
     * Declared after CREATOR, yet still included in both parcel methods.
     */
    public String sender_no;
    @SerializedName("sender_id")
    private String senderId;
    @SerializedName("accept_id")
    private String acceptId;
    @SerializedName("accept_avatar")
    private String acceptAvatar;
    /**
     * Starts as "" for instances made with the no-arg constructor, but after unparceling it holds
     * whatever was written, which can be null.
     */
    public String accept_name = "";
    @SerializedName("accept_cp_id")
    private String acceptCpId;
    @SerializedName("accept_cp_avatar")
    private String acceptCpAvatar;
    //是否首次送礼 1是 0否
    public int is_new;
    public String sender_nickname;
    public String accept_cp_nickname;
    public String cp_id;
    public int cp_level;
    @SerializedName("prop_show")
    private String propShow;
    @SerializedName("is_live")
    public int isLive = 0;
    /**
     * gameName and gameIconUrl default to "" and map to "game_title" and "game_icon".
     */
    @SerializedName("game_title")
    public String gameName = "";
    @SerializedName("game_icon")
    public String gameIconUrl = "";
    /**
     * Has no annotation, so Gson reads it from the "bind_info" key.
     */
    private BindInfo bind_info;

    public int vip;
    public long vip_time;

    @SerializedName("jump_url")
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * gameId is filled from the "h5_type" key, not from a key named after the field.
     */
    @SerializedName("h5_type")
    private int gameId;
    @SerializedName("game_type")
    private int gameType = 0;
    /*
     * 是否提示购买
     * 游戏
     * */
    @SerializedName("rank_hint")
    private int rankHint;

    /**
     * True only when rankHint equals 1.
     */
    public boolean isRankHint() {
        return rankHint == 1;
    }

    /**
     * Stores the boolean as 1 or 0 so isRankHint and the int parcel slot stay consistent.
     */
    public void setRankHint(boolean rankHint) {
        this.rankHint = rankHint ? 1 : 0;
    }

    /**
     * dynamicUID is filled from the "gift_own_no" key.
     */
    @SerializedName("gift_own_no")
    private String dynamicUID;

    public String getDynamicUID() {
        return dynamicUID;
    }

    /**
     * Read order mirrors writeToParcel one-to-one. The read types must match too: readInt for int
     * fields, readLong for vip_time, readParcelable for bean, treasure and bind_info.
     */
    protected GiftBroadcastMessage(Parcel in) {
        sender_name = in.readString();
        receiver_name = in.readString();
        senderAvatar = in.readString();
        receiverAvatar = in.readString();
        room_name = in.readString();
        gift_url = in.readString();
        gift_name = in.readString();
        gift_number = in.readInt();
        room_id = in.readString();
        text_room = in.readString();
        password = in.readString();
        is_all = in.readInt();
        gift_type = in.readInt();
        svga = in.readString();
        rank = in.readInt();
        nickname = in.readString();
        avatar = in.readString();
        user_id = in.readString();
        user_no = in.readString();
        s_vip = in.readInt();
        type = in.readInt();
        dynamic_text = in.readString();
        region = in.readInt();
        golds = in.readString();
        // Passing the class loader of the expected type lets the framework resolve the class name
        // that writeParcelable wrote.
        bean = in.readParcelable(CrystalMessageStructBean.class.getClassLoader());
        treasure = in.readParcelable(TreasureBean.class.getClassLoader());
        isShowPartyMoment = in.readInt();
        senderId = in.readString();
        acceptId = in.readString();
        acceptAvatar = in.readString();
        // Overwrites the "" default with the parceled value, which may be null.
        accept_name = in.readString();
        acceptCpId = in.readString();
        acceptCpAvatar = in.readString();
        propShow = in.readString();
        sender_no = in.readString();
        is_new = in.readInt();
        sender_nickname = in.readString();
        accept_cp_nickname = in.readString();
        cp_id = in.readString();
        cp_level = in.readInt();
        isLive = in.readInt();
        gameName = in.readString();
        gameIconUrl = in.readString();
        vip = in.readInt();
        vip_time = in.readLong();
        jumpUrl = in.readString();
        gameType = in.readInt();
        gameId = in.readInt();
        rankHint = in.readInt();
        dynamicUID = in.readString();
        bind_info = in.readParcelable(BindInfo.class.getClassLoader());
    }


    /**
     * Used when building an instance through setters. Gson also calls it, so field defaults such
     * as gameName "" apply to parsed objects.
     */
    public GiftBroadcastMessage(){

    }

}
