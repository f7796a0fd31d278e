/*
 * Holds one chat-room member as read from JSON by Gson (with @SerializedName where the JSON key
 * differs from the field name) and passes it between Android components as a Parcelable. Getters
 * turn integer codes into booleans by comparing against fixed values, and several of them replace
 * null or empty strings with defaults. Transient fields such as the display levels, textTime,
 * label and isSelected are skipped by Gson and left out of writeToParcel, so they return to their
 * defaults after a parcel round trip. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.starvoice.R;

import app.util.StringFormats;

public class ChatRoomOnlineMember  implements Parcelable {

    private String user_id;
    private String user_no;
    private String nickname;
    private String remark_name;
    private String avatar;
    private int level;
    private int on_seat;
    private String sex;
    private int user_type;
    private long join_time;
    private int on_line;
    private int vip;
    /**
     * Kept as text and parsed on each read by getVip_time; the "0" default stays when the data has
     * no such key.
     */
    private String vip_time = "0";
    private String user_rank_room;
    private int user_rank;
    private boolean isVote = false;
    private long add_time;
    /**
     * Transient, so Gson neither reads nor writes it, and it is not parceled either; it comes back
     * null after unparceling.
     */
    private transient String textTime;
    private transient boolean isAbnormal = false;
    private boolean isSupport = false;
    private double active_value;
    /**
     * The level fields are transient and set only through their setters, unlike the raw values
     * beside them, so they are lost across a parcel round trip.
     */
    private transient int activeLevel;
    private double charm_value;
    private transient int charmLevel;
    private transient int wealthLevel;
    private double contribution_value;
    private int is_number;
    public transient String label;

    /**
     * Both public transient fields stay out of Gson and the parcel; after unparceling, label is
     * null and isSelected is false.
     */
    public transient boolean isSelected = false;
    /**
     * isGet, is_receive and is_admin are public and are parceled as plain ints.
     */
    @SerializedName("is_get")
    public int isGet = 0;
    public int is_receive = 0;
    public int is_admin = 0;
    @SerializedName("active_point")
    private int activePoint = 0;
    @SerializedName("skill_point")
    private int skillPoint = 0;
    private int s_vip;
    @SerializedName("gold_value")
    private double goldValue;
    @SerializedName("rank_hint")
    private int rankHint;
    @SerializedName("charm_hint")
    private int charmHint;

    public int getActiveLevel() {
        return activeLevel;
    }

    public int getActivePoint() {
        return activePoint;
    }

    public double getActive_value() {
        return active_value;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public double getCharm_value() {
        return charm_value;
    }

    public double getContribution_value() {
        return contribution_value;
    }

    public double getGoldValue() {
        return goldValue;
    }

    public long getJoin_time() {
        return join_time;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Maps user_type to a drawable: 2, 3 and 4 select the member, admin and houser icons. Any
     * other value returns 0, which is not a valid resource id.
     */
    public int getLevelResource() {
        switch (user_type) {
            case 2:
                return R.drawable.chat_room_icon_member;
            case 3:
                return R.drawable.chat_room_icon_admin;
            case 4:
                return R.drawable.chat_room_icon_houser;
            default:
                return 0;
        }
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Uses remark_name when it is neither null nor empty; otherwise falls back to nickname, which
     * may itself be null.
     */
    public String getNicknameOrRemark() {
        if (!TextUtils.isEmpty(remark_name)) {
            return remark_name;
        }
        return getNickname();
    }

    public boolean getOn_seat() {
        // Only the code 1 counts as seated; 0 or any other value gives false.
        return on_seat == 1;
    }

    public int getSVIP() {
        return s_vip;
    }

    public String getSex() {
        // A null or empty sex becomes "0", so this never returns null; any other string passes
        // through unchanged.
        if (sex == null || sex.isEmpty()) {
            return "0";
        }
        return sex;
    }

    public int getSkillPoint() {
        return skillPoint;
    }

    public String getTextTime() {
        return textTime;
    }

    public String getUser_id() {
        // A null id reads as "", so callers can compare or concatenate it without a null check.
        return user_id == null ? "" : user_id;
    }

    public String getUser_no() {
        return user_no == null ? "" : user_no;
    }

    public int getUser_rank() {
        return user_rank;
    }

    public String getUser_rank_room() {
        return user_rank_room == null ? "" : user_rank_room;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getVip() {
        return vip;
    }

    public long getVip_time() {
        // vip_time is stored as text, so a value set through setVip_time(1500) is held as "1500"
        // and parsed back to 1500 here.
        return StringFormats.parseLongSafe(vip_time);
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public boolean isAbnormal() {
        return isAbnormal;
    }

    public boolean isCharmHint() {
        return charmHint == 1;
    }

    public boolean isNiceNumber () {
        // Only the code 2 counts; 0, 1 or any other value returns false.
        return is_number == 2;
    }

    public boolean isOnline() {
        // Only the code 1 counts as online.
        return on_line == 1;
    }

    public boolean isRankHint() {
        return rankHint == 1;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public boolean isVote() {
        return isVote;
    }

    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
    }

    public void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }

    public void setActive_value(double active_value) {
        this.active_value = active_value;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCharm_value(double charm_value) {
        this.charm_value = charm_value;
    }

    public void setContribution_value(double contribution_value) {
        this.contribution_value = contribution_value;
    }

    public void setIs_number(int is_number) {
        this.is_number = is_number;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOn_seat(int on_seat) {
        this.on_seat = on_seat;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public void setTextTime(String textTime) {
        this.textTime = textTime;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_rank(int user_rank) {
        this.user_rank = user_rank;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVip_time(long vip_time) {
        // Stores the decimal string form, so 42 becomes "42", which is the same text form
        // getVip_time parses.
        this.vip_time = String.valueOf(vip_time);
    }

    public void setVote(boolean vote) {
        isVote = vote;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the parcel layout: the Parcel constructor reads the same 31
        // values in the same sequence, so adding, removing or moving a field means changing both
        // places.
        dest.writeString(this.user_id);
        dest.writeString(this.user_no);
        dest.writeString(this.nickname);
        dest.writeString(this.remark_name);
        dest.writeString(this.avatar);
        dest.writeInt(this.level);
        dest.writeInt(this.on_seat);
        dest.writeString(this.sex);
        dest.writeInt(this.user_type);
        dest.writeLong(this.join_time);
        dest.writeInt(this.on_line);
        dest.writeInt(this.vip);
        dest.writeString(this.vip_time);
        dest.writeString(this.user_rank_room);
        dest.writeInt(this.user_rank);
        // Booleans are written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isVote ? (byte) 1 : (byte) 0);
        dest.writeLong(this.add_time);
        dest.writeByte(this.isSupport ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.active_value);
        dest.writeDouble(this.charm_value);
        dest.writeDouble(this.contribution_value);
        dest.writeInt(this.is_number);
        dest.writeInt(this.isGet);
        dest.writeInt(this.is_receive);
        dest.writeInt(this.is_admin);
        dest.writeInt(this.activePoint);
        dest.writeInt(this.skillPoint);
        dest.writeInt(this.s_vip);
        dest.writeDouble(goldValue);
        dest.writeInt(rankHint);
        dest.writeInt(charmHint);
    }

    /**
     * Leaves every field at its declared default, such as vip_time "0" and isVote false; Gson can
     * use this constructor when it builds instances.
     */
    public ChatRoomOnlineMember() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A mismatch would shift
     * every later value into the wrong field. Transient fields are not read and keep their
     * defaults.
     */
    protected ChatRoomOnlineMember(Parcel in) {
        this.user_id = in.readString();
        this.user_no = in.readString();
        this.nickname = in.readString();
        this.remark_name = in.readString();
        this.avatar = in.readString();
        this.level = in.readInt();
        this.on_seat = in.readInt();
        this.sex = in.readString();
        this.user_type = in.readInt();
        this.join_time = in.readLong();
        this.on_line = in.readInt();
        this.vip = in.readInt();
        this.vip_time = in.readString();
        this.user_rank_room = in.readString();
        this.user_rank = in.readInt();
        // Any non-zero byte reads as true.
        this.isVote = in.readByte() != 0;
        this.add_time = in.readLong();
        this.isSupport = in.readByte() != 0;
        this.active_value = in.readDouble();
        this.charm_value = in.readDouble();
        this.contribution_value = in.readDouble();
        this.is_number = in.readInt();
        this.isGet = in.readInt();
        this.is_receive = in.readInt();
        this.is_admin = in.readInt();
        this.activePoint = in.readInt();
        this.skillPoint = in.readInt();
        this.s_vip = in.readInt();
        goldValue = in.readDouble();
        rankHint = in.readInt();
        charmHint = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the class, so renaming it
     * or making it non-static breaks unparceling.
     */
    public static final Parcelable.Creator<ChatRoomOnlineMember> CREATOR = new Parcelable.Creator<ChatRoomOnlineMember>() {
        @Override
        public ChatRoomOnlineMember createFromParcel(Parcel source) {
            return new ChatRoomOnlineMember(source);
        }

        @Override
        public ChatRoomOnlineMember[] newArray(int size) {
            return new ChatRoomOnlineMember[size];
        }
    };
}
