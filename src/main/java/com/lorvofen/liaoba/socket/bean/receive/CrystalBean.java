/*
 * Parcelable holder for a pushed crystal state: an id, a type that cycles through 1 to 3, a
 * countdown, current and total counts, an avatar, and a room id set after the bean is received.
 * The only constructor declared reads from a Parcel, and the id and counts are final. getPercent
 * and getNextType derive display values from these fields.
 */
package com.lorvofen.liaoba.socket.bean.receive;

import android.os.Parcel;
import android.os.Parcelable;

public class CrystalBean implements Parcelable {

    private final String id;
    private int type;
    private final int count_down_time;
    private final long crystal_current_count;
    private final long crystal_total_count;
    private String user_avatar;
    /**
     * Marked transient, yet still written to and read from the parcel, as the last field.
     */
    private transient String roomId;

    protected CrystalBean(Parcel in) {
        id = in.readString();
        type = in.readInt();
        count_down_time = in.readInt();
        crystal_current_count = in.readLong();
        crystal_total_count = in.readLong();
        user_avatar = in.readString();
        roomId = in.readString();
    }

    public static final Creator<CrystalBean> CREATOR = new Creator<CrystalBean>() {
        @Override
        public CrystalBean createFromParcel(Parcel in) {
            return new CrystalBean(in);
        }

        @Override
        public CrystalBean[] newArray(int size) {
            return new CrystalBean[size];
        }
    };

    public int getCount_down_time() {
        return count_down_time;
    }

    public long getCrystal_current_count() {
        return crystal_current_count;
    }

    public long getCrystal_total_count() {
        return crystal_total_count;
    }

    public String getId() {
        return id;
    }

    /**
     * Steps the type 1, 2, 3, then back to 1: type 3 gives 4, which wraps to 1, and type 0 gives
     * 1.
     */
    public int getNextType() {
        int next = type + 1;
        if (next > 3) return 1;
        return next;
    }

    /**
     * Returns a truncated integer percent; for example, 37 of 120 gives 3700 / 120 = 30. A zero
     * total returns 0 instead of dividing by zero. The result is not capped, so a current count
     * above the total gives more than 100.
     */
    public int getPercent() {
        if (crystal_total_count == 0L) {
            return 0;
        }
        return (int) (crystal_current_count * 100 / crystal_total_count);
    }

    public String getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field by field.
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeInt(count_down_time);
        dest.writeLong(crystal_current_count);
        dest.writeLong(crystal_total_count);
        dest.writeString(user_avatar);
        dest.writeString(roomId);
    }
}
