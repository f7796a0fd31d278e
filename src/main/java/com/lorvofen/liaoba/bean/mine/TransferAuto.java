/*
 * Carries six integer switches for automatic transfers, read by Gson from the snake_case keys in
 * the annotations and parcelled inside TransferAccountsAgentInfo. The Parcel constructor reads the
 * six ints in the same order writeToParcel writes them, which is what lets readParcelable rebuild
 * the object. Reordering one side without the other would swap the flags.
 */
package com.lorvofen.liaoba.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransferAuto implements Parcelable {
    @SerializedName("is_purchase")
    public int isPurchase;

    @SerializedName("is_currency")
    public int isCurrency;

    @SerializedName("send_recharge")
    public int sendRecharge;

    @SerializedName("invite_recharge")
    public int inviteRecharge;

    @SerializedName("is_coin")
    public int isCoin;
    @SerializedName("is_bean")
    public int isBean;

    protected TransferAuto(Parcel in) {
        isPurchase = in.readInt();
        isCurrency = in.readInt();
        sendRecharge = in.readInt();
        inviteRecharge = in.readInt();
        isCoin = in.readInt();
        isBean = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isPurchase);
        dest.writeInt(isCurrency);
        dest.writeInt(sendRecharge);
        dest.writeInt(inviteRecharge);
        dest.writeInt(isCoin);
        dest.writeInt(isBean);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by readParcelable when TransferAccountsAgentInfo is rebuilt.
     */
    public static final Creator<TransferAuto> CREATOR = new Creator<TransferAuto>() {
        @Override
        public TransferAuto createFromParcel(Parcel in) {
            return new TransferAuto(in);
        }

        @Override
        public TransferAuto[] newArray(int size) {
            return new TransferAuto[size];
        }
    };
}
