/*
 * Holds an entry prop's name, image URL and animation value, returning empty strings for null
 * fields, and carries them through a Parcel.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterProp implements Parcelable {
    private String prop_url;
    private String prop_name;
    private String svga;

    public String getProp_name() {
        return prop_name == null ? "" : prop_name;
    }

    public String getProp_url() {
        // Also trims surrounding whitespace, so " a.png " comes back as "a.png".
        return prop_url == null ? "" : prop_url.trim();
    }

    public String getSvga() {
        return svga == null ? "" : svga;
    }

    /**
     * Leaves prop_url null, which getProp_url reports as an empty string.
     */
    public EnterProp(String prop_name, String svga) {
        this.prop_name = prop_name;
        this.svga = svga;
    }

    protected EnterProp(Parcel in) {
        this.prop_url = in.readString();
        this.prop_name = in.readString();
        this.svga = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor, which reads url, name, then svga.
        dest.writeString(this.prop_url);
        dest.writeString(this.prop_name);
        dest.writeString(this.svga);
    }

    public static final Creator<EnterProp> CREATOR = new Creator<EnterProp>() {
        @Override
        public EnterProp createFromParcel(Parcel source) {
            return new EnterProp(source);
        }

        @Override
        public EnterProp[] newArray(int size) {
            return new EnterProp[size];
        }
    };
}
