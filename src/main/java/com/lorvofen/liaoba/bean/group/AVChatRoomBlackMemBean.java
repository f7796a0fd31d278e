/*
 * A group member entry holding the member's user_id, user_no, avatar, nickname and sex, the op_id
 * and op_nickname of a second user, and open_time as text. Gson fills it through the keys named in
 * each annotation, and it has getters only.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class AVChatRoomBlackMemBean {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("op_id")
    private String opId;
    private String avatar;
    private String nickname;
    @SerializedName("user_no")
    private String userNo;
    private int sex;
    @SerializedName("open_time")
    private String openTime;
    @SerializedName("op_nickname")
    private String opNickname;

    public String getUserId() {
        return userId;
    }

    public String getOpId() {
        return opId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserNo() {
        return userNo;
    }

    public int getSex() {
        return sex;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getOpNickname() {
        return opNickname;
    }
}
