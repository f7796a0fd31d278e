/*
 * Describes one backpack item that extends the props model with gift or prop ids, stock count,
 * price and expiry fields, read from JSON keys such as gift_id and expired_time. Numeric values
 * are kept as strings and parsed on demand by the ForInt and expiry getters, which fall back to 0
 * when parsing fails. The item moves between Android components as a Parcelable, writing the
 * parent's data first and then its own fields in a fixed order.
 */
package com.lorvofen.liaoba.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.StringFormats;
import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;

public class BackpackBean extends PropsBean implements Parcelable{

    @SerializedName("gift_id")
    private String giftId;
    @SerializedName("prop_id")
    private String propId;
    @SerializedName("prop_type")
    private String propType;
    private String type;
    private String number;
    @SerializedName("expired_time")
    private String expiredTime;
    @SerializedName("effective_time")
    private String effectiveTime;
    private String price;
    private String name;

    /**
     * Marked transient, so Gson skips it by default; it is also not written to the parcel, so an
     * unparcelled copy always reads false.
     */
    private transient boolean inWeek;

    /**
     * Null or empty becomes the string "0", so callers always get a non-empty value.
     */
    public String getEffectiveTime() {
        if (TextUtils.isEmpty(effectiveTime)){
            return "0";
        }
        return effectiveTime;
    }


    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    /**
     * Whole days left until expiredTime (Unix seconds), truncated toward zero: 200000 seconds
     * ahead gives 200000 / 86400 = 2, returned as "2d". A past time gives zero or negative days,
     * and a null or non-numeric value returns "0" without the suffix.
     */
    public String getExpired() {
        try {
            long currentSeconds = System.currentTimeMillis() / 1000;
            int day = (int)((Long.parseLong(expiredTime) - currentSeconds) / (3600 * 24));
            return day + "d";
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Returns the raw expiry seconds, or 0 when the string is null or not a whole number.
     */
    public long getExpiredTime() {
        try {
            return Long.valueOf(expiredTime);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    @Override
    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public boolean isInWeek() {
        return inWeek;
    }

    public void setInWeek(boolean inWeek) {
        this.inWeek = inWeek;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Parses number as an int; null, blank or overflowing text yields 0 instead of throwing.
     */
    public int getNumberForInt() {
        try {
            return Integer.valueOf(number);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String getPropId() {
        return propId != null ? propId : "";
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    /**
     * Overrides the parent's price by converting this item's price string through
     * StringFormats.parseDoubleSafe.
     */
    @Override
    public double getPropPrice() {
        return StringFormats.parseDoubleSafe(price);
    }

    public String getPropType() {
        return propType;
    }

    /**
     * Same fallback as getNumberForInt: an unparseable propType yields 0.
     */
    public int getPropTypeForInt() {
        try {
            return Integer.valueOf(propType);
        }catch (Exception e){
            return 0;
        }

    }

    public void setPropType(String propType) {
        this.propType = propType;
    }

    public String getType() {
        return type != null ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BackpackBean{" +
                "giftId='" + giftId + '\'' +
                ", propId='" + propId + '\'' +
                ", propType='" + propType + '\'' +
                ", type='" + type + '\'' +
                ", number='" + number + '\'' +
                ", expiredTime='" + expiredTime + '\'' +
                ", effectiveTime='" + effectiveTime + '\'' +
                ", price='" + price + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parent's fields go first; BackpackBean(Parcel) reads them back in exactly this order, so
     * adding or moving a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.giftId);
        dest.writeString(this.propId);
        dest.writeString(this.propType);
        dest.writeString(this.type);
        dest.writeString(this.number);
        dest.writeString(this.expiredTime);
        dest.writeString(this.effectiveTime);
        dest.writeString(this.price);
        dest.writeString(this.name);
    }

    public BackpackBean() {
    }

    /**
     * Mirror of writeToParcel: super(in) consumes the parent's data before the nine strings are
     * read.
     */
    protected BackpackBean(Parcel in) {
        super(in);
        this.giftId = in.readString();
        this.propId = in.readString();
        this.propType = in.readString();
        this.type = in.readString();
        this.number = in.readString();
        this.expiredTime = in.readString();
        this.effectiveTime = in.readString();
        this.price = in.readString();
        this.name = in.readString();
    }

    /**
     * Used by Android to rebuild items from a parcel through the protected constructor.
     */
    public static final Creator<BackpackBean> CREATOR = new Creator<BackpackBean>() {
        @Override
        public BackpackBean createFromParcel(Parcel source) {
            return new BackpackBean(source);
        }

        @Override
        public BackpackBean[] newArray(int size) {
            return new BackpackBean[size];
        }
    };
}
