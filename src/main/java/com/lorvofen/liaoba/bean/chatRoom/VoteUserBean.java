/*
 * Carries a voted user (id, nickname, vote number and avatar) that Gson fills and that Parcelable
 * lets pass between Android components.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class VoteUserBean implements Parcelable {

    private String user_id;
    private String nickname;
    private int number;
    private String user_avatar;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNumber() {
        return number;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public VoteUserBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. A new field must be added at
     * the same place in both methods, or every later field reads shifted data.
     */
    protected VoteUserBean(Parcel in) {
        user_id = in.readString();
        nickname = in.readString();
        number = in.readInt();
        user_avatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(nickname);
        dest.writeInt(number);
        dest.writeString(user_avatar);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<VoteUserBean> CREATOR = new Creator<VoteUserBean>() {
        @Override
        public VoteUserBean createFromParcel(Parcel in) {
            return new VoteUserBean(in);
        }

        @Override
        public VoteUserBean[] newArray(int size) {
            return new VoteUserBean[size];
        }
    };
}
