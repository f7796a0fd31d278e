/*
 * Holds the fields of one crystal message, which Gson fills from JSON (rank_hint is mapped to
 * rankHint) and which moves between Android components as a Parcelable. Several getters convert
 * raw fields rather than return them: the level becomes a CrystalType, the two counts become a
 * percentage, the price string becomes an int, a blank prop name becomes "gold", and the rank hint
 * becomes a boolean. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order and types. CREATOR rebuilds instances through that constructor.
 */
package com.lorvofen.liaoba.socket.bean.struct;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import crystal.CrystalType;

public class CrystalMessageStructBean implements Parcelable {

    /**
     * Progress numerator; getCurrentPercent divides it by crystal_total_count.
     */
    private long crystal_current_count;
    private long crystal_total_count;
    private String room_id;
    /**
     * Only 1 to 4 map to their own CrystalType in getCrystalLevelEnum; any other value, including
     * an unset 0, reads as GOLD.
     */
    private int crystal_level;//1-5级
    private String user_id;
    private String user_no;
    private String user_avatar;
    private String effective_time;
    private String crystal_url;//宝石图片地址
    private String type;
    private int count_down_time;              //倒计时时间
    private String text_room;
    private String nickname;
    /**
     * Kept as the raw string; getPrice parses it on every call and never stores the parsed value.
     */
    private String price;

    private String gift_name;

    private String prop_name;


    private String id;                  //宝石ID
    private long crystal_level_1;       //绿宝石数量
    private long crystal_level_2;       //蓝宝石数量
    private long crystal_level_3;       //紫水晶数量
    private long crystal_level_4;       //红宝石数量
    private long crystal_level_5;       //金宝石数量
    private int region;

    /**
     * Public but still parcelled, written and read after region.
     */
    public String sender_name;           //名字
    public String sender_no;             //id

    /**
     * Stored as an int from JSON; isRankHint treats only the value 1 as true.
     */
    @SerializedName("rank_hint")
    private int rankHint;


    public CrystalMessageStructBean() {
    }

    public long getCrystal_level_1() {
        return crystal_level_1;
    }

    public long getCrystal_level_2() {
        return crystal_level_2;
    }

    public long getCrystal_level_3() {
        return crystal_level_3;
    }

    public long getCrystal_level_4() {
        return crystal_level_4;
    }

    public long getCrystal_level_5() {
        return crystal_level_5;
    }

    /**
     * Exposes the id field, which is the first value written to and read from the parcel.
     */
    public String getCrystalId() {
        return id;
    }

    public void setCrystalId(String id) {
        this.id = id;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    /**
     * Any value other than exactly 1, such as 0, 2 or -1, gives false.
     */
    public boolean isRankHint() {
        return rankHint == 1;
    }

    public int getCount_down_time() {
        return count_down_time;
    }

    public void setCount_down_time(int count_down_time) {
        this.count_down_time = count_down_time;
    }

    public String getText_room() {
        return text_room;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Starts from GOLD and lets the switch override it for levels 1 to 4, so 5, 0 and out-of-range
     * values such as 9 all return GOLD.
     */
    public CrystalType getCrystalLevelEnum() {
        CrystalType crystalType = CrystalType.GOLD;
        switch (crystal_level) {
            case 1:
                crystalType = CrystalType.GREEN;
                break;
            case 2:
                crystalType = CrystalType.BLUE;
                break;
            case 3:
                crystalType = CrystalType.PURPLE;
                break;
            case 4:
                crystalType = CrystalType.RED;
                break;
        }
        return crystalType;
    }

    public int getCrystal_level() {
        return crystal_level;
    }

    public void setCrystal_level(int crystal_level) {
        this.crystal_level = crystal_level;
    }

    /**
     * Reads and writes crystal_url; the accessor name differs from the field it backs.
     */
    public String getProp_url() {
        return crystal_url;
    }

    public void setProp_url(String crystal_url) {
        this.crystal_url = crystal_url;
    }

    public long getCrystal_current_count() {
        return crystal_current_count;
    }

    public void setCrystal_current_count(long crystal_current_count) {
        this.crystal_current_count = crystal_current_count;
    }

    public long getCrystal_total_count() {
        return crystal_total_count;
    }

    /**
     * Multiplies by 100f so the division is done in float, then truncates: 30 of 120 gives 3000f /
     * 120 = 25, and 1 of 3 gives 33. With a total of 0, a positive current count casts to
     * Integer.MAX_VALUE and a zero count gives NaN, which casts to 0.
     */
    public int getCurrentPercent() {
        return (int) (crystal_current_count * 100f / crystal_total_count);
    }

    public void setCrystal_total_count(long crystal_total_count) {
        this.crystal_total_count = crystal_total_count;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    /**
     * Both null and "" fall back to "gold"; any other value is returned unchanged.
     */
    public String getProp_name() {
        if (TextUtils.isEmpty(prop_name))
            return "gold";
        return prop_name;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public String getEffective_time() {
        return effective_time;
    }

    public void setEffective_time(String effective_time) {
        this.effective_time = effective_time;
    }

    /**
     * Null returns 0, and a string Double cannot parse (including "") returns 0 through the catch.
     * A valid value is truncated toward zero: "12.9" gives 12 and "-3.5" gives -3.
     */
    public int getPrice() {
        double price = 0;
        if (this.price == null)
            return 0;
        try {
            price = Double.valueOf(this.price);
        } catch (NumberFormatException e) {
            return 0;
        }
        return (int) price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor; a new field must go into
     * both at the same position, or every later read will take the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeLong(this.crystal_current_count);
        dest.writeLong(this.crystal_total_count);
        dest.writeString(this.room_id);
        dest.writeInt(this.crystal_level);
        dest.writeString(this.user_id);
        dest.writeString(this.user_no);
        dest.writeString(this.user_avatar);
        dest.writeString(this.effective_time);
        dest.writeString(this.crystal_url);
        dest.writeString(this.type);
        dest.writeInt(this.count_down_time);
        dest.writeString(this.text_room);
        dest.writeString(this.nickname);
        dest.writeString(this.price);
        dest.writeString(this.gift_name);
        dest.writeString(this.prop_name);
        dest.writeLong(this.crystal_level_1);
        dest.writeLong(this.crystal_level_2);
        dest.writeLong(this.crystal_level_3);
        dest.writeLong(this.crystal_level_4);
        dest.writeLong(this.crystal_level_5);
        dest.writeInt(this.region);
        dest.writeString(this.sender_name);
        dest.writeString(this.sender_no);
        dest.writeInt(this.rankHint);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, one read per write and with
     * matching types (String, long or int).
     */
    protected CrystalMessageStructBean(Parcel in) {
        this.id = in.readString();
        this.crystal_current_count = in.readLong();
        this.crystal_total_count = in.readLong();
        this.room_id = in.readString();
        this.crystal_level = in.readInt();
        this.user_id = in.readString();
        this.user_no = in.readString();
        this.user_avatar = in.readString();
        this.effective_time = in.readString();
        this.crystal_url = in.readString();
        this.type = in.readString();
        this.count_down_time = in.readInt();
        this.text_room = in.readString();
        this.nickname = in.readString();
        this.price = in.readString();
        this.gift_name = in.readString();
        this.prop_name = in.readString();
        this.crystal_level_1 = in.readLong();
        this.crystal_level_2 = in.readLong();
        this.crystal_level_3 = in.readLong();
        this.crystal_level_4 = in.readLong();
        this.crystal_level_5 = in.readLong();
        this.region = in.readInt();
        this.sender_name = in.readString();
        this.sender_no = in.readString();
        this.rankHint = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<CrystalMessageStructBean> CREATOR = new Creator<CrystalMessageStructBean>() {
        @Override
        public CrystalMessageStructBean createFromParcel(Parcel source) {
            return new CrystalMessageStructBean(source);
        }

        @Override
        public CrystalMessageStructBean[] newArray(int size) {
            return new CrystalMessageStructBean[size];
        }
    };
}
