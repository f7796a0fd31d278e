/*
 * Holds one party moment entry for a multi-type list adapter. Gson fills the server fields, while
 * the adapter's view type lives in itemType, which only the client sets. The sender and receiver
 * avatars, gift image and count, and room id are all read from snake_case keys.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class PartyMomentBean implements MultiItemEntity {

    /**
     * Transient, so Gson neither reads nor writes it. It stays 0 until setItemType is called, and
     * getItemType hands it to the MultiItemEntity adapter to pick a layout.
     */
    private transient int itemType;
    /**
     * The server's own type field, separate from itemType; nothing here copies one into the other.
     */
    private int type;
    private String param;
    @SerializedName("gift_img_url")
    private String giftImgUrl;
    @SerializedName("accept_avatar")
    private String acceptAvatar;
    private String avatar;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("room_id")
    private String roomId;
    /**
     * Filled from the JSON key s_vip_level and read through getSVipLevel.
     */
    @SerializedName("s_vip_level")
    private int sVipLevel;
    /**
     * Plain int, so an absent gift_num reads as 0.
     */
    @SerializedName("gift_num")
    private int giftNum;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getType() {
        return type;
    }

    public String getParam() {
        return param;
    }

    public String getGiftImgUrl() {
        return giftImgUrl;
    }

    public String getAcceptAvatar() {
        return acceptAvatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSVipLevel() {
        return sVipLevel;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getUserId() {
        return userId;
    }

    /** Room the moment happened in; empty when it is not joinable. */
    public String getRoomId() {
        return roomId;
    }
}
