/*
 * Holds the result of a gift being given, either parsed by Gson from JSON or built locally with
 * the six-argument constructor and setters. It is not Parcelable. giveType and time are transient,
 * so Gson ignores them and only code sets them. Text getters such as getSender, getAccepter and
 * getGift_name return "" for null, getEffect_url also trims, and the two dynamic-avatar getters
 * prefer bind_info avatars over sender_avatar and accepterAvatar.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 通知其他人给主播赠送礼物的实体类
 */
public class GiftGiveResult {
    /**
     * voteCount is read from the JSON key "my_number".
     */
    @SerializedName("my_number")
    private int voteCount;

    public int getVoteCount() {
            return voteCount;
    }
    private String sender;
    @SerializedName("accepter_avatar")
    private String accepterAvatar;
    /**
     * The receiver id arrives under the key "beneficiary"; getAccepter_id returns "" when it is
     * absent.
     */
    @SerializedName("beneficiary")
    private String accepter_id;
    private String sender_id;
    private String sender_avatar;
    private String accepter;
    private String gift_name;
    private int gift_number;
    private String gift_url;
    private String effect_url;
    private int combo;
    private double money;
    private double cost_money;
    private int score;
    private String room_id;
    private String dynamic_text;
    private BindInfo bind_info;
    /**
     * Transient, so Gson neither reads nor writes it; callers must set it with setGiveType after
     * parsing.
     */
    private transient int giveType;//分为文字房送礼和大厅送礼
    /**
     * Also transient and public, so it stays 0 after parsing until code sets it.
     */
    public transient long time;

    public int getRemaintime() {
        return remaintime;
    }

    /**
     * Stays 0 when the JSON has no remaintime key, because the no-arg constructor applies this
     * initializer.
     */
    private int remaintime = 0;

    @SerializedName("show_party")
    public int showParty = 0;//是否需要展示真情时刻 1是 0 否

    /**
     * targetX, targetY and targetSeat have no annotations, so they map to JSON keys of the same
     * names.
     */
    private int targetX;//指定坐标
    private int targetY;
    private int targetSeat;//1是上台  2是提示
    /**
     * Filled from the "seat_charm_info" key.
     */
    @SerializedName("seat_charm_info")
    private SeatCharmInfo seatCharmInfo;//麦位contribute
    @SerializedName("gift_own_no")
    private String dynamicUID;

    private String gift_id;

    public String getGift_id() {
        return gift_id == null ? "" : gift_id;
    }

    public SeatCharmInfo getSeatCharmInfo() {
        return seatCharmInfo;
    }

    public int getTargetSeat() {
        return targetSeat;
    }

    public void setTargetSeat(int targetSeat) {
        this.targetSeat = targetSeat;
    }

    public int getTargetX() {
        return targetX;
    }

    public void setTargetX(int targetX) {
        this.targetX = targetX;
    }

    public int getTargetY() {
        return targetY;
    }

    public void setTargetY(int targetY) {
        this.targetY = targetY;
    }

    public String getDynamicUID() {
        return dynamicUID;
    }

    /**
     * Uses the bind_info left avatar when it is non-empty, otherwise sender_avatar; a null
     * bind_info gives sender_avatar.
     */
    public String getDynamicAvatar1() {
        if (bind_info != null && !TextUtils.isEmpty(bind_info.getLeft_avatar()))
            return bind_info.getLeft_avatar();
        return sender_avatar;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_id() {
        return room_id == null ? "" : room_id;
    }

    public String getDynamic_text() {
        return dynamic_text;
    }

    /**
     * Right-side counterpart of getDynamicAvatar1, falling back to accepterAvatar.
     */
    public String getDynamicAvatar2() {
        if (bind_info != null && !TextUtils.isEmpty(bind_info.getRight_avatar()))
            return bind_info.getRight_avatar();
        return accepterAvatar;
    }

    /**
     * Builds a local result with combo 1 and an empty gift name. Ids, money and score keep their
     * default values, so getSender_id returns "" and getScore returns 0.
     */
    public GiftGiveResult(String sender, String sender_avatar, String accepter, int gift_number, String gift_url, String effect_url) {
        this.sender = sender;
        this.sender_avatar = sender_avatar;
        this.accepter = accepter;
        this.gift_name = "";
        this.gift_number = gift_number;
        this.gift_url = gift_url;
        this.effect_url = effect_url;
        this.combo = 1;
    }

    public GiftGiveResult() {

    }

    public String getAccepter() {
        return accepter == null ? "" : accepter;
    }

    public String getAccepterAvatar() {
        return accepterAvatar;
    }

    public String getAccepter_id() {
        return accepter_id == null ? "" : accepter_id;
    }

    public int getCombo() {
        return combo;
    }

    public double getCost_money() {
        return cost_money;
    }

    /**
     * Trims surrounding whitespace, so " a.svga " becomes "a.svga"; null becomes "".
     */
    public String getEffect_url() {

        return effect_url == null ? "" : effect_url.trim();
    }

    public String getGift_name() {
        return gift_name == null ? "" : gift_name;
    }

    public int getGift_number() {
        return gift_number;
    }

    public String getGift_url() {
        return gift_url;
    }

    public int getGiveType() {
        return giveType;
    }

    /**
     * Autoboxes the primitive money, so the result is never null.
     */
    public Double getMoney() {
        return money;
    }

    public int getScore() {
        return score;
    }

    public String getSender() {
        return sender == null ? "" : sender;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public String getSender_id() {
        return sender_id == null ? "" : sender_id;
    }

    public void setAccepter(String accepter) {
        this.accepter = accepter;
    }

    public void setAccepterAvatar(String accepterAvatar) {
        this.accepterAvatar = accepterAvatar;
    }

    public void setAccepter_id(String accepter_id) {
        this.accepter_id = accepter_id;
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }

    public void setEffect_url(String effect_url) {
        this.effect_url = effect_url;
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

    public void setGiveType(int giveType) {
        this.giveType = giveType;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSender_avatar(String sender_avatar) {
        this.sender_avatar = sender_avatar;
    }

    /**
     * Public with no annotation, so it maps to the "senderRealVip" key and stays 0 unless set.
     */
    public int senderRealVip;

}
