/*
 * A RongCloud message type tagged "RechargeResult" that carries one field, money, kept as a String
 * rather than a number. It is written as UTF-8 JSON {"money": "..."} by encode and read back by
 * the byte-array constructor. It also moves through an Android Parcel via writeToParcel, CREATOR
 * and the Parcel constructor.
 */
package com.lorvofen.liaoba.rongcloud.custom;

import android.os.Parcel;
import android.os.Parcelable;

import toast.ToastUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值成功消息
 */
@MessageTag(value = "RechargeResult", flag = 3)
public class RechargeSuccessMessage extends MessageContent {

    /**
     * Empty by default; a missing money key or JSON that fails to parse leaves it empty.
     */
    String money = "";

    public RechargeSuccessMessage() {
    }

    public RechargeSuccessMessage(byte[] data){
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("money")) {
                // optString turns a JSON number such as 50 into the text "50", so numeric and
                // string money values both arrive as text.
                money = jsonObj.optString("money");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must read fields in the order writeToParcel writes them; here that is the one money string.
     */
    public RechargeSuccessMessage(Parcel in) {
        money = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("money", money);
            return jsonObject.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            // On a JSON or encoding failure the error is shown as a toast and an empty byte array
            // goes out in place of the payload.
            ToastUtils.showError(e);
            return new byte[0];
        }
    }

    public static final Parcelable.Creator<RechargeSuccessMessage> CREATOR = new Parcelable.Creator<RechargeSuccessMessage>() {
        @Override
        public RechargeSuccessMessage createFromParcel(Parcel source) {
            return new RechargeSuccessMessage(source);
        }

        @Override
        public RechargeSuccessMessage[] newArray(int size) {
            return new RechargeSuccessMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, money);
    }
}
