/*
 * Outgoing SendToChatRoom message with a sender id, room id, text content, an other_room integer
 * and the device string Android. beanToData serializes it with the shared Gson instance, and the
 * parcel carries all five fields in declaration order.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.ChatMessage;

import app.signing.GsonProvider;

public class SendToChatRoomBean extends ChatMessage implements Parcelable {
    // 发送一聊天信息句
    public static String MessageName = "SendToChatRoom";
    public Integer send_user_id;
    public Integer room_id;
    public String content;
    public Integer other_room;
    public String device = "Android";

    /**
     * The integers start at 0 and content empty, so no field is null until a setter passes one in.
     */
    public SendToChatRoomBean(){
        send_user_id = 0;
        room_id = 0;
        content = "";
        other_room = 0;
    }

    public static final Creator<SendToChatRoomBean> CREATOR = new Creator<SendToChatRoomBean>() {
        @Override
        public SendToChatRoomBean createFromParcel(Parcel in) {
            return new SendToChatRoomBean(in);
        }

        @Override
        public SendToChatRoomBean[] newArray(int size) {
            return new SendToChatRoomBean[size];
        }
    };

    @Override
    public String beanToData() {
        return GsonProvider.Companion.getInstance().toJson(this);
    }

    public String getContent() {
        return content;
    }

    @Override
    public String getMessageName() {
        return MessageName;
    }

    public Integer getOther_room() {
        return other_room;
    }

    public Integer getRoom_id() {
        return room_id;
    }

    public Integer getSend_user_id() {
        return send_user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOther_room(Integer other_room) {
        this.other_room = other_room;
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
        // send_user_id, room_id and other_room are unboxed, so none may be null; each write lines
        // up with a read in the Parcel constructor.
        dest.writeInt(send_user_id);
        dest.writeInt(room_id);
        dest.writeString(content);
        dest.writeInt(other_room);
        dest.writeString(device);
    }

    /**
     * Reads in the exact order writeToParcel wrote them: sender, room, content, other_room,
     * device.
     */
    public SendToChatRoomBean(Parcel in) {
        send_user_id = in.readInt();
        room_id = in.readInt();
        content = in.readString();
        other_room = in.readInt();
        device = in.readString();
    }
}
