/*
 * Holds one couple-ranking row that pairs a user with an accepter, serves as a multi-type list
 * item, and can pass between Android components through a Parcel. Gson fills the fields from
 * server keys, and the value and month value are doubles shown in a short number format. itemType
 * picks the list layout and defaults to ITEM_TYPE2. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, because Parcel data carries no field names.
 */
package com.lorvofen.liaoba.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.mine.BackPacket;

import app.catalog.NumberFormatter;

import java.util.List;

public class RankingCPBean implements MultiItemEntity, Parcelable {

    public static final int ITEM_TYPE1 = 1;

    public static final int ITEM_TYPE2 = 2;

    private String user_id;
    private String avatar;
    private int sex;
    private String nickname;
    private int vip;
    private long vip_time;
    private String accepter_id;
    private String accepter_avatar;
    private String accepter_nickname;
    private int accepter_sex;
    private int accepter_vip;
    private long accepter_vip_time;
    private double value;
    @SerializedName("month_value")
    private double monthValue;
    private String svga;

    @SerializedName("cp_level")
    private int cpLevel;

    /**
     * Package-private; it travels through the Parcel as a typed list and is rebuilt with
     * BackPacket.CREATOR.
     */
    List<BackPacket> hold_info;
    private int type;

    public RankingCPBean() {

    }

    public String getAccepter_avatar() {
        return accepter_avatar;
    }

    public String getAccepter_id() {
        return accepter_id == null ? "" : accepter_id;
    }

    public String getAccepter_nickname() {
        return accepter_nickname == null ? "" : accepter_nickname;
    }

    public int getAccepter_sex() {
        return accepter_sex;
    }

    public int getAccepter_vip() {
        return accepter_vip;
    }

    public long getAccepter_vip_time() {
        return accepter_vip_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCpLevel() {
        return cpLevel;
    }

    public List<BackPacket> getHold_info() {
        return hold_info;
    }

    /**
     * Returns the layout selector itemType, not the server field type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Both value getters return formatted text, not the stored double.
     */
    public String getMonthValue() {
        return getValueFormat(monthValue);
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getSvga() {
        return svga;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public String getValue() {
        return getValueFormat(value);
    }

    public int getVip() {
        return vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    /**
     * The parameter shadows the value field, so getMonthValue can pass monthValue through the same
     * formatter.
     */
    private String getValueFormat(double value) {

        return NumberFormatter.formatShort(value, null);
    }

    /**
     * Defaults to ITEM_TYPE2 until setItemType changes it; it is the first value written to a
     * Parcel.
     */
    private int itemType = ITEM_TYPE2;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns 0 because the row holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; adding a field
        // means adding it at the same position in both.
        dest.writeInt(this.itemType);
        dest.writeString(this.user_id);
        dest.writeString(this.avatar);
        dest.writeInt(this.sex);
        dest.writeString(this.nickname);
        dest.writeInt(this.vip);
        dest.writeLong(this.vip_time);
        dest.writeString(this.accepter_id);
        dest.writeString(this.accepter_avatar);
        dest.writeString(this.accepter_nickname);
        dest.writeInt(this.accepter_sex);
        dest.writeInt(this.accepter_vip);
        dest.writeLong(this.accepter_vip_time);
        dest.writeDouble(this.value);
        dest.writeDouble(this.monthValue);
        dest.writeString(this.svga);
        dest.writeInt(this.cpLevel);
        // writeTypedList records a null list as a marker, and createTypedArrayList then returns
        // null on the read side.
        dest.writeTypedList(this.hold_info);
        dest.writeInt(this.type);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a mismatch would shift
     * every later value.
     */
    protected RankingCPBean(Parcel in) {
        this.itemType = in.readInt();
        this.user_id = in.readString();
        this.avatar = in.readString();
        this.sex = in.readInt();
        this.nickname = in.readString();
        this.vip = in.readInt();
        this.vip_time = in.readLong();
        this.accepter_id = in.readString();
        this.accepter_avatar = in.readString();
        this.accepter_nickname = in.readString();
        this.accepter_sex = in.readInt();
        this.accepter_vip = in.readInt();
        this.accepter_vip_time = in.readLong();
        this.value = in.readDouble();
        this.monthValue = in.readDouble();
        this.svga = in.readString();
        this.cpLevel = in.readInt();
        this.hold_info = in.createTypedArrayList(BackPacket.CREATOR);
        this.type = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays when reading from a
     * Parcel.
     */
    public static final Parcelable.Creator<RankingCPBean> CREATOR = new Parcelable.Creator<RankingCPBean>() {
        @Override
        public RankingCPBean createFromParcel(Parcel source) {
            return new RankingCPBean(source);
        }

        @Override
        public RankingCPBean[] newArray(int size) {
            return new RankingCPBean[size];
        }
    };
}
