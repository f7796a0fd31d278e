/*
 * Gson-mapped game invitation message naming the sender, the room and the member list. Strings
 * default to "" when their keys are absent, the ints sex and type default to 0, and the member
 * list stays null.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GameInviteMessageBean {
    private String avatar = "";
    @SerializedName("members_list")
    private List<LudoMember> membersList;
    @SerializedName("room_id")
    private String roomId = "";
    @SerializedName("room_number")
    private String roomNumber = "";
    /**
     * Both ints stay 0 when their keys are absent, so 0 also means the value was not sent.
     */
    private int sex;
    private int type;
    @SerializedName("user_id")
    private String userId = "";
    @SerializedName("user_name")
    private String userName = "";
    @SerializedName("user_no")
    private String userNo = "";

    public final String getAvatar() {
        return this.avatar;
    }

    public final List<LudoMember> getMembersList() {
        return this.membersList;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final String getRoomNumber() {
        return this.roomNumber;
    }

    public final int getSex() {
        return this.sex;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserNo() {
        return this.userNo;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setMembersList(List<LudoMember> list) {
        this.membersList = list;
    }

    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
