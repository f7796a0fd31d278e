/*
 * Carries one room vote: room, user and gift ids, timing strings, and the list of VoteUserBean
 * entries with their counts, plus a single VoteUserBean in user_info. Several getters replace
 * missing strings and lists with empty values, and getListToSort orders the entries by count. The
 * bean is a Parcelable, and writeToParcel and the Parcel constructor handle the same fields in the
 * same order, including vote_type and remain_time, which no setter changes.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describe: 投票历史
 */
public class VoteHistoryBean implements Parcelable {
    public static String MessageName = "VoteChannel";

    private int id;

    private int status;
    private String room_id;
    private String user_id;
    private String gift_id;
    private String limit_t;
    private String start_time;
    private String end_time;
    private String gift_avatar;
    private String my_number;
    private List<VoteUserBean> list;
    private int type;
    private VoteUserBean user_info;
    private int vote_type;

    /**
     * Returns true for every vote_type except 1, including the default 0 when the field was never
     * filled.
     */
    public boolean isManualEnd() {
        return vote_type != 1;
    }

    private int remain_time;

    //本地结束时间
    private long m_end_time;

    public VoteHistoryBean() {
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGift_avatar() {
        return gift_avatar;
    }

    public String getGift_id() {
        return gift_id;
    }


    public int getId() {
        return id;
    }

    public String getLimit_t() {
        return limit_t == null ? "" : limit_t;
    }

    /**
     * Returns the held list without sorting it, though after getListToSort has run this is the
     * same list, already sorted.
     */
    public List<VoteUserBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 获取排序过的list
     * @return list
     */
    public List<VoteUserBean> getListToSort(){
        if(list == null){
            return new ArrayList<>();
        }
        // Sorts the held list in place, highest getNumber first, so counts 3, 7, 5 become 7, 5, 3.
        // Ties keep their relative order because Collections.sort is stable.
        Collections.sort(list, (o1, o2) -> o2.getNumber() - o1.getNumber());
        // Returns the sorted field itself, not a copy, so any changes the caller makes affect this
        // bean.
        return list;
    }

    public long getM_end_time() {
        return m_end_time;
    }

    public String getMy_number() {
        return my_number == null ? "" : my_number;
    }

    public int getRemain_time() {
        return remain_time;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public VoteUserBean getUser_info() {
        return user_info;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGift_avatar(String gift_avatar) {
        this.gift_avatar = gift_avatar;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimit_t(String limit_t) {
        this.limit_t = limit_t;
    }

    public void setList(List<VoteUserBean> list) {
        this.list = list;
    }

    public void setM_end_time(long m_end_time) {
        this.m_end_time = m_end_time;
    }

    public void setMy_number(String my_number) {
        this.my_number = my_number;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_info(VoteUserBean user_info) {
        this.user_info = user_info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.status);
        dest.writeString(this.room_id);
        dest.writeString(this.user_id);
        dest.writeString(this.gift_id);
        dest.writeString(this.limit_t);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.gift_avatar);
        dest.writeString(this.my_number);
        // A null list is written as a null marker, so the reading side's createTypedArrayList
        // recreates it as null.
        dest.writeTypedList(this.list);
        dest.writeInt(this.type);
        dest.writeParcelable(this.user_info, flags);
        dest.writeInt(this.vote_type);
        dest.writeInt(this.remain_time);
        dest.writeLong(this.m_end_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them, so a new field must go
     * at the same position on both sides.
     */
    protected VoteHistoryBean(Parcel in) {
        this.id = in.readInt();
        this.status = in.readInt();
        this.room_id = in.readString();
        this.user_id = in.readString();
        this.gift_id = in.readString();
        this.limit_t = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.gift_avatar = in.readString();
        this.my_number = in.readString();
        this.list = in.createTypedArrayList(VoteUserBean.CREATOR);
        this.type = in.readInt();
        // Uses VoteUserBean's class loader so readParcelable can find its CREATOR; a null
        // user_info comes back as null.
        this.user_info = in.readParcelable(VoteUserBean.class.getClassLoader());
        this.vote_type = in.readInt();
        this.remain_time = in.readInt();
        this.m_end_time = in.readLong();
    }

    public static final Parcelable.Creator<VoteHistoryBean> CREATOR = new Parcelable.Creator<VoteHistoryBean>() {
        @Override
        public VoteHistoryBean createFromParcel(Parcel source) {
            return new VoteHistoryBean(source);
        }

        @Override
        public VoteHistoryBean[] newArray(int size) {
            return new VoteHistoryBean[size];
        }
    };
}
