/*
 * Holds a room activity's display URL and jump URL and travels between components as a Parcelable.
 * getRealJumpUrl builds the final jump link by appending a room_id query parameter to the stored
 * URL.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class RoomActivity implements Parcelable {

    private String show_url;
    private String jump_url;


    protected RoomActivity(Parcel in) {
        this.show_url = in.readString();
        this.jump_url = in.readString();
    }

    public static final Creator<RoomActivity> CREATOR = new Creator<RoomActivity>() {
        @Override
        public RoomActivity createFromParcel(Parcel in) {
            return new RoomActivity(in);
        }

        @Override
        public RoomActivity[] newArray(int size) {
            return new RoomActivity[size];
        }
    };

    public String getJump_url() {
        return jump_url==null?"":jump_url;
    }

    /**
     * With room_id "7": "a" gives "a?room_id=7", "a?" gives "a?room_id=7", and "a?x=1" gives
     * "a?x=1&room_id=7". A null or empty jump URL stays "", with nothing appended.
     */
    public String getRealJumpUrl(String room_id) {
        String url = getJump_url();
        String sufix = "room_id=" + room_id;
        if (!TextUtils.isEmpty(url)) {
            if(url.contains("?")){
               if(url.endsWith("?")){
                   url+=sufix;
               }
               else{
                   url+="&"+sufix;
               }
            }
            else{
                url += "?"+sufix;
            }
        }
        return url;
    }

    public String getShow_url() {
        return show_url==null?"":show_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.show_url);
        dest.writeString(this.jump_url);
    }
}
