/*
 * Describes a gift used in the turntable game, either parsed from server data or built from an id,
 * thumbnail and count. It is a Parcelable: writeToParcel and the Parcel constructor move the same
 * eight fields in the same order, and CREATOR rebuilds instances from that stream. getTotalGold
 * derives the total price from the string gold_price and the count.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describe: 转盘游戏的礼物
 */
public class TurntableGift implements Parcelable {
    private String id;
    private String big_thumb;
    private String thumb;
    private int number;
    private boolean isSelect = false;
    private int is_free;
    private String svga;
    private String gold_price;

    /**
     * The avatar argument is stored as thumb, while big_thumb, svga and gold_price stay null.
     */
    public TurntableGift(String id, String avatar, int number) {
        this.id = id;
        this.thumb = avatar;
        this.number = number;
    }

    public String getBig_thumb() {
        return big_thumb;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getGold_price() {
        return gold_price;
    }

    public int getNumber() {
        return number;
    }

    public String getSvga() {
        return svga == null ? "" : svga;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    /**
     * 总金币
     */
    public String getTotalGold() {
        // Multiplies the parsed unit price by number, so gold_price "20" and number 3 give "60". A
        // null or non-integer gold_price such as "2.5" throws NumberFormatException and yields
        // "0".
        try {
            int price = Integer.parseInt(getGold_price()) * getNumber();
            return String.valueOf(price);
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    public boolean isFree() {
        return is_free == 1;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBig_thumb(String big_thumb) {
        this.big_thumb = big_thumb;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Leaves every field at its default, with isSelect starting as false.
     */
    public TurntableGift() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.big_thumb);
        dest.writeString(this.thumb);
        dest.writeInt(this.number);
        // The boolean is written as a single byte, 1 or 0, and the constructor reads any non-zero
        // byte back as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.is_free);
        dest.writeString(this.svga);
        dest.writeString(this.gold_price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering either side shifts
     * every later value into the wrong field.
     */
    protected TurntableGift(Parcel in) {
        this.id = in.readString();
        this.big_thumb = in.readString();
        this.thumb = in.readString();
        this.number = in.readInt();
        this.isSelect = in.readByte() != 0;
        this.is_free = in.readInt();
        this.svga = in.readString();
        this.gold_price = in.readString();
    }

    public static final Parcelable.Creator<TurntableGift> CREATOR = new Parcelable.Creator<TurntableGift>() {
        @Override
        public TurntableGift createFromParcel(Parcel source) {
            return new TurntableGift(source);
        }

        @Override
        public TurntableGift[] newArray(int size) {
            return new TurntableGift[size];
        }
    };
}
