/*
 * Outgoing one-to-one chat message, SendToSingle, with a receiver id, sender id, content and a
 * Long send time. beanToData gives its JSON through the shared Gson instance, and the parcel keeps
 * the fields in receiver-first order.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.ChatMessage;

import app.signing.GsonProvider;

public class SendToSingleBean extends ChatMessage implements Parcelable {
    // 单聊
    public static String MessageName = "SendToSingle";

    // 接收用户ID
    public Integer receive_user_id;
    // 发送用户ID
    public Integer send_user_id;
    // 内容
    public String content;
    // 发送时间
    public Long time;

    /**
     * Zeroes both ids and the time and empties content, so a new bean has no null field for
     * writeToParcel to unbox.
     */
    public SendToSingleBean(){
        send_user_id = 0;
        receive_user_id = 0;
        content = "";
        time = 0L;
    }
    public static final Creator<SendToSingleBean> CREATOR = new Creator<SendToSingleBean>() {
        @Override
        public SendToSingleBean createFromParcel(Parcel in) {
            return new SendToSingleBean(in);
        }

        @Override
        public SendToSingleBean[] newArray(int size) {
            return new SendToSingleBean[size];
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

    public Integer getReceive_user_id() {
        return receive_user_id;
    }

    public Integer getSend_user_id() {
        return send_user_id;
    }

    public Long getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReceive_user_id(Integer receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public void setSend_user_id(Integer send_user_id) {
        this.send_user_id = send_user_id;
    }

    /**
     * Passing null here makes a later writeToParcel throw when writeLong unboxes the value.
     */
    public void setTime(Long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The receiver is written before the sender, the reverse of the no-argument constructor's
        // assignments. The Parcel constructor also reads the receiver first, so the two must
        // change together.
        dest.writeInt(receive_user_id);
        dest.writeInt(send_user_id);
        dest.writeString(content);
        dest.writeLong(time);
    }

    public SendToSingleBean(Parcel in) {
        receive_user_id = in.readInt();
        send_user_id = in.readInt();
        content = in.readString();
        time = in.readLong();
    }
}
