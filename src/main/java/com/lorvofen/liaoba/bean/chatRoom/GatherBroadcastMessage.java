/*
 * Holds one gathering broadcast message as a Parcelable so it can be flattened into an Android
 * Parcel and rebuilt from it. The Parcel constructor and writeToParcel handle the same twenty
 * fields in the same order, and CREATOR connects the two. Most getters return raw field values,
 * which may be null, while getRoom_name and getUser_name return an empty string instead.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;

public class GatherBroadcastMessage implements Parcelable {

    private String user_name;
    private String user_id;
    private String user_no;
    private String avatar;
    private int sex;
    private String room_name;
    private String room_avatar;
    private String online_number;
    private String content;
    private String room_id;
    private String room_no;
    private String text_room;
    private String password;
    private int type;//1系统广播，2.粉丝团
    private String room_number;
    private String title;
    private String family_id;
    private String family_avatar;
    /**
     * Public and mutable with no accessors; it is written to the Parcel as a single byte, 1 for
     * true and 0 for false.
     */
    public boolean isLive = false;
    /**
     * Public like isLive and written last, so a new field must be added after it in both the
     * constructor and writeToParcel.
     */
    public String live_picture;

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel stores no field names,
     * so a field inserted or moved on only one side shifts every later value; for example, a
     * string would be read where sex expects an int. room_no has no accessor here but still
     * round-trips through this order.
     */
    protected GatherBroadcastMessage(Parcel in) {
        user_name = in.readString();
        user_id = in.readString();
        user_no = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        room_name = in.readString();
        room_avatar = in.readString();
        online_number = in.readString();
        content = in.readString();
        room_id = in.readString();
        room_no = in.readString();
        text_room = in.readString();
        password = in.readString();
        type = in.readInt();
        room_number = in.readString();
        title = in.readString();
        family_id = in.readString();
        family_avatar = in.readString();
        // Any nonzero byte counts as true, which matches the 1 or 0 written for isLive.
        isLive = in.readByte() != 0;
        live_picture = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; it only forwards to
     * the protected Parcel constructor.
     */
    public static final Creator<GatherBroadcastMessage> CREATOR = new Creator<GatherBroadcastMessage>() {
        @Override
        public GatherBroadcastMessage createFromParcel(Parcel in) {
            return new GatherBroadcastMessage(in);
        }

        @Override
        public GatherBroadcastMessage[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new GatherBroadcastMessage[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getFamily_avatar() {
        return family_avatar;
    }

    public String getFamily_id() {
        return family_id;
    }

    public String getOnline_number() {
        return online_number;
    }

    public String getPassword() {
        return password;
    }

    public String getRoom_avatar() {
        return room_avatar;
    }

    public String getRoom_id() {
        return room_id;
    }

    /**
     * Null becomes an empty string so callers can display or concatenate it without a null check;
     * other getters such as getAvatar can still return null.
     */
    public String getRoom_name() {
        return room_name == null?"":room_name;
    }

    public String getRoom_number() {
        return room_number;
    }

    public int getSex() {
        return sex;
    }

    public String getText_room() {
        return text_room;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Uses the same null-to-empty rule as getRoom_name, so a missing user name shows as blank
     * rather than "null".
     */
    public String getUser_name() {
        return user_name == null?"":user_name;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnline_number(String online_number) {
        this.online_number = online_number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoom_avatar(String room_avatar) {
        this.room_avatar = room_avatar;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_name);
        dest.writeString(user_id);
        dest.writeString(user_no);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeString(room_name);
        dest.writeString(room_avatar);
        dest.writeString(online_number);
        dest.writeString(content);
        dest.writeString(room_id);
        dest.writeString(room_no);
        dest.writeString(text_room);
        dest.writeString(password);
        dest.writeInt(type);
        dest.writeString(room_number);
        dest.writeString(title);
        dest.writeString(family_id);
        dest.writeString(family_avatar);
        // The boolean is stored as one byte because the constructor reads it back with readByte.
        dest.writeByte((byte) (isLive ? 1 : 0));
        dest.writeString(live_picture);
    }
}
