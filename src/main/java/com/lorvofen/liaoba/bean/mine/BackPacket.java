/*
 * Describes one owned backpack prop, as read by Gson and passed between Android components as a
 * Parcelable. Its numeric type is tested against fixed codes by predicates such as isMounts, isVip
 * and isBubble. Several getters replace null strings with "" or derive display text: days left
 * from finishtime, a day/hour label from effective_new_time, and the VIP level from level. Expired
 * and in-use state combine is_expired, effective_new_time and is_use. Only some fields go through
 * the parcel, and writeToParcel and the Parcel constructor must keep the same order.
 */
package com.lorvofen.liaoba.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.liaoba.bean.chatRoom.BindInfo;
import com.lorvofen.starvoice.R;

import app.util.StringFormats;

public class BackPacket implements Parcelable {
    private String prop_id;
    private String prop_name;
    private String prop_url;
    private int type;
    private long effective_time;
    //新时长，单位秒
    private long effective_new_time;
    //是否当前使用
    public int is_use;
    private String prop_show;
    private String svga;
    private String shop_show;
    /**
     * isExpired() also treats an effective_new_time of 0 as expired, whatever this flag says.
     */
    public int is_expired;//1为过期
    //价格
    private double price;
    private String id;
    private String crystal_url;
    private String finishtime;
    private String region;
    @SerializedName("custom_image")
    private String customImage;

    private String level;
    /**
     * Transient, so Gson skips it, and writeToParcel does not carry it either.
     */
    public transient int vipBubbleRes;
    private long expiredTime;

    public BindInfo getBindInfo() {
        // When bind_info is null, each call returns a fresh BindInfo that is not stored, so
        // changes made to it are lost.
        return bind_info == null ? new BindInfo() : bind_info;
    }

    private BindInfo bind_info;

    public String getCrystal_url() {
        return crystal_url;
    }

    public String getCustomImage() {
        return customImage;
    }

    public long getEffective_new_time() {
        return effective_new_time;
    }

    /**
     * Returns effective_time as its decimal string; getEffective_time2 gives the raw long.
     */
    public String getEffective_time() {
        return String.valueOf(effective_time);
    }

    public long getEffective_time2() {
        return effective_time;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    /**
     * Whole days left is (finishtime minus reference) divided by 86400, truncated. The reference
     * is BaseModuleApp.serverTimestamp when positive, else the device clock in seconds. A finishtime 200000 s
     * ahead gives "2". A null or non-numeric finishtime gives "0"; a past one gives zero or
     * negative.
     */
    public String getFinishtime() {
        try {
            if (BaseModuleApp.serverTimestamp > 0) {
                return String.valueOf((Long.parseLong(finishtime) - BaseModuleApp.serverTimestamp) / 24 / 3600);
            }
            return String.valueOf((Long.parseLong(finishtime) - System.currentTimeMillis() / 1000) / 24 / 3600);
        } catch (Exception e) {
            return "0";
        }
    }

    public String getFinishtime2() {
        try {
            // Example: 90000 s gives day 1 and hour 1, so "1d 1h". 172800 gives "2d". 3000 gives
            // day 0 and falls back to whole hours, "0h".
            int day = (int) (effective_new_time / 86400);
            if (day == 0) {
                return effective_new_time / 3600 + "h";
            } else {
                int hour = (int) ((effective_new_time % 86400) / 3600);
                return hour > 0 ? day + "d " + hour + "h" : day + "d";
            }
        } catch (Exception e) {
            return "0d";
        }
    }

    public String getId() {
        // Reads prop_id, not id; the record's own id comes from getRecordId().
        return prop_id == null ? "" : prop_id;
    }

    public String getLevel() {
        return level;
    }

    public String getPrice() {
        // The price is not printed directly but passed to StringFormats.formatResource with the
        // numFormat2 string resource.
        return StringFormats.formatResource(R.string.numFormat2, price);
    }

    public String getProp_name() {
        return prop_name == null ? "" : prop_name;
    }

    public String getProp_show() {
        return prop_show == null ? "" : prop_show;
    }

    public String getProp_url() {
        return prop_url == null ? "" : prop_url;
    }

    public String getRecordId() {
        return id;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    private int svip_level;

    public int getSVIPLevel() {
        return svip_level;
    }

    public String getShop_show() {
        return shop_show == null ? "" : shop_show;
    }

    public String getSvga() {
        return svga == null ? "" : svga;
    }

    public int getType() {
        return type;
    }

    public int getVIPLevel() {
        // Only type 5 carries a parsed level. A null or non-numeric level returns 0 instead of
        // throwing.
        if (type == 5) {
            try {
                return Integer.parseInt(level);
            } catch (NumberFormatException e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public boolean isBubble() {
        return type == 10;
    }

    public boolean isExpired() {
        // An item whose effective_new_time is 0 counts as expired even when is_expired is 0.
        return is_expired == 1 || effective_new_time == 0;
    }

    public boolean isFloatScreen() {
        return type == 9;
    }

    public boolean isHeadwear() {
        return type == 3;
    }

    public boolean isMedal() {
        return type == 2;
    }

    public boolean isMounts() {
        return type == 1;
    }

    public boolean isUsed() {
        // A prop marked in use still reports false once isExpired() holds.
        return is_use == 1 && !isExpired();
    }

    public boolean isVip() {
        return type == 5;
    }

    public BackPacket() {
    }

    public void setEffective_new_time(int effective_new_time) {
        this.effective_new_time = effective_new_time;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setIs_use(boolean isUse) {
        if (isUse) {
            this.is_use = 1;
        } else {
            this.is_use = 0;
        }
    }

    public void setLevel(String level) {
        // Setting a level also forces type to 5. That makes isVip() true and lets getVIPLevel()
        // parse this level.
        this.type = 5;
        this.level = level;
    }

    public void setProp_show(String prop_show) {
        this.prop_show = prop_show;
    }

    public void setProp_url(String prop_url) {
        this.prop_url = prop_url;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setSvip_level(int svip_level) {
        this.svip_level = svip_level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 17 fields. level, svip_level, bind_info, expiredTime and vipBubbleRes are not
        // written, so a copy read back from the parcel has them at their defaults. The order here
        // must match the reads in BackPacket(Parcel).
        dest.writeString(this.prop_id);
        dest.writeString(this.prop_name);
        dest.writeString(this.prop_url);
        dest.writeInt(this.type);
        dest.writeLong(this.effective_time);
        dest.writeLong(this.effective_new_time);
        dest.writeInt(this.is_use);
        dest.writeString(this.prop_show);
        dest.writeString(this.svga);
        dest.writeString(this.shop_show);
        dest.writeInt(this.is_expired);
        dest.writeDouble(this.price);
        dest.writeString(this.id);
        dest.writeString(this.crystal_url);
        dest.writeString(this.finishtime);
        dest.writeString(this.region);
        dest.writeString(this.customImage);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Changing one side without the other shifts
     * every later field.
     */
    protected BackPacket(Parcel in) {
        this.prop_id = in.readString();
        this.prop_name = in.readString();
        this.prop_url = in.readString();
        this.type = in.readInt();
        this.effective_time = in.readLong();
        this.effective_new_time = in.readLong();
        this.is_use = in.readInt();
        this.prop_show = in.readString();
        this.svga = in.readString();
        this.shop_show = in.readString();
        this.is_expired = in.readInt();
        this.price = in.readDouble();
        this.id = in.readString();
        this.crystal_url = in.readString();
        this.finishtime = in.readString();
        this.region = in.readString();
        this.customImage = in.readString();
    }

    public static final Creator<BackPacket> CREATOR = new Creator<BackPacket>() {
        @Override
        public BackPacket createFromParcel(Parcel source) {
            return new BackPacket(source);
        }

        @Override
        public BackPacket[] newArray(int size) {
            return new BackPacket[size];
        }
    };
}
