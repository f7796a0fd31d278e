/*
 * Outgoing channel message named Broadcast whose payload is a single content string. It supplies
 * the ChatMessage hooks: beanToData serializes the bean with the shared Gson instance, and
 * getMessageName returns Broadcast.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.ChatMessage;

import app.signing.GsonProvider;

public class BroadcastBean extends ChatMessage implements Parcelable {

    // 频道消息
    public static String MessageName = "Broadcast";
    public String content;

    public BroadcastBean(Parcel in) {
        content = in.readString();
    }

    public BroadcastBean(){
        // Content starts as an empty string rather than null.
        content = "";
    }

    public static final Creator<BroadcastBean> CREATOR = new Creator<BroadcastBean>() {
        @Override
        public BroadcastBean createFromParcel(Parcel in) {
            return new BroadcastBean(in);
        }

        @Override
        public BroadcastBean[] newArray(int size) {
            return new BroadcastBean[size];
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


    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only content crosses the parcel; nothing inherited from ChatMessage is written or read.
        dest.writeString(content);
    }

}
