/*
 * Carries a left and a right avatar string across Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * is what the platform calls to rebuild instances.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;

public class BindInfo implements Parcelable
{
    private String left_avatar;
    private String right_avatar;

    public BindInfo()
    {
    }

    public String getLeft_avatar()
    {
        return left_avatar;
    }

    public String getRight_avatar()
    {
        return right_avatar;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Left is written before right; the Parcel constructor reads in that same order, so
        // reordering either side would swap the avatars.
        parcel.writeString(left_avatar);
        parcel.writeString(right_avatar);
    }
    
    protected BindInfo(Parcel in)
    {
        this.left_avatar = in.readString();
        this.right_avatar = in.readString();
    }

    public static final Parcelable.Creator<BindInfo> CREATOR = new Creator<BindInfo>() {
        @Override
        public BindInfo createFromParcel(Parcel source) {
            return new BindInfo(source);
        }

        @Override
        public BindInfo[] newArray(int i) {
            return new BindInfo[i];
        }
    };
}
