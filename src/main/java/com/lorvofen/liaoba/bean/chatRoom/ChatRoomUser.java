/*
 * Holds one chat room user's profile as filled from JSON by Gson field names, exposes it to the
 * chat UI through the IUser getters, and carries it between Android components as a Parcelable.
 * Most string getters turn null into an empty string, and some derive values: the avatar can be
 * swapped for a hidden placeholder, the headwear animation for a mirrored one, and rank and VIP
 * time are kept as strings and parsed to numbers on read. Instances come from Gson, from the
 * positional constructors, from the nested Builder, or from a Parcel whose read order mirrors
 * writeToParcel.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.stfalcon.chatkit.commons.models.IUser;

import app.util.AppHelper;
import app.util.StringFormats;

import java.util.Arrays;
import java.util.List;

public class ChatRoomUser implements IUser, Parcelable {
    /**
     * user_id, name and avatar start as empty strings, but the constructors and setters store
     * whatever they are given, including null; getId and getName still return an empty string for
     * null.
     */
    private String user_id = "";
    private String name = "";
    private String avatar = "";
    private int sex;
    private String nickname;
    private int wealth_level;
    private int charm_level;
    private int active_level;
    private String family_name;
    private List<String> medals;
    private int is_nice_number;
    private String headwear;
    private String headwear_svga;
    /**
     * Read from the JSON key headwear_svga_rev; getHeadwear_svga prefers it over headwear_svga
     * only in right-to-left layouts.
     */
    @SerializedName("headwear_svga_rev")
    private String headwearSvgaMirror;
    private int vip;
    /**
     * Kept as a string; getVip_time parses it to a long and setVip_time formats a long back, so
     * setVip_time(0) stores "0".
     */
    private String vip_time = "0";
    private long createtime;
    private int user_type;
    /**
     * Also kept as a string, parsed by getUser_rank and written by setUser_rank through
     * String.valueOf.
     */
    private String user_rank = "0";
    private String bubble_url = "";
    private int s_vip;
    private int is_live = 0;

    /**
     * Transient, so Gson neither reads nor writes it, and writeToParcel leaves it out; a copy
     * built from a Parcel keeps the initializer value true.
     */
    private transient boolean isOnline = true; //是否在线

    public String cp_id;
    public int cp_level;
    public String cp_avatar;
    public String cp_headwear;

    /**
     * Only the value 1 turns the rank hint on in isRankHint; the default 0 and any other value
     * mean off.
     */
    @SerializedName("rank_hint")
    private int rankHint = 0;

    /**
     * Only the value 1 counts as set in isAllEmoji.
     */
    @SerializedName("all_emoji")
    private int allEmoji = 0; //是否佩戴全场动态表情提示

    /**
     * Transient, so neither Gson nor the Parcel code fills it; it stays null until code assigns
     * it.
     */
    public transient ChatRoomOperationMessage.CPInfo cpInfo;

    public int getActive_level() {
        return active_level;
    }

    @Override
    public String getAvatar() {
        // With the rank hint on, a fixed placeholder image URL replaces the stored avatar;
        // getRealAvatar bypasses this check and always returns the stored field.
        if (isRankHint()) {
            return "https://image.cdn.example/user/default_picture/svip_avatar_hide_def.png";
        }
        return avatar;
    }

    public String getBubble_url() {
        return this.bubble_url;
    }

    public int getCharm_level() {
        return charm_level;
    }

    public String getFamily_name() {
        return family_name == null ? "" : family_name;
    }

    public String getHeadwear() {
        return headwear == null ? "" : headwear;
    }

    public String getHeadwear_svga() {
        // Needs both the right-to-left flag and a non-empty mirrored value; otherwise falls back
        // to headwear_svga, with null mapped to an empty string.
        if (AppHelper.isRtl && !TextUtils.isEmpty(headwearSvgaMirror)) {
            return headwearSvgaMirror;
        }
        return headwear_svga == null ? "" : headwear_svga;
    }

    @Override
    public String getId() {
        return user_id == null ? "" : user_id;
    }

    public boolean getIs_nice_number() {
        // Only 1 reads as true; 0, 2 or any other value gives false.
        return is_nice_number == 1;
    }

    public List<String> getMedals() {
        return medals;
    }

    @Override
    public String getName() {
        return name == null ? "" : name;
    }

    public String getNickname() {
        // Falls back to getName only when nickname is null, so the result is never null; an empty
        // nickname is returned as is, e.g. nickname "" with name "A" gives "".
        return nickname == null ? getName() : nickname;
    }

    public String getRealAvatar() {
        return avatar;
    }

    public long getRegisterTime() {
        return createtime;
    }

    public int getSVIP() {
        return s_vip;
    }

    public int getSex() {
        return sex;
    }

    public int getUser_rank() {
        // A null or empty string returns 0 before reaching the parser; any other text is handed to
        // StringFormats.parseIntSafe, e.g. after setUser_rank(5) the field holds "5" and is parsed
        // from that text.
        if (user_rank == null || user_rank.isEmpty()) {
            return 0;
        }
        return StringFormats.parseIntSafe(user_rank);
    }

    public int getUser_type() {
        return user_type;
    }

    public int getVip() {
        return vip;
    }

    public long getVip_time() {
        // Same rule as getUser_rank, but the text is parsed as a long through
        // StringFormats.parseLongSafe.
        if (vip_time == null || vip_time.isEmpty()) {
            return 0;
        }
        return StringFormats.parseLongSafe(vip_time);
    }

    public int getWealth_level() {
        return wealth_level;
    }

    @Override
    public int hashCode() {
        // Hashes only the name, so users with equal names share a hash whatever their ids; a null
        // name is allowed and hashes to 31 (31 * 1 + 0).
        return Arrays.hashCode(new Object[]{name});
    }

    public boolean isAllEmoji() {
        return allEmoji == 1;
    }

    public boolean isLive() {
        return is_live == 1;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isRankHint() {
        return rankHint == 1;
    }

    public void setActive_level(int active_level) {
        this.active_level = active_level;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBubble_url(String bubble_url) {
        this.bubble_url = bubble_url;
    }

    public void setCharm_level(int charm_level) {
        this.charm_level = charm_level;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public void setHeadwear(String headwear) {
        this.headwear = headwear;
    }

    public void setHeadwear_svga(String headwear_svga) {
        this.headwear_svga = headwear_svga;
    }

    public void setId(String user_id) {
        this.user_id = user_id;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public void setIs_nice_number(int is_nice_number) {
        this.is_nice_number = is_nice_number;
    }

    public void setMedals(List<String> list) {
        this.medals = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setRankHint(int rankHint) {
        this.rankHint = rankHint;
    }

    public void setSVIP(int s_vip) {
        this.s_vip = s_vip;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Converts the int to its decimal text, e.g. 12 becomes "12".
     */
    public void setUser_rank(int user_rank) {
        this.user_rank = String.valueOf(user_rank);
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = String.valueOf(vip_time);
    }

    public void setWealth_level(int wealth_level) {
        this.wealth_level = wealth_level;
    }

    /**
     * Leaves every field at its initializer value: empty id, name and avatar, "0" for vip_time and
     * user_rank, online true.
     */
    public ChatRoomUser() {
    }

    public ChatRoomUser(String userName) {
        this.name = userName;
    }

    public ChatRoomUser(String id, String userName, String avatar) {
        this.user_id = id;
        this.name = userName;
        this.avatar = avatar;
    }

    public ChatRoomUser(String id, String userName, String avatar, int sex) {
        this.user_id = id;
        this.name = userName;
        this.avatar = avatar;
        this.sex = sex;
    }

    public ChatRoomUser(String id, String userName, String avatar, int sex, String headwear) {
        this.user_id = id;
        this.name = userName;
        this.avatar = avatar;
        this.sex = sex;
        this.headwear = headwear;
    }

    public ChatRoomUser(String id, String userName, String avatar, int sex, String family_name, int wealth_level, int charm_level, int active_level) {
        this.user_id = id;
        this.name = userName;
        this.avatar = avatar;
        this.sex = sex;
        this.family_name = family_name;
        this.wealth_level = wealth_level;
        this.charm_level = charm_level;
        this.active_level = active_level;

    }

    /**
     * Copies the builder's values; vip_time and user_rank arrive as numbers and become strings
     * here, so the default 0 stores "0". Fields the builder has no setter for, such as bubble_url,
     * s_vip, is_live and rankHint, keep their initializer values.
     */
    public ChatRoomUser(Builder builder) {
        this.user_id = builder.user_id;
        this.name = builder.name;
        this.avatar = builder.avatar;
        this.sex = builder.sex;
        this.nickname = builder.nickname;
        this.wealth_level = builder.wealth_level;
        this.charm_level = builder.charm_level;
        this.active_level = builder.active_level;
        this.family_name = builder.family_name;
        this.medals = builder.medals;
        this.is_nice_number = builder.is_nice_number;
        this.headwear = builder.headwear;
        this.headwear_svga = builder.headwear_svga;
        this.vip = builder.vip;
        this.vip_time = String.valueOf(builder.vip_time);
        this.user_rank = String.valueOf(builder.user_rank);
        this.user_type = builder.user_type;
        this.isOnline = builder.isOnline;
    }

    /**
     * Fluent builder: each setter stores one value and returns the same Builder so calls can be
     * chained before build. Its defaults match the outer class, with id, name and avatar empty and
     * online true.
     */
    public static class Builder {
        private String user_id = "";
        private String name = "";
        private String avatar = "";
        private boolean isOnline = true;
        private int sex;
        private String nickname;
        private int wealth_level;
        private int charm_level;
        private int active_level;
        private String family_name;
        private List<String> medals;
        private int is_nice_number;
        private String headwear;
        private String headwear_svga;
        private int vip;
        private long vip_time;
        private int user_rank;
        private String isOtherRoom = "";
        private int user_type;

        /**
         * Each call creates a new ChatRoomUser from the builder's current values; the medals list
         * reference is shared with that instance.
         */
        public ChatRoomUser build() {
            return new ChatRoomUser(this);
        }

        public Builder serIsOnline(boolean isOnline) {
            this.isOnline = isOnline;
            return this;
        }

        public Builder serOtherRoom(String isOtherRoom) {
            this.isOtherRoom = isOtherRoom;
            return this;
        }

        public Builder setActive_level(int active_level) {
            this.active_level = active_level;
            return this;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setCharm_level(int charm_level) {
            this.charm_level = charm_level;
            return this;
        }

        public Builder setFamily_name(String family_name) {
            this.family_name = family_name;
            return this;
        }

        public Builder setHeadwear(String headwear) {
            this.headwear = headwear;
            return this;
        }

        public Builder setHeadwear_svga(String headwear_svga) {
            this.headwear_svga = headwear_svga;
            return this;
        }

        public Builder setIs_nice_number(int is_nice_number) {
            this.is_nice_number = is_nice_number;
            return this;
        }

        public Builder setMedals(List<String> medals) {
            this.medals = medals;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setSex(int sex) {
            this.sex = sex;
            return this;
        }

        public Builder setUser_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder setUser_rank(int user_rank) {
            this.user_rank = user_rank;
            return this;
        }

        public Builder setUser_type(int user_type) {
            this.user_type = user_type;
            return this;
        }

        public Builder setVip(int vip) {
            this.vip = vip;
            return this;
        }

        public Builder setVip_time(long vip_time) {
            this.vip_time = vip_time;
            return this;
        }

        public Builder setWealth_level(int wealth_level) {
            this.wealth_level = wealth_level;
            return this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor must read the same fields in the
        // same order and with the same types, or every later field is read from the wrong
        // position. isOnline and cpInfo are not written.
        dest.writeString(this.user_id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeInt(this.sex);
        dest.writeString(this.nickname);
        dest.writeInt(this.wealth_level);
        dest.writeInt(this.charm_level);
        dest.writeInt(this.active_level);
        dest.writeString(this.family_name);
        // A null list is recorded as such, and createStringArrayList on the reading side returns
        // null for it.
        dest.writeStringList(this.medals);
        dest.writeInt(this.is_nice_number);
        dest.writeString(this.headwear);
        dest.writeString(this.headwear_svga);
        dest.writeString(this.headwearSvgaMirror);
        dest.writeInt(this.vip);
        dest.writeString(this.vip_time);
        dest.writeLong(this.createtime);
        dest.writeInt(this.user_type);
        dest.writeString(this.user_rank);
        dest.writeString(this.bubble_url);
        dest.writeInt(this.s_vip);
        dest.writeInt(this.is_live);
        dest.writeInt(this.rankHint);

        dest.writeString(this.cp_id);
        dest.writeInt(this.cp_level);
        dest.writeString(this.cp_avatar);
        dest.writeString(this.cp_headwear);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; isOnline keeps its initializer
     * value true because it is not in the stream.
     */
    protected ChatRoomUser(Parcel in) {
        this.user_id = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.sex = in.readInt();
        this.nickname = in.readString();
        this.wealth_level = in.readInt();
        this.charm_level = in.readInt();
        this.active_level = in.readInt();
        this.family_name = in.readString();
        this.medals = in.createStringArrayList();
        this.is_nice_number = in.readInt();
        this.headwear = in.readString();
        this.headwear_svga = in.readString();
        this.headwearSvgaMirror = in.readString();
        this.vip = in.readInt();
        this.vip_time = in.readString();
        this.createtime = in.readLong();
        this.user_type = in.readInt();
        this.user_rank = in.readString();
        this.bubble_url = in.readString();
        this.s_vip = in.readInt();
        this.is_live = in.readInt();
        this.rankHint = in.readInt();
        this.cp_id = in.readString();
        this.cp_level = in.readInt();
        this.cp_avatar = in.readString();
        this.cp_headwear = in.readString();
    }

    /**
     * Used by the Android framework to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<ChatRoomUser> CREATOR = new Creator<ChatRoomUser>() {
        @Override
        public ChatRoomUser createFromParcel(Parcel source) {
            return new ChatRoomUser(source);
        }

        @Override
        public ChatRoomUser[] newArray(int size) {
            return new ChatRoomUser[size];
        }
    };
}
