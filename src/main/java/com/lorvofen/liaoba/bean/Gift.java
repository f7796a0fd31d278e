/*
 * Models a gift item on top of PropsBean: its display name (preferring a regional name), photo,
 * string price, type and selection state. It is filled from JSON by Gson and carried as a
 * Parcelable. Price is stored as a string and read as a number in two ways. The parent's parcel
 * data comes first and Gift's own fields follow in a fixed order.
 */
package com.lorvofen.liaoba.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringFormats;
import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;

public class Gift extends PropsBean implements Parcelable {

    @SerializedName("regional_gift_name")
    private String regionalName;//获取区域的名称
    @SerializedName("gift_name")
    private String name;
    private String photo;
    @SerializedName("gold_price")
    private String price;
    private String type;
    public int giftGold = 0;
    private int number;
    private boolean is_selected;
    private int num;

    public double getDoublePrice() {
        // A null or empty price becomes "0.00", so the result is 0.0. Any other non-numeric text
        // makes Double.parseDouble throw NumberFormatException.
        return Double.parseDouble(getPrice() != null && !getPrice().isEmpty() ? getPrice() : "0.00");
    }

    @Override
    public String getGiftId() {
        // The gift id is the id held by PropsBean.
        return getId();
    }

    public String getName() {
        // A non-empty regional name wins. For example regionalName "" with name "Rose" returns
        // "Rose".
        if (regionalName != null && !regionalName.isEmpty()) {
            return regionalName;
        } else {
            return name;
        }
    }

    public int getNum() {
        return num;
    }

    public int getNumber() {
        return number;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public double getPropPrice() {
        // Unlike getDoublePrice, this converts through StringFormats.parseDoubleSafe.
        return StringFormats.parseDoubleSafe(getPrice());
    }

    public String getType() {
        // A missing or empty type is reported as "0".
        if (type == null || type.isEmpty()) {
            return "0";
        } else {
            return type;
        }
    }

    public boolean isSelected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Includes only name, photo, price, selection and num.
        return "Gift{" +
                "name='" + name + '\'' +
                ", photo='" + photo + '\'' +
                ", price='" + price + '\'' +
                ", is_selected=" + is_selected +
                ", num='" + num + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first; Gift's must follow in the order the Parcel
        // constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.regionalName);
        dest.writeString(this.name);
        dest.writeString(this.photo);
        dest.writeString(this.price);
        dest.writeString(this.type);
        dest.writeInt(this.giftGold);
        dest.writeInt(this.number);
        // The boolean is stored as a byte 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.is_selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.num);
    }

    public Gift() {
    }

    protected Gift(Parcel in) {
        // super(in) must run first so the parent consumes its part of the parcel before Gift's
        // fields are read.
        super(in);
        this.regionalName = in.readString();
        this.name = in.readString();
        this.photo = in.readString();
        this.price = in.readString();
        this.type = in.readString();
        this.giftGold = in.readInt();
        this.number = in.readInt();
        this.is_selected = in.readByte() != 0;
        this.num = in.readInt();
    }

    public static final Creator<Gift> CREATOR = new Creator<Gift>() {
        @Override
        public Gift createFromParcel(Parcel source) {
            return new Gift(source);
        }

        @Override
        public Gift[] newArray(int size) {
            return new Gift[size];
        }
    };
}
