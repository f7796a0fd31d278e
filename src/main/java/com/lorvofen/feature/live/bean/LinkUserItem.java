package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LinkUserItem implements java.io.Serializable {

    @SerializedName("invite_initiator")
    private String inviteInitiator;
    @SerializedName("opponent_id")
    private String opponentId;
    @SerializedName("pk_mix_stream_id")
    private String pkMixStreamId;
    @SerializedName("send_type")
    private int sendType;
    private String user_data;
    private String nick;
    private boolean connect;
    private String user_id;
    private String nickname;
    private String avatar;
    /** The room the connect push is about; its room_id is compared with the room shown. */
    private LiveChangeInfo info;
    /** Text shown to the user with the push. */
    private String content;

    public String getInviteInitiator() {
        return inviteInitiator;
    }

    public String getOpponentId() {
        return opponentId;
    }

    public String getPkMixStreamId() {
        return pkMixStreamId;
    }

    public String getUserId() {
        return user_id;
    }

    public int getSendType() {
        return sendType;
    }

    public String getUser_data() {
        return user_data;
    }

    public String getNick() {
        return nick;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public LiveChangeInfo getInfo() {
        return info;
    }

    public String getContent() {
        return content;
    }
}
