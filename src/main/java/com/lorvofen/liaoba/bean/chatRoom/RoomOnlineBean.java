/*
 * Holds a room's online count and a list of avatar URLs, and is passed as a Parcelable.
 * getSpanCount turns the list size into a grid column count.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomOnlineBean implements Parcelable {

    private int count;
    private List<String> avatar;



    protected RoomOnlineBean(Parcel in) {
        count = in.readInt();
        avatar = in.createStringArrayList();
    }

    public static final Creator<RoomOnlineBean> CREATOR = new Creator<RoomOnlineBean>() {
        @Override
        public RoomOnlineBean createFromParcel(Parcel in) {
            return new RoomOnlineBean(in);
        }

        @Override
        public RoomOnlineBean[] newArray(int size) {
            return new RoomOnlineBean[size];
        }
    };

    public List<String> getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the avatar count, or 1 when the list is null or empty, so a grid never gets zero
     * columns. For example, 3 avatars give 3 and none give 1.
     */
    public int getSpanCount() {
        if(avatar!=null&&avatar.size()>0){
            return avatar.size();
        }

        return 1;
    }

    public void setAvatar(List<String> avatar) {
        this.avatar = avatar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeStringList(this.avatar);
    }
}
