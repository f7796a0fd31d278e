/*
 * One gift wall entry of a country's room list header, the element type of
 * CountryModule.getGift_info. Gson fills each field from the JSON key of its own name unless
 * @SerializedName gives another. The class has getters only, so values stay as parsed, and a key
 * the server leaves out keeps its field at null or 0.
 */
package com.lorvofen.liaoba.bean.discovery;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class DisGiftWall {

    private String accept_id;
    private String sender_id;
    private String recepter_avatar;
    private String gift_url;
    /**
     * Key sender_vip, while sender_vip_time below keeps its snake-case field name as the key.
     */
    @SerializedName("sender_vip")
    private int senderVip;
    private long sender_vip_time;
    private String sender_name;
    @SerializedName("receiver_vip")
    private int receiverVip;
    /**
     * Key receiver_vip_time; the mixed field name only shows in getReceiverVip_time.
     */
    @SerializedName("receiver_vip_time")
    private long receiverVip_time;
    private int vip;
    private long vip_time;
    private String recepter_name;
    private String sender_avatar;
    private int number;

    public String getAccept_id() {
        return accept_id;
    }

    public String getSender_id() {
        return sender_id;
    }

    public String getRecepter_avatar() {
        return recepter_avatar;
    }

    public String getGift_url() {
        return gift_url;
    }

    public int getSenderVip() {
        return senderVip;
    }

    public long getSender_vip_time() {
        return sender_vip_time;
    }

    public String getSender_name() {
        return sender_name;
    }

    public int getReceiverVip() {
        return receiverVip;
    }

    public long getReceiverVip_time() {
        return receiverVip_time;
    }

    public int getVip() {
        return vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public String getRecepter_name() {
        return recepter_name;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public int getNumber() {
        return number;
    }
}
