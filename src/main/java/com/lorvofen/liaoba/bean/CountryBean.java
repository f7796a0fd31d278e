/*
 * Describes a country: name, flag, dialling code, region, sort key, whether it has provinces, and
 * room and avatar image lists, read from JSON and passed between Android components as a
 * Parcelable. The convenience constructors set only a name and code, optionally with id and flag,
 * leaving the rest at defaults. Most string getters return "" for null, and getId falls back to
 * country_id so it never returns null.
 */
package com.lorvofen.liaoba.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryBean implements Parcelable {

    private String id;
    @SerializedName("country_name")
    private String name;
    private String country_flag;
    private boolean isMore = false;

    private String country_region;

    //显示+号的国家号码
    @SerializedName("number")
    private String area_code;
    //国家id
    private String country_id;

    //列表排序帅选用
    private int sort;

    /**
     * Read only through haveStates, where 1 means true and any other value, including a missing
     * key's 0, means false.
     */
    private int have_province;

    private List<String> room_info;
    private List<String> country_avatar;

    public CountryBean() {
    }

    public CountryBean(String name,String area_code){
        this.name = name;
        this.area_code = area_code;
    }

    public CountryBean(String id,String name,String area_code){
        this.id = id;
        this.name = name;
        this.area_code = area_code;
    }

    public CountryBean(String id,String name,String area_code,String countryFlag){
        this.id = id;
        this.name = name;
        this.area_code = area_code;
        this.country_flag = countryFlag;
    }

    public String getArea_code() {
        return area_code != null ? area_code : "";
    }

    public String getCountryFlag() {
        return country_flag != null ? country_flag : "";
    }

    /**
     * Returned as stored; may be null when the JSON lacked the list.
     */
    public List<String> getCountry_avatar() {
        return country_avatar;
    }

    public String getCountry_id() {
        return country_id != null ? country_id : "";
    }

    public String getCountry_region() {
        return country_region != null ? country_region : "";
    }

    /**
     * id when non-empty, else country_id, else "", so the result is never null.
     */
    public String getId() {
        return TextUtils.isEmpty(id) ? getCountry_id() : id;
    }

    public String getName() {
        return name != null ? name : "";
    }
    /**
     * Returns the room_info list as stored, possibly null.
     */
    public List<String> getRoomAvatarList() {
        return room_info;
    }
    public int getSort() {
        return sort;
    }

    public boolean haveStates() {
        return have_province == 1;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * isMore goes out as byte 1 or 0; the Parcel constructor must read the same eleven values in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.country_flag);
        dest.writeString(this.area_code);
        dest.writeString(this.country_region);
        dest.writeString(this.country_id);
        dest.writeByte(this.isMore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sort);
        dest.writeInt(this.have_province);
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // null survives the round trip.
        dest.writeStringList(this.room_info);
        dest.writeStringList(this.country_avatar);
    }

    /**
     * Reads back in writeToParcel's order; the string lists arrive as new ArrayList instances.
     */
    protected CountryBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.country_flag = in.readString();
        this.area_code = in.readString();
        this.country_region = in.readString();
        this.country_id = in.readString();
        this.isMore = in.readByte() != 0;
        this.sort = in.readInt();
        this.have_province = in.readInt();
        this.room_info = in.createStringArrayList();
        this.country_avatar = in.createStringArrayList();
    }

    /**
     * Used by Android to rebuild countries from a parcel.
     */
    public static final Creator<CountryBean> CREATOR = new Creator<CountryBean>() {
        @Override
        public CountryBean createFromParcel(Parcel source) {
            return new CountryBean(source);
        }

        @Override
        public CountryBean[] newArray(int size) {
            return new CountryBean[size];
        }
    };
}
