/*
 * Outgoing Login message with a user id, a token and the fixed device string Android. beanToData
 * serializes it to JSON, and the parcel carries user_id, token and device in that order.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.ChatMessage;

import app.signing.GsonProvider;

public class LoginBean extends ChatMessage implements Parcelable {
    // 登陆
    public static String MessageName = "Login";

    public Integer user_id;
    public String token;
    public String device = "Android";


    /**
     * Defaults user_id to 0 and token to an empty string, so the bean is never built with nulls;
     * device keeps its field initializer.
     */
    public LoginBean(){
        user_id = 0;
        token = "";
    }

    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel in) {
            return new LoginBean(in);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };

    @Override
    public String beanToData() {
        return GsonProvider.Companion.getInstance().toJson(this);
    }

    @Override
    public String getMessageName() {
        return MessageName;
    }


    public String getToken() {
        return token;
    }

    public Integer getUser_id() {
        return user_id;
    }


    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // user_id is unboxed and must be non-null; the Parcel constructor reads the same three
        // values in this order.
        dest.writeInt(user_id);
        dest.writeString(token);
        dest.writeString(device);
    }

    public LoginBean(Parcel in) {
        user_id = in.readInt();
        token = in.readString();
        device = in.readString();
    }
}
