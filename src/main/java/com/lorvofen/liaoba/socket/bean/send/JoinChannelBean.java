/*
 * Outgoing request to join a room or a live session, carrying a command, sender id, room id and
 * device, which beanToData sends as JSON. The isLive flag chosen at construction decides whether
 * getMessageName returns JoinLive or JoinChannel.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.ChatMessage;

import app.signing.GsonProvider;

public class JoinChannelBean extends ChatMessage implements Parcelable {

    public static String MessageName_ROOM = "JoinChannel";
    public static String MessageName_LIVE = "JoinLive";
    public Integer command;
    public Integer send_user_id;
    public Integer room_id;
    public String device = "Android";


    /**
     * Marked transient, which keeps the flag out of any serialization that honours that modifier.
     * It is still parcelled as a trailing byte, so a rebuilt bean keeps its message name.
     */
    private transient boolean isLive = false;

    // 加入频道
    public JoinChannelBean(boolean isLive){
        command = 0;
        send_user_id = 0;
        room_id = 0;
        this.isLive = isLive;
    }

    public static final Creator<JoinChannelBean> CREATOR = new Creator<JoinChannelBean>() {
        @Override
        public JoinChannelBean createFromParcel(Parcel in) {
            return new JoinChannelBean(in);
        }

        @Override
        public JoinChannelBean[] newArray(int size) {
            return new JoinChannelBean[size];
        }
    };

    @Override
    public String beanToData() {
        return GsonProvider.Companion.getInstance().toJson(this);
    }


    public Integer getCommand() {
        return command;
    }

    @Override
    public String getMessageName() {
        if (isLive){
            return MessageName_LIVE;
        }else {
            return MessageName_ROOM;
        }
    }

    public Integer getRoom_id() {
        return room_id;
    }

    public Integer getSend_user_id() {
        return send_user_id;
    }

    public void setCommand(Integer command) {
        this.command = command;
    }

    public void setRoom_id(Integer room_id) {
        this.room_id = room_id;
    }

    public void setSend_user_id(Integer send_user_id) {
        this.send_user_id = send_user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three Integer fields are unboxed, so none may be null. The order must match the
        // Parcel constructor and ends with isLive as 1 or 0.
        dest.writeInt(command);
        dest.writeInt(send_user_id);
        dest.writeInt(room_id);
        dest.writeString(device);
        dest.writeByte((byte) (isLive ? 1 : 0));
    }

    public JoinChannelBean(Parcel in) {
        command = in.readInt();
        send_user_id = in.readInt();
        room_id = in.readInt();
        device = in.readString();
        isLive = in.readByte() != 0;
    }
}
