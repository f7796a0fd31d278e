/*
 * Represents one row of a couple ranking as read from JSON: the two partners in left_info and
 * right_info, the pair's level, rank and score text, and the address of an SVGA ring animation.
 * Two fields are transient, so Gson neither reads nor writes them: the decoded SvgaDrawable and
 * the list position, which are set on the client after parsing. String fields default to empty
 * strings, but the getters return them unguarded, so a setter or an explicit JSON null can still
 * make them null.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import svga.SvgaDrawable;

public final class RankingsCoupleBean {

    /**
     * Holds one partner's display data; it is static so Gson can build it without an enclosing
     * RankingsCoupleBean instance.
     */
    public static final class UserInfo {

        private String avatar = "";
        private String nickname = "";
        @SerializedName("user_id")
        private String userId = "";
        private int vip;
        @SerializedName("vip_time")
        private long vipTime;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        public int getVip() {
            return vip;
        }

        public long getVipTime() {
            return vipTime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setVipTime(long vipTime) {
            this.vipTime = vipTime;
        }
    }

    @SerializedName("cp_level")
    private int cpLevel;
    /**
     * Decoded animation cached for ringSourceUrl; being transient keeps it out of JSON, and it
     * stays null until setDrawable is called.
     */
    private transient SvgaDrawable drawable;
    @SerializedName("left_info")
    private UserInfo leftInfo;
    @SerializedName("other_id")
    private String otherUserId = "";
    /**
     * -1 marks a position that has not been assigned. Because the field is transient, a parsed
     * object starts at -1 through the field initializer rather than from JSON.
     */
    private transient int position = -1;
    private int rank;
    @SerializedName("right_info")
    private UserInfo rightInfo;
    @SerializedName("svga")
    private String ringSourceUrl = "";
    @SerializedName("user_id")
    private String userId = "";
    /**
     * The ranking score arrives as text and is returned unparsed.
     */
    private String value = "";

    public int getCpLevel() {
        return cpLevel;
    }

    public SvgaDrawable getDrawable() {
        return drawable;
    }

    public UserInfo getLeftInfo() {
        return leftInfo;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public int getPosition() {
        return position;
    }

    public int getRank() {
        return rank;
    }

    public UserInfo getRightInfo() {
        return rightInfo;
    }

    public String getRingSourceUrl() {
        return ringSourceUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getValue() {
        return value;
    }

    public void setCpLevel(int cpLevel) {
        this.cpLevel = cpLevel;
    }

    public void setDrawable(SvgaDrawable drawable) {
        this.drawable = drawable;
    }

    public void setLeftInfo(UserInfo leftInfo) {
        this.leftInfo = leftInfo;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRightInfo(UserInfo rightInfo) {
        this.rightInfo = rightInfo;
    }

    public void setRingSourceUrl(String ringSourceUrl) {
        this.ringSourceUrl = ringSourceUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
