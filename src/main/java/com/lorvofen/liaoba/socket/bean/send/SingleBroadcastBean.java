/*
 * Outgoing global broadcast message named SingleBroadcast whose only payload is content.
 * beanToData serializes it with the shared Gson instance, and getMessageName returns that name.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.ChatMessage;

import app.signing.GsonProvider;

public class SingleBroadcastBean extends ChatMessage implements Parcelable {
    // 全局广播消息
    public static String MessageName = "SingleBroadcast";
    public String content;


    /**
     * Content starts as an empty string rather than null.
     */
    public SingleBroadcastBean(){
        content = "";
    }

    public static final Creator<SingleBroadcastBean> CREATOR = new Creator<SingleBroadcastBean>() {
        @Override
        public SingleBroadcastBean createFromParcel(Parcel in) {
            return new SingleBroadcastBean(in);
        }

        @Override
        public SingleBroadcastBean[] newArray(int size) {
            return new SingleBroadcastBean[size];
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
        // The parcel holds content alone, and the Parcel constructor reads back that one string,
        // so any new field needs a matching write and read.
        dest.writeString(content);
    }

    public SingleBroadcastBean(Parcel in) {
        content = in.readString();
    }
}
