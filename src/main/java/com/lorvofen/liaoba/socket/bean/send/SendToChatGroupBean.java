/*
 * Outgoing SendToChatGroup message holding a sender id, a receiver id and text content. beanToData
 * turns it into JSON through the shared Gson instance, and parcelling writes and reads the three
 * fields in the same order.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.ChatMessage;

import app.signing.GsonProvider;

public class SendToChatGroupBean extends ChatMessage implements Parcelable {

    // 发送一聊天信息句
    public static String MessageName = "SendToChatGroup";
    public Integer send_user_id;
    public Integer receive_user_id;
    public String content;


    /**
     * The ids start at 0 and content empty; unlike the login and room beans, this one declares no
     * device field.
     */
    public SendToChatGroupBean(){
        send_user_id = 0;
        receive_user_id = 0;
        content = "";
    }

    public static final Creator<SendToChatGroupBean> CREATOR = new Creator<SendToChatGroupBean>() {
        @Override
        public SendToChatGroupBean createFromParcel(Parcel in) {
            return new SendToChatGroupBean(in);
        }

        @Override
        public SendToChatGroupBean[] newArray(int size) {
            return new SendToChatGroupBean[size];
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


    public void setContent(String content) {
        this.content = content;
    }

    public void setReceive_user_id(Integer receive_user_id) {
        this.receive_user_id = receive_user_id;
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
        // Both ids are unboxed Integers, so each must be non-null. Changing this order without
        // changing the Parcel constructor would swap sender and receiver when the bean is read
        // back.
        dest.writeInt(send_user_id);
        dest.writeInt(receive_user_id);
        dest.writeString(content);
    }

    public SendToChatGroupBean(Parcel in) {
        send_user_id = in.readInt();
        receive_user_id = in.readInt();
        content = in.readString();
    }

}
