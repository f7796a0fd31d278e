/*
 * Holds an agent's coin-transfer settings and balances, filled by Gson from the server JSON and
 * passed between Android components as a Parcelable. The balance getters replace a null or empty
 * value with "0", and getAvailable_gold also strips ".00", so screens get a printable number.
 * writeToParcel and the Parcel constructor handle the fields in the same order, including the
 * nested banner list and TransferAuto, so the two must be changed together.
 */
package com.lorvofen.liaoba.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransferAccountsAgentInfo implements Parcelable {

    private String available_gold;// 可划转余额
    private String transferred_available_money;
    private String transferred_available_gold;
    //    兑换设置
    public String transfer_amount;
    public String transfer_dollar;
    public String transfer_amount_bean;
    public String transfer_dollar_bean;
    public String transfer_number;
    private int times;// 每日划币的次数
    private String credit7;

    private String credit8;
    @SerializedName("have_agent_lower")
    private int haveAgentLower;
    /**
     * Keeps its 0 default when the JSON omits it, because Gson can build the object through the
     * no-arg constructor, which runs field initializers.
     */
    public int agentType = 0;
    @SerializedName("banner_list")
    public List<BannerInfo> bannerList;
    @SerializedName("transfer_auto")
    public TransferAuto transferAuto;


    public String getAvailable_gold() {
        if (TextUtils.isEmpty(available_gold)) {
            return "0";
        }
        // replace removes every ".00", so "120.00" becomes "120" while "12.50" is left unchanged.
        return available_gold.replace(".00", "");
    }


    public String getCredit7() {
        return credit7;
    }

    public String getCredit8() {
        return credit8;
    }

    public int getHaveAgentLower() {
        return haveAgentLower;
    }

    public static final Creator<TransferAccountsAgentInfo> CREATOR = new Creator<TransferAccountsAgentInfo>() {
        @Override
        public TransferAccountsAgentInfo createFromParcel(Parcel in) {
            return new TransferAccountsAgentInfo(in);
        }

        @Override
        public TransferAccountsAgentInfo[] newArray(int size) {
            return new TransferAccountsAgentInfo[size];
        }
    };

    public int getTimes() {
        return times;
    }

    public String getTransferred_available_gold() {
        // A null or empty balance reads as "0"; the money getter below does the same.
        return transferred_available_gold == null || transferred_available_gold.isEmpty() ? "0" : transferred_available_gold;
    }

    public String getTransferred_available_money() {
        return transferred_available_money == null || transferred_available_money.isEmpty() ? "0" : transferred_available_money;
    }

    public void setAvailable_gold(String available_gold) {
        this.available_gold = available_gold;
    }

    public void setCredit8(String credit8) {
        this.credit8 = credit8;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTransferred_available_gold(String transferred_available_gold) {
        this.transferred_available_gold = transferred_available_gold;
    }

    public void setTransferred_available_money(String transferred_available_money) {
        this.transferred_available_money = transferred_available_money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(available_gold);
        dest.writeString(transferred_available_money);
        dest.writeString(transferred_available_gold);
        dest.writeString(transfer_amount);
        dest.writeString(transfer_dollar);
        dest.writeString(transfer_amount_bean);
        dest.writeString(transfer_dollar_bean);
        dest.writeString(transfer_number);
        dest.writeInt(times);
        dest.writeString(credit7);
        dest.writeString(credit8);
        dest.writeInt(haveAgentLower);
        dest.writeInt(agentType);
        // writeTypedList pairs with createTypedArrayList in the constructor. A null list is
        // written as a length of -1 and comes back as null.
        dest.writeTypedList(bannerList);
        // writeParcelable records the class name first, and the reader resolves it with
        // TransferAuto's class loader. A null transferAuto is read back as null.
        dest.writeParcelable(transferAuto,flags);
    }

    /**
     * Public no-arg constructor for Gson and for plain creation; the Parcel constructor is
     * protected and is reached through CREATOR.
     */
    public TransferAccountsAgentInfo() {
    }

    protected TransferAccountsAgentInfo(Parcel in) {
        available_gold = in.readString();
        transferred_available_money = in.readString();
        transferred_available_gold = in.readString();
        transfer_amount = in.readString();
        transfer_dollar = in.readString();
        transfer_amount_bean = in.readString();
        transfer_dollar_bean = in.readString();
        transfer_number = in.readString();
        times = in.readInt();
        credit7 = in.readString();
        credit8 = in.readString();
        haveAgentLower = in.readInt();
        agentType = in.readInt();
        bannerList = in.createTypedArrayList(BannerInfo.CREATOR);
        transferAuto = in.readParcelable(TransferAuto.class.getClassLoader());
    }

    /**
     * One banner, with an image URL to show and a URL to open. It parcels the two strings in the
     * order show_url, then jump_url.
     */
    public static class BannerInfo implements Parcelable {
        public String show_url;
        public String jump_url;

        protected BannerInfo(Parcel in) {
            show_url = in.readString();
            jump_url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(show_url);
            dest.writeString(jump_url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList above to rebuild each banner.
         */
        public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
            @Override
            public BannerInfo createFromParcel(Parcel in) {
                return new BannerInfo(in);
            }

            @Override
            public BannerInfo[] newArray(int size) {
                return new BannerInfo[size];
            }
        };
    }
}
