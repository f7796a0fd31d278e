/*
 * Carries room reward figures as strings, plus a public flag string and a public list of income
 * entries, and is passed as a Parcelable. Most string getters replace null with "0".
 * getTotal_rebate also covers "", and getCost_money returns a parsed double.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorvofen.liaoba.bean.FamilyBean;

import java.util.List;

public class RoomRewardBean implements Parcelable {

    private String total_reward;
    private String total_rebate;
    private String month_reward;
    private String last_month_reward;
    private String day_reward;
    private String cost_money;
    private String get_reward_limit;
    public String have_get_reward ;
    public List<FamilyBean.RewardIncome> income_list;


    /**
     * The read order must match writeToParcel. The income list is rebuilt through
     * FamilyBean.RewardIncome.CREATOR, so that type must stay Parcelable.
     */
    protected RoomRewardBean(Parcel in) {
        this.total_reward = in.readString();
        this.total_rebate = in.readString();
        this.month_reward = in.readString();
        this.last_month_reward = in.readString();
        this.day_reward = in.readString();
        this.cost_money = in.readString();
        this.get_reward_limit = in.readString();
        this.have_get_reward = in.readString();
        this.income_list = in.createTypedArrayList(FamilyBean.RewardIncome.CREATOR);
    }

    public static final Creator<RoomRewardBean> CREATOR = new Creator<RoomRewardBean>() {
        @Override
        public RoomRewardBean createFromParcel(Parcel in) {
            return new RoomRewardBean(in);
        }

        @Override
        public RoomRewardBean[] newArray(int size) {
            return new RoomRewardBean[size];
        }
    };

    /**
     * Returns 0 for null or unparsable input, because any exception from parseDouble is caught.
     * For example, "12.5" gives 12.5, and both "abc" and null give 0.0.
     */
    public double getCost_money() {
        double a = 0;
        try{
            a = Double.parseDouble(cost_money);
        }catch (Exception e){

        }
        return a;
    }

    public String getDay_reward() {
        return day_reward==null?"0":day_reward;
    }

    public String getGet_reward_limit() {
        return get_reward_limit;
    }

    public String getLast_month_reward() {
        return last_month_reward==null?"0":last_month_reward;
    }

    public String getMonth_reward() {
        return month_reward==null?"0":month_reward;
    }

    /**
     * Unlike the other getters, this one maps both null and "" to "0". An empty month_reward, by
     * contrast, stays "".
     */
    public String getTotal_rebate() {
        if(TextUtils.isEmpty(total_rebate)){
            return "0";
        }
        return total_rebate;
    }

    public String getTotal_reward() {
        return total_reward==null?"0":total_reward;
    }

    public void setTotal_rebate(String total_rebate) {
        this.total_rebate = total_rebate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total_reward);
        dest.writeString(this.total_rebate);
        dest.writeString(this.month_reward);
        dest.writeString(this.last_month_reward);
        dest.writeString(this.day_reward);
        dest.writeString(this.cost_money);
        dest.writeString(this.get_reward_limit);
        dest.writeString(this.have_get_reward);
        // writeTypedList pairs with createTypedArrayList in the Parcel constructor.
        dest.writeTypedList(this.income_list);
    }
}
