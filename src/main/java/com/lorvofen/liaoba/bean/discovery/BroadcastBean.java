/*
 * Models one broadcast message read from JSON: sender profile, content, room, gift and link
 * fields, plus ban data. Most string getters swap null for a fallback so callers can use the value
 * directly. Ids, names and room data fall back to "", create_time falls back to "0", and region
 * becomes "0" when empty as well. The int flags isTop and isPremium are exposed as booleans, and
 * getNickname picks a display name from two fields.
 */
package com.lorvofen.liaoba.bean.discovery;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BroadcastBean {
    /**
     * These three public fields have no annotation and no accessors. Under Gson's default policy
     * their JSON keys are the field names, and callers read them directly.
     */
    public String charm_value;
    public String active_value;
    public String contribution_value;
    /**
     * The JSON keys start_time and opentime fill these two fields, which have no getters.
     */
    @SerializedName("start_time")
    public long bannedStartTime;
    @SerializedName("opentime")
    public long bannedEndTime;
    /**
     * Starts at 0, so a payload without ban_number reports zero bans.
     */
    @SerializedName("ban_number")
    public int bannedTimes = 0;
    public String group_id;//群id
    private String id;//信息id
    private String user_no;//用户UID
    private String remark_name;//个人备注名称
    private String user_id;//用户id
    private String nickname;//昵称
    private String avatar;//头像
    private String content;//信息内容
    private String room_id;//公告房间id
    private String password;//房间密码
    private String room_number;//房间号码
    private String gift_name;//礼物名字
    private String gift_url;//礼物地址
    private int sex;//用户性别
    private String create_time;//发布公告时间
    private String text_room;//队列类型
    private int vip;//用户的vip会员类型
    private long vip_time;//开通会员时长
    private int s_vip;//是否还是SVIP
    private String region;//国家地区标识
    private String pk_id;//连麦id
    @SerializedName("is_top")
    private int isTop;
    @SerializedName("is_premium")
    private int isPremium;//是否是高级用户
    @SerializedName("country_url")
    private String countryUrl;//国家图标

    public BroadcastBean() {
    }

    public String getContent() {
        return this.content;
    }

    public String getCountryUrl() {
        return this.countryUrl;
    }

    /**
     * Unlike the other string getters, a null time gives "0" rather than "". An empty string is
     * returned as is.
     */
    public String getCreate_time() {
        String result;
        if (this.create_time == null) {
            result = "0";
        } else {
            result = this.create_time;
        }

        return result;
    }

    public String getGift_name() {
        String result;
        if (this.gift_name == null) {
            result = "";
        } else {
            result = this.gift_name;
        }

        return result;
    }

    public String getGift_url() {
        return this.gift_url;
    }

    public String getId() {
        String result = "";
        String value = this.id;
        if (value != null) {
            result = value;
        }
        return result;
    }

    /**
     * A non-empty remark_name wins over nickname. For example, remark "A" with nickname "B" gives
     * "A". A remark of "" or null gives "B", or "" when nickname is also null.
     */
    public String getNickname() {
        if (!TextUtils.isEmpty(remark_name)) {
            return remark_name;
        }
        String result;
        if (this.nickname == null) {
            result = "";
        } else {
            result = this.nickname;
        }

        return result;
    }

    public String getPassword() {
        String result;
        if (this.password == null) {
            result = "";
        } else {
            result = this.password;
        }

        return result;
    }

    public String getPk_id() {
        String result;
        if (this.pk_id == null) {
            result = "";
        } else {
            result = this.pk_id;
        }

        return result;
    }

    /**
     * Uses TextUtils.isEmpty, so both null and "" become "0", while a non-empty value is returned
     * unchanged.
     */
    public String getRegion() {
        String result;
        if (TextUtils.isEmpty(this.region)) {
            result = "0";
        } else {
            result = this.region;
        }

        return result;
    }

    public String getRoom_id() {
        String result;
        if (this.room_id == null) {
            result = "";
        } else {
            result = this.room_id;
        }

        return result;
    }

    public String getRoom_number() {
        String result;
        if (this.room_number == null) {
            result = "";
        } else {
            result = this.room_number;
        }

        return result;
    }

    /**
     * s_vip has no setter, and neither do isPremium, remark_name, id and countryUrl, so this class
     * offers no way to change them after deserialization.
     */
    public int getS_vip() {
        return this.s_vip;
    }

    public int getSex() {
        return this.sex;
    }

    public String getText_room() {
        String result;
        if (this.text_room == null) {
            result = "";
        } else {
            result = this.text_room;
        }

        return result;
    }

    /**
     * Reads the avatar field despite the getter name; the matching setter is setAvatar.
     */
    public String getUser_avatar() {
        String result;
        if (this.avatar == null) {
            result = "";
        } else {
            result = this.avatar;
        }

        return result;
    }

    public String getUser_id() {
        String result;
        if (this.user_id == null) {
            result = "";
        } else {
            result = this.user_id;
        }

        return result;
    }

    /**
     * Like getContent, getCountryUrl and getGift_url, this returns the raw field and can yield
     * null.
     */
    public String getUser_no() {
        return this.user_no;
    }

    public int getVip() {
        return this.vip;
    }

    public long getVip_time() {
        return this.vip_time;
    }

    /**
     * True only for a non-null, non-empty pk_id. It checks the field directly, while getPk_id
     * turns null into "".
     */
    public boolean isPkMessage() {
        if (pk_id != null && !pk_id.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Only the value 1 counts; 0, 2 or any other number returns false.
     */
    public boolean isPremium() {
        return this.isPremium == 1;
    }

    public boolean isTop() {
        return this.isTop == 1;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    /**
     * Stores 1 or 0, matching the test in isTop().
     */
    public void setTop(boolean isTop) {
        this.isTop = isTop ? 1 : 0;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }
}
